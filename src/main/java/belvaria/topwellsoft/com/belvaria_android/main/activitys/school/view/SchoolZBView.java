/*
 * Shows nearby housing for a school on its detail screen in one RecyclerView with two tabs,
 * "village" and "new". Each tab click highlights its own tab and asks the presenter for the
 * matching data type. addVillageData or addNewData then puts the matching adapter on the list and
 * shows at most three items. Tapping an item opens the village or new-house detail screen, keyed
 * by borough_id.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.school.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.SchoolDetailzbViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.RecommendHouseAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.VillagePeripheryAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.school.SchoolDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.listener.OnHouseItemClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class SchoolZBView extends BaseLayout<SchoolDetailzbViewBinding> {
    private SchoolDetailContact.Presenter presenter;
    private VillagePeripheryAdapter villageadapter;
    private RecommendHouseAdapter newadapter;
    /**
     * Only addVillageData sets this id. Both tab handlers reuse it when they ask the presenter for
     * nearby data, so it is empty until the first village load.
     */
    private String school_id="";


    public SchoolZBView(@NonNull Context context, LinearLayout layout, SchoolDetailContact.Presenter presenter) {
        super(context, layout);
        this.presenter = presenter;
    }

    @Override
    protected SchoolDetailzbViewBinding getViewBinding() {
        return SchoolDetailzbViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        _binding.rlHouse.setLayoutManager(layoutManager);
        // All four spacings are zero, so this decoration adds no gap between rows.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("left_decoration", DensityUtil.dip2px(mContext, 0));
        map.put("right_decoration", DensityUtil.dip2px(mContext, 0));
        map.put("bottom_decoration", DensityUtil.dip2px(mContext, 0));
        map.put("top_decoration", DensityUtil.dip2px(mContext, 0));
        _binding.rlHouse.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        // Both adapters are created once and swapped on the same RecyclerView. Each click listener
        // reads from its own adapter, so a position always matches the list that was tapped.
        villageadapter = new VillagePeripheryAdapter(mContext);
        newadapter = new RecommendHouseAdapter(mContext);

        villageadapter.setOnItemClickListener(new OnHouseItemClickListener() {
            @Override
            public void onItemClick(int position, long values) {
                // The adapter item is cast to HouseModel. A village item opens the village detail
                // screen, and a new-house item opens the new-house detail screen, each with the
                // item's borough_id.
                HouseModel houseModel = (HouseModel) villageadapter.getItem(position);
                Map<String, Object> map = new HashMap<>();
                map.put("borough_id", houseModel.getBorough_id());
                presenter.toStartActivity(VillageDetailActivity.class, map);
            }
        });

        newadapter.setOnItemClickListener(new OnHouseItemClickListener() {
            @Override
            public void onItemClick(int position, long values) {
                HouseModel houseModel = (HouseModel) newadapter.getItem(position);
                Map<String, Object> map = new HashMap<>();
                map.put("borough_id", houseModel.getBorough_id());
                presenter.toStartActivity(NewDetailActivity.class, map);
            }
        });
        _binding.llVillage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the village tab and hides the new tab's indicator, then requests type
                // "1" for the current school_id.
                _binding.tvVillage.setTextColor(Color.parseColor("#009fde"));
                _binding.ivVillage.setVisibility(View.VISIBLE);
                _binding.tvNew.setTextColor(Color.parseColor("#999999"));
                _binding.ivNew.setVisibility(View.GONE);
                presenter.getSchoolZb(school_id,"1");
            }
        });
        _binding.llNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does the same as the village tab with the roles reversed, and requests type "2"
                // for the same school_id.
                _binding.tvNew.setTextColor(Color.parseColor("#009fde"));
                _binding.ivNew.setVisibility(View.VISIBLE);
                _binding.tvVillage.setTextColor(Color.parseColor("#999999"));
                _binding.ivVillage.setVisibility(View.GONE);
                presenter.getSchoolZb(school_id,"2");
            }
        });
    }

    /**
     * Only the first three entries are kept: five items show indices 0 to 2, two items show both,
     * and an empty list shows nothing.
     */
    public void addVillageData(ArrayList<HouseModel> villagedatas,String school_id) {
        this.school_id=school_id;
        ArrayList<HouseModel> villages = new ArrayList<>();
        for (int i = 0; i < villagedatas.size(); i++) {
            if (i < 3)
                villages.add(villagedatas.get(i));
        }

        // Setting the adapter replaces whatever the other tab was showing before the new data is
        // applied.
        _binding.rlHouse.setAdapter(villageadapter);
        villageadapter.setDatas(villages);
    }

    /**
     * Keeps at most three items, like addVillageData, but does not change school_id, so both tabs
     * keep using the id from the last village load.
     */
    public void addNewData(ArrayList<HouseModel> newdatas) {
        ArrayList<HouseModel> news = new ArrayList<>();
        for (int i = 0; i < newdatas.size(); i++) {
            if (i < 3)
                news.add(newdatas.get(i));
        }

        _binding.rlHouse.setAdapter(newadapter);
        newadapter.setDatas(news);
    }
}
