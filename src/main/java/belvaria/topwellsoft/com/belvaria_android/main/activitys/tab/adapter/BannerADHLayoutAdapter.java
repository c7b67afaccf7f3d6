/*
 * List adapter that shows advertisement images, one bound layout per item, and reports item clicks
 * to a listener set from outside. The constructor builds a single click listener, and every bound
 * item view gets that same listener. It forwards a click to the item listener only once one has
 * been set.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.BannerHImageBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.ADModel;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.adapter.OnClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;

public class BannerADHLayoutAdapter<T> extends BaseViewBindAdapter<T, BannerHImageBinding> {
    private Context mContext;
    private BasePresenter presenter;
    private OnClickListener onClickListener;
    /**
     * Taken from the application singleton, so APPApplication must be initialised before this
     * adapter is built.
     */
    protected ImageManager mImageManager;


    public BannerADHLayoutAdapter(Context context, BasePresenter presenter) {
        mContext = context;
        this.presenter = presenter;
        this.mImageManager = APPApplication.getInstance().imageManager;
        initListener();
    }

    private OnClickListener.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void initListener() {
        // One listener object is shared by every item; clicks that arrive before
        // setOnItemClickListener is called are dropped by the null check.
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int v, long position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        };
    }

    @Override
    protected BannerHImageBinding onBindingView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated against the parent without attaching it, so the root gets layout parameters
        // from the parent while the adapter decides when to add the view.
        return BannerHImageBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void onBindingData(BaseHolder<BannerHImageBinding> holder, T item, int position) {

        // Every item is cast to ADModel, so T must be ADModel or a subtype, otherwise binding
        // throws ClassCastException; the image URL is the adv_con value.
        mImageManager.loadADUrlRadiusImage(((ADModel) item).getAdv_con(), holder.getViewBinding().image);
        // The holder is kept in the view's tag, where code that has only the clicked view can
        // reach it.
        holder.itemView.setTag(holder);

        holder.itemView.setOnClickListener(onClickListener);
    }
}
