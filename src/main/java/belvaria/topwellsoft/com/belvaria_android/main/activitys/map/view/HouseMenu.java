/*
 * Shows a bottom popup listing houses, with a title, a formatted subtitle and a one-column list
 * whose adapter depends on whether the listing is second-hand, rental or new-house. setData
 * records the type, builds a fresh adapter of the matching kind and fills it. addData and
 * onItemClick then pick the adapter by that same recorded type, so setData must run first. Tapping
 * a row asks the presenter to open the matching detail screen with the house or borough id.
 * Tapping the ll_out area or outside the popup dismisses it.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.map.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.RentDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.adapter.SameRentVillageAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.adapter.SameVillageAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.RecommendHouseAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.map.MapTXContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.map.MapTXPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.adapter.OnClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.listener.OnHouseItemClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class HouseMenu implements OnClickListener.OnItemClickListener, OnHouseItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SameVillageAdapter adapter1;
    private SameRentVillageAdapter adapter2;
    private RecommendHouseAdapter adapter3;
    /**
     * Decides which one of adapter1, adapter2 and adapter3 is in use; only the one matching the
     * last setData call is sure to be non-null.
     */
    private int TYPE = MapTXPresenterImpl.FIND_TYPE_SEC;
    private Activity mContext;
    private MapTXContact.Presenter presenter;
    private View mMenuView;
    private PopupWindow popupWindow;

    public HouseMenu(Activity context, MapTXContact.Presenter presenter) {
        LayoutInflater inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.presenter = presenter;
        mMenuView = inflater.inflate(R.layout.layout_find_house_menu, null);
        ButterKnife.bind(this, mMenuView);
        // 初始化整个界面加载的View
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.mademenu_anim_style);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置窗口的背景
        popupWindow.setBackgroundDrawable(dw);
        // A non-null background is set together with outside touchable, so touches outside the
        // popup dismiss it.
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Each call replaces the list's adapter with a new one, so rows from an earlier call are no
     * longer shown.
     */
    public <T> void setData(ArrayList<HouseModel> datas, String title, String subtitle, String bp_id, int type) {
        this.TYPE = type;
        tvTitle.setText(title);
        // The subtitle is inserted into the map_newhouse_boro format string and the result is
        // parsed as HTML, so markup in that resource or in the subtitle is rendered.
        tvContent.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.map_newhouse_boro), subtitle)));
        GridLayoutManager rv_longLine = new GridLayoutManager(mContext, 1);
        // 设置数据展示样式
        recyclerView.setLayoutManager(rv_longLine);
        HashMap<String, Integer> layoutData_longLine = new HashMap<>();
        layoutData_longLine.put("left_decoration", DensityUtil.dip2px(mContext, 0));
        layoutData_longLine.put("right_decoration", DensityUtil.dip2px(mContext, 0));
        layoutData_longLine.put("bottom_decoration", DensityUtil.dip2px(mContext, 0));
        layoutData_longLine.put("top_decoration", DensityUtil.dip2px(mContext, 0));
        // All four offsets are 0 dp, so the decoration adds no spacing; each setData call adds one
        // more decoration to the same RecyclerView.
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(layoutData_longLine));
        //不同的界面加载不同的适配器,MapTXPresenterImpl.FIND_TYPE_SEC MapTXPresenterImpl.FIND_TYPE_REN MapTXPresenterImpl.FIND_TYPE_NEW
        if(TYPE == MapTXPresenterImpl.FIND_TYPE_SEC){
            adapter1 = new SameVillageAdapter(mContext);
            adapter1.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter1);
        }else if(TYPE == MapTXPresenterImpl.FIND_TYPE_REN){
            adapter2 = new SameRentVillageAdapter(mContext);
            adapter2.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter2);
        }else{
            adapter3 = new RecommendHouseAdapter(mContext);
            adapter3.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter3);
        }
        // A null list leaves the new adapter empty, so the popup shows no rows.
        if (datas != null) {
            if (TYPE == MapTXPresenterImpl.FIND_TYPE_SEC) {
                adapter1.setDatas(datas);
            } else if (TYPE == MapTXPresenterImpl.FIND_TYPE_REN) {
                adapter2.setDatas(datas);
            } else {
                adapter3.setDatas(datas);
            }
        }
    }

    /**
     * Hands the list to the adapter chosen by the last setData call. A null list is ignored, and
     * calling this before any setData dereferences a null adapter field.
     */
    public <T> void addData(ArrayList<HouseModel> datas) {

        if (datas != null) {
            if (TYPE == MapTXPresenterImpl.FIND_TYPE_SEC) {
                adapter1.setDatas(datas);
            } else if (TYPE == MapTXPresenterImpl.FIND_TYPE_REN) {
                adapter2.setDatas(datas);
            } else {
                adapter3.setDatas(datas);
            }
        }
    }


    public void show() {
        // The popup is anchored on the first child of the activity's content view and placed at
        // the bottom centre with no offset.
        View rootView = ((ViewGroup) mContext.findViewById(android.R.id.content)).getChildAt(0);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    public boolean isShowing() {
        return this.popupWindow.isShowing();
    }

    public void dismiss() {
        // The guard lets dismiss be called when the popup is already hidden.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @OnClick(R.id.ll_out)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * 点击事件
     *
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(int position, long id) {
        // Second-hand and rental rows send house_id to SecondDetailActivity or RentDetailActivity.
        // Other types send the row's getId value as borough_id to NewDetailActivity, and the
        // presenter starts the activity.
        if(TYPE == MapTXPresenterImpl.FIND_TYPE_SEC){
            // The position comes from the adapter's click callback and is used directly as an
            // index into the same adapter.
            HouseModel sm = (HouseModel) adapter1.getItem(position);
            Map<String,Object> mMap = new HashMap<>();
            mMap.put("house_id" ,sm.getHouse_id());
            presenter.toStartActivity(SecondDetailActivity.class,mMap);
        }else if(TYPE == MapTXPresenterImpl.FIND_TYPE_REN){
            HouseModel sm = (HouseModel) adapter2.getItem(position);
            Map<String,Object> mMap = new HashMap<>();
            mMap.put("house_id" ,sm.getHouse_id());
            presenter.toStartActivity(RentDetailActivity.class,mMap);
        }else{
            HouseModel sm = (HouseModel) adapter3.getItem(position);
            Map<String,Object> mMap = new HashMap<>();
            mMap.put("borough_id" ,sm.getId());
            presenter.toStartActivity(NewDetailActivity.class,mMap);
        }


    }


}
