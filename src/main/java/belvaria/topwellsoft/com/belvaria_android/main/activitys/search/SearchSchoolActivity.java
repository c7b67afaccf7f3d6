/*
 * Runs a school keyword search screen. A keyword comes from the soft keyboard's search action or
 * from a tapped history entry, and either way it goes to presenter.searchKey. The View callbacks
 * do the rest: showHistory fills a three-column history grid, sendSearchBroadcast hands the key
 * back to the launching activity as a result and closes this screen, and delHistory asks for
 * confirmation before the presenter clears history. initView must run before showHistory, because
 * it creates the adapter that showHistory fills.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.search;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.dao.SearchSchoolHistory;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivitySearchSchoolBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.adapter.SearchAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.search.SearchSchoolContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.search.SearchSchoolInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.search.SearchSchoolPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

public class SearchSchoolActivity extends BaseActivity<ActivitySearchSchoolBinding, SearchSchoolContact.Presenter> implements SearchSchoolContact.View , View.OnClickListener {

    /**
     * Raw-typed adapter holding SearchSchoolHistory items. It is created in initView, and both
     * showHistory and the item-click handler depend on it.
     */
    private SearchAdapter searchHisAdapter;

    @Override
    public ActivitySearchSchoolBinding getViewBinding() {
        return ActivitySearchSchoolBinding.inflate(getLayoutInflater());
    }

    @Override
    public SearchSchoolContact.Presenter getPresenter() {
        // Each call builds a new presenter wired to a new interactor.
        return new SearchSchoolPresenterImpl(new SearchSchoolInteractorImpl());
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
        //软件盘搜索按钮
        _binding.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() { //软键盘交互事件
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here; any other action falls
                // through to return false, so the default editor behaviour still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        // The keyboard is hidden even when the field is empty, before the
                        // emptiness check.
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    // For empty text no search starts and false is returned, so the keyboard
                    // closes but the screen stays as it is.
                    if (!TextUtils.isEmpty(_binding.etSearchKey.getText().toString())) {
                        presenter.searchKey(_binding.etSearchKey.getText().toString());
                        return true;
                    }
                }
                return false;
            }
        });
        //历史记录
        GridLayoutManager grid = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        grid.setSmoothScrollbarEnabled(true);
        grid.setAutoMeasureEnabled(true);
        _binding.rvHis.setLayoutManager(grid);
        // Spacing values are given in dp and converted to pixels, keyed by the names
        // RecyclerViewSpacesItemDecoration is given.
        Map<String, Integer> decoration = new HashMap<>();
        decoration.put("left_decoration", DensityUtil.dip2px(this, 4));
        decoration.put("right_decoration", DensityUtil.dip2px(this, 4));
        decoration.put("bottom_decoration", DensityUtil.dip2px(this, 8));
        decoration.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.rvHis.addItemDecoration(new RecyclerViewSpacesItemDecoration(decoration));
        // The adapter starts without data; showHistory supplies the items later.
        searchHisAdapter = new SearchAdapter<>(this);
        searchHisAdapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // The cast holds because showHistory only ever passes SearchSchoolHistory lists to
                // this adapter.
                SearchSchoolHistory aHistory = (SearchSchoolHistory) searchHisAdapter.getItem(position);
                presenter.searchKey(aHistory.getSearchKey());
            }
        });
        _binding.rvHis.setFocusable(false);
    }

    @Override
    public void onViewClicked() {
        // Registers this activity as the delete button's listener, so onClick below handles the
        // tap.
        _binding.btnHisDel.setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        // Forwards to the one-argument onViewClicked overload, which this class inherits.
        onViewClicked(v);
    }

    @Override
    public void sendSearchBroadcast(String searchKey) {
        showToast(searchKey);
        // The intent that launched the screen is reused as the result, so it keeps its original
        // extras plus "key".
        Intent mIntent = getIntent();
        mIntent.putExtra("key", searchKey);
        setResult(RESULT_OK, mIntent);
        finish();
    }

    @Override
    public void showHistory(ArrayList<SearchSchoolHistory> mHistories) {
        searchHisAdapter.setDatas(mHistories);
        // The adapter is attached again on every call, and setDatas replaces the shown list.
        _binding.rvHis.setAdapter(searchHisAdapter);
    }

    @Override
    public void delHistory() {
        dialog.setTitle("示例应用").setMessage("是否删除搜索历史").setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // The dialog is dismissed before deletion starts; cancelling only dismisses it.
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
