/*
 * Runs a village and house search screen. Each edit to the key field is sent to the presenter as a
 * tip query, and the presenter's view callbacks fill three lists: search history, suggested words
 * and matching tips. Tapping an item in any list, or pressing the keyboard's search action with a
 * non-empty key, passes that key to presenter.searchKey, and sendSearchBroadcast opens the result
 * list activity for a key. The three adapters are created in initView and attached to their
 * RecyclerViews only when data first arrives, so initView must run before any presenter callback.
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

import belvaria.topwellsoft.com.belvaria_android.dao.SearchVillageHistory;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivitySearchHouseBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.adapter.SearchAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.adapter.SearchListAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.search.SearchVillageContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.search.SearchVillageInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.search.SearchVillagePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.SearchListModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

public class SearchVillageHouseActivity extends
        BaseActivity<ActivitySearchHouseBinding, SearchVillageContact.Presenter>
        implements SearchVillageContact.View, View.OnClickListener {

    /**
     * Holds history entries, which the click handler casts to SearchVillageHistory to read the
     * stored key.
     */
    private SearchAdapter searchHisAdapter;

    /**
     * Holds suggested words, which the click handler turns into a search key through toString.
     */
    private SearchAdapter searchMoreAdapter;

    /**
     * Holds tip rows, which the click handler casts to SearchListModel to read the name.
     */
    private SearchListAdapter searchlistadapter;

    @Override
    public ActivitySearchHouseBinding getViewBinding() {
        return ActivitySearchHouseBinding.inflate(getLayoutInflater());
    }

    @Override
    public SearchVillageContact.Presenter getPresenter() {
        // Each call builds a new presenter wired to a new interactor.
        return new SearchVillagePresenterImpl(new SearchVillageInteractorImpl());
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

        // The watcher below either queries tips or brings back the main panel, depending on
        // whether the field is empty.
        _binding.etSearchKey.addTextChangedListener(textWatcher);
        //软键盘搜索点击事件
        _binding.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; every other action returns false and gets the
                // editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    // The keyboard is hidden before the key is checked, so an empty key still
                    // closes it and then returns false without searching.
                    String key = _binding.etSearchKey.getText().toString();
                    if (!TextUtils.isEmpty(key)) {
                        presenter.searchKey(key);
                        return true;
                    }
                }
                return false;
            }
        });

        //历史记录
        GridLayoutManager layoutManager = new GridLayoutManager(SearchVillageHouseActivity.this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        _binding.rvHis.setLayoutManager(layoutManager);

        // Spacing in pixels for each side of every history cell, keyed by the names the decoration
        // reads: 4dp left and right, 8dp below, none above.
        Map<String, Integer> spacingInPixels = new HashMap<>();
        spacingInPixels.put("left_decoration", DensityUtil.dip2px(this, 4));
        spacingInPixels.put("right_decoration", DensityUtil.dip2px(this, 4));
        spacingInPixels.put("bottom_decoration", DensityUtil.dip2px(this, 8));
        spacingInPixels.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.rvHis.addItemDecoration(new RecyclerViewSpacesItemDecoration(spacingInPixels));
        searchHisAdapter =new SearchAdapter(this);
        searchHisAdapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // The tapped history entry's stored key is searched again.
                presenter.searchKey(((SearchVillageHistory) searchHisAdapter.getItem(position)).getSearchKey());
            }
        });
        // Kept unfocusable so the grid does not take focus away from the search field.
        _binding.rvHis.setFocusable(false);

        //匹配列表
        GridLayoutManager layoutManager1 = new GridLayoutManager(SearchVillageHouseActivity.this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager1.setSmoothScrollbarEnabled(true);
        layoutManager1.setAutoMeasureEnabled(true);
        _binding.rvMore.setLayoutManager(layoutManager1);

        // Reuses the history grid's spacing map, so both grids have the same gaps.
        _binding.rvMore.addItemDecoration(new RecyclerViewSpacesItemDecoration(spacingInPixels));
        searchMoreAdapter=new SearchAdapter(this);
        searchMoreAdapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // The suggested word's toString value is the search key.
                presenter.searchKey(searchMoreAdapter.getItem(position).toString());
            }
        });
        _binding.rvMore.setFocusable(false);
        //输入提示列表
        GridLayoutManager layoutManager2 = new GridLayoutManager(SearchVillageHouseActivity.this, 1);
        _binding.rvList.setLayoutManager(layoutManager2);

        Map<String, Integer> spacingInPixels2 = new HashMap<>();
        spacingInPixels2.put("left_decoration", DensityUtil.dip2px(this, 0));
        spacingInPixels2.put("right_decoration", DensityUtil.dip2px(this, 0));
        spacingInPixels2.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        spacingInPixels2.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.rvList.addItemDecoration(new RecyclerViewSpacesItemDecoration(spacingInPixels2));
        // The adapter receives the literal "2" as its second argument.
        searchlistadapter = new SearchListAdapter(this,"2");
        searchlistadapter.setOnItemClickListener(new SearchListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                    // The tapped tip's name becomes the search key.
                    presenter.searchKey(((SearchListModel) searchlistadapter.getItem(position)).getName());
            }
        });
    }
    @Override
    public void onViewClicked() {
        // Only the delete-history button is wired here; its clicks go through onClick below.
        _binding.btnHisDel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Passes the click to the base class's onViewClicked(View) overload.
        onViewClicked(view);
    }

    /**
     * 打开搜索结果列表
     */
    @Override
    public void sendSearchBroadcast(String key) {
        // Shows the key as a toast, then hands it to the result list activity under the map key
        // "key".
        showToast(key);
        Map<String,Object> mapKey=new HashMap<>();
        mapKey.put("key",key);
        startActivity(SearchVillageHouseListActivity.class,mapKey);
    }

    /**
     * 显示历史
     */
    @Override
    public void showHistory(ArrayList<SearchVillageHistory> hisList) {
        // The adapter is attached again on every call, not once in initView, so the first history
        // list to arrive is what makes the grid show anything.
        searchHisAdapter.setDatas(hisList);
        _binding.rvHis.setAdapter(searchHisAdapter);
    }

    /**
     * 显示变化
     */
    @Override
    public void showQueryWords(ArrayList<String> moreResultAL) {
        // Same pattern as showHistory: the word list replaces the adapter data and the adapter is
        // reattached.
        searchMoreAdapter.setDatas(moreResultAL);
        _binding.rvMore.setAdapter(searchMoreAdapter);
    }

    /**
     * 显示搜索匹配列表
     */
    @Override
    public void onGetQueryTipsSuccess(ArrayList<SearchListModel> sugResultAL) {
        // Tips replace the history and word panel; afterTextChanged switches back to that panel
        // when the field becomes empty.
        _binding.llMainone.setVisibility(View.GONE);
        _binding.rvList.setVisibility(View.VISIBLE);
        searchlistadapter.setDatas(sugResultAL);
        _binding.rvList.setAdapter(searchlistadapter);
    }

    /**
     * 删除搜索历史
     */
    @Override
    public void delHistory() {
        // Asks for confirmation first; history is deleted only on the positive button, and both
        // buttons close the dialog.
        dialog.setTitle("示例应用")
                .setMessage("是否删除搜索历史")
                .setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        presenter.delSearchHistory();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Only afterTextChanged does any work; the other two callbacks are left empty.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence content, int arg1, int arg2, int arg3) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable content) {
            // Any non-empty text, even a single space, sends the field's current text as a tip
            // query; clearing the field hides the tip list without querying.
            if (!content.toString().equals("")) {
                presenter.queryTips(_binding.etSearchKey.getText().toString());
            } else {
                _binding.llMainone.setVisibility(View.VISIBLE);
                _binding.rvList.setVisibility(View.GONE);
            }
        }
    };

}
