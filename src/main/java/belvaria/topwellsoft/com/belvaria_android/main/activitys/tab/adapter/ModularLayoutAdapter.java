/*
 * Adapter for a row of module shortcuts that shows an icon and a title per item and sizes each
 * item to a fifth of the screen width. The constructor builds one shared click listener, and each
 * bind attaches it to the item view. That listener passes clicks on to the item listener only
 * after setOnItemClickListener has been called.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.BannerModularItemBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.ModularModel;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.adapter.OnClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;

public class ModularLayoutAdapter<T> extends BaseViewBindAdapter<T, BannerModularItemBinding> {
    private Context mContext;
    private BasePresenter presenter;
    private OnClickListener onClickListener;
    /**
     * Taken from the application singleton; this adapter sets its icons from resources, so binding
     * does not use it.
     */
    protected ImageManager mImageManager;


    public ModularLayoutAdapter(Context context, BasePresenter presenter) {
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
    protected BannerModularItemBinding onBindingView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return BannerModularItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void onBindingData(BaseHolder<BannerModularItemBinding> holder, T item, int position) {
        // Inflation against the parent gives the item view layout parameters, and the code below
        // changes that object in place.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();

        // The display metrics are read again on every bind, so the width follows the current
        // screen width.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) (mContext.getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getMetrics(dm);

        // five items per screen width
        int screenWidth = dm.widthPixels;
        // Integer division drops the remainder: a 1080 px screen gives 216 px per item, and a 1082
        // px screen also gives 216, leaving 2 px over.
        layoutParams.width = screenWidth / 5;
        ImageView imsg = holder.getViewBinding().imModular;
        // The icon is a drawable resource id, so the model must hold a valid resource, not a URL;
        // items are cast to ModularModel.
        imsg.setImageResource(((ModularModel) item).getIcon());
        holder.getViewBinding().tvModular.setText(((ModularModel) item).getTitle());
        holder.itemView.setTag(holder);
        // The same listener object serves every item; the holder stored in the tag just above is
        // what tells one item from another.
        holder.itemView.setOnClickListener(onClickListener);
    }
}
