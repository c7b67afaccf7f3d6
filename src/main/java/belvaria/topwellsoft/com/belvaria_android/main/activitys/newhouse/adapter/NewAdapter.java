/*
 * Binds rows of the new-house list through BaseQuickAdapter. convert looks up the row's views. For
 * a non-null HouseModel it then sets the VR animation, cover image, title, price, up to three tag
 * chips, hot badge, sale-state icon and property-type icon. Status flags arrive as strings and are
 * compared against code values from "0" to "4". genTag rebuilds the FluidLayout of tag TextViews
 * on each bind, using the mContext inherited from the base adapter.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.view.FluidLayout;

/**
 * Desc: 新房适配器
 */
public class NewAdapter extends BaseQuickAdapter<HouseModel, BaseViewHolder> {

    /**
     * Image loader taken from the application instance and filled in by both constructors.
     */
    protected ImageManager mImageManager;

    public ImageManager getManager() {
        return mImageManager;
    }

    /**
     * Takes the row layout resource and an initial item list and hands both to BaseQuickAdapter.
     */
    public NewAdapter(int layoutResId, List<HouseModel> data) {
        super(layoutResId, data);
        mImageManager = APPApplication.getInstance().imageManager;
    }

    /**
     * Starts with no data; items are supplied later through the base adapter.
     */
    public NewAdapter(int layoutResId) {
        super(layoutResId);
        mImageManager = APPApplication.getInstance().imageManager;
    }

    /**
     * BaseQuickAdapter calls this for each row it binds. A null item leaves the looked-up views as
     * the recycled row had them.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, HouseModel item) {
        //标签布局
        FluidLayout fluidLayout = baseViewHolder.getView(R.id.rv_tag);
        //图片
        ImageView iv_pic = baseViewHolder.getView(R.id.iv_pic);
        //vr图标
        ImageView vr_icon = baseViewHolder.getView(R.id.icon_vr);
        //热销图标
        ImageView hot_icon = baseViewHolder.getView(R.id.icon_hot);
        //状态图标
        ImageView iv_state = baseViewHolder.getView(R.id.iv_state);
        //房屋类型图标
        ImageView iv_type = baseViewHolder.getView(R.id.iv_type);
        if (item != null) {
            // A VR flag of "1" switches the icon to the animation_list2 frame animation and starts
            // it looping. Any other value takes the else branch, which passes false for the icon.
            if (item.getIs_vr().equals("1")) {
                baseViewHolder.setGone(R.id.icon_vr, true);
                vr_icon.setImageResource(R.drawable.animation_list2);
                // The cast holds because the drawable set on the previous line is an animation
                // list.
                AnimationDrawable animationDrawable = (AnimationDrawable) vr_icon.getDrawable();
                // setOneShot(false) makes the frames repeat instead of stopping on the last one.
                animationDrawable.setOneShot(false);
                animationDrawable.start();
            } else {
                baseViewHolder.setGone(R.id.icon_vr, false);
            }
            mImageManager.loadADUrlRadiusImage(item.getBorough_thumb(), iv_pic);
            baseViewHolder.setText(R.id.tv_title, item.getBorough_name());
            // The price unit is appended straight after info1, with no separator.
            baseViewHolder.setText(R.id.tv_place, item.getInfo1() + item.getPriceunit());
            List<String> tag = new ArrayList<>();
            // Builds at most three chips: the first two labels, then "..." if a third label
            // exists. For example, five labels give [l0, l1, "..."], while two labels give just
            // [l0, l1].
            for (int i = 0; i < item.getBusiness_label().size(); i++) {
                if (i < 2) {
                    tag.add(item.getBusiness_label().get(i));
                } else if (i == 2) {
                    tag.add("...");
                }
            }
            genTag(tag, fluidLayout);
            // A null or empty average price passes false for both price views and leaves their
            // text untouched. Otherwise both get true and are filled.
            if (item.getBorough_avgprice() == null || item.getBorough_avgprice().equals("")) {
                baseViewHolder.setGone(R.id.tv_price, false);
                baseViewHolder.setGone(R.id.tv_priceunit, false);
            } else {
                baseViewHolder.setGone(R.id.tv_price, true);
                baseViewHolder.setGone(R.id.tv_priceunit, true);
                baseViewHolder.setText(R.id.tv_price, item.getBorough_avgprice());
                baseViewHolder.setText(R.id.tv_priceunit, item.getPriceunit());
            }
            // Only an explicit "0" takes the false branch. Null or any other value passes true for
            // the hot icon.
            if (item.getIs_hot() != null && item.getIs_hot().equals("0")) {
                baseViewHolder.setGone(R.id.icon_hot, false);
            } else {
                baseViewHolder.setGone(R.id.icon_hot, true);
            }
            // Sale status "1", "2" and "3" set the onsale, wait and over icons as background. Any
            // other value only passes true to setGone for iv_state.
            if (item.getSale_status().equals("1"))
            {
                iv_state.setBackgroundResource(R.mipmap.icon_state_onsale);
            }
            else if (item.getSale_status().equals("2"))
            {
                iv_state.setBackgroundResource(R.mipmap.icon_state_wait);
            }
            else if (item.getSale_status().equals("3"))
            {
                iv_state.setBackgroundResource(R.mipmap.icon_state_over);
            }
            else
            {
                baseViewHolder.setGone(R.id.iv_state, true);
            }

            // Borough types "1" to "4" set the house, villa, office and business icons. Any other
            // code only passes true to setGone for iv_type.
            if (item.getBorough_type().equals("1"))
            {
                iv_type.setBackgroundResource(R.mipmap.icon_type_house);
            }
            else if (item.getBorough_type().equals("2"))
            {
                iv_type.setBackgroundResource(R.mipmap.icon_type_villa);
            }
            else if (item.getBorough_type().equals("3"))
            {
                iv_type.setBackgroundResource(R.mipmap.icon_type_office);
            }
            else if (item.getBorough_type().equals("4"))
            {
                iv_type.setBackgroundResource(R.mipmap.icon_type_business);
            }
            else {
                baseViewHolder.setGone(R.id.iv_type, true);
            }
        }
    }

    /**
     * Same pattern as FreeLookAdapter's tag builder, but with 10sp text, a different colour and
     * background, 3dp side margins and no vertical margin.
     */
    private void genTag(List<String> tag, FluidLayout scrollView) {
        // Clearing first keeps chips from a recycled row's previous item out of the new row.
        scrollView.removeAllViews();
        scrollView.setGravity(Gravity.CENTER);

        if (tag != null && tag.size() > 0) {
            for (int i = 0; i < tag.size(); i++) {
                // mContext is the context inherited from BaseQuickAdapter; this class declares no
                // such field.
                TextView textView = new TextView(mContext);
                //  设置控件所显示的文字内容
                textView.setText(tag.get(i));
                textView.setTextSize(10);
                textView.setTextColor(Color.parseColor("#FF56A0BD"));
                textView.setBackgroundResource(R.drawable.text_bg_secondhousetag);

                //  定义容器的布局参数
                FluidLayout.LayoutParams layoutParams = new FluidLayout.LayoutParams(
                        FluidLayout.LayoutParams.WRAP_CONTENT,
                        FluidLayout.LayoutParams.WRAP_CONTENT);
                //  设置外边距
                layoutParams.setMargins(DensityUtil.dip2px(mContext, 3), DensityUtil.dip2px(mContext, 0),
                        DensityUtil.dip2px(mContext, 3),
                        DensityUtil.dip2px(mContext, 0));
                //  把textView控件添加到流式布局容器中，同时设定该控件的布局参数
                scrollView.addView(textView, layoutParams);
            }
        }
    }
}
