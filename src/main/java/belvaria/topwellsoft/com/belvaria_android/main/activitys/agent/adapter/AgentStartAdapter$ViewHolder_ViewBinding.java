/*
 * Binds the three views of an agent row into an AgentStartAdapter.ViewHolder, and clears them
 * again on unbind. The lookups run in the constructor, and unbind can be called only once.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvaria.topwellsoft.com.belvaria_android.R;

public class AgentStartAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AgentStartAdapter.ViewHolder target;

    /**
     * Each lookup throws, naming the field, if the row layout lacks that id or the view there has
     * another type. So the ids in the start_agent layout must match these.
     */
    public AgentStartAdapter$ViewHolder_ViewBinding(AgentStartAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AgentStartAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPic = null;
        target.tvName = null;
        target.llMsg = null;
    }
}
