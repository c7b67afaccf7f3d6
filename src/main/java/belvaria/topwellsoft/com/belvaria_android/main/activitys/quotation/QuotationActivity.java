/*
 * Shows housing price quotations in two modes, second-hand and new, picked by the "house_type"
 * intent value and switched by two header tabs. initView styles the header for the chosen mode,
 * sets up the list, the district spinner and the chart, and asks the presenter for the matching
 * trend. The presenter answers through the success callbacks, which turn comma-separated month and
 * value strings into chart points held in the shared fields netLineList and netDateList. Each
 * callback then swaps the recycler's adapter. Every request first opens a loading indicator, and
 * updateView closes it.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.quotation;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityQuotationBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.quotation.adapter.QuotationAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.quotation.adapter.QuotationXfAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.quotation.view.QuotationHotView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.VillageSpecialView;
import belvaria.topwellsoft.com.belvaria_android.main.contact.quotation.QuotationContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.quotation.QuotationInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.quotation.QuotationPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.HomeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PmQuotationModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PmXfQuotationModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.QuotationLineChartUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

/**
 * Acts as the view side of QuotationContact: the presenter built in getPresenter calls back into
 * the success methods below.
 */
public class QuotationActivity extends BaseActivity<ActivityQuotationBinding, QuotationContact.Presenter>
        implements QuotationContact.View{



    /**
     * Views added into llTop for second-hand specials and hot new houses; the fields are kept so
     * the next response can remove them from llTop again.
     */
    private VillageSpecialView specialView;
    private QuotationHotView hotView;
    private QuotationAdapter adapter;
    private QuotationXfAdapter xfAdapter;
    /**
     * Labels and district codes are parallel by index: the label at position i in the spinner is
     * sent as the code at position i.
     */
    private ArrayList<String> stringArrayList = new ArrayList<>();
    private ArrayList<String> vauleArrayList = new ArrayList<>();
    /**
     * Chart points and x-axis labels, reused across responses and cleared at the start of each
     * trend callback.
     */
    private List<Entry> netLineList = new ArrayList<>();
    private List<String> netDateList = new ArrayList<>();

    /**
     * Only a default; initView overwrites it from intentData before it is read.
     */
    private String house_type = "sec";

    @Override
    protected ActivityQuotationBinding getViewBinding() {
        return ActivityQuotationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected QuotationContact.Presenter getPresenter() {
        return new QuotationPresenterImpl(new QuotationInteractorImpl());
    }


    @Override
    public void initView() {
        super.initView();

        // Any value other than "sec" selects the new-house layout and request.
        house_type = (String)intentData.get("house_type");
        if (house_type.equals("sec")){
            _binding.tvSec.setTextColor(0xffffffff);
            _binding.tvNew.setTextColor(0xffa3d4ef);
            _binding.tvCenter.setText("均价排行");
            _binding.ivDown.setVisibility(View.VISIBLE);
            _binding.spCity.setVisibility(View.VISIBLE);
            _binding.ivHot.setVisibility(View.GONE);
            _binding.tvBottom.setText("主题推荐");

            showLoadingProgress();
            // The first second-hand load asks the spinner's first district ("29" below), which the
            // spinner reports again once it is laid out.
            presenter.getEsfTrend("29");
        }else {
            _binding.tvSec.setTextColor(0xffa3d4ef);
            _binding.tvNew.setTextColor(0xffffffff);
            _binding.tvCenter.setText("成交总量");
            _binding.ivDown.setVisibility(View.GONE);
            _binding.spCity.setVisibility(View.GONE);
            _binding.ivHot.setVisibility(View.VISIBLE);
            _binding.tvBottom.setText("热门楼盘");

            showLoadingProgress();
            presenter.getxfTrend();
        }


        // A one-column grid, so the recycler lays rows out like a vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this,1);
        _binding.recycler.setLayoutManager(layoutManager);
        // All four item spacings are set to zero pixels.
        HashMap<String, Integer> values = new HashMap<String, Integer>();
        values.put("left_decoration", DensityUtil.dip2px(this, 0));
        values.put("right_decoration", DensityUtil.dip2px(this, 0));
        values.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        values.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.recycler.addItemDecoration(new RecyclerViewSpacesItemDecoration(values));

        // Example: spinner position 2 shows "市中" and, through vauleArrayList, requests code "31".
        stringArrayList.add("历下");
        stringArrayList.add("槐荫");
        stringArrayList.add("市中");
        stringArrayList.add("历城");
        stringArrayList.add("天桥");
        stringArrayList.add("高新");
        stringArrayList.add("长清");
        stringArrayList.add("章丘");


        vauleArrayList.add("29");
        vauleArrayList.add("30");
        vauleArrayList.add("31");
        vauleArrayList.add("32");
        vauleArrayList.add("33");
        vauleArrayList.add("34");
        vauleArrayList.add("35");
        vauleArrayList.add("36");

        // Must run after stringArrayList is filled, since the spinner adapter is built over that
        // list.
        initSpinner(stringArrayList);
        QuotationLineChartUtil.initChart(_binding.chartTall,true);

        // Re-applies the second-hand header and reloads for whichever district the spinner
        // currently holds, mapping its position through vauleArrayList.
        _binding.tvSec.setOnClickListener(view -> {
            _binding.tvSec.setTextColor(0xffffffff);
            _binding.tvNew.setTextColor(0xffa3d4ef);
            _binding.tvCenter.setText("均价排行");
            _binding.ivDown.setVisibility(View.VISIBLE);
            _binding.spCity.setVisibility(View.VISIBLE);
            _binding.ivHot.setVisibility(View.GONE);
            _binding.tvBottom.setText("主题推荐");

            showLoadingProgress();
            presenter.getEsfTrend(vauleArrayList.get(_binding.spCity.getSelectedItemPosition()));

        });

        // The new-house request takes no district, so the spinner and its arrow are hidden in this
        // mode.
        _binding.tvNew.setOnClickListener(view -> {

            _binding.tvSec.setTextColor(0xffa3d4ef);
            _binding.tvNew.setTextColor(0xffffffff);
            _binding.tvCenter.setText("成交总量");
            _binding.ivDown.setVisibility(View.GONE);
            _binding.spCity.setVisibility(View.GONE);
            _binding.ivHot.setVisibility(View.VISIBLE);
            _binding.tvBottom.setText("热门楼盘");

            showLoadingProgress();
            presenter.getxfTrend();
        });
        _binding.btnBack.setOnClickListener(view -> {
            finishAct();
        });


    }

    @Override
    public void getEsfTrendSuccess(PmQuotationModel model) {

        // Drops any special or hot view from the previous response so switching modes or districts
        // does not stack them in llTop.
        _binding.llTop.removeView(specialView);
        _binding.llTop.removeView(hotView);

        netLineList.clear();
        netDateList.clear();

        // Months become x-axis labels and price_trend values become points. For example, "1月,2月"
        // with "100,110" gives labels [1月, 2月] and entries (0,100) and (1,110). Each value piece
        // must parse as a float, or Float.parseFloat throws NumberFormatException.
        List<String> pricel = Arrays.asList(model.getMonth().split(","));
        List<String> dataTall = Arrays.asList(model.getPrice_trend().split(","));

        for (int i = 0;i<pricel.size();i++) {

            netDateList.add(pricel.get(i).toString());
        }

        ArrayList<Float> floatArrayList = new ArrayList<>();
        for (int i = 0;i<dataTall.size();i++) {

            floatArrayList.add(Float.parseFloat(dataTall.get(i).toString()));
        }

        // Copies the boxed values into a float array in list order; the loop below then uses each
        // element's index as the point's x value.
        float[] floatArray = new float[floatArrayList.size()];
        int j = 0;
        Iterator<Float> iterator = floatArrayList.iterator();
        while(iterator.hasNext()){
            floatArray[j++] = iterator.next();
        }


        for (int i = 0;i<dataTall.size();i++) {
            netLineList.add(new Entry(i, floatArray[i]));
        }

        QuotationLineChartUtil.notifyDataSetChanged(_binding.chartTall,netLineList,netDateList, this);

        // A fresh QuotationAdapter replaces whatever adapter the recycler held, including a
        // new-house one.
        if (model.getAvg_price() != null){

            adapter = new QuotationAdapter<String>(this);
            _binding.recycler.setAdapter(adapter);

            adapter.setDatas(model.getAvg_price());
            adapter.notifyDataSetChanged();
        }

        // The specials view is built only for a non-empty list; keeping it in specialView lets the
        // next response remove it.
        if (model.getSpecial() != null && model.getSpecial().size() > 0) {
            specialView = new VillageSpecialView(this, _binding.llTop,presenter);
            specialView.addData(model.getSpecial());
        }

    }

    /**
     * Builds the chart the same way from month and trend, but leaves llTop alone; that area is
     * filled by getHotNewHouseSuccess.
     */
    @Override
    public void getXfTrendSuccess(PmXfQuotationModel quotationModel) {

        netLineList.clear();
        netDateList.clear();

        List<String> pricel = Arrays.asList(quotationModel.getMonth().split(","));
        List<String> dataTall = Arrays.asList(quotationModel.getTrend().split(","));

        for (int i = 0;i<pricel.size();i++) {

            netDateList.add(pricel.get(i).toString());
        }

        ArrayList<Float> floatArrayList = new ArrayList<>();
        for (int i = 0;i<dataTall.size();i++) {

            floatArrayList.add(Float.parseFloat(dataTall.get(i).toString()));
        }

        float[] floatArray = new float[floatArrayList.size()];
        int j = 0;
        Iterator<Float> iterator = floatArrayList.iterator();
        while(iterator.hasNext()){
            floatArray[j++] = iterator.next();
        }


        for (int i = 0;i<dataTall.size();i++) {
            netLineList.add(new Entry(i, floatArray[i]));
        }

        QuotationLineChartUtil.notifyDataSetChanged(_binding.chartTall,netLineList,netDateList, this);

        // The new-house counts go into a QuotationXfAdapter, which takes the recycler's place in
        // the same way.
        if (quotationModel.getCount_num() != null){

            xfAdapter = new QuotationXfAdapter<String>(this);
            _binding.recycler.setAdapter(xfAdapter);

            xfAdapter.setDatas(quotationModel.getCount_num());
            xfAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Replaces the llTop extras with a hot-house view, but only when tuijian1 is present and
     * tuijian is non-null and non-empty; otherwise llTop is left empty.
     */
    @Override
    public void getHotNewHouseSuccess(HomeModel homeModel) {

        _binding.llTop.removeView(specialView);
        _binding.llTop.removeView(hotView);
        if (homeModel.getTuijian1() != null && homeModel.getTuijian() != null && homeModel.getTuijian().size() != 0){
            hotView = new QuotationHotView(this, _binding.llTop,presenter);
            hotView.addData(homeModel.getTuijian1(),homeModel.getTuijian());
        }
    }


    /**
     * The closed spinner uses item_quotation_select and the open list uses item_dropdown.
     */
    private void initSpinner(ArrayList<String> list) {
        ArrayAdapter<String> spinnerAdapter =
                new ArrayAdapter<String>(this,R.layout.item_quotation_select,list);

        spinnerAdapter.setDropDownViewResource(R.layout.item_dropdown);

        _binding.spCity.setAdapter(spinnerAdapter);

        // Position 0 matches the "29" district requested in initView.
        _binding.spCity.setSelection(0);
        _binding.spCity.setOnItemSelectedListener(new MySelectedListener());
    }

    /**
     * On each selection, shows the loading indicator and requests the second-hand trend for the
     * code at the same position.
     */
    class MySelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {
            showLoadingProgress();
            presenter.getEsfTrend(vauleArrayList.get(position).toString());
        }

        /**
         * Clearing the selection triggers no request.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }


    }

    /**
     * Closes the loading indicator that each request opened with showLoadingProgress.
     */
    @Override
    public void updateView() {
        super.updateView();
        dismissLoadingProgress();
    }
}
