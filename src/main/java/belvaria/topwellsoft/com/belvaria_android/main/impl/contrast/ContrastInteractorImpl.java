/*
 * Turns the server's comparison payload for a set of properties into two parallel structures for a
 * side-by-side comparison table: a header row of property summaries and a list of labelled
 * parameter groups. getContrastInfo posts the borough_list string and, on success, builds the
 * header first, then three groups in fixed order: basic parameters, property-management
 * information and building information. Every row copies one field from each model's info object
 * in the order the server returned the models, so value i in any row always belongs to header
 * entry i+1. Failures and results both go back through the OnGetInfoListener passed in by the
 * caller.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.contrast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.activitys.contrast.bean.CarComparisonBean.ParamEntity;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.contrast.ContrastInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.ContrastModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.ContrastTitleData;
import belvaria.topwellsoft.com.belvaria_android.main.model.DataInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

/**
 * Stateless apart from what BaseInteractor holds; every call builds its own parameter map,
 * callback and result lists, so nothing is shared between requests.
 */
public class ContrastInteractorImpl extends BaseInteractor implements ContrastInteractor {

    /**
     * Sends borough_list unchanged as the only form parameter to the member/comparisonListsInfo
     * path given by HTTPURL, then reports through the listener exactly once: onGetInfoFail with
     * the exception message, or onGetContrastInfoSuccess with the header list and the three
     * parameter groups.
     */
    @HTTPURL("member/comparisonListsInfo")
    @CACHEMODE
    @SYNCREQUEST
    @RETRYCOUNT
    @VERSION
    @Override
    public void getContrastInfo(String borough_list, final OnGetInfoListener listener) {
        // A fresh map per call, so parameters from one request cannot leak into the next.
        Map<String, Object> param = new HashMap<>();
        param.put("borough_list", borough_list);
        // post is handed this class instead of a URL string; the response is expected to
        // deserialize into a list of ContrastModel.
        post(ContrastInteractorImpl.class, param, new ResultCallBack<ArrayList<ContrastModel>>() {
            @Override
            public void onError(ApiException e) {
                // The stack trace is printed before the listener is told, so the failure is still
                // logged even if the listener throws.
                e.printStackTrace();
                // Only the message string reaches the listener; the exception type and cause are
                // dropped at this point.
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(ArrayList<ContrastModel> contrastModels, String msg) {
                ArrayList<ContrastModel> models = new ArrayList<>();
                // Header row for the table. Its first entry is a label cell reading "compare
                // properties" (对比楼盘), so with n models it holds n+1 entries. For example, 3 models
                // give 4 header entries, while every value row below holds 3 values.
                ArrayList<ContrastTitleData> bean = new ArrayList<>();
                ContrastTitleData model = new ContrastTitleData();
                // The label cell sets only a title; thumb, type, id and sale-status fields stay at
                // their defaults, so code reading the header must treat index 0 differently.
                model.setBorough_title("对比楼盘");
                bean.add(model);
                // Copies the summary fields each header cell needs: title, thumbnail, type, id and
                // both sale-status fields. The list keeps server order, which is the column order
                // the value rows rely on.
                for (ContrastModel item : contrastModels) {
                    ContrastTitleData data = new ContrastTitleData();
                    data.setBorough_title(item.getBorough_title());
                    data.setBorough_thumb(item.getBorough_thumb());
                    data.setBorough_type(item.getBorough_type());
                    data.setId(item.getId());
                    data.setSale_status_name(item.getSale_status_name());
                    data.setSale_status(item.getSale_status());
                    bean.add(data);
                }
                // Outer list of parameter groups. Three groups are added below in fixed order:
                // basic parameters, property info and building info.
                ArrayList<ParamEntity> paramBean = new ArrayList<>();
                ParamEntity baseParam = new ParamEntity();
                ArrayList<ParamEntity.ParamitemsEntity> paramitems = new ArrayList<>();
                ParamEntity.ParamitemsEntity paramitemsEntity = new ParamEntity.ParamitemsEntity();
                ArrayList<ParamEntity.ParamitemsEntity.ValueitemsEntity> itemsEntities = new ArrayList<>();
                // Average-price row (均价): one value per model, taken from info.getAverage_price().
                // Like every later row, it expects contrastModels and each model's getInfo() to be
                // non-null.
                for (ContrastModel item : contrastModels) {
                    ParamEntity.ParamitemsEntity.ValueitemsEntity valueItem = new ParamEntity.ParamitemsEntity.ValueitemsEntity();
                    valueItem.setValue(item.getInfo().getAverage_price());
                    itemsEntities.add(valueItem);
                }
                paramitemsEntity.setName("均价");
                paramitemsEntity.setValueitems(itemsEntities);
                paramitems.add(paramitemsEntity);
                ParamEntity.ParamitemsEntity huxing = new ParamEntity.ParamitemsEntity();
                ArrayList<ParamEntity.ParamitemsEntity.ValueitemsEntity> items = new ArrayList<>();
                // Floor-plan row (户型). An index loop is used because each model contributes a
                // value built from its whole house-type list instead of a single field.
                for (int i = 0; i < contrastModels.size(); i++) {
                    ParamEntity.ParamitemsEntity.ValueitemsEntity valueItem = new ParamEntity.ParamitemsEntity.ValueitemsEntity();
                    String hx = "";
                    // Each element of getHouse_type() is cast to DataInfoModel.BaseInfo, and its
                    // getBaseinfo_1() is appended with a newline. Two entries "A" and "B" give
                    // "A\nB\n", keeping the trailing newline. An empty list gives "".
                    for (int j = 0; j < contrastModels.get(i).getInfo().getHouse_type().size(); j++) {
                        hx = hx + ((DataInfoModel.BaseInfo) contrastModels.get(i).getInfo().getHouse_type().get(j)).getBaseinfo_1() + "\n";
                    }
                    // Exactly one value is added per model even when the joined string is empty,
                    // so this row stays aligned with the header.
                    valueItem.setValue(hx);
                    items.add(valueItem);
                }
                huxing.setName("户型");
                huxing.setValueitems(items);
                paramitems.add(huxing);
                // Regional-plate row (区域板块), from info.getRegional_plate().
                ParamEntity.ParamitemsEntity regional_plate = new ParamEntity.ParamitemsEntity();
                ArrayList<ParamEntity.ParamitemsEntity.ValueitemsEntity> items_regional_plate = new ArrayList<>();
                for (ContrastModel item : contrastModels) {
                    ParamEntity.ParamitemsEntity.ValueitemsEntity valueItem = new ParamEntity.ParamitemsEntity.ValueitemsEntity();
                    valueItem.setValue(item.getInfo().getRegional_plate());
                    items_regional_plate.add(valueItem);
                }
                regional_plate.setName("区域板块");
                regional_plate.setValueitems(items_regional_plate);
                paramitems.add(regional_plate);
                // Property-address row (楼盘地址), from info.getBorough_address().
                ParamEntity.ParamitemsEntity address = new ParamEntity.ParamitemsEntity();
                ArrayList<ParamEntity.ParamitemsEntity.ValueitemsEntity> items_address = new ArrayList<>();
                for (ContrastModel item : contrastModels) {
                    ParamEntity.ParamitemsEntity.ValueitemsEntity valueItem = new ParamEntity.ParamitemsEntity.ValueitemsEntity();
                    valueItem.setValue(item.getInfo().getBorough_address());
                    items_address.add(valueItem);
                }
                address.setName("楼盘地址");
                address.setValueitems(items_address);
                paramitems.add(address);
                // Developer row (开发商), from info.getBorough_developer().
                ParamEntity.ParamitemsEntity borough_developer = new ParamEntity.ParamitemsEntity();
                ArrayList<ParamEntity.ParamitemsEntity.ValueitemsEntity> items_borough_developer = new ArrayList<>();
                for (ContrastModel item : contrastModels) {
                    ParamEntity.ParamitemsEntity.ValueitemsEntity valueItem = new ParamEntity.ParamitemsEntity.ValueitemsEntity();
                    valueItem.setValue(item.getInfo().getBorough_developer());
                    items_borough_developer.add(valueItem);
                }
                borough_developer.setName("开发商");
                borough_developer.setValueitems(items_borough_developer);
                paramitems.add(borough_developer);
                // Property-type row (物业类型), filled from info.getYongtu().
                ParamEntity.ParamitemsEntity yongtu = new ParamEntity.ParamitemsEntity();
                ArrayList<ParamEntity.ParamitemsEntity.ValueitemsEntity> items_yongtu = new ArrayList<>();
                for (ContrastModel item : contrastModels) {
                    ParamEntity.ParamitemsEntity.ValueitemsEntity valueItem = new ParamEntity.ParamitemsEntity.ValueitemsEntity();
                    valueItem.setValue(item.getInfo().getYongtu());
                    items_yongtu.add(valueItem);
                }
                yongtu.setName("物业类型");
                yongtu.setValueitems(items_yongtu);
                paramitems.add(yongtu);
                // Despite the variable name house_type, this row is labelled 产权 (property rights)
                // and filled from info.getProperty().
                ParamEntity.ParamitemsEntity house_type = new ParamEntity.ParamitemsEntity();
                ArrayList<ParamEntity.ParamitemsEntity.ValueitemsEntity> items_house_type = new ArrayList<>();
                for (ContrastModel item : contrastModels) {
                    ParamEntity.ParamitemsEntity.ValueitemsEntity valueItem = new ParamEntity.ParamitemsEntity.ValueitemsEntity();
                    valueItem.setValue(item.getInfo().getProperty());
                    items_house_type.add(valueItem);
                }
                house_type.setName("产权");
                house_type.setValueitems(items_house_type);
                paramitems.add(house_type);
                // The basic-parameters group (基本参数) ends up with seven rows, in the order they
                // were added to paramitems.
                baseParam.setName("基本参数");
                baseParam.setParamitems(paramitems);
                paramBean.add(baseParam);
                // Second group, property information (物业信息), is built the same way: seven rows,
                // each with one value per model in server order.
                ParamEntity dataParam = new ParamEntity();
                ArrayList<ParamEntity.ParamitemsEntity> dataParams = new ArrayList<>();
                ParamEntity.ParamitemsEntity outName = new ParamEntity.ParamitemsEntity();
                ArrayList<ParamEntity.ParamitemsEntity.ValueitemsEntity> items_outName = new ArrayList<>();
                // Management-company row (物业名称), from info.getBorough_company().
                for (ContrastModel item : contrastModels) {
                    ParamEntity.ParamitemsEntity.ValueitemsEntity valueItem = new ParamEntity.ParamitemsEntity.ValueitemsEntity();
                    valueItem.setValue(item.getInfo().getBorough_company());
                    items_outName.add(valueItem);
                }
                outName.setName("物业名称");
                outName.setValueitems(items_outName);
                dataParams.add(outName);
                // Property-fee row (物业费), from info.getBorough_costs().
                ParamEntity.ParamitemsEntity moeny = new ParamEntity.ParamitemsEntity();
                ArrayList<ParamEntity.ParamitemsEntity.ValueitemsEntity> items_moeny = new ArrayList<>();
                for (ContrastModel item : contrastModels) {
                    ParamEntity.ParamitemsEntity.ValueitemsEntity valueItem = new ParamEntity.ParamitemsEntity.ValueitemsEntity();
                    valueItem.setValue(item.getInfo().getBorough_costs());
                    items_moeny.add(valueItem);
                }
                moeny.setName("物业费");
                moeny.setValueitems(items_moeny);
                dataParams.add(moeny);
                // Water-supply row (供水), from info.getWater_supply().
                ParamEntity.ParamitemsEntity water = new ParamEntity.ParamitemsEntity();
                ArrayList<ParamEntity.ParamitemsEntity.ValueitemsEntity> items_water = new ArrayList<>();
                for (ContrastModel item : contrastModels) {
                    ParamEntity.ParamitemsEntity.ValueitemsEntity valueItem = new ParamEntity.ParamitemsEntity.ValueitemsEntity();
                    valueItem.setValue(item.getInfo().getWater_supply());
                    items_water.add(valueItem);
                }
                water.setName("供水");
                water.setValueitems(items_water);
                dataParams.add(water);
                // Power-supply row (供电), from info.getPower_supply().
                ParamEntity.ParamitemsEntity electric = new ParamEntity.ParamitemsEntity();
                ArrayList<ParamEntity.ParamitemsEntity.ValueitemsEntity> items_electric = new ArrayList<>();
                for (ContrastModel item : contrastModels) {
                    ParamEntity.ParamitemsEntity.ValueitemsEntity valueItem = new ParamEntity.ParamitemsEntity.ValueitemsEntity();
                    valueItem.setValue(item.getInfo().getPower_supply());
                    items_electric.add(valueItem);
                }
                electric.setName("供电");
                electric.setValueitems(items_electric);
                dataParams.add(electric);
                // Heating row (供暖), from info.getHeating_supply().
                ParamEntity.ParamitemsEntity heating = new ParamEntity.ParamitemsEntity();
                ArrayList<ParamEntity.ParamitemsEntity.ValueitemsEntity> items_heating = new ArrayList<>();
                for (ContrastModel item : contrastModels) {
                    ParamEntity.ParamitemsEntity.ValueitemsEntity valueItem = new ParamEntity.ParamitemsEntity.ValueitemsEntity();
                    valueItem.setValue(item.getInfo().getHeating_supply());
                    items_heating.add(valueItem);
                }
                heating.setName("供暖");
                heating.setValueitems(items_heating);
                dataParams.add(heating);
                // Gas-supply row (供气), from info.getGas_supply().
                ParamEntity.ParamitemsEntity gas = new ParamEntity.ParamitemsEntity();
                ArrayList<ParamEntity.ParamitemsEntity.ValueitemsEntity> items_gas = new ArrayList<>();
                for (ContrastModel item : contrastModels) {
                    ParamEntity.ParamitemsEntity.ValueitemsEntity valueItem = new ParamEntity.ParamitemsEntity.ValueitemsEntity();
                    valueItem.setValue(item.getInfo().getGas_supply());
                    items_gas.add(valueItem);
                }
                gas.setName("供气");
                gas.setValueitems(items_gas);
                dataParams.add(gas);
                // Security-management row (安全管理), from info.getSafe_supply().
                ParamEntity.ParamitemsEntity security = new ParamEntity.ParamitemsEntity();
                ArrayList<ParamEntity.ParamitemsEntity.ValueitemsEntity> items_security = new ArrayList<>();
                for (ContrastModel item : contrastModels) {
                    ParamEntity.ParamitemsEntity.ValueitemsEntity valueItem = new ParamEntity.ParamitemsEntity.ValueitemsEntity();
                    valueItem.setValue(item.getInfo().getSafe_supply());
                    items_security.add(valueItem);
                }
                security.setName("安全管理");
                security.setValueitems(items_security);
                dataParams.add(security);
                dataParam.setName("物业信息");
                dataParam.setParamitems(dataParams);
                paramBean.add(dataParam);

                // Third group, building information (建筑信息), with six rows: floor area, site area,
                // total households, greening rate, plot ratio and parking.
                ParamEntity buildParam = new ParamEntity();
                ArrayList<ParamEntity.ParamitemsEntity> buildParams = new ArrayList<>();
                ParamEntity.ParamitemsEntity area = new ParamEntity.ParamitemsEntity();
                ArrayList<ParamEntity.ParamitemsEntity.ValueitemsEntity> items_area = new ArrayList<>();
                for (ContrastModel item : contrastModels) {
                    ParamEntity.ParamitemsEntity.ValueitemsEntity valueItem = new ParamEntity.ParamitemsEntity.ValueitemsEntity();
                    // Floor-area row (建筑面积) uses getBorough_totalarea(), while the next row, site
                    // area (占地面积), uses getBorough_area(). The two similar getters feed different
                    // labels, so keep them paired this way.
                    valueItem.setValue(item.getInfo().getBorough_totalarea());
                    items_area.add(valueItem);
                }
                area.setName("建筑面积");
                area.setValueitems(items_area);
                buildParams.add(area);
                ParamEntity.ParamitemsEntity area_ = new ParamEntity.ParamitemsEntity();
                ArrayList<ParamEntity.ParamitemsEntity.ValueitemsEntity> items_area_ = new ArrayList<>();
                for (ContrastModel item : contrastModels) {
                    ParamEntity.ParamitemsEntity.ValueitemsEntity valueItem = new ParamEntity.ParamitemsEntity.ValueitemsEntity();
                    valueItem.setValue(item.getInfo().getBorough_area());
                    items_area_.add(valueItem);
                }
                area_.setName("占地面积");
                area_.setValueitems(items_area_);
                buildParams.add(area_);
                ParamEntity.ParamitemsEntity hushu = new ParamEntity.ParamitemsEntity();
                ArrayList<ParamEntity.ParamitemsEntity.ValueitemsEntity> items_hushu = new ArrayList<>();
                for (ContrastModel item : contrastModels) {
                    ParamEntity.ParamitemsEntity.ValueitemsEntity valueItem = new ParamEntity.ParamitemsEntity.ValueitemsEntity();
                    // Total-households row (总户数), from info.getBorough_number().
                    valueItem.setValue(item.getInfo().getBorough_number());
                    items_hushu.add(valueItem);
                }
                hushu.setName("总户数");
                hushu.setValueitems(items_hushu);
                buildParams.add(hushu);
                ParamEntity.ParamitemsEntity green = new ParamEntity.ParamitemsEntity();
                ArrayList<ParamEntity.ParamitemsEntity.ValueitemsEntity> items_green = new ArrayList<>();
                for (ContrastModel item : contrastModels) {
                    ParamEntity.ParamitemsEntity.ValueitemsEntity valueItem = new ParamEntity.ParamitemsEntity.ValueitemsEntity();
                    // Greening-rate row (绿化率) and the plot-ratio row (容积率) after it pass the
                    // server values through unchanged.
                    valueItem.setValue(item.getInfo().getBorough_green());
                    items_green.add(valueItem);
                }
                green.setName("绿化率");
                green.setValueitems(items_green);
                buildParams.add(green);
                ParamEntity.ParamitemsEntity volume = new ParamEntity.ParamitemsEntity();
                ArrayList<ParamEntity.ParamitemsEntity.ValueitemsEntity> items_volume = new ArrayList<>();
                for (ContrastModel item : contrastModels) {
                    ParamEntity.ParamitemsEntity.ValueitemsEntity valueItem = new ParamEntity.ParamitemsEntity.ValueitemsEntity();
                    valueItem.setValue(item.getInfo().getBorough_volume());
                    items_volume.add(valueItem);
                }
                volume.setName("容积率");
                volume.setValueitems(items_volume);
                buildParams.add(volume);
                ParamEntity.ParamitemsEntity park = new ParamEntity.ParamitemsEntity();
                ArrayList<ParamEntity.ParamitemsEntity.ValueitemsEntity> items_park = new ArrayList<>();
                for (ContrastModel item : contrastModels) {
                    ParamEntity.ParamitemsEntity.ValueitemsEntity valueItem = new ParamEntity.ParamitemsEntity.ValueitemsEntity();
                    // Parking row (停车场), from info.getBorough_parking().
                    valueItem.setValue(item.getInfo().getBorough_parking());
                    items_park.add(valueItem);
                }
                park.setName("停车场");
                park.setValueitems(items_park);
                buildParams.add(park);
                buildParam.setName("建筑信息");
                buildParam.setParamitems(buildParams);
                paramBean.add(buildParam);
                // Reached only after all three groups are complete. With an empty response the
                // header holds just the label cell, every row holds zero values, and the listener
                // is still called.
                listener.onGetContrastInfoSuccess(bean, paramBean);
            }
        });
    }
}
