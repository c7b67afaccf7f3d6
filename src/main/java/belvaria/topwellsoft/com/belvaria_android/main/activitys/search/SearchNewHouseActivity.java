/*
 * Runs the new-house search screen. Each non-empty edit of the keyword box asks the presenter for
 * "newhouse" query tips. Pressing the keyboard search action, or tapping a history chip, a
 * suggested word or a tip row, hands a keyword to the presenter's searchKey. The presenter answers
 * through the view methods here: showHistory and showQueryWords fill two three-column grids,
 * onGetQueryTipsSuccess swaps the main panel for the tips list, and sendSearchBroadcast opens the
 * result list with the keyword under "key". Clearing the text brings the main panel back. The
 * adapters are created in initView, so the display callbacks depend on it having run first.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.dao.SearchNewHouseHistory;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivitySearchHouseBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.adapter.SearchAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.adapter.SearchListAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.search.SearchNewHouseContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.search.SearchNewHouseInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.search.SearchNewHousePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.SearchListModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

/**
 * 描述：搜索新房
 */
public class SearchNewHouseActivity extends BaseActivity<ActivitySearchHouseBinding,SearchNewHouseContact.Presenter> implements SearchNewHouseContact.View, View.OnClickListener {

    /**
     * Stays empty unless the launching data carries a non-null "type" entry.
     */
    private String new_type = "";
    @Override
    public void onClick(View view) {
        // Passes the click to the onViewClicked overload that takes a view; the history delete
        // button is the view registered with this listener.
        onViewClicked(view);
    }

    @Override
    public ActivitySearchHouseBinding getViewBinding() {
        return ActivitySearchHouseBinding.inflate(getLayoutInflater());
    }

    @Override
    public SearchNewHouseContact.Presenter getPresenter() {
        return new SearchNewHousePresenterImpl(new SearchNewHouseInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        // Guards against missing launch data or a missing key; the cast assumes the stored value
        // is a String.
        if(intentData!=null && intentData.get("type")!=null){
            new_type = (String) intentData.get("type");
        }
        _binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAct();
            }
        });
        // Registered before the adapters below exist, so an edit that reaches the watcher is
        // handled through the presenter, not the lists.
        _binding.etSearchKey.addTextChangedListener(textWatcher);
        _binding.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action is handled; any other action returns false so the
                // default editor behaviour still runs.
                if(i == EditorInfo.IME_ACTION_SEARCH){
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        // The keyboard is hidden before the empty check, so it closes even when no
                        // search is started.
                        imm.hideSoftInputFromWindow(textView.getWindowToken(),0);
                    }
                    // Returning false for empty text leaves the action unconsumed and starts no
                    // search.
                    if(!TextUtils.isEmpty(_binding.etSearchKey.getText().toString())){
                        ((SearchNewHouseContact.Presenter)presenter).searchKey(_binding.etSearchKey.getText().toString());
                        return true;
                    }else{
                        return false;
                    }
                }
                return false;
            }
        });
        // Three chips per row. Vertical scrolling is switched off and auto-measure is on, so the
        // grid takes the full height of all its rows instead of scrolling by itself.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this,3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        _binding.rvHis.setLayoutManager(mLayoutManager);

        // Gaps are given in dp and converted to pixels: 4 left and right, 8 below, 0 above. The
        // same map is reused for the suggested-word grid.
        HashMap<String,Integer> spacesMap = new HashMap<>();
        spacesMap.put("left_decoration",
                DensityUtil.dip2px(SearchNewHouseActivity.this,4));
        spacesMap.put("right_decoration",
                DensityUtil.dip2px(SearchNewHouseActivity.this,4));
        spacesMap.put("bottom_decoration",
                DensityUtil.dip2px(SearchNewHouseActivity.this,8));
        spacesMap.put("top_decoration",
                DensityUtil.dip2px(SearchNewHouseActivity.this,0));
        _binding.rvHis.addItemDecoration(new RecyclerViewSpacesItemDecoration(spacesMap));
        searchHisAdapter = new SearchAdapter(SearchNewHouseActivity.this);
        // Tapping a history chip searches again with that entry's stored key.
        searchHisAdapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                ((SearchNewHouseContact.Presenter)presenter).searchKey(((SearchNewHouseHistory)searchHisAdapter.getItem(position)).getSearchKey());
            }
        });
        _binding.rvHis.setFocusable(false);


        GridLayoutManager mLayoutManager2 = new GridLayoutManager(this,3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLayoutManager2.setSmoothScrollbarEnabled(true);
        mLayoutManager2.setAutoMeasureEnabled(true);
        _binding.rvMore.setLayoutManager(mLayoutManager2);
        _binding.rvMore.addItemDecoration(new RecyclerViewSpacesItemDecoration(spacesMap));
        searchMoreAdapter = new SearchAdapter(SearchNewHouseActivity.this);
        // Items here are plain keyword strings, so the item is cast straight to String.
        searchMoreAdapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                ((SearchNewHouseContact.Presenter)presenter).searchKey(((String) searchMoreAdapter.getItem(position)).toString());
            }
        });
        _binding.rvMore.setFocusable(false);

        // The tips list is a single column. Its decoration map holds zero on every side.
        GridLayoutManager mLayoutManager3 = new GridLayoutManager(this,1);
        _binding.rvList.setLayoutManager(mLayoutManager3);
        HashMap<String,Integer> spacesMap2 = new HashMap<>();
        spacesMap2.put("left_decoration",
                DensityUtil.dip2px(SearchNewHouseActivity.this,0));
        spacesMap2.put("right_decoration",
                DensityUtil.dip2px(SearchNewHouseActivity.this,0));
        spacesMap2.put("bottom_decoration",
                DensityUtil.dip2px(SearchNewHouseActivity.this,0));
        spacesMap2.put("top_decoration",
                DensityUtil.dip2px(SearchNewHouseActivity.this,0));
        _binding.rvList.addItemDecoration(new RecyclerViewSpacesItemDecoration(spacesMap2));
        // Items are created here, but the adapter is attached to the list only when tips arrive.
        searchlistadapter = new SearchListAdapter(SearchNewHouseActivity.this,"2");
        // Tapping a tip searches with that tip's name.
        searchlistadapter.setOnItemClickListener(new SearchListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                ((SearchNewHouseContact.Presenter)presenter).searchKey(((SearchListModel) searchlistadapter.getItem(position)).getName());
            }
        });
    }

    @Override
    public void onViewClicked() {
        // Clicks on the delete button go through onClick above.
        _binding.btnHisDel.setOnClickListener(this);

    }

    @Override
    public void sendSearchBroadcast(String k) {
        // The keyword is shown as a toast before the list screen opens. The local map shadows the
        // inherited intentData and carries only the keyword.
        showToast(k);
        Map<String,Object> intentData = new HashMap<>();
        intentData.put("key",k);
        startActivity(SearchNewHouseListActivity.class,intentData);
    }



    @Override
    public void showHistory(ArrayList<SearchNewHouseHistory> models) {
        // Data is set before the adapter is attached; each call attaches the adapter again.
        searchHisAdapter.setDatas(models);
        _binding.rvHis.setAdapter(searchHisAdapter);
    }

    @Override
    public void showQueryWords(ArrayList<String> arrList) {
        // Same order as the history grid: data first, then the adapter.
        searchMoreAdapter.setDatas(arrList);
        _binding.rvMore.setAdapter(searchMoreAdapter);
    }

    @Override
    public void onGetQueryTipsSuccess(ArrayList<SearchListModel> arrList) {
        // Tips replace the main panel (history and suggestions) until the text is cleared.
        _binding.llMainone.setVisibility(View.GONE);
        _binding.rvList.setVisibility(View.VISIBLE);
        searchlistadapter.setDatas(arrList);
        _binding.rvList.setAdapter(searchlistadapter);
    }

    @Override
    public void delHistory() {
        // The history is deleted only on the positive button, after the dialog is dismissed; the
        // negative button just closes it.
        dialog.setTitle("济南房产网")
                .setMessage("是否删除搜索历史")
                .setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        ((SearchNewHouseContact.Presenter)presenter).delSearchHistory();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();
    }

    private SearchAdapter searchHisAdapter;
    private SearchAdapter searchMoreAdapter;

    private SearchListAdapter searchlistadapter;


    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every change to non-empty text sends a new tips request. Clearing the text brings
            // the main panel back and hides the tips list without asking the presenter.
            if(!editable.toString().equals("")){
                ((SearchNewHouseContact.Presenter)presenter).queryTips("newhouse",_binding.etSearchKey.getText().toString());
            }else{
                _binding.llMainone.setVisibility(View.VISIBLE);
                _binding.rvList.setVisibility(View.GONE);
            }
        }
    };


}
