/*
 * Shows a horizontal, single-row strip of information category titles and keeps one of them
 * selected. When addData delivers a list, the first entry becomes selected and the presenter is
 * asked for its news. After that, each tap moves the selection and asks the presenter again with
 * the tapped entry's value. Both paths rely on the adapter that initView creates.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.information.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

import belvaria.topwellsoft.com.belvaria_android.databinding.InformationTitleviewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.information.adapter.InformationTitleAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.information.HouseInformationContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.BaseInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.HomeBaseView;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

/**
 * Description：信息中心头部标题列表
 */
public class InformationTitleView extends HomeBaseView<InformationTitleviewBinding> {

    /**
     * Holds the title entries and the currently selected title. It is created in initView and
     * shared by the click listener and addData.
     */
    private InformationTitleAdapter adapter;

    /**
     * Receives the news request for whichever title is selected.
     */
    private HouseInformationContact.Presenter presenter;

    public InformationTitleView(Context context, LinearLayout root, HouseInformationContact.Presenter presenter){
        super(context, root);
        this.presenter = presenter;
    }

    @Override
    protected InformationTitleviewBinding getViewBinding() {
        // Inflates the layout attached to this view itself, so the binding's root becomes this
        // view's child.
        return InformationTitleviewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        // Vertical scrolling is reported as off for this manager, so only horizontal movement
        // scrolls the strip.
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        _binding.rlTitle.setLayoutManager(linearLayoutManager);
        HashMap<String,Integer> hashMap = new HashMap<>();
        // Only the 5 dp right gap is non-zero, which separates neighbouring titles. The other
        // three sides stay at 0 px.
        hashMap.put("left_decoration", DensityUtil.dip2px(mContext,0));
        hashMap.put("right_decoration", DensityUtil.dip2px(mContext,5));
        hashMap.put("bottom_decoration", DensityUtil.dip2px(mContext,0));
        hashMap.put("top_decoration", DensityUtil.dip2px(mContext,0));
        _binding.rlTitle.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap));

        adapter = new InformationTitleAdapter(mContext);
        _binding.rlTitle.setAdapter(adapter);
        adapter.setOnItemClickListener(new InformationTitleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long viewType) {
                // Selection is tracked by title text rather than by position, so two entries with
                // the same title would both show as selected.
                BaseInfoModel baseInfoModel = (BaseInfoModel) adapter.getItem(position);
                adapter.setSelectedId(baseInfoModel.getTitle());
                // A full refresh redraws both the previously selected item and the newly selected
                // one.
                adapter.notifyDataSetChanged();
                // Passes 1 and the entry's value, the same call addData makes for the first entry.
                presenter.getNews(1, (String) baseInfoModel.getValue());
            }
        });

    }

    public <T> void addData(ArrayList<BaseInfoModel<String>> newsModels) {
        if (newsModels != null) {
            // Replaces the whole list. A null list leaves the current titles, selection and news
            // untouched.
            adapter.setDatas(newsModels);
            adapter.setSelectedId(newsModels.get(0).getTitle());
            adapter.notifyDataSetChanged();
            presenter.getNews(1, newsModels.get(0).getValue());
        }
    }
}
