/*
 * Lets the user pick one of seven days and one hourly slot, tick a consent checkbox, and submit a
 * house-viewing reservation through the presenter. initView fills two RecyclerViews: a horizontal
 * day strip backed by MakeAppointmentTitleAdapter and a four-column slot grid backed by
 * MakeAppointmentValueAdapter. Their item-click callbacks write the shared date and time fields,
 * and the checkbox listener writes checkbox. The submit button reads all three before calling
 * presenter.ReserAdd with the house_type and house_id taken from intentData. updateView hides the
 * loading indicator that submit shows.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.second;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityMakeAppointmentBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.IncludeActivityTitlebarBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.adapter.MakeAppointmentTitleAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.adapter.MakeAppointmentValueAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.second.MakeAppointmentContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.second.MakeAppointmentInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.second.MakeAppointmentPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.BaseInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.DateUtils;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class MakeAppointmentActivity extends BaseActivity<ActivityMakeAppointmentBinding, MakeAppointmentContact.Presenter> implements MakeAppointmentContact.View {
    
    
    private MakeAppointmentTitleAdapter titleAdapter;
    private MakeAppointmentValueAdapter valueAdapter;
    /**
     * Mirrors the consent checkbox state; submit refuses to send while it is false.
     */
    private boolean checkbox;
    private IncludeActivityTitlebarBinding titlebarBinding;
    /**
     * Weekday labels and dates from DateUtils, paired by index into infoModel, so datelist needs
     * at least as many entries as weeklist.
     */
    private List weeklist = new ArrayList();
    private List datelist = new ArrayList();
    private ArrayList<BaseInfoModel<String>> infoModel = new ArrayList<>();
    /**
     * The chosen day's value with the year prefixed, built in the day click handler; it stays
     * empty until a day is tapped, and submit treats empty as not chosen.
     */
    private String date = "";
    /**
     * Eleven hourly slots from 10:00 to 20:00; the chosen slot's text becomes the time part of the
     * submitted date string.
     */
    private List<String> timelist = new ArrayList<String>()
    {{add("10:00");add("11:00");add("12:00");add("13:00");add("14:00");add("15:00");add("16:00");add("17:00");add("18:00");add("19:00");add("20:00");}};
    /**
     * One model per slot: the title is the slot text and the value is its index as a string, so
     * the value adapter highlights by index, e.g. "3" for 13:00.
     */
    private ArrayList<BaseInfoModel<String>> timeModel = new ArrayList<>();
    /**
     * Chosen slot text such as "14:00"; empty means no slot has been chosen.
     */
    private String time = "";

    @Override
    protected ActivityMakeAppointmentBinding getViewBinding() {
        return ActivityMakeAppointmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MakeAppointmentContact.Presenter getPresenter() {
        return new MakeAppointmentPresenterImpl(new MakeAppointmentInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        Calendar calendar = Calendar.getInstance();
        // Month and year for the year rollover in the day handler are read in GMT+8, not in the
        // device zone.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        //设置标题
        titlebarBinding = IncludeActivityTitlebarBinding.bind(_binding.getRoot());
        titlebarBinding.tvTitle.setText("预约看房时间");
        titlebarBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });
        weeklist = DateUtils.get7week();
        datelist = DateUtils.getSevendate();
        for (int i =0;i<weeklist.size();i++){
            BaseInfoModel<String> itemModel = new BaseInfoModel<>();
            itemModel.setTitle(weeklist.get(i).toString());
            itemModel.setValue(datelist.get(i).toString());
            infoModel.add(itemModel);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        _binding.rlWeek.setLayoutManager(linearLayoutManager);
        // 10dp side gaps between day cells, converted to pixels; the slot grid below uses 5dp top
        // and bottom gaps instead.
        HashMap<String, Integer> lmap = new HashMap<>();
        lmap.put("left_decoration", DensityUtil.dip2px(this, 10));//单位dp
        lmap.put("right_decoration", DensityUtil.dip2px(this, 10));//单位dp
        lmap.put("bottom_decoration", DensityUtil.dip2px(this, 0));//单位dp
        lmap.put("top_decoration", DensityUtil.dip2px(this, 0));//单位dp
        _binding.rlWeek.addItemDecoration(new RecyclerViewSpacesItemDecoration(lmap));
        titleAdapter = new MakeAppointmentTitleAdapter(this);
        _binding.rlWeek.setAdapter(titleAdapter);
        titleAdapter.addDatas(infoModel);

        // The adapter has already updated its highlight when this runs; this handler only records
        // the date.
        titleAdapter.setOnItemClickListener(new MakeAppointmentTitleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                BaseInfoModel<String> itemModel =  (BaseInfoModel<String>) titleAdapter.getItem(position);
                int year = calendar.get(Calendar.YEAR);
                // The first "-" segment of the value is parsed as a month, and a month earlier
                // than the current one is taken as next year. Example: in December (current month
                // 12), a value starting "01" gives year+1, while "12" keeps this year.
                if (Integer.parseInt(itemModel.getValue().split("-")[0].trim()) < calendar.get(Calendar.MONTH) + 1) {
                    year++;
                }
                date = year+"-"+itemModel.getValue();

            }
        });
        for (int i = 0; i < timelist.size(); i++) {
            BaseInfoModel<String> itemModel = new BaseInfoModel<>();
            itemModel.setTitle(timelist.get(i).toString());
            itemModel.setValue(String.valueOf(i));
            timeModel.add(itemModel);
        }
        // Four columns lay out the 11 slots in rows of 4, 4 and 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止上下滑动
            }
        };
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        _binding.rlTime.setLayoutManager(gridLayoutManager);
        HashMap<String, Integer> map = new HashMap<>();
        map.put("left_decoration", DensityUtil.dip2px(this, 0));//单位dp
        map.put("right_decoration", DensityUtil.dip2px(this, 0));//单位dp
        map.put("bottom_decoration", DensityUtil.dip2px(this, 5));//单位dp
        map.put("top_decoration", DensityUtil.dip2px(this, 5));//单位dp
        _binding.rlTime.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        valueAdapter = new MakeAppointmentValueAdapter(this);
        _binding.rlTime.setAdapter(valueAdapter);
        valueAdapter.addDatas(timeModel);
        valueAdapter.setOnItemClickListener(new MakeAppointmentValueAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                BaseInfoModel<String> itemModel =  (BaseInfoModel<String>) valueAdapter.getItem(position);
                // Stores the slot text, not the index value that the adapter highlights by.
                time = itemModel.getTitle();
            }
        });

        _binding.checkboxTrue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    checkbox = true;
                }else {
                    checkbox = false;
                }
            }
        });
        // Checks date, then time, then consent, and reports only the first missing one by toast;
        // the request is sent only when all three are set.
        _binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(date.equals("")){
                    showToast("请选择日期");
                }else if(time.equals("")){
                    showToast("请选择时间");
                }else if(!checkbox){
                    showToast("请勾选同意授权");
                }else {
                    // This indicator is dismissed in updateView.
                    showLoadingProgress();
                    // Date and time are joined with a space, e.g. the year-prefixed day plus "
                    // 14:00", then converted by DateUtils.getStringToDate and divided by 1000
                    // before being sent.
                    presenter.ReserAdd((String) intentData.get("house_type"),(String) intentData.get("house_id"),DateUtils.getStringToDate(date+" "+time)/1000);
                }
            }
        });
    }

    @Override
    public void updateView() {
        super.updateView();
        dismissLoadingProgress();
    }
    
}
