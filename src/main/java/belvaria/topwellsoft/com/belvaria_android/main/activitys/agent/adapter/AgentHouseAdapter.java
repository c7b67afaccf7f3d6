/*
 * Binds an agent's HouseModel listings into one item layout that holds both a second-hand section
 * and a new-house section. The type field, set through setType before rows are drawn, picks the
 * section: "1" shows the second-hand block and any other value shows the new-house block. convert
 * fills the chosen section's picture, texts, VR animation and status badges. genTag rebuilds the
 * section's tag row from at most two labels. Images load through the application-wide
 * ImageManager, which getManager also exposes.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.adapter;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.view.FluidLayout;

public class AgentHouseAdapter extends BaseQuickAdapter<HouseModel, BaseViewHolder> {

    protected ImageManager mImageManager;
    /**
     * Compared with "1" in every convert call, so it must be set to a non-null value before the
     * list binds.
     */
    public String type;

    public AgentHouseAdapter(int layoutResId, List<HouseModel> data) {
        super(layoutResId, data);
        mImageManager = APPApplication.getInstance().imageManager;
    }

    public AgentHouseAdapter(int layoutResId) {
        super(layoutResId);
        mImageManager = APPApplication.getInstance().imageManager;
    }

    public void setType(String string) {
        this.type = string;
    }

    public ImageManager getManager() {
        return mImageManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseModel item) {
        // Both sections' visibility is set on every bind because rows are recycled and may have
        // shown the other type before. With this library, setGone(id, true) makes a view visible
        // and setGone(id, false) hides it.
        if (type.equals("1")) {//二手房
            helper.setGone(R.id.ll_new, false);
            helper.setGone(R.id.ll_house, true);
            FluidLayout tagLayout = helper.getView(R.id.rv_tag);
            ImageView imageView = helper.getView(R.id.iv_pic);
            ImageView imgVr = helper.getView(R.id.icon_vr);
            if (item != null) {
                // The VR icon plays its frame animation in a loop, because setOneShot(false) keeps
                // it repeating instead of stopping on the last frame.
                if (item.getIs_vr().equals("1")) {//VR图标
                    helper.setGone(R.id.icon_vr, true);
                    imgVr.setImageResource(R.drawable.animation_list2);
                    AnimationDrawable anim = (AnimationDrawable) imgVr.getDrawable();
                    anim.setOneShot(false);
                    anim.start();
                } else {
                    helper.setGone(R.id.icon_vr, false);
                }
                mImageManager.loadUrlImage(item.getHouse_cover(), imageView);
                helper.setText(R.id.tv_title, item.getHouse_title());
                helper.setText(R.id.tv_place,item.getHouse_subtitle());
                // Only the first two features become tags. For features [a, b, c, d], i = 0 and i
                // = 1 are added and i = 2 and i = 3 are skipped. Null or empty features give an
                // empty list, which genTag turns into an empty tag row.
                ArrayList<String> tagList =new ArrayList<>(); ;
                if (item.getHouse_feature() != null && item.getHouse_feature().size() > 0) {
                    for (int i = 0; i < item.getHouse_feature().size(); i++) {
                        if (i < 2) {
                            tagList.add(item.getHouse_feature().get(i));
                        }
                    }
                }
                genTag(tagList, tagLayout);
                helper.setText(R.id.tv_price,item.getHouse_price());
                helper.setText(R.id.tv_square,item.getAvg_price());
            }
        } else {//新房
            helper.setGone(R.id.ll_new, true);
            helper.setGone(R.id.ll_house, false);
            FluidLayout tagLayout = helper.getView(R.id.rv_new_tag);
            ImageView imageView = helper.getView(R.id.iv_new_pic);
            ImageView imgVr = helper.getView(R.id.icon_new_vr);
            ImageView imgHot = helper.getView(R.id.icon_hot);
            ImageView imgState = helper.getView(R.id.iv_new_state);
            ImageView imgType = helper.getView(R.id.iv_new_type);
            if (item != null) {
                if (item.getIs_vr().equals("1")) {//VR图标
                    helper.setGone(R.id.icon_new_vr, true);
                    imgVr.setImageResource(R.drawable.animation_list2);
                    AnimationDrawable anim = (AnimationDrawable) imgVr.getDrawable();
                    anim.setOneShot(false);
                    anim.start();
                } else {
                    helper.setGone(R.id.icon_new_vr, false);
                }
                mImageManager.loadUrlImage(item.getBorough_thumb(), imageView);
                helper.setText(R.id.tv_new_title, item.getBorough_name());
                helper.setText(R.id.tv_new_place,item.getInfo1());

                ArrayList<String> tagList =new ArrayList<>(); ;
                // Uses the same two-label cap as the second-hand branch, taking the labels from
                // business_label.
                for (int i = 0; i < item.getBusiness_label().size(); i++) {
                    if (i < 2) {
                        tagList.add(item.getBusiness_label().get(i));
                    }
                }
                genTag(tagList, tagLayout);

                // The price and its unit are shown together only when an average price is present;
                // a null or empty price hides both.
                if (item.getBorough_avgprice() != null && !item.getBorough_avgprice().equals("")) {
                    helper.setGone(R.id.tv_new_price, true);
                    helper.setGone(R.id.tv_priceunit, true);
                    helper.setText(R.id.tv_new_price, item.getBorough_avgprice());
                    helper.setText(R.id.tv_priceunit,item.getPriceunit());
                } else {
                    helper.setGone(R.id.tv_new_price, false);
                    helper.setGone(R.id.tv_priceunit, false);
                }

                // The hot icon is hidden only for "0", so a null value shows it.
                if (item.getIs_hot() != null && item.getIs_hot().equals("0")) {
                    helper.setGone(R.id.icon_hot, false);
                } else {//热度
                    helper.setGone(R.id.icon_hot, true);
                }
                // Sale status "1", "2" and "3" pick the on-sale, waiting and sold-out badges.
                if (item.getSale_status().equals("1")) {//在售
                    imgState.setBackgroundResource(R.mipmap.icon_state_onsale);
                } else if (item.getSale_status().equals("2")) {//待售
                    imgState.setBackgroundResource(R.mipmap.icon_state_wait);
                } else if (item.getSale_status().equals("3")) {//售完
                    imgState.setBackgroundResource(R.mipmap.icon_state_over);
                } else {
                    helper.setGone(R.id.iv_new_state, true);
                }
                // Building type "1" to "4" picks the residence, villa, office or shop badge.
                if (item.getBorough_type().equals("1")) {//住宅
                    imgType.setBackgroundResource(R.mipmap.icon_type_house);
                } else if (item.getBorough_type().equals("2")) {//别墅
                    imgType.setBackgroundResource(R.mipmap.icon_type_villa);
                } else if (item.getBorough_type().equals("3")) {//写字楼
                    imgType.setBackgroundResource(R.mipmap.icon_type_office);
                } else if (item.getBorough_type().equals("4")) {//商铺
                    imgType.setBackgroundResource(R.mipmap.icon_type_business);
                } else {
                    helper.setGone(R.id.iv_new_type, true);
                }
            }
        }

    }
    /*
      * 生成标签
      * */
    private void genTag(List<String> data, FluidLayout tagStringLayout) {
        // Clearing first matters because the layout belongs to a recycled row and would otherwise
        // keep the earlier row's tags.
        tagStringLayout.removeAllViews();
        tagStringLayout.setGravity(Gravity.CENTER);
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {//将筛选出来的数据添加进去
                TextView item = new TextView(mContext);
                item.setText(data.get(i));
                // setTextSize takes scaled pixels here, while setMargins below takes raw pixels,
                // so tag spacing does not scale with screen density.
                item.setTextSize(10);
                item.setTextColor(Color.parseColor("#FF9EA1AC"));
                item.setBackgroundResource(R.drawable.text_bg_secondhousetag);

                FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.setMargins(3, 3, 10, 3);
                tagStringLayout.addView(item, params);
            }
        }
    }
}
