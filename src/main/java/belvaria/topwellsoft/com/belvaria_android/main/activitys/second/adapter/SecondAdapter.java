/*
 * Binds each HouseModel to one row of a house list: cover image, title, subtitle, prices, a
 * looping VR animation, quality badges and up to three feature tags. convert runs for each row as
 * it is bound and calls genTag to rebuild the tag strip inside a FluidLayout. Images load through
 * the loader taken from the application instance at construction.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.second.adapter;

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

public class SecondAdapter extends BaseQuickAdapter<HouseModel, BaseViewHolder> {
        /**
         * Image loader from APPApplication. Both constructors set it, and getManager exposes it to
         * callers.
         */
        protected ImageManager mImageManager;
        public SecondAdapter(int layoutResId, List<HouseModel> data) {
                super(layoutResId, data);
                mImageManager = APPApplication.getInstance().imageManager;
        }
        public SecondAdapter(int layoutResId) {
                super(layoutResId);
                mImageManager = APPApplication.getInstance().imageManager;
        }
        public ImageManager getManager(){
                return mImageManager;
        }

        /**
         * Rows are recycled, so every visible field is set again on each call. A null model leaves
         * the row showing whatever the previous item bound.
         */
        @Override
        protected void convert(BaseViewHolder helper, final HouseModel model) {
                FluidLayout recyclerView = helper.getView(R.id.rv_tag);
                ImageView img_good = helper.getView(R.id.iv_pic);
                ImageView icon_vr = helper.getView(R.id.icon_vr);
                if (model != null) {
                        // Only the exact string "1" counts as a VR listing, which shows the icon
                        // and runs its frame animation. Any other value passes false for the icon
                        // instead.
                        if(model.getIs_vr().equals("1")){
                                helper.setGone(R.id.icon_vr,true);
                                icon_vr.setImageResource(R.drawable.animation_list2);
                                AnimationDrawable animationDrawable = (AnimationDrawable) icon_vr.getDrawable();
                                // With one-shot off, the frame animation repeats instead of
                                // stopping on its last frame.
                                animationDrawable.setOneShot(false);
                                animationDrawable.start();
                        }else{
                                helper.setGone(R.id.icon_vr,false);
                        }
                        mImageManager.loadADUrlRadiusImage(model.getHouse_cover(),img_good);
                        helper.setText(R.id.tv_title,model.getHouse_title());
                        helper.setText(R.id.tv_place,model.getHouse_subtitle());
                        // show at most two features, then an ellipsis
                        List<String> newlist=new ArrayList<>();
                        // For features [a, b, c, d] the loop keeps a and b, adds "..." at index 2
                        // and skips d, giving [a, b, "..."]. Lists of two or fewer features pass
                        // through unchanged.
                        for (int i = 0; i < model.getHouse_feature().size(); i++) {
                                if(i<2){
                                        newlist.add((String) model.getHouse_feature().get(i));
                                }else if(i==2){
                                        newlist.add("...");
                                }

                        }
                        genTag(newlist,recyclerView);
                        helper.setText(R.id.tv_price,model.getHouse_price());
                        helper.setText(R.id.tv_avg_price,model.getAvg_price());
                        // All three badges follow the same flag, so they change together, driven
                        // only by whether is_pinzhi equals 1.
                        helper.setGone(R.id.icon_price_reduction,model.getIs_pinzhi()==1);
                        helper.setGone(R.id.icon_good_room,model.getIs_pinzhi()==1);
                        helper.setGone(R.id.icon_pinzhi,model.getIs_pinzhi()==1);

                }


        }

        private void genTag(List<String> datas,FluidLayout recyclerView){
                // Clearing first is needed because this layout belongs to a recycled row and would
                // otherwise keep the previous item's tags.
                recyclerView.removeAllViews();
                recyclerView.setGravity(Gravity.CENTER);
                if(datas != null && datas.size() > 0){
                        for (int i = 0; i < datas.size(); i++) {
                                // mContext is the adapter's context from BaseQuickAdapter. Each
                                // tag is a 10sp TextView with the tag background and a 3dp margin
                                // on every side, converted to pixels by DensityUtil.
                                TextView textView = new TextView(mContext);
                                textView.setText(datas.get(i));
                                textView.setTextSize(10.f);
                                textView.setTextColor(Color.parseColor("#FF56A0BD"));
                                textView.setBackgroundResource(R.drawable.text_bg_secondhousetag);
                                FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(
                                        FluidLayout.LayoutParams.WRAP_CONTENT,
                                        FluidLayout.LayoutParams.WRAP_CONTENT);
                                params.setMargins(DensityUtil.dip2px(mContext,3), DensityUtil.dip2px(mContext,3),
                                        DensityUtil.dip2px(mContext,3), DensityUtil.dip2px(mContext,3));
                                recyclerView.addView(textView,params);
                        }
                }
        }
}
