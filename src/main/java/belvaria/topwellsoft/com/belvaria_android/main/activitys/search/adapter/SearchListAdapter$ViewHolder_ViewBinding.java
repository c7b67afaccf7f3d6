/*
 * Binds a SearchListAdapter.ViewHolder's title and total TextViews to tv_title and tv_total in the
 * given root and clears both on unbind. Binding fails if either view is missing or is of another
 * type.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.search.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvaria.topwellsoft.com.belvaria_android.R;

public class SearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchListAdapter.ViewHolder target;

    public SearchListAdapter$ViewHolder_ViewBinding(SearchListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchListAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because the first call nulls target before clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTotal = null;
    }
}
