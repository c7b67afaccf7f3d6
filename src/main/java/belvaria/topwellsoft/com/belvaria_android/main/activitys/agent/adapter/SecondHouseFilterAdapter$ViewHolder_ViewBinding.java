/*
 * Binds the title TextView of a filter tag row into SecondHouseFilterAdapter.ViewHolder and clears
 * it on unbind.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvaria.topwellsoft.com.belvaria_android.R;

public class SecondHouseFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SecondHouseFilterAdapter.ViewHolder target;

    public SecondHouseFilterAdapter$ViewHolder_ViewBinding(SecondHouseFilterAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SecondHouseFilterAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already null and throws, so each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
