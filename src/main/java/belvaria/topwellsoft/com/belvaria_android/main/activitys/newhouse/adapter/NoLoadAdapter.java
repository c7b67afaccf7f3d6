/*
 * Binds HouseModel items into list rows through BaseQuickAdapter: convert runs for each row and
 * fills the cover, title, subtitle, price, average price, a VR badge and a row of feature tags.
 * The cover is loaded through the ImageManager taken from the application singleton. genTag
 * rebuilds the tag views inside the row's FluidLayout each time a row is bound.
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

public class NoLoadAdapter extends BaseQuickAdapter<HouseModel, BaseViewHolder> {

    protected ImageManager mImageManager;

    public NoLoadAdapter(int layoutResId, List<HouseModel> data) {
        super(layoutResId, data);
        // Both constructors take the ImageManager held by APPApplication instead of creating one,
        // so every row loads through the same manager.
        mImageManager = APPApplication.getInstance().imageManager;
    }

    public NoLoadAdapter(int laypout) {
        super(laypout);
        mImageManager = APPApplication.getInstance().imageManager;
    }

    public ImageManager getManager() {
        return mImageManager;
    }


    @Override
    protected void convert(BaseViewHolder helper, HouseModel item) {
        FluidLayout rv_tag = helper.getView(R.id.rv_tag);
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        ImageView icon_vr = helper.getView(R.id.icon_vr);
        if (item != null) {
            // Only the exact string "1" counts as VR. With this library's setGone, true makes the
            // badge visible and false hides it.
            Boolean flag = item.getIs_vr().equals("1");
            if (flag) {
                helper.setGone(R.id.icon_vr, true);
                icon_vr.setImageResource(R.drawable.animation_list2);
                // The cast relies on animation_list2, set as the badge's drawable just above,
                // being a frame animation resource.
                AnimationDrawable animationDrawable = (AnimationDrawable) icon_vr.getDrawable();
                //这里是控制动画的关键，false 不循环，true 循环
                animationDrawable.setOneShot(false);
                animationDrawable.start();
            } else {
                helper.setGone(R.id.icon_vr, false);
            }
            mImageManager.loadADUrlRadiusImage(item.getHouse_cover(), iv_pic);
            helper.setText(R.id.tv_title, item.getHouse_title());
            helper.setText(R.id.tv_place, item.getHouse_subtitle());
            // At most three tags are shown: the first two features, then "..." if there are more.
            // For example, features [a, b, c, d] give [a, b, ...], and [a] gives [a].
            ArrayList<String> tags = new ArrayList<>();
            for (int i = 0; i < item.getHouse_feature().size(); i++) {
                if (i < 2) {
                    tags.add(item.getHouse_feature().get(i));
                } else if (i == 2) {
                    tags.add("...");
                }
            }
            genTag(tags, rv_tag);
            helper.setText(R.id.tv_price, item.getHouse_price());
            helper.setText(R.id.tv_avg_price, item.getAvg_price());
        }
    }

    private void genTag(List<String> labelList, FluidLayout rv_labels) {
        // Rows are recycled, so the old tag views are cleared first; without this, tags from
        // earlier items would pile up in the layout.
        rv_labels.removeAllViews();
        rv_labels.setGravity(Gravity.CENTER);
        if (labelList != null && labelList.size() > 0) {
            for (int i = 0; i < labelList.size(); i++) {
                TextView lable = new TextView(mContext);
                lable.setText(labelList.get(i));
                lable.setTextSize(10);
                lable.setTextColor(Color.parseColor("#FF56A0BD"));
                lable.setBackgroundResource(R.drawable.text_bg_secondhousetag);
                // Each tag wraps its text and gets a 3 dp margin on every side, converted to
                // pixels for the current density.
                FluidLayout.LayoutParams layoutParams = new FluidLayout.LayoutParams(FluidLayout.LayoutParams.WRAP_CONTENT, FluidLayout.LayoutParams.WRAP_CONTENT);
                //设置margin
                layoutParams.setMargins(DensityUtil.dip2px(mContext, 3), DensityUtil.dip2px(mContext, 3),
                        DensityUtil.dip2px(mContext, 3), DensityUtil.dip2px(mContext, 3));
                rv_labels.addView(lable, layoutParams);
            }
        }
    }

}
