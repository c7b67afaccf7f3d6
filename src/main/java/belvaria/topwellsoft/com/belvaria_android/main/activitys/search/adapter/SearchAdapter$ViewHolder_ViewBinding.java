/*
 * Binds a SearchAdapter.ViewHolder's title TextView to the tv_title view inside the given root and
 * clears it on unbind. findRequiredViewAsType fails if that view is missing or is not a TextView.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.search.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvaria.topwellsoft.com.belvaria_android.R;

public class SearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchAdapter.ViewHolder target;

    public SearchAdapter$ViewHolder_ViewBinding(SearchAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchAdapter.ViewHolder target = this.target;
        // A second unbind call throws, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
