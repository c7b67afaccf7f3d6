/*
 * Shows one broker's profile and a paged list of that broker's houses, with chat and phone
 * actions. initView asks the presenter for the broker by the intent's "account" extra, and
 * onGetAgentInfoSuccess fills the header, stores broker_id and picks the list type before fetching
 * page 1. The fields types, page and broker_id are shared by every list path (first load,
 * pull-to-refresh, load-more, tab clicks and item clicks), so they must agree with each other.
 * onGetHouseInfoSuccess replaces the list and onAddHouseInfoSuccess appends to it.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.agent;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityAgentInfotwoBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.adapter.AgentHouseAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.agent.AgentInfoContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.agent.AgentInfoInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.agent.AgentInfoPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.AgentInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

import pub.devrel.easypermissions.EasyPermissions;

public class AgentInfoActivity extends BaseActivity<ActivityAgentInfotwoBinding, AgentInfoContact.Presenter> implements RecyclerRefreshLayout.SuperRefreshLayoutListener, AgentInfoContact.View, View.OnClickListener {

    /**
     * Current 1-based page of the house list; load-more increments it before requesting, and
     * refresh or a tab click sets it back to 1.
     */
    private int page = 1;
    /**
     * Empty until onGetAgentInfoSuccess runs, so list requests made before the broker info arrives
     * would carry an empty id.
     */
    private String broker_id = "";
    private String mobile;
    private String broker_name = "";
    private AgentHouseAdapter adapter;
    /**
     * List mode: "3" is fetched with getHomeBrokerList and opens NewDetailActivity on item click;
     * any other value uses getBrokerEsfList, and only "1" opens SecondDetailActivity.
     */
    private String types="1";

    @Override
    public ActivityAgentInfotwoBinding getViewBinding() {
        return ActivityAgentInfotwoBinding.inflate(getLayoutInflater());
    }

    @Override
    public AgentInfoContact.Presenter getPresenter() {
        return new AgentInfoPresenterImpl(new AgentInfoInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        _binding.rlBack.setOnClickListener(this);
        _binding.llSecond.setOnClickListener(this);
        _binding.llRent.setOnClickListener(this);
        _binding.btnMessage.setOnClickListener(this);
        _binding.btnPhone.setOnClickListener(this);

        // The blocking progress shown here is dismissed in updateView; the house list is not
        // requested until the broker info callback supplies broker_id.
        showLoadingProgress();
        presenter.getBrokerInfo(getIntent().getStringExtra("account"));

        // A one-column grid behaves as a vertical list; all four spacings are 0 dp, so the
        // decoration adds no gaps.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        _binding.recyclerView.setLayoutManager(manager);
        HashMap<String, Integer> integerMap = new HashMap<>();
        integerMap.put("left_decoration", DensityUtil.dip2px(this, 0));
        integerMap.put("right_decoration", DensityUtil.dip2px(this, 0));
        integerMap.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        integerMap.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(integerMap));
        adapter = new AgentHouseAdapter(R.layout.item_agent_house);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits one second, then advances page and fetches with the same branch on types
                // as getHouseList; the results arrive in onAddHouseInfoSuccess.
                _binding.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        if(types.equals("3")){
                            presenter.getHomeBrokerList(broker_id,types,page);
                        }else{
                            presenter.getBrokerEsfList(broker_id,  page);
                        }
                    }
                }, 1000);
            }
        }, _binding.recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                HouseModel model = (HouseModel) adapter.getItem(i);
                if(types.equals("1")){
                    Map<String, Object> map = new HashMap<>();
                    map.put("house_id", model.getHouse_id());
                    startActivity(SecondDetailActivity.class, map);
                }else if(types.equals("3")){
                    Map<String, Object> map = new HashMap<>();
                    map.put("borough_id", model.getId());
                    presenter.toStartActivity(NewDetailActivity.class, map);
                }
            }
        });
        _binding.recyclerView.setAdapter(adapter);


        // Pull-to-refresh is only allowed while the app bar is fully expanded
        _binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i >= 0) {
                    _binding.srlHouse.setEnabled(true);
                } else {
                    _binding.srlHouse.setEnabled(false);
                }
            }
        });
    }

    /**
     * Stores the requested page in the field so later load-more calls continue from it, then
     * routes by types exactly as the load-more runnable does.
     */
    public void getHouseList(String types,int page){
        this.page = page;
        if(types.equals("3")){
            presenter.getHomeBrokerList(broker_id,types,page);
        }else{
            presenter.getBrokerEsfList(broker_id,  page);
        }
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Called through the listener registered in setSwipeRefresh; load-more is turned off so a page
     * append cannot race the page-1 reload, and onGetHouseInfoSuccess turns it back on.
     */
    @Override
    public void onRefreshing(int d_y) {
        adapter.setEnableLoadMore(false);
        page = 1;
        _binding.srlHouse.setRefreshing(true);
        getHouseList(types, page);
    }

    @Override
    public void onScrollToBottom() {

    }

    @Override
    public void setSwipeRefresh() {
        // Configures the srlHouse spinner's colours, trigger distance, size and offset, then
        // registers this activity so its pull gesture reaches onRefreshing.
        _binding.srlHouse.setColorSchemeColors(0xFF555555);
        _binding.srlHouse.setDistanceToTriggerSync(300);
        _binding.srlHouse.setProgressBackgroundColorSchemeColor(Color.WHITE);
        _binding.srlHouse.setColorSchemeResources(
                android.R.color.holo_orange_dark,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );
        _binding.srlHouse.setSize(1);
        _binding.srlHouse.setProgressViewOffset(true, -20, 100);
        _binding.srlHouse.setSuperRefreshLayoutListener(this);
    }


    /**
     * Stores the id, phone number and name used later by list requests, the chat button and the
     * dial dialog, then chooses the list mode from the broker's new-house flag and loads page 1.
     */
    @Override
    public void onGetAgentInfoSuccess(AgentInfoModel model) {
        broker_id = model.getBroker_id();
        mobile = model.getMobile();
        broker_name = model.getRealname();
        imageManager.loadCircleImage(model.getAvatar(), _binding.ivPic);
        _binding.tvTitle.setText(model.getRealname());
        // recommend_1 values "1" to "5" each select a badge image; any other value hides the badge
        // view entirely.
        if (model.getRecommend_1().equals("1")) {
            _binding.ivType.setBackgroundResource(R.mipmap.ic_agent_you);
        } else if (model.getRecommend_1().equals("2")) {
            _binding.ivType.setBackgroundResource(R.mipmap.ic_agent_zan);
        } else if (model.getRecommend_1().equals("3")) {
            _binding.ivType.setBackgroundResource(R.mipmap.ic_agent_jingying);
        } else if (model.getRecommend_1().equals("4")) {
            _binding.ivType.setBackgroundResource(R.mipmap.ic_agent_zhen);
        } else if (model.getRecommend_1().equals("5")) {
            _binding.ivType.setBackgroundResource(R.mipmap.ic_agent_daren);
        } else {
            _binding.ivType.setVisibility(View.GONE);
        }
        _binding.tvPlace.setText(model.getStore_name());
        _binding.tvTime.setText(model.getCreate_time());
        _binding.tvMark.setText(model.getZh_p());
        _binding.tvCoefficient.setText(model.getScore());
        _binding.tvAddress.setText(model.getStore_address());
        _binding.tvRegion.setText(model.getArea_info());

        // A new-house broker gets mode "3" with the tab buttons hidden, so the list cannot be
        // switched; everyone else starts on mode "1" with the tabs visible.
        if(model.getIs_newhouse().equals("1")){
            types="3";
            _binding.llButton.setVisibility(View.GONE);
            presenter.getHomeBrokerList(broker_id,types,1);
        }else{
            types="1";
            _binding.llButton.setVisibility(View.VISIBLE);
            presenter.getBrokerEsfList(broker_id,1);
        }

    }

    /**
     * Page-1 result: the adapter type is synced to types so rows render for the current mode, the
     * data is replaced rather than appended, and refresh state and load-more are reset.
     */
    @Override
    public void onGetHouseInfoSuccess(HouseListModel model) {
        if(types.equals("1")){
            adapter.setType("1");
        }else{
            adapter.setType("3");
        }
        adapter.setNewData(model.getLists());
        adapter.notifyDataSetChanged();
        _binding.srlHouse.setCanLoadMore(true);
        _binding.srlHouse.onComplete();
        // Stops the spinner started in onRefreshing; on the first load it is not refreshing and
        // this is skipped.
        if (_binding.srlHouse.isRefreshing()) {
            _binding.srlHouse.setRefreshing(false);
        }
        adapter.setEnableLoadMore(true);

    }

    /**
     * Load-more result: a non-empty page is appended and paging stays open; an empty page marks
     * the end of the list so no further load-more requests are made.
     */
    @Override
    public void onAddHouseInfoSuccess(HouseListModel model) {
        if(types.equals("1")){
            adapter.setType("1");
        }else{
            adapter.setType("3");
        }
        if (model.getLists().size() > 0) {
            adapter.addData(model.getLists());
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
            _binding.srlHouse.setCanLoadMore(true);
            _binding.srlHouse.onComplete();
        } else {
            adapter.loadMoreEnd();
            showToast("没有更多了");
        }
    }

    @Override
    public void onGetHouseRemove(String s) {
        showToast(s);
    }

    /**
     * Clears both the pull-to-refresh spinner and the blocking progress shown in initView.
     */
    @Override
    public void updateView() {
        super.updateView();
        if (_binding.srlHouse.isRefreshing()) {
            _binding.srlHouse.setRefreshing(false);
        }
        dismissLoadingProgress();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_message:
                // Chat needs both an app login and an IM status of 1; failing either opens the
                // phone login screen instead.
                if (APPApplication.getInstance().loginInfo == null) {
                    startActivity(LoginPhoneActivity.class, null);
                } else {
                    if (V2TIMManager.getInstance().getLoginStatus() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("chatType", 1);
                        // The chat peer id is broker_id, so this is empty if the broker info has
                        // not loaded yet.
                        bundle.putString("chatId", broker_id);
                        bundle.putString("chatName", broker_name);
                        TUICore.startActivity("TUIC2CChatActivity", bundle);
                    } else {
                        startActivity(LoginPhoneActivity.class, null);
                    }
                }
                break;
            case R.id.btn_phone:
                if (APPApplication.getInstance().loginInfo == null) {
                    showToast("未登录");
                    startActivity(LoginPhoneActivity.class, null);
                } else {
                    // Only with CALL_PHONE already granted is the confirm dialog shown; otherwise
                    // the permission is requested with request code 51 and the user must tap
                    // again.
                    if (EasyPermissions.hasPermissions(getActivity(),
                            Manifest.permission.CALL_PHONE)) {
                        dialog.setTitle("提示")
                                .setMessage("是否要拨打" + mobile + "？")
                                .setSingle(false)
                                .setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Intent intent = new Intent();
                                        // ACTION_DIAL opens the dialer prefilled with the number
                                        // rather than placing the call directly.
                                        intent.setAction(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse("tel:" + mobile));
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onNegtiveClick() {
                                        dialog.dismiss();
                                    }
                                }).show();

                    } else {
                        EasyPermissions.requestPermissions(this,
                                "您没有开启应用对手机的拨号权限", 51,
                                Manifest.permission.CALL_PHONE);
                    }
                }
                break;
            case R.id.ll_rent:
                // Switches to mode "3" and restyles the tabs (dark text and indicator on the
                // selected one, grey on the other), then reloads from page 1.
                types="3";
                _binding.tvSecond.setTextColor(0xff999999);
                _binding.ivSecond.setVisibility(View.GONE);
                _binding.tvRent.setTextColor(0xff333333);
                _binding.ivRent.setVisibility(View.VISIBLE);
                getHouseList(types, 1);
                break;
            case R.id.ll_second:
                // Mirror of the ll_rent case: mode "1", tab styles swapped, reload from page 1.
                types="1";
                _binding.tvSecond.setTextColor(0xff333333);
                _binding.ivSecond.setVisibility(View.VISIBLE);
                _binding.tvRent.setTextColor(0xff999999);
                _binding.ivRent.setVisibility(View.GONE);
                getHouseList(types, 1);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
