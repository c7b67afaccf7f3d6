/*
 * Shows an agent list page by page with pull-to-refresh and load-more, and opens an agent's detail
 * screen or chat on tap. The page field is the paging cursor: initView requests page 1,
 * onRefreshing resets it to 1 and onLoadMore advances it before each request. Results come back
 * through onGetStartAgent, which replaces the adapter's rows, or onAddStartAgent, which appends
 * them and turns load-more off once a page comes back empty. updateView stops the refresh spinner
 * and the loading dialog after a request.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.agent;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.HashMap;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityAgentStartBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.adapter.AgentListAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.agent.AgentStartContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.agent.AgentStartInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.agent.AgentStartPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.AgentNewListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.AgentNewModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class AgentStartActivity extends BaseActivity<ActivityAgentStartBinding, AgentStartContact.Presenter> implements AgentStartContact.View, RecyclerRefreshLayout.SuperRefreshLayoutListener, AgentListAdapter.OnItemClickListener, AgentListAdapter.OnMsgClickListener {

    /**
     * Page to request next; 1 means the list starts over.
     */
    private int page = 1;
    private AgentListAdapter adapter;

    @Override
    public ActivityAgentStartBinding getViewBinding() {
        return ActivityAgentStartBinding.inflate(getLayoutInflater());
    }

    @Override
    public AgentStartContact.Presenter getPresenter() {
        return new AgentStartPresenterImpl(new AgentStartInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        _binding.recyclerView.setLayoutManager(manager);
        // All four gaps are 0 dp, so the decoration adds no spacing around rows.
        HashMap<String, Integer> spacesValues = new HashMap<>();
        spacesValues.put("left_decoration", DensityUtil.dip2px(this, 0));
        spacesValues.put("right_decoration", DensityUtil.dip2px(this, 0));
        spacesValues.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        spacesValues.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spacesValues));
        adapter = new AgentListAdapter(this);
        // This activity is both click listener and message listener, so row taps land in
        // onItemClick and message taps in onMsgClick below.
        adapter.setOnItemClickListener(this);
        adapter.setOnMsgClickListener(this);
        _binding.recyclerView.setAdapter(adapter);
        presenter.getBrokerList(page);
        _binding.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });
    }

    @Override
    public void onRefreshing(int direction) {
        // Refresh starts over from page 1 and shows the spinner, which updateView turns off.
        page = 1;
        _binding.srlHouse.setRefreshing(true);
        presenter.getBrokerList(page);
    }

    @Override
    public void onLoadMore() {
        // page is advanced before the request, so it holds the number of the page being fetched;
        // after the first page it becomes 2.
        page++;
        presenter.getBrokerList(page);
    }

    @Override
    public void onScrollToBottom() {

    }

    @Override
    public void setSwipeRefresh() {
        // Styles the refresh control and registers this activity for its refresh and load-more
        // callbacks; the four-colour resource scheme is set after the single colour above.
        _binding.srlHouse.setColorSchemeColors(0xFF555555);
        _binding.srlHouse.setDistanceToTriggerSync(300);//设置手指在屏幕下拉多少距离开始刷新
        ///设置颜色
        _binding.srlHouse.setProgressBackgroundColorSchemeColor(Color.WHITE);
        //设置颜色变化的图案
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

    @Override
    public void onGetStartAgent(AgentNewModel model) {
        // A null or empty result leaves the current rows as they are and skips onComplete.
        if (model.getLists() != null && model.getLists().size() > 0) {
            adapter.setDatas(model.getLists());
            adapter.notifyDataSetChanged();
            // 刷新控件设置
            _binding.srlHouse.setCanLoadMore(true);
            _binding.srlHouse.onComplete();
        }
    }

    @Override
    public void onAddStartAgent(AgentNewModel model) {
        // A non-empty page is appended and load-more stays on; an empty page turns load-more off,
        // so paging stops at the first empty reply. Both branches call onComplete to end the
        // load-more state.
        if (model.getLists() != null && model.getLists().size() > 0) {
            adapter.addDatas(model.getLists());
            adapter.notifyDataSetChanged();
            // 刷新控件设置
            _binding.srlHouse.setCanLoadMore(true);
            _binding.srlHouse.onComplete();
        } else {
            _binding.srlHouse.setCanLoadMore(false);
            _binding.srlHouse.onComplete();
        }
    }

    @Override
    public void updateView() {
        super.updateView();
        // Clears the refresh spinner only when it is showing, then dismisses the loading dialog.
        if (_binding.srlHouse.isRefreshing()) {
            _binding.srlHouse.setRefreshing(false);
        }
        dismissLoadingProgress();
    }

    @Override
    public void onItemClick(int position, long id) {
        // Opens the detail screen with the row's broker id as the account extra.
        AgentNewListModel dataItem = (AgentNewListModel) adapter.getItem(position);
        Intent intent = new Intent();
        intent.setClass(this, AgentInfoActivity.class);
        intent.putExtra("account", dataItem.getBroker_id());
        startActivity(intent);
    }

    @Override
    public void onMsgClick(int position) {
        AgentNewListModel dataItem = (AgentNewListModel) adapter.getItem(position);
        // Chat opens only when both the app login and the IM SDK login are in place; otherwise the
        // user is sent to phone login. The chat screen is started by its registered name with
        // chatType 1, the broker id as chatId and the real name as chatName.
        if (APPApplication.getInstance().loginInfo != null) {
            if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
                Bundle bundle = new Bundle();
                bundle.putInt("chatType", 1);
                bundle.putString("chatId", dataItem.getBroker_id());
                bundle.putString("chatName", dataItem.getRealname());// 接收人名称
                TUICore.startActivity("TUIC2CChatActivity", bundle);
            } else {
                startActivity(LoginPhoneActivity.class, null);
            }
        } else {
            startActivity(LoginPhoneActivity.class, null);
        }
    }
}
