/*
 * Shows the news entries for a new property in a list that does not scroll by itself, with a link
 * to the full news page and an info button. initView builds the list and its listeners, and
 * addData stores the property id and passes the entries to the adapter. The "more" link reads the
 * stored id when tapped, so it sends an empty id until addData has run with a non-null list.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.NewDynamicViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewHouseDynamicInfoActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter.NewDynamicAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NewDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseDongTaiModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class NewDynamicView extends BaseLayout<NewDynamicViewBinding> {


    private NewDetailContact.Presenter presenter;

    private NewDynamicAdapter adapter;
    private String borough_id = "";

    public NewDynamicView(Context context, LinearLayout parent, NewDetailContact.Presenter presenter) {
        super(context, parent);
        this.presenter = presenter;
    }

    @Override
    protected NewDynamicViewBinding getViewBinding() {
        return NewDynamicViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        // Returning false stops the list from scrolling vertically by itself, as in NewBrokerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        _binding.rlDy.setLayoutManager(linearLayoutManager);

        // Rows get 7 above and below and none at the sides, each value passed through
        // DensityUtil.dip2px.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("left_decoration", DensityUtil.dip2px(mContext, 0));
        map.put("right_decoration", DensityUtil.dip2px(mContext, 0));
        map.put("bottom_decoration", DensityUtil.dip2px(mContext, 7));
        map.put("top_decoration", DensityUtil.dip2px(mContext, 7));

        _binding.rlDy.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        adapter = new NewDynamicAdapter(mContext);
        _binding.rlDy.setAdapter(adapter);

        _binding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("borough_id", borough_id);
                presenter.toStartActivity(NewHouseDynamicInfoActivity.class, map);
            }
        });

        // Calls the presenter's GotoMsg, the same action as the info button in NewDetailInfoView.
        _binding.btnInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.GotoMsg();
            }
        });

    }

    /**
     * A null list is ignored entirely, including the id, so the "more" link keeps the previous id.
     * Unlike NewBrokerView, every entry is passed on, with no cap of three.
     */
    public <T> void addData(ArrayList<HouseDongTaiModel> beans, String borough_id) {
        if (beans != null) {
            this.borough_id = borough_id;
            adapter.setDatas(beans);
        }
    }


}
