/*
 * Attaches and detaches the seven views of one agent-list row held by AgentListAdapter.ViewHolder.
 * The constructor looks each id up under the row's root view and casts it to the field's type. It
 * names the field in the error raised when a view is missing or mistyped. unbind nulls every field
 * and the target, so the holder no longer refers to the row's views.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvaria.topwellsoft.com.belvaria_android.R;

public class AgentListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AgentListAdapter.ViewHolder target;

    public AgentListAdapter$ViewHolder_ViewBinding(AgentListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
        target.tvCommentScore = Utils.findRequiredViewAsType(source, R.id.tv_comment_score, "field 'tvCommentScore'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.ivGomessage = Utils.findRequiredViewAsType(source, R.id.iv_gomessage, "field 'ivGomessage'", ImageView.class);
    }

    @Override
    public void unbind() {
        AgentListAdapter.ViewHolder target = this.target;
        // Guards against a second unbind: the first call nulls target, so a repeat throws instead
        // of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPic = null;
        target.tvTitle = null;
        target.ivRecommend = null;
        target.tvValue = null;
        target.tvCommentScore = null;
        target.tvScore = null;
        target.ivGomessage = null;
    }
}
