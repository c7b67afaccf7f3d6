/*
 * Shows a list of JieDu entries for one estate and routes the adapter's clicks to the presenter: a
 * message action, a same-estate house listing, and a "more" row. addData stores the estate id and
 * a CustomMessage in fields. The click handlers read those fields at tap time, so a tap before
 * addData sends an empty borough_id and a null message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.VillageDetailDecodeviewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageDecodeListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.VillageDecodeAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.village.VillageDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.JieDu;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class VillageDecodeView extends BaseLayout<VillageDetailDecodeviewBinding> {

    private VillageDecodeAdapter adapter;
    private VillageDetailContact.Presenter presenter;
    /**
     * Sent under "Data" to the full list screen when the "more" row is tapped.
     */
    private CustomMessage data;
    /**
     * Starts empty and is replaced on each addData call. Both navigation handlers below read it
     * when tapped.
     */
    private String borough_id="";

    public VillageDecodeView(Context Mcontext, LinearLayout linearLayout, VillageDetailContact.Presenter presenter1) {
        super(Mcontext, linearLayout);
        presenter = presenter1;
    }

    @Override
    protected VillageDetailDecodeviewBinding getViewBinding() {
        return VillageDetailDecodeviewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        _binding.rlDecode.setLayoutManager(mLayoutManager);
        HashMap<String, Integer> map = new HashMap<>();
        map.put("left_decoration", DensityUtil.dip2px(mContext, 0));//left
        map.put("right_decoration", DensityUtil.dip2px(mContext, 0));//right
        map.put("bottom_decoration", DensityUtil.dip2px(mContext, 0));//bottom
        map.put("top_decoration", DensityUtil.dip2px(mContext, 0));//top
        _binding.rlDecode.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));

        adapter = new VillageDecodeAdapter(mContext,"1");
        _binding.rlDecode.setAdapter(adapter);

        // Passes the row's broker id and title straight to the presenter's Msg.
        adapter.setOnMsgClickListener(new VillageDecodeAdapter.OnMsgClickListener() {
            @Override
            public void onMsgClick(String brokerId,String title) {
                presenter.Msg(brokerId,title);
            }
        });

        //只看此楼盘房源
        adapter.setOnSameHouseMoreClickListener(new VillageDecodeAdapter.OnSameHouseClickListener() {
            @Override
            public void onSameHouseClick(String brokerId) {
                // Opens SecondActivity with this estate's id and the broker id of the tapped row.
                Map<String, Object> map = new HashMap<>();
                map.put("borough_id", borough_id);
                map.put("broker_id", brokerId);
                presenter.toStartActivity(SecondActivity.class, map);
            }
        });

        // Opens VillageDecodeListActivity with the stored estate id and message.
        _binding.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("borough_id", borough_id);
                map.put("Data", data);
                presenter.toStartActivity(VillageDecodeListActivity.class, map);
            }
        });
    }

    /**
     * The id and message are updated on every call, but a null or empty list leaves the adapter's
     * earlier rows in place. Old rows can therefore sit under a new id.
     */
    public void addData(ArrayList<JieDu> list, String id, CustomMessage message) {
        borough_id = id;
        data = message;
        if (list != null && list.size() > 0) {
            adapter.setDatas(list);
        }
    }
}
