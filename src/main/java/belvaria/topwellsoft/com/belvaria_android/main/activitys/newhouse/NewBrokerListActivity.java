/*
 * Lists the property consultants for one estate, page by page through the presenter, and lets the
 * user phone or chat with each one. initView reads borough_id and an optional chat payload from
 * intentData, requests page 1, then builds the list and its adapter. Pull-to-refresh resets the
 * page to 1 and load-more increments it; both re-request with the same borough_id.
 * onGetBrokerSuccess replaces the list and onAddBrokerSuccess appends to it. The call button asks
 * for confirmation and opens the dialer, and the message button opens a one-to-one Tencent IM
 * chat, or the login screen when IM is not logged in.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;

import java.util.HashMap;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityNewTypelistBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter.NewBrokerAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NewBrokerListContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse.NewBrokerListInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse.NewBrokerListPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.BrokerInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewBrokerListModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 置业顾问列表页
 */
public class NewBrokerListActivity extends BaseToolbarActivity<ActivityNewTypelistBinding, NewBrokerListContact.Presenter> implements NewBrokerListContact.View, RecyclerRefreshLayout.SuperRefreshLayoutListener {
    private NewBrokerAdapter adapter;

    /**
     * Estate id sent with every list request; initView overwrites the empty default with the
     * intent value, which is null if the intent has none.
     */
    private String borough_id = "";
    private int page = 1;

    //腾讯聊天自定义消息数据
    private CustomMessage messageData;

    @Override
    protected ActivityNewTypelistBinding getViewBinding() {
        return ActivityNewTypelistBinding.inflate(getLayoutInflater());
    }

    @Override
    public NewBrokerListContact.Presenter getPresenter() {
        return new NewBrokerListPresenterImpl(new NewBrokerListInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        // Both values come from the launching intent; messageData is later attached to any chat
        // opened from this list.
        messageData = (CustomMessage) intentData.get("messageData");
        borough_id = (String) intentData.get("borough_id");
        showLoadingProgress();
        presenter.getGuwenList(page, borough_id);
        //设置列表样式
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        _binding.rlValue.setLayoutManager(manager);
        HashMap<String, Integer> map = new HashMap<>();
        // All four margins are zero dp, so list rows sit directly against each other and the
        // edges.
        map.put("left_decoration", DensityUtil.dip2px(this, 0));
        map.put("right_decoration", DensityUtil.dip2px(this, 0));
        map.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        map.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.rlValue.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));

        //设置列表适配器
        adapter = new NewBrokerAdapter(this);
        _binding.rlValue.setAdapter(adapter);

        adapter.setOnCallClickListener(new NewBrokerAdapter.OnCallClickListener() {
            @Override
            public void onCallClick(int p) {
                // A null row model leads to the "no broker info" toast instead of a call.
                final BrokerInfoModel model = (BrokerInfoModel) adapter.getItem(p);

                if (model != null) {
                    // With CALL_PHONE granted, a confirmation dialog shows the number, and
                    // confirming starts ACTION_DIAL with a tel: URI, which opens the dialer
                    // prefilled with the number. Without the permission, EasyPermissions requests
                    // it with request code 0x33, and this tap shows no dialog.
                    if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CALL_PHONE)) {
                        //有权限，直接拨打电话
                        dialog.setTitle("提示").setMessage("是否要拨打" + model.getMobile() + "？").setSingle(false).setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + model.getMobile()));//需要拨打的号码
                                startActivity(intent);
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        }).show();
                    } else {
                        //没有权限，提醒并申请权限
                        EasyPermissions.requestPermissions(NewBrokerListActivity.this, "您没有开启应用对手机的拨号权限", 0x33, Manifest.permission.CALL_PHONE);
                    }
                } else {
                    showToast("暂无经纪人信息");
                }
            }
        });
        //调用腾讯的发信息接口
        adapter.setOnMsgClickListener(new NewBrokerAdapter.OnMsgClickListener() {
            @Override
            public void onMsgClick(int p) {
                final BrokerInfoModel model = (BrokerInfoModel) adapter.getItem(p);

                // Chat is offered only while the IM SDK reports a logged-in state; otherwise the
                // phone login screen opens. The null-model check applies only inside the logged-in
                // branch.
                if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
                    if (model == null) {
                        showToast("暂无经纪人信息");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The chat screen is opened by its registered name through TUICore; chatType 1
                    // is a one-to-one chat keyed by the broker id and titled with the broker's
                    // real name, and data carries the optional message from the intent, which may
                    // be null.
                    bundle.putInt("chatType", 1); //会话类型：单聊
                    bundle.putString("chatId", model.getBroker_id());//用户ID
                    bundle.putString("chatName", model.getRealname());//用户昵称
                    bundle.putSerializable("data", messageData);//附带的自定义消息
                    TUICore.startActivity("TUIC2CChatActivity", bundle);
                } else {
                    startActivity(LoginPhoneActivity.class, null);
                }
            }
        });
    }

    /**
     * 设置刷新
     */
    @Override
    public void setSwipeRefresh() {
        _binding.srlValue.setColorSchemeColors(0xff555555);
        _binding.srlValue.setDistanceToTriggerSync(300);// 手指下拉多长距离释放后开始刷新
        _binding.srlValue.setProgressBackgroundColorSchemeColor(0xffffffff);
        _binding.srlValue.setColorSchemeResources(android.R.color.holo_orange_dark, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        _binding.srlValue.setSize(1);// 刷新块的显示样式（默认大小）
        _binding.srlValue.setProgressViewOffset(true, -20, 100);// 设置刷新的位置
        _binding.srlValue.setSuperRefreshLayoutListener(this);// 设置刷新事件监听
    }


    @Override
    public void onGetBrokerSuccess(NewBrokerListModel model) {
        if (model != null) {
            // Replaces the list with the response, re-enables load-more and ends the pending load.
            adapter.setDatas(model.getLists());
            adapter.notifyDataSetChanged();
            _binding.srlValue.setCanLoadMore(true);//加载
            _binding.srlValue.onComplete();//完成
        }
    }

    @Override
    public void onAddBrokerSuccess(NewBrokerListModel model) {
        if (model != null) {
            // Appends the next page below the rows already loaded.
            adapter.addDatas(model.getLists());
            adapter.notifyDataSetChanged();
            _binding.srlValue.setCanLoadMore(true);//加载
            _binding.srlValue.onComplete();//完成
        }
    }

    @Override
    public void onRefreshing(final int id) {
        // Refresh starts over from page 1 for the same estate and shows the spinner until
        // updateView clears it.
        page = 1;
        _binding.srlValue.setRefreshing(true);

        presenter.getGuwenList(page, borough_id);
    }

    @Override
    public void onScrollToBottom() {
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so the first load-more asks for page 2.
        page++;
        presenter.getGuwenList(page, borough_id);
    }

    @Override
    public void updateView() {
        super.updateView();
        // Stops the refresh spinner if one is running and closes the loading dialog shown in
        // initView.
        if (_binding.srlValue.isRefreshing()) {
            _binding.srlValue.setRefreshing(false);
        }
        dismissLoadingProgress();
    }

    /**
     * No view clicks are handled here; the row buttons use the adapter listeners set in initView.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    protected String getBarTitleText() {
        return "置业顾问";
    }
}
