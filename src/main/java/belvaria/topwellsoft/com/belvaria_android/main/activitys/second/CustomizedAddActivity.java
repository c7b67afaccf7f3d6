/*
 * Edits one saved custom search, made of a price range plus region, room-type and area choices,
 * and submits it through the presenter. initView reads house_type, id and an optional existing
 * CustomInfoModel from intentData. Presenter callbacks then deliver the region model and the
 * filter options, and getFilterOptionSuccess calls getVaule to prefill selections, configure the
 * price range bar and add the dropdown filter views. The dialog confirm callbacks and the
 * range-bar listener keep the select* fields current, the submit button sends them with
 * customizedSave, and a success callback returns RESULT_OK and closes the screen.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.second;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityCustomizedaddBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.DialogAreaFilterView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.DialogRegionFilterView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.DialogTypeFilterView;
import belvaria.topwellsoft.com.belvaria_android.main.contact.second.CustomizedAddContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.second.CustomizedAddInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.second.CustomizedAddPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.CustomInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseTitleActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.RangeBarView;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

/**
 * 描述：定制条件编辑
 */
public class CustomizedAddActivity extends BaseTitleActivity<ActivityCustomizedaddBinding,  CustomizedAddContact.Presenter>
        implements CustomizedAddContact.View,
        DialogRegionFilterView.OnConfirmListener,
        DialogTypeFilterView.OnConfirmListener,
        DialogAreaFilterView.OnConfirmListener {

    /**
     * Region options from onGetAreaModelSuccess; if this is still null when getVaule runs, no
     * region dropdown is added.
     */
    private AreaModel dialogRegionModel;
    /**
     * Room-type and area options taken from the filter response; each stays null, and its dropdown
     * is skipped, until getFilterOptionSuccess fills it.
     */
    private ArrayList<HouseTypeModel.Child> dialogTypeModel;
    private ArrayList<MoreModel.Child> dialogAreaModel;
    /**
     * Current price bounds, sent as min-max on submit; with no saved price and no bar movement
     * they stay 0 and the request carries 0-0.
     */
    private int selectminPrice = 0, selectmaxPrice = 0;
    /**
     * Selected region and sub-areas, prefilled from customInfoModel and replaced by the region
     * confirm callback.
     */
    private DropdownItemObject selectsecondObject = new DropdownItemObject();
    private ArrayList<DropdownItemObject> selectthirdObject = new ArrayList();
    private ArrayList<HouseTypeModel.Child> selectTypeModel = new ArrayList();
    private ArrayList<MoreModel.Child> selectAreaModel = new ArrayList();
    private CustomInfoModel customInfoModel;
    /**
     * Both come from the launching intent in initView. house_type picks the price scale and is
     * sent on submit, and id is passed as the first argument of customizedSave.
     */
    private String house_type = "", id = "";

    @Override
    protected ActivityCustomizedaddBinding getViewBinding() {
        return ActivityCustomizedaddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CustomizedAddContact.Presenter getPresenter() {
        return new CustomizedAddPresenterImpl(new CustomizedAddInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        house_type = (String) intentData.get("house_type");
        id = (String) intentData.get("id");
        customInfoModel = (CustomInfoModel) intentData.get("customInfoModel");

    }

    @Override
    public void onGetAreaModelSuccess(AreaModel model) {
        dialogRegionModel = model;
    }

    @Override
    public void getFilterOptionSuccess(FilterModel model) {
        dialogTypeModel = model.getFilter_room().getChild();
        for (int i = 0; i < model.getFilter_more().size(); i++) {
            // If several entries carry this title the last one wins; if none does, dialogAreaModel
            // stays null and no area dropdown appears.
            if (model.getFilter_more().get(i).getTitle().equals("面积")) {
                dialogAreaModel = model.getFilter_more().get(i).getChild();
            }
        }
        // All view setup waits for this response, so the region model must already have arrived
        // for its dropdown to be shown.
        getVaule();
    }

    @Override
    public void getCustomizedSuccess(String str) {
        showToast(str);
        // The launching intent goes back unchanged as the result data.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    private void getVaule() {
        // Scale per house_type: 1 runs from 1 to 500 in steps of 5, 10 runs from 100 to 10000 in
        // steps of 99, and anything else runs from 1000 to 50000 in steps of 490. The onMoveValue
        // labels compare against these same ends.
        int minprice = 0, maxprice = 0, stepprice = 0;
        if (house_type.equals("1")) {
            minprice = 1;
            maxprice = 500;
            stepprice = 5;
        } else if (house_type.equals("10")) {
            minprice = 100;
            maxprice = 10000;
            stepprice = 99;
        } else {
            minprice = 1000;
            maxprice = 50000;
            stepprice = 490;
        }
        // A saved price other than 0-0 is recovered from its display name: it is split on -, the
        // first part is the minimum, and the second part loses its last character, so 100-200万
        // gives 100 and 200.
        if (customInfoModel != null && !customInfoModel.getSearch().getPrice().equals("0-0")) {
            _binding.tvMonery.setText(customInfoModel.getPrice_name());
            List<String> temp = Arrays.asList(customInfoModel.getPrice_name().split("-"));
            selectminPrice = Integer.parseInt(temp.get(0));
            selectmaxPrice = Integer.parseInt(temp.get(1).substring(0, temp.get(1).length() - 1));
        }
        if (customInfoModel != null) {
            if (!customInfoModel.getSearch().getCityarea().equals("")) {
                selectsecondObject.setValue(customInfoModel.getSearch().getCityarea());
                selectsecondObject.setText(customInfoModel.getCityarea_name());
            }
            // Sub-area codes and names are paired by index, so the i-th code in cityarea2 goes
            // with the i-th name in cityarea2_name; the two comma lists must line up.
            if (!customInfoModel.getSearch().getCityarea2().equals("")) {
                //子区域
                List<String> temp1 = Arrays.asList(customInfoModel.getSearch().getCityarea2().split(","));
                List<String> temp2 = Arrays.asList(customInfoModel.getCityarea2_name().split(","));
                //多选子区域
                for (int i = 0; i < temp1.size(); i++) {
                    DropdownItemObject item = new DropdownItemObject();
                    item.setValue(temp1.get(i));
                    item.setText(temp2.get(i));
                    selectthirdObject.add(item);
                }
            }
        }

        // The tag starts as the full range and is rewritten to min-max on every bar move.
        _binding.tvMonery.setTag(minprice + "-" + maxprice);
        _binding.viewRangeBar.setDatas(minprice, maxprice, stepprice, new RangeBarView.OnMoveValueListener() {
            @Override
            public void onMoveValue(int min, int max) {
                // Label rule: the full range shows 不限; a minimum still at its floor gives an
                // upper-bound label; a maximum still at its ceiling gives a lower-bound label;
                // otherwise both numbers are shown. With house_type 1, min 1 and max 200 gives
                // 200万以下.
                if (house_type.equals("1")) {
                    if (min == 1 && max == 500) {
                        _binding.tvMonery.setText("不限");
                    }
                    if (min == 1 && max != 500) {
                        _binding.tvMonery.setText(max + "万以下");
                    }
                    if (min != 1 && max == 500) {
                        _binding.tvMonery.setText(min + "万以上");
                    }
                    if (min != 1 && max != 500) {
                        _binding.tvMonery.setText(min + "-" + max + "万");
                    }

                } else if (house_type.equals("10")) {
                    if (min == 100 && max == 10000) {
                        _binding.tvMonery.setText("不限");
                    }
                    if (min == 100 && max != 10000) {
                        _binding.tvMonery.setText(max + "元/月以下");
                    }
                    if (min != 100 && max == 10000) {
                        _binding.tvMonery.setText(min + "元/月以上");
                    }
                    if (min != 100 && max != 10000) {
                        _binding.tvMonery.setText(min + "-" + max + "元/月");
                    }

                } else {
                    if (min == 1000 && max == 50000) {
                        _binding.tvMonery.setText("不限");
                    }
                    if (min == 1000 && max != 50000) {
                        _binding.tvMonery.setText(max + "元/m²");
                    }
                    if (min != 1000 && max == 50000) {
                        _binding.tvMonery.setText(min + "元/m²");
                    }
                    if (min != 1000 && max != 50000) {
                        _binding.tvMonery.setText(min + "-" + max + "元/m²");
                    }
                }
                _binding.tvMonery.setTag(min + "-" + max);
                // Stores the moved values so the submit button sends what the bar shows.
                selectminPrice = min;
                selectmaxPrice = max;
            }
        });

        // Filter views are created up front but only added to llDrop when their option data
        // exists, in the order region, type, area.
        DialogRegionFilterView viewDlgRegionFilter = new DialogRegionFilterView(this, this);
        if (dialogRegionModel != null) {
            viewDlgRegionFilter.addData(dialogRegionModel, customInfoModel);
            _binding.llDrop.addView(viewDlgRegionFilter);
        }
        DialogTypeFilterView viewDlgTypeFilter = new DialogTypeFilterView(this, this);
        if (dialogTypeModel != null) {
            // Saved room_option codes and room names are zipped by index into HouseTypeModel.Child
            // items with param room_option. They are handed to the view as its preselection before
            // its data is added.
            if (customInfoModel != null && !customInfoModel.getSearch().getRoom_option().equals("")) {
                List<String> temp1 = Arrays.asList(customInfoModel.getSearch().getRoom_option().split(","));
                List<String> temp2 = Arrays.asList(customInfoModel.getRoom_name().split(","));
                for (int i = 0; i < temp1.size(); i++) {
                    HouseTypeModel.Child t = new HouseTypeModel.Child();
                    t.setTitle(temp2.get(i));
                    t.setParam("room_option");
                    t.setValue(temp1.get(i));
                    selectTypeModel.add(t);
                }
                viewDlgTypeFilter.setSelected(selectTypeModel);
            }
            viewDlgTypeFilter.addData(dialogTypeModel);
            _binding.llDrop.addView(viewDlgTypeFilter);
        }
        DialogAreaFilterView viewDlgAreaFilter = new DialogAreaFilterView(this, this);
        if (dialogAreaModel != null) {
            // Same pairing for area: totalarea codes are matched with area names, using param
            // totalarea.
            if (customInfoModel != null && !customInfoModel.getSearch().getTotalarea().equals("")) {
                List<String> temp1 = Arrays.asList(customInfoModel.getSearch().getTotalarea().split(","));
                List<String> temp2 = Arrays.asList(customInfoModel.getArea_name().split(","));
                for (int i = 0; i < temp1.size(); i++) {
                    MoreModel.Child t = new MoreModel.Child();
                    t.setTitle(temp2.get(i));
                    t.setParam("totalarea");
                    t.setValue(temp1.get(i));
                    selectAreaModel.add(t);
                }
                viewDlgAreaFilter.setSelected(selectAreaModel);
            }
            viewDlgAreaFilter.addData(dialogAreaModel);
            _binding.llDrop.addView(viewDlgAreaFilter);
        }

        _binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress indicator shown here is dismissed in updateView.
                showLoadingProgress();
                presenter.customizedSave(id,house_type,selectminPrice + "-" + selectmaxPrice,selectsecondObject,selectthirdObject,selectTypeModel,selectAreaModel);
            }
        });
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDialogAreaConfirmClick(ArrayList<MoreModel.Child> model) {
        // Cleared and refilled instead of reassigned, so the list object given to setSelected in
        // getVaule remains the one that is submitted.
        selectAreaModel.clear();
        selectAreaModel.addAll(model);
    }

    @Override
    public void onDialogAreaConfirmClick(DropdownItemObject selectsecondObject, ArrayList<DropdownItemObject> selectthirdObject) {
        // The region object is replaced, while the sub-area list is refilled in place like the
        // other selections.
        this.selectsecondObject = selectsecondObject;
        this.selectthirdObject.clear();
        this.selectthirdObject.addAll(selectthirdObject);
    }

    @Override
    public void onDialogTypeConfirmClick(ArrayList<HouseTypeModel.Child> model) {
        selectTypeModel.clear();
        selectTypeModel.addAll(model);
    }

    @Override
    public void updateView() {
        super.updateView();
        dismissLoadingProgress();
    }

    @Override
    protected String getBarTitleText() {
        return "立即定制";
    }
}
