/*
 * Shows a short list of brokers for a property inside the detail page and forwards taps to the
 * presenter. initView sets up a list that does not scroll by itself, a "more" link, and call and
 * message buttons on each row. addData later stores the property id and fills the list. The click
 * handlers read the stored id and the adapter's rows at tap time, so they see whatever addData
 * last set.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.NewBrokerViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewBrokerListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter.NewBrokerAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NewDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.BrokerInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class NewBrokerView extends BaseLayout<NewBrokerViewBinding> {


    private NewDetailContact.Presenter presenter;

    private NewBrokerAdapter adapter;

    /**
     * Rows handed to the adapter. The list is never cleared, so every addData call appends to what
     * earlier calls added.
     */
    private ArrayList<BrokerInfoModel> list = new ArrayList<>();
    /**
     * Null until addData runs. The "more" link sends whatever value this holds at tap time.
     */
    private String borough_id;
    private CustomMessage messageData;

    public NewBrokerView(Context context, LinearLayout parent, NewDetailContact.Presenter presenter, CustomMessage messageData) {
        super(context, parent);
        this.presenter = presenter;
        this.messageData = messageData;
    }

    @Override
    protected NewBrokerViewBinding getViewBinding() {
        return NewBrokerViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        // Returning false stops the list from scrolling vertically by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        _binding.rlDy.setLayoutManager(linearLayoutManager);

        // All four edges get zero spacing, unlike NewDynamicView, which uses 7 above and below.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("left_decoration", DensityUtil.dip2px(mContext, 0));
        map.put("right_decoration", DensityUtil.dip2px(mContext, 0));
        map.put("bottom_decoration", DensityUtil.dip2px(mContext, 0));
        map.put("top_decoration", DensityUtil.dip2px(mContext, 0));

        _binding.rlDy.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        adapter = new NewBrokerAdapter(mContext);
        _binding.rlDy.setAdapter(adapter);

        // Opens NewBrokerListActivity with the stored property id and the message data given to
        // the constructor.
        _binding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("borough_id", borough_id);
                map.put("messageData", messageData);
                presenter.toStartActivity(NewBrokerListActivity.class, map);
            }
        });

        // The position comes from the adapter, and the row is cast to BrokerInfoModel before being
        // handed to presenter.call.
        adapter.setOnCallClickListener(new NewBrokerAdapter.OnCallClickListener() {
            @Override
            public void onCallClick(int position) {
                BrokerInfoModel bean = (BrokerInfoModel) adapter.getItem(position);
                presenter.call(bean);
            }
        });

        adapter.setOnMsgClickListener(new NewBrokerAdapter.OnMsgClickListener() {
            @Override
            public void onMsgClick(int position) {
                BrokerInfoModel bean = (BrokerInfoModel) adapter.getItem(position);
                presenter.Msg(bean);
            }
        });
    }

    /**
     * Copies at most the first three entries of beans, in order, into list, then hands the whole
     * list to the adapter. Example: a first call with 5 brokers adds indexes 0 to 2, and a second
     * call with 2 brokers adds both, leaving 5 rows.
     */
    public <T> void addData(ArrayList<BrokerInfoModel> beans, String borough_id) {
        this.borough_id = borough_id;
        for (int i = 0; i < beans.size(); i++) {
            if (i < 3) {
                list.add(beans.get(i));
            }
        }
        adapter.setDatas(list);
    }

}
