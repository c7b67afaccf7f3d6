/*
 * Renders rental listings as rows of a BaseQuickAdapter list, with a cover image, title, subtitle,
 * price, a strip of feature chips and an optional label badge. Both constructors take the image
 * loader from the application instance. convert runs for each row on a recycled holder. It
 * shortens the feature list and hands it to genTag, which rebuilds the chip views from scratch on
 * every bind.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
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

public class RentAdapter extends BaseQuickAdapter<HouseModel, BaseViewHolder> {

    /**
     * Set by both constructors and used by convert to load each row's cover image.
     */
    protected ImageManager mImageManager;//图片加载器
    public RentAdapter(int layoutResId, List<HouseModel> data) {
        super(layoutResId, data);
        mImageManager = APPApplication.getInstance().imageManager;
    }

    public RentAdapter(int layoutResId) {
        super(layoutResId);
        mImageManager = APPApplication.getInstance().imageManager;
    }


    public ImageManager getManager() {
        return mImageManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseModel item) {
        FluidLayout rv_tag =helper.getView(R.id.rv_tag);
        ImageView iv_img=helper.getView(R.id.iv_pic);
        if(item!=null){
            mImageManager.loadADUrlRadiusImage(item.getHouse_cover(), iv_img);
            helper.setText(R.id.tv_title,item.getHouse_title());
            helper.setText(R.id.tv_place,item.getHouse_subtitle());
            // Keeps at most two features and adds "..." as a third chip when there are more. For
            // example, [A,B,C,D] becomes [A,B,...], [A,B] stays [A,B] and [] gives no chips.
            // Indexes past 2 are looped over but add nothing.
            ArrayList<String> items=new ArrayList<>();
            for (int i=0;i<item.getHouse_feature().size();i++){
                if(i<2){
                    items.add(item.getHouse_feature().get(i));
                }else if (i==2){
                    items.add("...");
                }
            }
            genTag(items,rv_tag);
            helper.setText(R.id.tv_price,item.getHouse_price());
            // A label of "0" hides the badge, and "1", "2" and "3" each pick one of three
            // backgrounds. Any other value shows the badge with whatever background the recycled
            // view last had. The label must not be null.
            if (item.getHouse_label().equals("0")){
                helper.setGone(R.id.iv_type,false);
            }else {
                helper.setGone(R.id.iv_type,true);
                if (item.getHouse_label().equals("1")){
                    helper.setBackgroundRes(R.id.iv_type,R.mipmap.ic_jujiao);
                }else if(item.getHouse_label().equals("2")){
                    helper.setBackgroundRes(R.id.iv_type,R.mipmap.ic_youxuan);
                }else if(item.getHouse_label().equals("3")){
                    helper.setBackgroundRes(R.id.iv_type,R.mipmap.ic_renqi);
                }
            }
        }
    }

    /**
     * Starts with removeAllViews because layouts are reused across rows; without it, chips from an
     * earlier item would pile up. Each string becomes a 10sp TextView with a 3dp margin on every
     * side, converted to pixels. A null or empty list leaves the layout empty.
     */
    private void genTag(List<String> text, FluidLayout layout){
        layout.removeAllViews();
        layout.setGravity(Gravity.CENTER);
        if(text!=null&&text.size()>0){
            for (int i=0;i<text.size();i++){
                TextView twoTitleView = new TextView(mContext);
                twoTitleView.setText(text.get(i));
                twoTitleView.setTextSize(10);
                twoTitleView.setTextColor(Color.parseColor("#FF56A0BD"));
                twoTitleView.setBackgroundResource(R.drawable.text_bg_secondhousetag);
                FluidLayout.LayoutParams layoutParams = new FluidLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(DensityUtil.dip2px(mContext, 3),
                        DensityUtil.dip2px(mContext, 3),
                        DensityUtil.dip2px(mContext, 3),
                        DensityUtil.dip2px(mContext, 3));
                layout.addView(twoTitleView, layoutParams);
            }
        }
    }
}
