/*
 * Shows a list of houses for one theme, where the kind of listing and its filter conditions come
 * in through the launch data. initView reads house_type, the cover image URL and the zt_condition
 * map, then prepares the RecyclerView with a vertical layout and zero-size spacing. The presenter
 * pulls the conditions and type back through getData and getType, and delivers results to setData
 * for a first page or a refresh, and to addData for further pages. house_type selects one of four
 * adapters, and setData, addData and onItemClick each switch on the same value to reach that
 * adapter. The pull-to-refresh layout sends refresh and load-more gestures to the presenter, and
 * item taps are handed to the presenter as the tapped HouseModel.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.publicity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivitySpecialBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.adapter.SameRentVillageAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.adapter.SameVillageAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.RecommendHouseAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.VillagePeripheryAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.publicity.SpecialContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.publicity.SpecialInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.publicity.SpecialPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;
import belvaria.topwellsoft.com.belvaria_android.util.listener.OnHouseItemClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

public class SpecialActivity extends BaseToolbarActivity<ActivitySpecialBinding, SpecialContact.Presenter<HouseModel>> implements SpecialContact.View, RecyclerRefreshLayout.SuperRefreshLayoutListener , OnHouseItemClickListener {
    /**
     * Filter conditions received from the launching screen. They are stored unchanged and given
     * back to the presenter through getData.
     */
    private Map<String,Object> zt_condition;
    private int house_type;        /*类型：1、二手房，10、租赁，20、新房，30、小区*/
    /**
     * Only the adapter that matches house_type is ever created (in setData); the other three stay
     * null.
     */
    private SameVillageAdapter<HouseModel> secadapter;
    private RecommendHouseAdapter<HouseModel> newadapter;
    private SameRentVillageAdapter<HouseModel> rentadapter;
    private VillagePeripheryAdapter<HouseModel> villageadapter;

    @Override
    protected SpecialContact.Presenter<HouseModel> getPresenter() {
        // The presenter is built around the interactor created here; the base class asks for it
        // through this method.
        return new SpecialPresenterImpl(new SpecialInteractorImpl());
    }

    @Override
    protected ActivitySpecialBinding getViewBinding() {
        return ActivitySpecialBinding.inflate(getLayoutInflater());
    }
    @Override
    public void initView() {
        super.initView();
        /*类型：1、二手房，10、租赁，20、新房，30、小区*/
        house_type= (int) intentData.get("house_type");
        imageManager.loadUrlImage((String) intentData.get("house_bg_cover"),_binding.ivPic);
        zt_condition=(Map<String,Object>)intentData.get("zt_condition");

        //初始化recyclerView
        LinearLayoutManager layoutManager  = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        _binding.recyclerView.setLayoutManager(layoutManager);
        //设置分隔线
        HashMap<String, Integer> spaceDecoration = new HashMap<>();
        // All four sides get 0 dp, so the decoration adds no gap between items.
        spaceDecoration.put("left_decoration", DensityUtil.dip2px(this, 0));
        spaceDecoration.put("right_decoration", DensityUtil.dip2px(this, 0));
        spaceDecoration.put("bottom_decoration",DensityUtil.dip2px(this, 0));
        spaceDecoration.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceDecoration));
    }

    @Override
    public void showDialog(String message) {
        // A single-button dialog: the positive button dismisses it, and the negative callback does
        // nothing.
        dialog.setTitle("专题").setMessage(message)
                .setSingle(true)
                .setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                    }
                }).show();
    }

    @Override
    public void updateView() {
        super.updateView();
    }

    @Override
    public void onClick(View view) {
        onViewClicked(view);
    }

    @Override
    public Map<String, Object> getData() {
        return zt_condition;
    }

    @Override
    public int getType() {
        // Returns the raw code from the launch data, for example 10 for rentals, so the presenter
        // can tell which kind of listing to load.
        return house_type;
    }

    /**
     * Builds a new adapter on each call, which replaces the previous list. For example, a
     * pull-to-refresh with house_type 10 creates a fresh SameRentVillageAdapter holding only the
     * new data. A type outside 1, 10, 20 and 30 installs no adapter.
     */
    @Override
    public void setData(ArrayList<HouseModel> data) {
        switch (house_type) {
            case 1:
                //初始化二手房adapter
                secadapter = new SameVillageAdapter<>(this);
                secadapter.setOnItemClickListener(this);
                _binding.recyclerView.setAdapter(secadapter);
                secadapter.setDatas(data);
                break;
            case 20:
                //初始化新房adapter
                newadapter = new RecommendHouseAdapter<>(this);
                newadapter.setOnItemClickListener(this);
                _binding.recyclerView.setAdapter(newadapter);
                newadapter.setDatas(data);
                break;
            case 10:
                //初始化租房adapter
                rentadapter = new SameRentVillageAdapter<>(this);
                rentadapter.setOnItemClickListener(this);
                _binding.recyclerView.setAdapter(rentadapter);
                rentadapter.setDatas(data);
                break;
            case 30:
                //初始化小区adapter
                villageadapter = new VillagePeripheryAdapter<>(this);
                villageadapter.setOnItemClickListener(this);
                _binding.recyclerView.setAdapter(villageadapter);
                villageadapter.setDatas(data);
                break;
            default:
                break;
        }
        // After the data is applied, load-more is re-enabled and the refresh or loading indicator
        // is ended.
        _binding.srlHouse.setCanLoadMore(true);
        _binding.srlHouse.onComplete();
    }

    @Override
    public void addData(ArrayList<HouseModel> data) {
        switch (house_type) {
            case 1:
                secadapter.addDatas(data);
                break;
            case 20:
                newadapter.addDatas(data);
                break;
            case 10:
                rentadapter.addDatas(data);
                break;
            case 30:
                villageadapter.addDatas(data);
                break;
            default:
                break;
        }
        _binding.srlHouse.setCanLoadMore(true);
        _binding.srlHouse.onComplete();
    }

    @Override
    public void setSwipeRefresh() {
        _binding.srlHouse.setColorSchemeColors(0xFF555555);                                    //设置进度条颜色
        _binding.srlHouse.setDistanceToTriggerSync(300);                                       //设置手指在屏幕上下拉产生滚动的最小距离
        _binding.srlHouse.setProgressBackgroundColorSchemeColor(0xFFffffff);                   //设置圆形背景颜色
        _binding.srlHouse.setColorSchemeResources(android.R.color.holo_orange_dark, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);             //设置进度条颜色变化
        _binding.srlHouse.setSize(1);                                                          //设置动画圆圈的大小
        _binding.srlHouse.setProgressViewOffset(true, -20, 100);                //设置刷新显示的位置
        // Registers this activity to receive the layout's refresh and load-more gestures, which go
        // to onRefreshing and onLoadMore.
        _binding.srlHouse.setSuperRefreshLayoutListener(this);
    }

    @Override
    public void onError() {
        showToast("连接失败，请检查网络");
    }

    @Override
    public void onScrollToBottom() {

    }

    @Override
    public void onRefreshing(int index) {
        // The spinner is shown before the request starts; it is ended by onComplete in setData
        // once the results arrive.
        _binding.srlHouse.setRefreshing(true);
        presenter.onRefresh();
    }

    @Override
    public void onLoadMore() {
        // The next page comes back through addData, which appends instead of replacing.
        presenter.onLoadMore();
    }

    @Override
    public void onItemClick(int position, long id) {
        HouseModel data = null;
        switch (house_type) {
            case 1:
                data=secadapter.getItem(position);
                break;
            case 20:
                data= newadapter.getItem(position);
                break;
            case 10:
                data= rentadapter.getItem(position);
                break;
            case 30:
                data=villageadapter.getItem(position);
                break;
            default:
                break;
        }
        presenter.onItemClick(data);
    }

    @Override
    public void onViewClicked() {
    }

}
