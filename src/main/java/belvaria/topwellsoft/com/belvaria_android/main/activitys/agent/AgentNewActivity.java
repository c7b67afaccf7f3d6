/*
 * Shows a filterable, searchable list of agents below a grid of agents from the presenter's
 * getStartAgent call, and routes taps to the agent detail screen or a one-to-one chat. The
 * activity builds a drop-down menu whose panels are an area picker and a sort picker. The list
 * body is an AgentListView that shares this activity's presenter. Search text, area choice and
 * sort choice are kept in fields, and a change to any of them re-runs SearchAgent from page 1, so
 * the presenter gets the full current filter set each time. Presenter callbacks then fill the
 * filter panels, the list and the grid, and updateView ends the loading state opened in initView.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.agent;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityAgentnewListBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.adapter.AgentStartAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.view.AgentListView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.chat.ChatListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.agent.AgentNewContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.agent.AgentNewInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.agent.AgentNewPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.AgentNewListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SortModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.AreaNotitleFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropDownMenu;
import belvaria.topwellsoft.com.belvaria_android.util.view.SortFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class AgentNewActivity extends BaseActivity<ActivityAgentnewListBinding, AgentNewContact.Presenter>
        implements AgentNewContact.View, DropDownMenu.OnTabChangeListener, AreaNotitleFilterView.OnConfirmListener, SortFilterView.OnConfirmListener {

    /**
     * Tab titles in display order; index 0 is the area tab, whose title onAreaConfirmClick
     * replaces with the chosen sub-area or restores to this same text.
     */
    private String headers[] = {"区域", "类型"};
    /**
     * Filled in initView in the same order as headers: area panel first, sort panel second.
     */
    private List<View> popupViews = new ArrayList<>();
    private AreaNotitleFilterView areaView;
    private SortFilterView sortView;
    private AgentListView contentView;
    /**
     * Current search text, updated on every edit of tvSearch and sent as the keyword to
     * getBrokerList; empty while nothing is typed.
     */
    private String q = "";// 搜索
    // 主页信息相关
    private AgentStartAdapter startAdapter;
    /**
     * Only the first search in initView reads this field; later searches from typing or filters
     * pass 1 directly.
     */
    private int page = 1;
    /**
     * Two-level area selection from the area panel; null until confirmed, and sent to the search
     * as an empty string while null.
     */
    private DropdownItemObject first, second;
    /**
     * Chosen sort option; null means no sort, sent as an empty string.
     */
    private SortModel.Child sortModel;

    @Override
    public ActivityAgentnewListBinding getViewBinding() {
        return ActivityAgentnewListBinding.inflate(getLayoutInflater());
    }

    @Override
    public AgentNewContact.Presenter getPresenter() {
        return new AgentNewPresenterImpl(new AgentNewInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        areaView = new AreaNotitleFilterView(this, this);
        sortView = new SortFilterView(this, this);
        popupViews.add(areaView);
        popupViews.add(sortView);
        // The list body is handed the same presenter instance this activity uses.
        contentView = new AgentListView(this, presenter);
        // 数据初始化
        _binding.ddmFilter.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        _binding.ddmFilter.setOnTabChangeListener(this);


        // The grid of agents from getStartAgent lays them out in four columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        _binding.recyclerView.setLayoutManager(layoutManager);
        HashMap<String, Integer> spacesValues = new HashMap<>();
        spacesValues.put("left_decoration", DensityUtil.dip2px(this, 0));
        spacesValues.put("right_decoration", DensityUtil.dip2px(this, 0));
        spacesValues.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        spacesValues.put("top_decoration", DensityUtil.dip2px(this, 0));
        startAdapter = new AgentStartAdapter(this);
        _binding.recyclerView.setAdapter(startAdapter);
        // Tapping a grid agent opens the detail screen keyed by its broker id, the same extra that
        // onItemClick sends.
        startAdapter.setOnItemClickListener(new AgentStartAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                AgentNewListModel dataItem = (AgentNewListModel) startAdapter.getItem(position);
                Intent intent = new Intent();
                intent.setClass(AgentNewActivity.this, AgentInfoActivity.class);
                intent.putExtra("account", dataItem.getBroker_id());
                startActivity(intent);
            }
        });
        // The grid's message button goes through the presenter rather than opening a chat
        // directly.
        startAdapter.setOnMsgClickListener(new AgentStartAdapter.OnMsgClickListener() {
            @Override
            public void onMsgClick(int position) {
                AgentNewListModel dataItem = (AgentNewListModel) startAdapter.getItem(position);
                presenter.onMsgClick(dataItem);
            }
        });
        _binding.tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit restarts the search at page 1 with the new text, so typing sends one
            // request per change.
            @Override
            public void afterTextChanged(Editable s) {
                q = s.toString();
                SearchAgent(1);

            }
        });
        // The spinner shown here is dismissed in updateView; two requests start together, the
        // filtered list and the grid's agents.
        showLoadingProgress();
        SearchAgent(page);
        presenter.getStartAgent();

        _binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _binding.ivGomessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityAfterLogin(ChatListActivity.class, null);
            }
        });
        _binding.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AgentStartActivity.class, null);
            }
        });
    }
    @Override
    public void SearchAgent(int page){
        presenter.getBrokerList(page, q, first == null ? "": first.getValue(),
                second == null ? "": second.getValue(), sortModel == null ? "":sortModel.getValue());
    }
    @Override
    public void onItemClick(AgentNewListModel dataItem) {
        Intent intent = new Intent();
        intent.setClass(this, AgentInfoActivity.class);
        intent.putExtra("account", dataItem.getBroker_id());
        startActivity(intent);
    }

    @Override
    public void onGetStartAgent(ArrayList<AgentNewListModel> list) {
        // A null or empty result hides the whole grid section instead of showing an empty grid; a
        // non-empty one replaces the adapter's data.
        if (list != null && list.size() > 0) {
            startAdapter.setDatas(list);
            startAdapter.notifyDataSetChanged();
        } else {
            _binding.llStart.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDDMTabChange(int tabPosition) {
        // Only the area tab (index 0) syncs its panel: with both levels chosen the panel re-shows
        // them, and if either level is missing the panel is reset.
        if(tabPosition ==0){
            if(first == null || second == null){
                areaView.resetSelected();
            }else{
                areaView.setSelected(first, second);
            }

        }
    }

    @Override
    public void onGetAreaModelSuccess(AreaModel areaModel, ArrayList<SortModel.Child> sortModel) {
        // Both filter panels are filled from this one callback, the area data and the sort options
        // together.
        areaView.addData(areaModel);
        sortView.addData(sortModel);
    }

    @Override
    public void onGetAgentSuccess(ArrayList<AgentNewListModel> model) {
        // setData replaces the list body, while onAddAgentSuccess below appends to it.
        contentView.setData(model);
    }


    @Override
    public void onAddAgentSuccess(ArrayList<AgentNewListModel> model) {
        contentView.addData(model);
    }

    @Override
    public void onMsgClick(AgentNewListModel dataItem) {
        // Chat needs two checks, an app login (loginInfo set) and the IM SDK reporting
        // V2TIM_STATUS_LOGINED; failing either sends the user to phone login. On success the chat
        // screen is started by name with chatType 1, the broker id as chatId and the real name as
        // chatName.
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

    @Override
    public void onSortConfirmClick(SortModel.Child sortModel) {
        // Stores the sort, closes the menu, shows its title on the tab and restarts the search
        // from page 1.
        this.sortModel = sortModel;
        _binding.ddmFilter.closeMenu();
        _binding.ddmFilter.setTabText(sortModel.getTitle(), 2);
        SearchAgent(1);
    }

    @Override
    public void onAreaConfirmClick(DropdownItemObject first, DropdownItemObject second) {
        this.first = first;
        this.second = second;
        _binding.ddmFilter.closeMenu();
        // Both null means the area was cleared, so the tab goes back to its default title;
        // otherwise the tab shows the second-level text.
        if (first == null && second == null){
            _binding.ddmFilter.resetTabText("区域", 0);
        }else{
            _binding.ddmFilter.setTabText(second.getText(), 0);
        }
        SearchAgent(1);
    }

    @Override
    public void updateView() {
        // Lets the list view finish its own update, then dismisses the spinner opened in initView.
        super.updateView();
        contentView.updateView();
        dismissLoadingProgress();
    }
}
