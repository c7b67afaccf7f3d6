/*
 * Drives a search screen for sale listings: it shows past searches and suggested words in two
 * three-column grids and, while the user types, swaps them for a one-column list of suggestions.
 * The activity only renders views and forwards input to the presenter built in getPresenter; the
 * View callbacks below fill the three adapters. The "type" extra read in initView fixes rent_type,
 * which every suggestion query sends, so initView has to run before the text watcher fires. A
 * committed keyword opens SearchRentHouseListActivity with the keyword under "key".
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.dao.SearchRentHouseHistory;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivitySearchHouseBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.adapter.SearchAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.adapter.SearchListAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.search.SearchRentHouseContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.search.SearchRentHouseInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.search.SearchRentHousePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.SearchListModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

public class SearchRentHouseActivity extends BaseActivity<ActivitySearchHouseBinding,SearchRentHouseContact.Presenter> implements SearchRentHouseContact.View, View.OnClickListener {
    private SearchAdapter searchHisAdapter;
    private SearchAdapter searchMoreAdapter;
    private SearchListAdapter searchlistadapter;
    /**
     * Stays "" when the intent has no "type" extra, so the comparison in initView is still done on
     * a non-null string and picks "sell".
     */
    private String type="";
    /**
     * "p_sell" only when type is "5", otherwise "sell"; it is the first argument of every
     * queryTips call in the text watcher.
     */
    private String rent_type ="";
    @Override
    public ActivitySearchHouseBinding getViewBinding() {
        return ActivitySearchHouseBinding.inflate(getLayoutInflater());
    }

    @Override
    public SearchRentHouseContact.Presenter getPresenter() {
        return new SearchRentHousePresenterImpl(new SearchRentHouseInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        _binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });
        // Both the map and the entry are checked, so a missing extra leaves type at its default
        // instead of casting null.
        if (intentData != null&&intentData.get("type")!=null) {
            type = (String) intentData.get("type");
        }
        // For example, type "5" gives "p_sell", while "" or "3" gives "sell".
        if (type.equals("5")){
            rent_type = "p_sell";
        }else {
            rent_type = "sell";
        }
        _binding.etSearchKey.addTextChangedListener(textWatcher);
        _binding.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; the keyboard is hidden first, then
                // true consumes the event only when there is text to search, so an empty field
                // returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    /*隐藏软键盘*/
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    if (!TextUtils.isEmpty(_binding.etSearchKey.getText().toString())){
                        presenter.searchKey(_binding.etSearchKey.getText().toString());
                        return true;
                    }
                }
                return false;
            }
        });
        // Vertical scrolling is turned off so the grid measures to its full content height, three
        // items per row, instead of scrolling inside the page.
        GridLayoutManager gridlayoutManager = new GridLayoutManager(SearchRentHouseActivity.this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridlayoutManager.setSmoothScrollbarEnabled(true);
        gridlayoutManager.setAutoMeasureEnabled(true);
        _binding.rvHis.setLayoutManager(gridlayoutManager);
        // Spacing in dp converted to pixels for this screen's density; the same map is reused for
        // the suggested-words grid below.
        HashMap<String, Integer> paddingMap = new HashMap<>();
        paddingMap.put("left_decoration", DensityUtil.dip2px(SearchRentHouseActivity.this, 4));
        paddingMap.put("right_decoration", DensityUtil.dip2px(SearchRentHouseActivity.this, 4));
        paddingMap.put("bottom_decoration", DensityUtil.dip2px(SearchRentHouseActivity.this, 8));
        paddingMap.put("top_decoration", DensityUtil.dip2px(SearchRentHouseActivity.this, 0));
        _binding.rvHis.addItemDecoration(new RecyclerViewSpacesItemDecoration(paddingMap));
        searchHisAdapter = new SearchAdapter(SearchRentHouseActivity.this);

        searchHisAdapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // The cast holds only while this adapter is filled through showHistory, which
                // supplies SearchRentHouseHistory items.
                presenter.searchKey(((SearchRentHouseHistory) searchHisAdapter.getItem(position)).getSearchKey());
            }
        });
        _binding.rvHis.setFocusable(false);
        GridLayoutManager gridlayoutManagerHot = new GridLayoutManager(SearchRentHouseActivity.this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridlayoutManagerHot.setSmoothScrollbarEnabled(true);
        gridlayoutManagerHot.setAutoMeasureEnabled(true);
        _binding.rvMore.setLayoutManager(gridlayoutManagerHot);
        _binding.rvMore.addItemDecoration(new RecyclerViewSpacesItemDecoration(paddingMap));

        searchMoreAdapter = new SearchAdapter(SearchRentHouseActivity.this);
        searchMoreAdapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // Items here come from showQueryWords as plain strings, so the tapped word becomes
                // the search keyword directly.
                presenter.searchKey(((String) searchMoreAdapter.getItem(position)).toString());
            }
        });
        _binding.rvMore.setFocusable(false);

        // A GridLayoutManager with one span, held as its LinearLayoutManager superclass, lays the
        // suggestions out as a single vertical list.
        LinearLayoutManager gridlayoutManagerlist = new GridLayoutManager(SearchRentHouseActivity.this, 1);
        _binding.rvList.setLayoutManager(gridlayoutManagerlist);
        HashMap<String, Integer> paddingMaplist = new HashMap<>();
        paddingMaplist.put("left_decoration", DensityUtil.dip2px(SearchRentHouseActivity.this, 0));
        paddingMaplist.put("right_decoration", DensityUtil.dip2px(SearchRentHouseActivity.this, 0));
        paddingMaplist.put("bottom_decoration", DensityUtil.dip2px(SearchRentHouseActivity.this, 0));
        paddingMaplist.put("top_decoration", DensityUtil.dip2px(SearchRentHouseActivity.this, 0));
        _binding.rvList.addItemDecoration(new RecyclerViewSpacesItemDecoration(paddingMaplist));

        // The adapter is attached to rvList only later, when onGetQueryTipsSuccess delivers
        // results.
        searchlistadapter = new SearchListAdapter(SearchRentHouseActivity.this,"1");
        searchlistadapter.setOnItemClickListener(new SearchListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // Tapping a suggestion searches by its name, taking the same path as typing that
                // name and pressing search.
                presenter.searchKey(((SearchListModel) searchlistadapter.getItem(position)).getName());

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
            // Any non-empty text sends a suggestion query with the whole current text, so each
            // edit issues one query; clearing the field instead brings back the history panel and
            // hides the suggestion list.
            if (!s.toString().equals("")) {
                presenter.queryTips(rent_type,_binding.etSearchKey.getText().toString());

            } else {
                _binding.llMainone.setVisibility(View.VISIBLE);
                _binding.rvList.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onViewClicked() {
        // The delete-history button gets its listener here rather than in initView; its clicks
        // pass through onClick to the one-argument onViewClicked overload.
        _binding.btnHisDel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        onViewClicked(view);
    }

    @Override
    public void sendSearchBroadcast(String str) {
        // The keyword is shown as a toast and passed to the list screen as a one-entry map under
        // "key".
        showToast(str);
        Map<String,Object> map = new HashMap<>();
        map.put("key",str);
        startActivity(SearchRentHouseListActivity.class,map);
    }

    @Override
    public void showHistory(ArrayList<SearchRentHouseHistory> searchHistoryArrayList) {
        // The adapter is reattached after each data change, so every history update rebinds the
        // grid.
        searchHisAdapter.setDatas(searchHistoryArrayList);
        _binding.rvHis.setAdapter(searchHisAdapter);
    }

    @Override
    public void showQueryWords(ArrayList<String> queryWords) {
        searchMoreAdapter.setDatas(queryWords);
        _binding.rvMore.setAdapter(searchMoreAdapter);
    }

    @Override
    public void onGetQueryTipsSuccess(ArrayList<SearchListModel> results) {
        // Results replace the history and suggested-words panel; the watcher restores that panel
        // when the text is cleared.
        _binding.llMainone.setVisibility(View.GONE);
        _binding.rvList.setVisibility(View.VISIBLE);
        searchlistadapter.setDatas(results);
        _binding.rvList.setAdapter(searchlistadapter);
    }

    @Override
    public void delHistory() {
        // Asks for confirmation first; both buttons close the dialog, and only the positive one
        // asks the presenter to delete the history.
        dialog
                .setTitle("济南房产网")
                .setMessage("是否删除搜索历史")
                .setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        // The dialog is dismissed before the deletion request, so it is already
                        // closed when the presenter acts.
                        presenter.delSearchHistory();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();
    }
}
