/*
 * Hosts a four-tab house list: tapping one of btnSec, btnRent, btnNew or btnVillage records a tab
 * code in type, highlights that tab and asks the presenter for that tab's houses. addData builds a
 * fresh adapter for the list based on whichever tab code is current when it runs, then wires item
 * taps to the matching detail activity. The shared type field therefore links the request a tab
 * sends to how the next list is shown. The constructor starts on the first tab by requesting
 * second-hand houses straight away.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.HouseLayoutViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.RentDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.adapter.SameRentVillageAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.adapter.SameVillageAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.RecommendHouseAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.VillagePeripheryAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.tab.AFragmentContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.HomeBaseView;
import belvaria.topwellsoft.com.belvaria_android.util.listener.OnHouseItemClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class HouseView extends HomeBaseView<HouseLayoutViewBinding> {
    /**
     * Current tab code: "1" for btnSec, "2" for btnRent, "3" for btnNew, "4" for btnVillage. It
     * starts at "1", matching the getSecHouse request made by the constructor, so the first list
     * is shown with the second-hand adapter.
     */
    private String type = "1";
    private AFragmentContact.Presenter presenter;
    /**
     * One adapter field per tab. addData replaces the field for the current tab on every call, and
     * that tab's click listener reads items back from the same field.
     */
    private SameVillageAdapter secadapter;
    private SameRentVillageAdapter rentadapter;
    private RecommendHouseAdapter newadapter;
    private VillagePeripheryAdapter villageadapter;

    public HouseView(Context context, LinearLayout rootView, AFragmentContact.Presenter presenter) {
        super(context, rootView);
        this.presenter = presenter;
        // Requests the first tab's data before any tab is tapped. This lines up with the initial
        // type value of "1".
        presenter.getSecHouse();
    }

    @Override
    protected HouseLayoutViewBinding getViewBinding() {
        return HouseLayoutViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        // Vertical list whose manager always reports that it can scroll vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        _binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Spacing for each side of every item. All four sides are 0 dp, so dip2px gives 0 px and
        // items sit edge to edge.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("left_decoration", DensityUtil.dip2px(mContext, 0));
        map.put("right_decoration", DensityUtil.dip2px(mContext, 0));
        map.put("bottom_decoration", DensityUtil.dip2px(mContext, 0));
        map.put("top_decoration", DensityUtil.dip2px(mContext, 0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        // Each tab listener works in the same order: set type, show only this tab's indicator
        // image, color only this tab's text blue and the rest hint color, then call the presenter.
        // Setting type before the request means a list that arrives after the tap is built with
        // this tab's adapter.
        _binding.btnSec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "1";
                _binding.imgSec.setVisibility(View.VISIBLE);
                _binding.imgNew.setVisibility(View.GONE);
                _binding.imgRent.setVisibility(View.GONE);
                _binding.imgVillage.setVisibility(View.GONE);
                _binding.tvSec.setTextColor(mContext.getResources().getColor(R.color.text_blue));
                _binding.tvNew.setTextColor(mContext.getResources().getColor(R.color.text_hint));
                _binding.tvRent.setTextColor(mContext.getResources().getColor(R.color.text_hint));
                _binding.tvVillage.setTextColor(mContext.getResources().getColor(R.color.text_hint));
                // If the previous tab's request has not yet produced data, that data will still be
                // read using the new type, because addData only looks at the current value.
                presenter.getSecHouse();
            }
        });
        _binding.btnRent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "2";
                _binding.imgSec.setVisibility(View.GONE);
                _binding.imgNew.setVisibility(View.GONE);
                _binding.imgRent.setVisibility(View.VISIBLE);
                _binding.imgVillage.setVisibility(View.GONE);
                _binding.tvSec.setTextColor(mContext.getResources().getColor(R.color.text_hint));
                _binding.tvNew.setTextColor(mContext.getResources().getColor(R.color.text_hint));
                _binding.tvRent.setTextColor(mContext.getResources().getColor(R.color.text_blue));
                _binding.tvVillage.setTextColor(mContext.getResources().getColor(R.color.text_hint));
                presenter.getRentHouse();
            }
        });
        _binding.btnNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "3";
                _binding.imgSec.setVisibility(View.GONE);
                _binding.imgNew.setVisibility(View.VISIBLE);
                _binding.imgRent.setVisibility(View.GONE);
                _binding.imgVillage.setVisibility(View.GONE);
                _binding.tvSec.setTextColor(mContext.getResources().getColor(R.color.text_hint));
                _binding.tvNew.setTextColor(mContext.getResources().getColor(R.color.text_blue));
                _binding.tvRent.setTextColor(mContext.getResources().getColor(R.color.text_hint));
                _binding.tvVillage.setTextColor(mContext.getResources().getColor(R.color.text_hint));
                presenter.getNewHouse();
            }
        });
        _binding.btnVillage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "4";
                _binding.imgSec.setVisibility(View.GONE);
                _binding.imgNew.setVisibility(View.GONE);
                _binding.imgRent.setVisibility(View.GONE);
                _binding.imgVillage.setVisibility(View.VISIBLE);
                _binding.tvSec.setTextColor(mContext.getResources().getColor(R.color.text_hint));
                _binding.tvNew.setTextColor(mContext.getResources().getColor(R.color.text_hint));
                _binding.tvRent.setTextColor(mContext.getResources().getColor(R.color.text_hint));
                _binding.tvVillage.setTextColor(mContext.getResources().getColor(R.color.text_blue));
                presenter.getVillageHouse();
            }
        });

    }

    /**
     * Picks the adapter by the current type and creates a new one on each call, so the list shows
     * only this batch. For example, two calls while type is "2" leave only the second batch, in a
     * new SameRentVillageAdapter.
     */
    public <T> void addData(ArrayList<HouseModel> datas) {
        if (type.equals("1")) {
            secadapter = new SameVillageAdapter(mContext);
            // setAdapter swaps out whatever adapter the previous call or tab installed.
            _binding.recyclerView.setAdapter(secadapter);
            secadapter.addDatas(datas);
            secadapter.setOnItemClickListener(new OnHouseItemClickListener() {
                @Override
                public void onItemClick(int position, long id) {
                    // The tapped item is taken from this adapter by position and cast to
                    // HouseModel. Its house_id becomes the only parameter for the detail screen.
                    HouseModel item = (HouseModel) secadapter.getItem(position);
                    Map<String, Object> param = new HashMap<>();
                    param.put("house_id", item.getHouse_id());
                    presenter.toStartActivity(SecondDetailActivity.class, param);
                }
            });
        } else if (type.equals("2")) {
            rentadapter = new SameRentVillageAdapter(mContext);
            _binding.recyclerView.setAdapter(rentadapter);
            rentadapter.addDatas(datas);
            rentadapter.setOnItemClickListener(new OnHouseItemClickListener() {
                @Override
                public void onItemClick(int position, long id) {
                    // The rent branch keys the detail request by house_id, the same as
                    // second-hand.
                    HouseModel item = (HouseModel) rentadapter.getItem(position);
                    Map<String, Object> param = new HashMap<>();
                    param.put("house_id", item.getHouse_id());
                    presenter.toStartActivity(RentDetailActivity.class, param);
                }
            });
        } else if (type.equals("3")) {
            // The new-house and village branches key their detail screens by borough_id taken from
            // getId, not by house_id.
            newadapter = new RecommendHouseAdapter(mContext);
            _binding.recyclerView.setAdapter(newadapter);
            newadapter.addDatas(datas);
            newadapter.setOnItemClickListener(new OnHouseItemClickListener() {
                @Override
                public void onItemClick(int position, long id) {
                    HouseModel item = (HouseModel) newadapter.getItem(position);
                    Map<String, Object> param = new HashMap<>();
                    param.put("borough_id", item.getId());
                    presenter.toStartActivity(NewDetailActivity.class, param);
                }
            });
        } else {
            villageadapter = new VillagePeripheryAdapter(mContext);
            _binding.recyclerView.setAdapter(villageadapter);
            villageadapter.addDatas(datas);
            villageadapter.setOnItemClickListener(new OnHouseItemClickListener() {
                @Override
                public void onItemClick(int position, long id) {
                    HouseModel item = (HouseModel) villageadapter.getItem(position);
                    Map<String, Object> param = new HashMap<>();
                    param.put("borough_id", item.getId());
                    presenter.toStartActivity(VillageDetailActivity.class, param);
                }
            });
        }
    }
}
