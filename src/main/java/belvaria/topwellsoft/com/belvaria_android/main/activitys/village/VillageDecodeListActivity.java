/*
 * Lists a community's interpretation entries with pull-to-refresh and paging. initView reads
 * borough_id from intentData, requests page 1 and wires the adapter's two row actions. Pulling
 * down resets page to 1 and loading more increments it, and both go through the same presenter
 * request. onGetVillageDecodeSuccess replaces the adapter's rows, onAddVillageDecodeSuccess
 * appends to them, and updateView stops the refresh spinner and the loading dialog. Row actions
 * open the same-house screen for a broker, or open a one-to-one chat, falling back to phone login
 * when the IM SDK has no logged-in session.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.village;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityVillageDetaildecodeBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.VillageDecodeAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.village.VillageDecodeListContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.village.VillageDecodeListInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.village.VillageDecodeListPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.VillageDetailDecodeModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class VillageDecodeListActivity extends BaseToolbarActivity<ActivityVillageDetaildecodeBinding,
        VillageDecodeListContact.Presenter>
        implements VillageDecodeListContact.View,RecyclerRefreshLayout.SuperRefreshLayoutListener {
    @Override
    public ActivityVillageDetaildecodeBinding getViewBinding() {
        return ActivityVillageDetaildecodeBinding.inflate(getLayoutInflater());
    }
    private String borough_id = "";// 小区ID
    private String token = "";// token
    /**
     * Page number sent with every list request; onRefreshing resets it to 1 and onLoadMore
     * increments it.
     */
    private int page = 1;
    private VillageDecodeAdapter adapter;// 解读adapter
    private CustomMessage data = null;// 聊天

    @Override
    public VillageDecodeListContact.Presenter getPresenter() {
        return new VillageDecodeListPresenterImpl(new VillageDecodeListInteractorImpl());
    }
    @Override
    public void initView() {
        super.initView();
        borough_id = (String) intentData.get("borough_id");
        data = (CustomMessage)intentData.get("Data");
        showLoadingProgress();
        presenter.getJieduList(page,borough_id);// 获取解读列表

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;//可以滚动
            }
        };
        layoutManager.setOrientation(OrientationHelper.VERTICAL);//设置为垂直布局，这也是默认的
        _binding.recyclerView.setLayoutManager(layoutManager);
        // All four sides get 0 dp, so the decoration adds no spacing between rows; change these
        // values to add gaps.
        HashMap<String,Integer> values = new HashMap<>();
        values.put("left_decoration", DensityUtil.dip2px(this, 0));
        values.put("right_decoration",DensityUtil.dip2px(this, 0));
        values.put("bottom_decoration",DensityUtil.dip2px(this, 0));
        values.put("top_decoration",DensityUtil.dip2px(this, 0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(values));
        adapter = new VillageDecodeAdapter(this,"2");
        _binding.recyclerView.setAdapter(adapter);
        adapter.setOnSameHouseMoreClickListener(new VillageDecodeAdapter.OnSameHouseClickListener() {
            @Override
            public void onSameHouseClick(String broker_id) {
                // SecondActivity receives both the current community id and the tapped broker's
                // id.
                Map<String, Object> map = new HashMap<>();
                map.put("borough_id", borough_id);
                map.put("broker_id", broker_id);
                startActivity(SecondActivity.class, map);
            }
        });
        // 聊天点击
        adapter.setOnMsgMoreClickListener(new VillageDecodeAdapter.OnMsgMoreClickListener() {
            @Override
            public void onMsgMoreClick(String id, String nickname, String avatar_url) {
                // A chat opens only while the IM SDK reports a logged-in session; otherwise the
                // user is sent to phone login and the tap is not retried afterwards.
                if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
                    // 已经登录腾讯云通讯
                    Bundle bundle = new Bundle();
                    // A one-to-one conversation keyed by the tapped user's id and titled with
                    // their nickname.
                    bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C);
                    bundle.putString("chatId", id);
                    bundle.putString("chatName", nickname);

                    // The chat screen is started by its registered name through TUICore, so no
                    // activity class is referenced here.
                    TUICore.startActivity("TUIC2CChatActivity", bundle);
                }else {
                    startActivity(LoginPhoneActivity.class,null);
                }
            }
        });
    }
    @Override
    public void setSwipeRefresh() {
        // These grey spinner colours are replaced by the four resource colours set below, since
        // both calls set the same colour list.
        _binding.srlHouse.setColorSchemeColors(0xff555555);
        // A pull of 300 pixels is needed before a refresh starts.
        _binding.srlHouse.setDistanceToTriggerSync(300);
        _binding.srlHouse.setProgressBackgroundColorSchemeColor
                (android.graphics.Color.WHITE);
        _binding.srlHouse.setColorSchemeResources
                (android.R.color.holo_orange_dark, android.R.color.holo_green_light,
                        android.R.color.holo_orange_light, android.R.color.holo_red_light);
        _binding.srlHouse.setSize(SwipeRefreshLayout.DEFAULT);
        // The spinner scales in while moving from 20 pixels above the top to 100 pixels below it.
        _binding.srlHouse.setProgressViewOffset(true, -20, 100);
        _binding.srlHouse.setSuperRefreshLayoutListener(this);
    }
    @Override
    public void onGetVillageDecodeSuccess(VillageDetailDecodeModel response) {
        // A null response leaves the rows, the load-more flag and the refresh state as they were.
        if (response != null) {
            adapter.setDatas(response.getLists());
            adapter.notifyDataSetChanged();

            _binding.srlHouse.setCanLoadMore(true);// 刷新数据后重新设置可以加载更多
            _binding.srlHouse.onComplete();// 获取数据成功后停止刷新
        }
    }
    @Override
    public void onAddVillageDecodeSuccess(VillageDetailDecodeModel response) {
        if (response != null) {
            // Adds the next page after the rows already shown, where setDatas replaces them.
            adapter.addDatas(response.getLists());
            adapter.notifyDataSetChanged();

            _binding.srlHouse.setCanLoadMore(true);// 刷新数据后重新设置可以加载更多
            _binding.srlHouse.onComplete();// 获取数据成功后停止加载更多
        }
    }
    @Override
    public void updateView() {
        super.updateView();
        // Stops the pull-down spinner if a refresh is still showing, then hides the loading dialog
        // shown in initView.
        if (_binding.srlHouse.isRefreshing()) {
            _binding.srlHouse.setRefreshing(false);
        }
        dismissLoadingProgress();
    }
    @Override
    public void onRefreshing(int i) {
        // Paging restarts from the first page after a refresh; for example, after two load-mores
        // page is 3 and becomes 1 here.
        page = 1;
        _binding.srlHouse.setRefreshing(true);
        presenter.getJieduList(page,borough_id);// 获取解读列表
    }

    // implement OnClickListener to listen click event
    @Override
    public void onClick(View v) {
    }
    @Override
    protected String getBarTitleText() {
        return "小区解读";
    }

    @Override
    public void onScrollToBottom() {

    }

    @Override
    public void onLoadMore() {
        // The page is incremented before the request, so the first load-more after a refresh asks
        // for page 2, using the same call a refresh uses.
        page++;
        presenter.getJieduList(page,borough_id);// 获取解读列表
    }
}
