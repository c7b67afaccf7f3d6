/*
 * Runs a second-hand house search screen with three lists: a history grid, a grid of query words
 * and a one-column list of typing suggestions. The launch extra "type" picks sell_type, which is
 * sent with every suggestion query. Typing non-empty text asks the presenter for tips;
 * onGetQueryTipsSuccess then swaps the main panel (llMainone) for the suggestion list, and
 * clearing the text swaps it back. A keyword from the keyboard, history, query words or
 * suggestions always goes to presenter.searchKey, and sendSearchBroadcast then opens
 * SearchSecHouseListActivity with it.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.dao.SearchHouseHistory;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivitySearchHouseBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.adapter.SearchAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.adapter.SearchListAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.search.SearchSecHouseContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.search.SearchSecHouseInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.search.SearchSecHousePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.SearchListModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

public class SearchSecHouseActivity extends BaseActivity<ActivitySearchHouseBinding, SearchSecHouseContact.Presenter> implements SearchSecHouseContact.View, View.OnClickListener {
    /**
     * Raw-typed adapters: the history grid holds SearchHouseHistory items, and the query-word grid
     * holds Strings.
     */
    private SearchAdapter searchHisAdapter, searchMoreAdapter;
    private SearchListAdapter searchlistadapter;
    /**
     * Starts empty, so the equals check in initView never meets null when no "type" extra is
     * passed.
     */
    private String type = "";
    /**
     * Set once in initView and sent with every queryTips call from the text watcher.
     */
    private String sell_type = "";
    @Override
    public ActivitySearchHouseBinding getViewBinding() {
        return ActivitySearchHouseBinding.inflate(getLayoutInflater());
    }

    @Override
    public SearchSecHouseContact.Presenter getPresenter() {
        return new SearchSecHousePresenterImpl(new SearchSecHouseInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        //取消按钮
        _binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });
        // Only a non-null "type" entry replaces the empty default.
        if (intentData != null) {
            if (intentData.get("type") != null) {
                type = (String) intentData.get("type");
            }
        }
        // Example: type "4" gives "p_sell", while "1", any other value or a missing extra gives
        // "sell".
        if (type.equals("4")) {
            sell_type = "p_sell";
        } else {
            sell_type = "sell";
        }
        // textWatcher is a field initialised when the object is constructed, so it is already
        // non-null here even though it is declared further down.
        _binding.etSearchKey.addTextChangedListener(textWatcher);
        //软件盘搜索按钮
        _binding.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() { //软键盘交互事件
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    // An empty field hides the keyboard without searching and returns false.
                    if (!TextUtils.isEmpty(_binding.etSearchKey.getText().toString())) {
                        presenter.searchKey(_binding.etSearchKey.getText().toString());
                        return true;
                    }
                }
                return false;
            }
        });
        //历史记录
        GridLayoutManager hisGrid = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        hisGrid.setSmoothScrollbarEnabled(true);
        hisGrid.setAutoMeasureEnabled(true);
        _binding.rvHis.setLayoutManager(hisGrid);
        Map<String, Integer> decoration = new HashMap<>();
        decoration.put("left_decoration", DensityUtil.dip2px(this, 4));
        decoration.put("right_decoration", DensityUtil.dip2px(this, 4));
        decoration.put("bottom_decoration", DensityUtil.dip2px(this, 8));
        decoration.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.rvHis.addItemDecoration(new RecyclerViewSpacesItemDecoration(decoration));
        searchHisAdapter = new SearchAdapter<SearchHouseHistory>(SearchSecHouseActivity.this);
        searchHisAdapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // The cast holds because showHistory is the only place that sets this adapter's
                // data.
                SearchHouseHistory aHistory = (SearchHouseHistory) searchHisAdapter.getItem(position);
                presenter.searchKey(aHistory.getSearchKey());
            }
        });
        _binding.rvHis.setFocusable(false);
        //搜索词
        GridLayoutManager moreGrid = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        moreGrid.setSmoothScrollbarEnabled(true);
        moreGrid.setAutoMeasureEnabled(true);
        _binding.rvMore.setLayoutManager(moreGrid);
        // The query-word grid reuses the same dp spacing map as the history grid.
        _binding.rvMore.addItemDecoration(new RecyclerViewSpacesItemDecoration(decoration));
        // Filled later by showQueryWords.
        searchMoreAdapter = new SearchAdapter<String>(SearchSecHouseActivity.this);
        searchMoreAdapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // The tapped word is searched directly, like a history entry.
                String aword = (String) searchMoreAdapter.getItem(position);
                presenter.searchKey(aword.toString());
            }
        });
        _binding.rvMore.setFocusable(false);
        //输入提示列表
        GridLayoutManager listgrid = new GridLayoutManager(this, 1);
        _binding.rvList.setLayoutManager(listgrid);
        Map<String, Integer> listdecoration = new HashMap<>();
        listdecoration.put("left_decoration", DensityUtil.dip2px(this, 0));
        listdecoration.put("right_decoration", DensityUtil.dip2px(this, 0));
        listdecoration.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        listdecoration.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.rvList.addItemDecoration(new RecyclerViewSpacesItemDecoration(decoration));
        // The suggestion list stays empty until onGetQueryTipsSuccess supplies a list.
        searchlistadapter = new SearchListAdapter(this, "0");
        searchlistadapter.setOnItemClickListener(new SearchListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                SearchListModel aWord = (SearchListModel) searchlistadapter.getItem(position);
                // The suggestion's name becomes the search keyword.
                presenter.searchKey(aWord.getName());
            }
        });
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit that leaves text, so each keystroke, sends a tips query with the whole
            // current text, not just the changed part.
            if (!s.toString().equals("")){
                presenter.queryTips(sell_type, _binding.etSearchKey.getText().toString());
            }else {
                // With empty text the main panel returns and the suggestion list is hidden,
                // without calling the presenter.
                _binding.llMainone.setVisibility(View.VISIBLE);
                _binding.rvList.setVisibility(View.GONE);
            }
        }

    };

    @Override
    public void onViewClicked() {
        // Registers this activity as the delete button's listener, so onClick handles the tap.
        _binding.btnHisDel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Forwards to the inherited one-argument onViewClicked overload.
        onViewClicked(v);
    }

    @Override
    public void sendSearchBroadcast(String searchKey) {
        showToast(searchKey);

        // Unlike the school search, this opens a results screen with the key under "key" and does
        // not finish, so going back returns here.
        Map<String, Object> map = new HashMap<>();
        map.put("key", searchKey);
        startActivity(SearchSecHouseListActivity.class, map);
    }

    @Override
    public void showHistory(ArrayList<SearchHouseHistory> mHistories) {
        searchHisAdapter.setDatas(mHistories);
        // Re-attaching the adapter shows the newly set history.
        _binding.rvHis.setAdapter(searchHisAdapter);
    }

    @Override
    public void showQueryWords(ArrayList<String> mWords) {
        searchMoreAdapter.setDatas(mWords);
        _binding.rvMore.setAdapter(searchMoreAdapter);
    }

    @Override
    public void onGetQueryTipsSuccess(ArrayList<SearchListModel> maplist) {
        // A successful tips result hides the main panel and shows the suggestion list, undoing
        // what empty text in afterTextChanged sets.
        _binding.llMainone.setVisibility(View.GONE);
        _binding.rvList.setVisibility(View.VISIBLE);
        searchlistadapter.setDatas(maplist);
        _binding.rvList.setAdapter(searchlistadapter);
    }

    @Override
    public void delHistory() {
        // Deletion goes through the presenter only after the positive button; the negative button
        // just closes the dialog.
        dialog.setTitle("示例平台").setMessage("是否删除搜索历史").setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                presenter.delSearchHistory();
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }
}
