/*
 * Fills a village detail header from a VillageDetailModel and turns its price-trend values into a
 * line chart. addData stores borough_id and the coordinates in fields, sets the text views, and
 * hands chart entries and blank x labels to LineChartUtils. The click handlers set in initView
 * read those fields, so the map, sell and rent links use whatever the last addData stored. The
 * quotation link only calls presenter.OnMsg.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.VillageDetailbasicViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.map.MapZbActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.RentActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.village.VillageDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.VillageDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.LineChartUtils;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;

public class VillageDetailBasicView extends BaseLayout<VillageDetailbasicViewBinding> {
    private VillageDetailContact.Presenter presenter;
    /**
     * Chart points rebuilt by addData: x is the zero-based index in the price trend and y is the
     * parsed price.
     */
    private List<Entry> netLineList = new ArrayList<>();
    /**
     * Holds one empty string per point, so the chart gets a label slot for each index but shows no
     * date text.
     */
    private List<String> netDateList = new ArrayList<>();
    private int xLableCount = 0;//x轴坐标刻度个数
    private int xRangeMaximum = 0;//设置图表显示的最大数
    /**
     * Set by addData. lng and lat stay strings and are parsed to Double only when the address is
     * clicked.
     */
    private String lng, lat, borough_id;

    public VillageDetailBasicView(Context context, LinearLayout parent, VillageDetailContact.Presenter presenter) {
        super(context, parent);
        this.presenter = presenter;
    }

    @Override
    protected VillageDetailbasicViewBinding getViewBinding() {
        return VillageDetailbasicViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        // The chart is set up here once; addData later only supplies its axis settings and data.
        LineChartUtils.initChart(_binding.line, false, false, false);
        _binding.tvNewQuotation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.OnMsg();
            }
        });
        // Does nothing until addData has run: lat and lng stay null until then.
        _binding.tvAddressValue.setOnClickListener(view -> {
            if (lat == null || lng == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            // Double.valueOf throws NumberFormatException if the stored string is not numeric. The
            // fallbacks set in addData are numeric.
            map.put("lat", Double.valueOf(lat));
            map.put("lng", Double.valueOf(lng));
            presenter.toStartActivity(MapZbActivity.class, map);
        });
        _binding.llSell.setOnClickListener(view -> {
            Map<String, Object> map = new HashMap<>();
            // borough_id is null if addData has not run yet, and it is passed on as is.
            map.put("borough_id",borough_id);
            presenter.toStartActivity(SecondActivity.class,map);
        });
        _binding.llRent.setOnClickListener(view -> {
            Map<String, Object> map = new HashMap<>();
            map.put("borough_id",borough_id);
            presenter.toStartActivity(RentActivity.class,map);
        });
    }

    public void addData(VillageDetailModel request) {
        borough_id = request.getBorough_id();
        // An empty longitude or latitude is replaced by a fixed coordinate pair, so the map link
        // still has a position to open.
        lng = request.getLng().isEmpty() ? "117.073663" : request.getLng();
        lat = request.getLat().isEmpty() ? "36.675261" : request.getLat();

        _binding.tvTitle.setText(request.getBorough_title());
        _binding.tvAlias.setText(request.getBorough_alias());
        _binding.tvAddressValue.setText(request.getBorough_address());
        // Counts arrive as strings, and only the exact text "0" means none. In that case the label
        // is hidden and fixed placeholder text replaces the number.
        if (request.getEsf_count().equals("0")) {
            _binding.tvSell.setVisibility(View.GONE);
            _binding.tvSellNum.setText("暂无房源");
        } else {
            _binding.tvSellNum.setText(request.getEsf_count());
        }

        if (request.getRent_count().equals("0")) {
            _binding.tvRent.setVisibility(View.GONE);
            _binding.tvRentNum.setText("暂无房源");
        } else {
            _binding.tvRentNum.setText(request.getRent_count());
        }

        // A null or empty average price hides the price row and shows tvUnprice instead of empty
        // text.
        if (request.getBorough_avgprice() == null || request.getBorough_avgprice().isEmpty()) {
            _binding.llPrice.setVisibility(View.GONE);
            _binding.tvUnprice.setVisibility(View.VISIBLE);
        } else {
            _binding.llPrice.setVisibility(View.VISIBLE);
            _binding.tvUnprice.setVisibility(View.GONE);
            _binding.tvAvgprice.setText(request.getBorough_avgprice());
        }

        // Both lists are cleared first, so a repeated call replaces the previous trend instead of
        // appending to it.
        netLineList.clear();
        netDateList.clear();
        int[] numbers = new int[request.getPrice_trend().size()];
        for (int i = 0; i < request.getPrice_trend().size(); i++) {
            netDateList.add("");
        }

        List<Float> list = new ArrayList<>();
        for (int i = 0; i < request.getPrice_trend().size(); i++) {
            // Each trend element is parsed from its toString form. A non-numeric element makes
            // Float.parseFloat throw, which stops addData before the chart is updated.
            list.add(Float.parseFloat(request.getPrice_trend().get(i).toString()));
        }

        float[] floatArray = new float[list.size()];
        Iterator<Float> iterator = list.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            floatArray[i] = iterator.next();
            i++;
        }
        // Example: the trend [8000, 8200, 8100] gives the entries (0,8000), (1,8200) and (2,8100).
        for (int j = 0; j < request.getPrice_trend().size(); j++) {
            netLineList.add(new Entry(j, floatArray[j]));
        }
        xLableCount = request.getPrice_trend().size();
        // In the three-point example, xLableCount is 3 and xRangeMaximum is 5, two more than the
        // number of points.
        xRangeMaximum = xLableCount + 2;//设置图表显示的最大数
        LineChartUtils.setXAxis(_binding.line, xLableCount, netDateList.size(), xRangeMaximum);

        // Pushes the rebuilt entries and blank labels to the chart after the axis has been
        // configured.
        LineChartUtils.notifyDataSetChanged(_binding.line, netLineList, netDateList);
    }
}
