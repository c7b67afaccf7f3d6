/*
 * Shows a horizontal list of house-type cards and a more button, and both open other screens
 * through the presenter. addData supplies the title, the cards, the borough id and a chat
 * CustomMessage. The click handlers registered in initView read borough_id and message at click
 * time, so they pass whatever addData stored last. The adapter is created in initView, so initView
 * must have run before addData is called.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.NewHousetypeViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewHouseTypeInfoActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewHouseTypeListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter.NewHouseTypeAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseHuXingModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

/**
 * 户型视图
 */
public class NewHouseTypeView extends BaseLayout<NewHousetypeViewBinding> {
    private NewHouseTypeAdapter adapter;
    private BasePresenter presenter;
    private String borough_id="";

    public NewHouseTypeView(Context context, LinearLayout rootLayout, BasePresenter presenter) {
        super(context, rootLayout);
        this.presenter = presenter;
    }

    @Override
    protected NewHousetypeViewBinding getViewBinding() {
        return NewHousetypeViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        // Vertical scrolling is disabled explicitly, so the list scrolls only horizontally.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        _binding.rlHouse.setLayoutManager(linearLayoutManager);
        HashMap<String, Integer> map = new HashMap<>();
        //4个方向的距离
        map.put("left_decoration", DensityUtil.dip2px(mContext, 0));
        // Only the right side gets spacing, 25 dp, which separates each card from the next one.
        map.put("right_decoration", DensityUtil.dip2px(mContext,25));
        map.put("bottom_decoration", DensityUtil.dip2px(mContext, 0));
        map.put("top_decoration", DensityUtil.dip2px(mContext, 0));
        RecyclerView.ItemDecoration itemDecoration = new RecyclerViewSpacesItemDecoration(map);
        _binding.rlHouse.addItemDecoration(itemDecoration);

        adapter = new NewHouseTypeAdapter(mContext);
        _binding.rlHouse.setAdapter(adapter);
        adapter.setOnItemClickListener(new NewHouseTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // The tapped card supplies the house-type id. borough_id and message come from the
                // last addData call.
                HouseHuXingModel model=(HouseHuXingModel)adapter.getItem(position);
                Map<String, Object> extraa_param = new HashMap<>();
                extraa_param.put("huxing_id", model.getId());
                extraa_param.put("borough_id", borough_id);
                extraa_param.put("message", message);
                presenter.toStartActivity(NewHouseTypeInfoActivity.class, extraa_param);
            }
        });

        _binding.btnMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> extraa_param = new HashMap<>();
                extraa_param.put("borough_id", borough_id);
                // The more button forwards the same borough id and message without a house-type
                // id.
                extraa_param.put("message", message);
                presenter.toStartActivity(NewHouseTypeListActivity.class, extraa_param);
            }
        });
    }

    /**
     * Declared here but read by both click handlers in initView.
     */
    private CustomMessage message;
    public <T> void addData(String title,ArrayList<HouseHuXingModel> models,String id,CustomMessage message) {
        // The message is stored even when models is null. The borough id, title and cards change
        // only for a non-null list.
        this.message=message;
        if (models!=null){
            borough_id=id;
            _binding.tvTitle.setText(title);
            adapter.setDatas(models);
        }
    }
}
