/*
 * Gives each RecyclerView row its generated view binding, so adapters fill views through the
 * binding's fields rather than looking them up by id.
 */
package belvaria.topwellsoft.com.belvaria_android.util.base.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Row holder of BaseViewBindAdapter: keeps the row's view binding, whose root is the item view.
 */
public class BaseHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    /**
     * Set once per holder and reused each time RecyclerView rebinds the recycled row.
     */
    private final VB viewBinding;

    public BaseHolder(@NonNull VB viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    public VB getViewBinding() {
        return viewBinding;
    }
}
