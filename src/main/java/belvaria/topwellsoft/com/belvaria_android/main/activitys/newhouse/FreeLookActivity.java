/*
 * Shows a paged list of free house-viewing events with a banner strip above it, fetching data
 * through the presenter and drawing the results in its callbacks. initView sets up the title bar,
 * builds a one-column list with spacing and hooks the sign-up button, then shows the loading
 * indicator and requests page 1. Pull-to-refresh resets the page counter to 1 and load-more
 * increments it; both call getLookList with the new value. onGetFreeLookSuccess replaces the list
 * and rebuilds the banner, onAddFreeLookSuccess appends items, and updateView stops both the
 * refresh spinner and the loading dialog.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityFreeLookBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.IncludeActivityTitlebarBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.chat.ChatListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter.FreeLookAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.SecondAdView;
import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.FreeLookContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse.FreeLookInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse.FreeLookPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.FreeLookListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FreeLookModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

/**
 * 免费看房活动列表页
 */
public class FreeLookActivity extends BaseActivity<ActivityFreeLookBinding, FreeLookContact.Presenter> implements FreeLookContact.View, RecyclerRefreshLayout.SuperRefreshLayoutListener {

    private FreeLookAdapter adapter;
    private IncludeActivityTitlebarBinding barBinding;
    private SecondAdView secondAdView;
    private List<String> adList = new ArrayList<>();
    /**
     * 1-based page number sent with every list request: set back to 1 by onRefreshing and raised
     * by one in onLoadMore.
     */
    private int page = 1;

    @Override
    protected ActivityFreeLookBinding getViewBinding() {
        return ActivityFreeLookBinding.inflate(getLayoutInflater());
    }

    @Override
    protected FreeLookContact.Presenter getPresenter() {
        return new FreeLookPresenterImpl(new FreeLookInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        //设置头部
        barBinding = IncludeActivityTitlebarBinding.bind(_binding.getRoot());
        barBinding.tvTitle.setText("免费看房");//设置头部标题
        barBinding.llBack.setOnClickListener(view -> finishAct());//左上角箭头点击事件
        barBinding.ivMessage.setOnClickListener(view -> startActivityAfterLogin(ChatListActivity.class, null));//右上角消息点击事件

        /**
         * 滚动列表
         */
        GridLayoutManager manager = new GridLayoutManager(this, 1);//用gridlayout实现
        _binding.recyclerView.setLayoutManager(manager);//设置列表控件
        // Item margins are given in dp and converted to pixels for the current screen density, so
        // spacing looks the same on different screens.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("left_decoration", DensityUtil.dip2px(this, 15));
        map.put("right_decoration", DensityUtil.dip2px(this, 15));
        map.put("bottom_decoration", DensityUtil.dip2px(this, 4));
        map.put("top_decoration", DensityUtil.dip2px(this, 4));

        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));//调整列表item布局

        adapter = new FreeLookAdapter(this);//可用泛型，适配器结构放在FreeLookAdapter里面
        _binding.recyclerView.setAdapter(adapter);//设置列表控件

        /**
         * 列表子项的报名点击事件
         */
        adapter.OnBaoMingClickListener(new FreeLookAdapter.OnBaoMingClickListener() {
            @Override
            public void onBaoMingClick(int position) {
                // The clicked row's data supplies the two ids the sign-up request needs.
                final FreeLookListModel item = (FreeLookListModel) adapter.getItem(position);//获取列表子项的数据
                // Sign-up needs a logged-in user; when loginInfo is null, no request is sent and
                // the presenter opens the phone login screen instead.
                if (APPApplication.getInstance().loginInfo != null) {
                    //传值，报名
                    showLoadingProgress();//启用loading效果
                    presenter.getLookBaoming(item.getBoro_id(), item.getHuodong_id());//启用presenter去获取接口信息
                } else {
                    presenter.toStartActivity(LoginPhoneActivity.class, null);//否则去登录
                }
            }
        });
        /**
         * 尝试获取列表数据
         */
        showLoadingProgress();//启用loading效果
        presenter.getLookList(page);//启用presenter去获取接口信息
    }


    @Override
    public void onGetFreeLookSuccess(FreeLookModel model) {
        // The banner is rebuilt from scratch on every full load: old views are removed, the static
        // gg_list is assigned before the view is built and filled, and adList is refilled with
        // only the adv_con text of each banner entry, in the same order.
        _binding.llAd.removeAllViews();
        SecondAdView.gg_list = model.getBanner();//传值给SecondAdView，接着显示banner滚动
        adList.clear();
        for (int i = 0; i < model.getBanner().size(); i++) {
            adList.add(model.getBanner().get(i).getAdv_con());
        }
        secondAdView = new SecondAdView(this, presenter);
        secondAdView.fillView(adList, _binding.llAd);

        if (model != null) {
            // Replaces the whole list, then re-enables load-more and ends the pending load state
            // so the next scroll to the end can request another page.
            adapter.setDatas(model.getLists());
            adapter.notifyDataSetChanged();
            _binding.srlValue.setCanLoadMore(true);//加载
            _binding.srlValue.onComplete();//完成

        }
    }

    @Override
    public void onAddFreeLookSuccess(FreeLookModel model) {
        if (model != null) {
            // Appends the new page after the items already shown rather than replacing them.
            adapter.addDatas(model.getLists());
            adapter.notifyDataSetChanged();
            _binding.srlValue.setCanLoadMore(true);//加载
            _binding.srlValue.onComplete();//完成
        }
    }

    @Override
    public void onRefreshing(final int id) {
        // Refresh starts over from page 1 and shows the spinner; updateView turns it off once the
        // response has been handled.
        page = 1;
        _binding.srlValue.setRefreshing(true);
        presenter.getLookList(page);
    }

    /**
     * Nothing happens here; paging goes through onLoadMore.
     */
    @Override
    public void onScrollToBottom() {
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so the first load-more asks for page 2.
        page++;
        presenter.getLookList(page);
    }

    @Override
    public void setSwipeRefresh() {
        _binding.srlValue.setColorSchemeColors(0xff555555);
        _binding.srlValue.setDistanceToTriggerSync(300);// 手指下拉多长距离释放后开始刷新
        _binding.srlValue.setProgressBackgroundColorSchemeColor(0xffffffff);
        _binding.srlValue.setColorSchemeResources(android.R.color.holo_orange_dark, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        _binding.srlValue.setSize(1);// 刷新块的显示样式（默认大小）
        _binding.srlValue.setProgressViewOffset(true, -20, 100);// 设置刷新的位置
        // Registers this activity so pulls and scrolls reach onRefreshing and onLoadMore.
        _binding.srlValue.setSuperRefreshLayoutListener(this);// 设置刷新事件监听
    }

    /**
     * 更新ui，返回消息处理
     */
    @Override
    public void updateView() {
        super.updateView();
        // Ends whatever indicator is running: the refresh spinner started in onRefreshing and the
        // loading dialog shown in initView or before a sign-up.
        if (_binding.srlValue.isRefreshing()) {
            _binding.srlValue.setRefreshing(false);
        }
        dismissLoadingProgress();//结束loading效果
    }


}
