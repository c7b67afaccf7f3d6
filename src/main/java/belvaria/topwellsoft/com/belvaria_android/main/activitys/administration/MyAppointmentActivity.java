/*
 * Shows the user's viewing appointments in a paged, pull-to-refresh list filtered by one of three
 * house-type tabs. Each row can cancel its appointment, open the evaluation screen, start a chat
 * or dial the broker. The page and house_type fields are shared by tab clicks, refresh, load-more
 * and the empty-state button. Switching tabs or refreshing resets page to 1 and reloads, while
 * load-more increments page and appends. The presenter reports back through onGetHouseSuccess,
 * onAddHouseSuccess and onDelSuccess. Cancelling saves the row index in position so that
 * onDelSuccess can remove that row, and updateView ends any refresh or loading indicator.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.administration;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityMyappointmentBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.IncludeActivityTitlebarBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.administration.adapter.MyAppointmentAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.chat.ChatListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.RentActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.administration.MyAppointmentContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.administration.MyAppointmentInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.administration.MyAppointmentPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

import pub.devrel.easypermissions.EasyPermissions;

public class MyAppointmentActivity extends BaseActivity<ActivityMyappointmentBinding, MyAppointmentContact.Presenter>
        implements MyAppointmentContact.View, RecyclerRefreshLayout.SuperRefreshLayoutListener, View.OnClickListener {

    /**
     * Current page of the list; it is reset to 1 on tab switch and refresh and incremented by
     * load-more.
     */
    private int page = 1;
    /**
     * Selected tab, one of "1", "10" or "40", set in onClick; btnGo also reads it to choose which
     * listing screen to open.
     */
    private String house_type = "1";
    private MyAppointmentAdapter adapter;
    /**
     * Adapter index of the appointment whose cancellation was last confirmed; onDelSuccess removes
     * this row.
     */
    private int position;
    private IncludeActivityTitlebarBinding titlebarBinding;


    @Override
    protected ActivityMyappointmentBinding getViewBinding() {
        return ActivityMyappointmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public MyAppointmentContact.Presenter getPresenter() {
        return new MyAppointmentPresenterImpl(new MyAppointmentInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        // The title bar is an included layout, so it is bound from the activity root to reach its
        // views.
        titlebarBinding = IncludeActivityTitlebarBinding.bind(_binding.getRoot());
        titlebarBinding.tvTitle.setText("我的预约");

        // A one-column grid acts as a vertical list, and all four item spacings are 0 dp.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        _binding.recyclerView.setLayoutManager(manager);
        HashMap<String, Integer> spaceMap = new HashMap<>();
        spaceMap.put("left_decoration", DensityUtil.dip2px(this, 0));
        spaceMap.put("right_decoration", DensityUtil.dip2px(this, 0));
        spaceMap.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        spaceMap.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceMap));
        adapter = new MyAppointmentAdapter(this);
        _binding.recyclerView.setAdapter(adapter);
        // The first load uses page 1 and the first tab, matching the field defaults.
        showLoadingProgress();
        presenter.getMyYuyueList(page, house_type);
        adapter.setOnTypeClickListener(new MyAppointmentAdapter.OnTypeClickListener() {
            @Override
            public void onTypeClick(int pos, String type) {
                // type selects the action: "1" cancels the appointment after confirmation, "2"
                // opens EvaluateActivity, and any other value starts a chat.
                HouseModel model = (HouseModel) adapter.getItem(pos);
                if (type.equals("1")) {//取消预约
                    dialog.setTitle("取消预约")
                            .setMessage("您确定要取消您的看房预约吗？")
                            .setSingle(false).setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            // Saved before the request so that onDelSuccess knows which row to
                            // drop once the server confirms.
                            position = pos;
                            presenter.getDelMyYY(model.getId());
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegtiveClick() {
                            dialog.dismiss();
                        }
                    }).show();
                } else if (type.equals("2")) {//评价
                    // EvaluateActivity reads these two keys from its intentData to load the broker
                    // and submit the comment.
                    Map<String, Object> map = new HashMap<>();
                    map.put("broker_id", model.getBroker_id());
                    map.put("house_id", model.getHouse_id());
                    startActivityAfterLogin(EvaluateActivity.class, map);

                } else {//聊一聊
                    // 1: IM logged in
                    if (V2TIMManager.getInstance().getLoginStatus() == 1) {
                        // Opens the chat screen with the broker's id and real name; without an IM
                        // login the user is sent to phone login instead.
                        Bundle bundle = new Bundle();
                        bundle.putInt("chatType", 1);
                        bundle.putString("chatId", model.getBroker_id());
                        bundle.putString("chatName", model.getRealname());
                        TUICore.startActivity("TUIC2CChatActivity", bundle);
                    } else {
                        startActivity(LoginPhoneActivity.class, null);
                    }
                }
            }
        });

        adapter.setOnCallClickListener(new MyAppointmentAdapter.OnCallClickListener() {
            @Override
            public void onCallClick(int pos, String phone) {
                // The dial prompt appears only when CALL_PHONE is already granted; otherwise the
                // permission is requested with request code 51 and no prompt is shown on this tap.
                if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CALL_PHONE)) {
                    dialog.setTitle("提示")
                            .setMessage("是否要拨打" + phone + "？")
                            .setSingle(false).setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_DIAL);
                            // ACTION_DIAL with a tel: URI opens the dialer with the number filled
                            // in; it does not place the call itself.
                            intent.setData(Uri.parse("tel:" + phone));
                            startActivity(intent);
                        }

                        @Override
                        public void onNegtiveClick() {
                            dialog.dismiss();
                        }
                    }).show();
                } else {
                    EasyPermissions.requestPermissions(MyAppointmentActivity.this,
                            "您没有开启应用对手机的拨号权限", 51, Manifest.permission.CALL_PHONE);
                }
            }
        });

        titlebarBinding.llBack.setOnClickListener(view -> {
            finishAct();
        });

        titlebarBinding.ivMessage.setOnClickListener(view -> {
            showToast("暂未登录，请先登录");
            // Opens the chat list through the login-guarded start method.
            startActivityForResultAfterLogin(ChatListActivity.class, null);
        });

        _binding.btnGo.setOnClickListener(view -> {
            // Opens the listing for the current tab: "1" goes to SecondActivity, "10" to
            // RentActivity, and any other value, which is "40" from onClick, to NewActivity.
            if (house_type.equals("1")) {
                startActivity(SecondActivity.class, null);
            } else if (house_type.equals("10")) {
                startActivity(RentActivity.class, null);
            } else {
                startActivity(NewActivity.class, null);
            }
        });
    }

    @Override
    public void onViewClicked() {
        // Tab taps are routed to onClick below.
        _binding.tvSec.setOnClickListener(this);
        _binding.tvRent.setOnClickListener(this);
        _binding.tvNew.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each tab sets house_type, colours itself blue and the other two grey, and reloads.
        // Writing page = 1 inside the call both resets the field and passes 1.
        switch (view.getId()) {
            case R.id.tv_sec:
                house_type = "1";
                _binding.tvSec.setTextColor(Color.rgb(0, 159, 222));
                _binding.tvRent.setTextColor(Color.rgb(153, 153, 153));
                _binding.tvNew.setTextColor(Color.rgb(153, 153, 153));
                showLoadingProgress();
                presenter.getMyYuyueList(page = 1, house_type);
                break;
            case R.id.tv_rent:
                house_type = "10";
                _binding.tvSec.setTextColor(Color.rgb(153, 153, 153));
                _binding.tvRent.setTextColor(Color.rgb(0, 159, 222));
                _binding.tvNew.setTextColor(Color.rgb(153, 153, 153));
                showLoadingProgress();
                presenter.getMyYuyueList(page = 1, house_type);
                break;
            case R.id.tv_new:
                house_type = "40";
                _binding.tvSec.setTextColor(Color.rgb(153, 153, 153));
                _binding.tvRent.setTextColor(Color.rgb(153, 153, 153));
                _binding.tvNew.setTextColor(Color.rgb(0, 159, 222));
                showLoadingProgress();
                presenter.getMyYuyueList(page = 1, house_type);
                break;
        }
    }

    @Override
    public void onGetHouseSuccess(HouseListModel model) {
        // A null or empty list swaps the list for the no-data view. Otherwise the rows are
        // replaced rather than appended, and load-more is enabled again.
        if (model.getLists() != null && model.getLists().size() > 0) {
            _binding.srlValue.setVisibility(View.VISIBLE);
            _binding.llNodata.setVisibility(View.GONE);
            adapter.setDatas(model.getLists());
            adapter.notifyDataSetChanged();
            _binding.srlValue.setCanLoadMore(true);
            _binding.srlValue.onComplete();
        } else {
            _binding.srlValue.setVisibility(View.GONE);
            _binding.llNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAddHouseSuccess(HouseListModel model) {
        // Appends a further page to the existing rows; a null model leaves the list unchanged.
        if (model != null) {
            adapter.addDatas(model.getLists());
            adapter.notifyDataSetChanged();
            _binding.srlValue.setCanLoadMore(true);
            _binding.srlValue.onComplete();
        }
    }

    @Override
    public void onDelSuccess(String message) {
        showToast(message);
        // Removes the row saved in position when cancellation was confirmed; notifyDataSetChanged
        // then rebinds every row so that later positions stay correct.
        adapter.deleteData(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshing(int range) {
        // Pull-to-refresh starts over at page 1 for the current tab.
        page = 1;
        _binding.srlValue.setRefreshing(true);
        presenter.getMyYuyueList(page, house_type);
    }

    @Override
    public void onLoadMore() {
        // Requests the next page for the current tab; for example, after pages 1 and 2 have
        // loaded, this asks for 3.
        page += 1;
        presenter.getMyYuyueList(page, house_type);

    }

    @Override
    public void onScrollToBottom() {

    }

    @Override
    public void setSwipeRefresh() {
        // Configures the refresh indicator; the later setColorSchemeResources call replaces the
        // single colour set here.
        _binding.srlValue.setColorSchemeColors(0xff555555);
        _binding.srlValue.setDistanceToTriggerSync(300);//手指离开底部达到这个距离就刷新
        _binding.srlValue.setProgressBackgroundColorSchemeColor(Color.WHITE);
        _binding.srlValue.setColorSchemeResources(
                android.R.color.holo_orange_dark,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        _binding.srlValue.setSize(SwipeRefreshLayout.DEFAULT);
        _binding.srlValue.setProgressViewOffset(true, -20, 100);
        // Registers this activity so that the layout calls onRefreshing and onLoadMore.
        _binding.srlValue.setSuperRefreshLayoutListener(this);
    }

    @Override
    public void updateView() {
        super.updateView();
        // Stops the pull-to-refresh spinner if it is running, then hides the loading dialog shown
        // before the first load and tab loads.
        if (_binding.srlValue.isRefreshing()) {
            _binding.srlValue.setRefreshing(false);
        }
        dismissLoadingProgress();
    }

}
