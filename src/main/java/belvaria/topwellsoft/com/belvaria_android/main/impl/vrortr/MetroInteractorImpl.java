/*
 * Builds request parameter maps for metro-based house searches and filter-option fetches, sends
 * each map through the inherited post, and turns the typed responses into calls on a
 * MetroInteractor.OnGetListener. The two filter-option methods handle the response the same way.
 * They pull out the child options of the metro area group for onGetMetroSuccess, number every
 * "more" option in sequence, and then hand the whole model to getFilterOptionSuccess. The two
 * search methods join each selected filter list into one comma-separated string under its own
 * request key, and always send page, is_subway, subway_line and list_order. Page 1 results go to a
 * replace callback and later pages to an append callback, while every failure goes to
 * onGetInfoFail with the exception's message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.vrortr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.vrortr.MetroInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterAreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

/**
 * Holds no state of its own; every method builds a fresh parameter map and reports only through
 * the listener passed in.
 */
public class MetroInteractorImpl extends BaseInteractor implements MetroInteractor {
    /**
     * Fetches the filter options for second-hand listings, delivering the metro stations and the
     * renumbered full model as two separate listener calls.
     */
    @CACHEMODE
    @HTTPURL("Option/houseSearch")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void getSecFilterOption(OnGetListener listener) {
        Map<String, Object> map = new HashMap<>();
        // house_type, fixed at "1", is the only parameter, whereas getNewFilterOption posts an
        // empty map.
        map.put("house_type", "1");
        post(VrOrTrInteractorImpl.class, map, new ResultCallBack<FilterModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // Only the exception message reaches the listener; the stack trace goes to
                // standard error.
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(FilterModel model, String msg) {
                ArrayList<FilterAreaModel> areas = model.getFilter_area();
                ArrayList<FilterAreaModel.Child> child = new ArrayList<>();
                for (int i = 0; i < areas.size(); i++) {
                    // Matching is by exact title equality against the literal. Every matching area
                    // adds its children in order, and when none matches the listener still gets an
                    // empty list.
                    if (areas.get(i).getTitle().equals("地铁")) {
                        for (int j = 0; j < areas.get(i).getChild().size(); j++) {
                            // Index 0 of each matching area's children is skipped, so children [X,
                            // Y, Z] become [Y, Z].
                            if (j != 0) child.add(areas.get(i).getChild().get(j));
                        }
                    }
                }
                // The metro list is delivered before the ids below are rewritten and before the
                // full model is handed over.
                listener.onGetMetroSuccess(child);
                // The counter is not reset per group, so ids are unique across all of filter_more
                // and start at "1". Groups with 2 and 3 children get "1","2" and "3","4","5",
                // replacing whatever ids the response carried.
                int index = 0;
                for (int i = 0; i < model.getFilter_more().size(); i++) {
                    for (int j = 0; j < model.getFilter_more().get(i).getChild().size(); j++) {
                        index++;
                        model.getFilter_more().get(i).getChild().get(j).setId(index + "");
                    }
                }
                // The model is delivered after renumbering, so the receiver sees the sequential
                // ids.
                listener.getFilterOptionSuccess(model);
            }
        });
    }

    /**
     * Fetches the filter options for new developments with no request parameters, then processes
     * the response exactly as getSecFilterOption does.
     */
    @CACHEMODE
    @HTTPURL("Option/louSearch")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void getNewFilterOption(OnGetListener listener) {
        post(VrOrTrInteractorImpl.class, new HashMap<String, Object>(), new ResultCallBack<FilterModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(FilterModel model, String msg) {
                ArrayList<FilterAreaModel> areas = model.getFilter_area();
                ArrayList<FilterAreaModel.Child> child = new ArrayList<>();
                for (int i = 0; i < areas.size(); i++) {
                    if (areas.get(i).getTitle().equals("地铁")) {
                        for (int j = 0; j < areas.get(i).getChild().size(); j++) {
                            if (j != 0) child.add(areas.get(i).getChild().get(j));
                        }
                    }
                }
                listener.onGetMetroSuccess(child);
                int index = 0;
                for (int i = 0; i < model.getFilter_more().size(); i++) {
                    for (int j = 0; j < model.getFilter_more().get(i).getChild().size(); j++) {
                        index++;
                        model.getFilter_more().get(i).getChild().get(j).setId(index + "");
                    }
                }
                listener.getFilterOptionSuccess(model);
            }
        });
    }

    /**
     * Searches second-hand listings near the metro. Each non-null, non-empty selection list
     * becomes one comma-joined parameter, and the page number decides whether results replace or
     * extend the list.
     */
    @CACHEMODE
    @HTTPURL("ershoufang/searchNew")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void SecSearchHouse(final int page, String bussinessode, ArrayList<String> subwayDians, ArrayList<PriceModel.Child> prices,
                               ArrayList<HouseTypeModel.Child> roomOptions, ArrayList<MoreModel.Child> moreOptions, String sort
            , final OnGetListener listener) {
        Map<String, Object> map = new HashMap<>();
        // page is also captured by the callback below, which is why it is final.
        map.put("page", page);
        map.put("is_subway", "1");
        map.put("subway_line", bussinessode);
        // A null or empty list adds no subway_dian key at all rather than an empty string.
        if (subwayDians != null) {
            if (subwayDians.size() > 0) {
                // The first element is appended bare and every later one with a leading comma, so
                // ["a","b","c"] becomes "a,b,c".
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < subwayDians.size(); i++) {
                    if (i == 0) {
                        sb.append(subwayDians.get(i));
                    } else {
                        sb.append("," + subwayDians.get(i));
                    }
                }
                map.put("subway_dian", sb.toString());
            }
        }
        if (prices != null) {
            if (prices.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < prices.size(); i++) {
                    if (i == 0) {
                        // Price and room selections contribute each child's getValue, not the
                        // child object.
                        sb.append(prices.get(i).getValue());
                    } else {
                        sb.append("," + prices.get(i).getValue());
                    }
                }
                map.put("price", sb.toString());
            }
        }
        if (roomOptions != null) {
            if (roomOptions.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < roomOptions.size(); i++) {
                    if (i == 0) {
                        sb.append(roomOptions.get(i).getValue());
                    } else {
                        sb.append("," + roomOptions.get(i).getValue());
                    }
                }
                map.put("room_option", sb.toString());
            }
        }
        // More options are sorted by getParam into four buckets. An option with any other param is
        // dropped, and a null param throws NullPointerException on equals.
        if (moreOptions != null) {
            if (moreOptions.size() > 0) {
                ArrayList<String> size = new ArrayList<>();
                ArrayList<String> type = new ArrayList<>();
                ArrayList<String> toward = new ArrayList<>();
                ArrayList<String> fitment = new ArrayList<>();
                for (int i = 0; i < moreOptions.size(); i++) {
                    if (moreOptions.get(i).getParam().equals("totalarea")) {
                        size.add(moreOptions.get(i).getValue());
                    } else if (moreOptions.get(i).getParam().equals("type")) {
                        type.add(moreOptions.get(i).getValue());
                    } else if (moreOptions.get(i).getParam().equals("house_toward_option")) {
                        toward.add(moreOptions.get(i).getValue());
                    } else if (moreOptions.get(i).getParam().equals("house_fitment_option")) {
                        fitment.add(moreOptions.get(i).getValue());
                    }
                }
                // Each bucket is sent only when it received at least one value, so totalarea,
                // type, house_toward_option and house_fitment_option are each optional.
                if (size.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < size.size(); i++) {
                        if (i == 0) {
                            sb.append(size.get(i));
                        } else {
                            sb.append("," + size.get(i));
                        }
                    }
                    map.put("totalarea", sb.toString());
                }
                if (type.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < type.size(); i++) {
                        if (i == 0) {
                            sb.append(type.get(i));
                        } else {
                            sb.append("," + type.get(i));
                        }
                    }
                    map.put("type", sb.toString());
                }
                if (toward.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < toward.size(); i++) {
                        if (i == 0) {
                            sb.append(toward.get(i));
                        } else {
                            sb.append("," + toward.get(i));
                        }
                    }
                    map.put("house_toward_option", sb.toString());
                }
                if (fitment.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < fitment.size(); i++) {
                        if (i == 0) {
                            sb.append(fitment.get(i));
                        } else {
                            sb.append("," + fitment.get(i));
                        }
                    }
                    map.put("house_fitment_option", sb.toString());
                }
            }
        }
        // list_order is put unconditionally; HashMap accepts a null sort as a null value.
        map.put("list_order", sort);
        post(VrOrTrInteractorImpl.class, map, new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel model, String msg) {
                // Page 1 goes to getHouseListSuccess to replace the list. Any other number,
                // including 0 or a negative one, goes to addHouseListSuccess to append.
                if (page == 1) {
                    listener.getHouseListSuccess(model);
                } else {
                    listener.addHouseListSuccess(model);
                }
            }
        });
    }

    /**
     * Searches new-development listings near the metro. It builds the same base parameters as
     * SecSearchHouse, but its more options map to totalarea, borough_type and sale_status.
     */
    @CACHEMODE
    @HTTPURL("Loupan/louSearch")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void NewSearchHouse(final int page, String bussinessode, ArrayList<String> subwayDians, ArrayList<PriceModel.Child> prices
            , ArrayList<HouseTypeModel.Child> roomOptions, ArrayList<MoreModel.Child> moreOptions, String sort
            , final OnGetListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("is_subway", "1");
        map.put("subway_line", bussinessode);
        if (subwayDians != null) {
            if (subwayDians.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < subwayDians.size(); i++) {
                    if (i == 0) {
                        sb.append(subwayDians.get(i));
                    } else {
                        sb.append("," + subwayDians.get(i));
                    }
                }
                map.put("subway_dian", sb.toString());
            }
        }
        if (prices != null) {
            if (prices.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < prices.size(); i++) {
                    if (i == 0) {
                        sb.append(prices.get(i).getValue());
                    } else {
                        sb.append("," + prices.get(i).getValue());
                    }
                }
                map.put("price", sb.toString());
            }
        }
        if (roomOptions != null) {
            if (roomOptions.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < roomOptions.size(); i++) {
                    if (i == 0) {
                        sb.append(roomOptions.get(i).getValue());
                    } else {
                        sb.append("," + roomOptions.get(i).getValue());
                    }
                }
                map.put("room_option", sb.toString());
            }
        }
        if (moreOptions != null) {
            if (moreOptions.size() > 0) {
                ArrayList<String> size = new ArrayList<>();
                ArrayList<String> type = new ArrayList<>();
                // Only three buckets exist here; options whose param is type, house_toward_option
                // or house_fitment_option are dropped for this search.
                ArrayList<String> sale = new ArrayList<>();
                for (int i = 0; i < moreOptions.size(); i++) {
                    if (moreOptions.get(i).getParam().equals("totalarea")) {
                        size.add(moreOptions.get(i).getValue());
                    } else if (moreOptions.get(i).getParam().equals("borough_type")) {
                        type.add(moreOptions.get(i).getValue());
                    } else if (moreOptions.get(i).getParam().equals("sale_status")) {
                        sale.add(moreOptions.get(i).getValue());
                    }
                }
                if (size.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < size.size(); i++) {
                        if (i == 0) {
                            sb.append(size.get(i));
                        } else {
                            sb.append("," + size.get(i));
                        }
                    }
                    map.put("totalarea", sb.toString());
                }
                if (type.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < type.size(); i++) {
                        if (i == 0) {
                            sb.append(type.get(i));
                        } else {
                            sb.append("," + type.get(i));
                        }
                    }
                    map.put("borough_type", sb.toString());
                }
                if (sale.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < sale.size(); i++) {
                        if (i == 0) {
                            sb.append(sale.get(i));
                        } else {
                            sb.append("," + sale.get(i));
                        }
                    }
                    // With selections totalarea "a", sale_status "s1" and "s2", the map gets
                    // totalarea="a" and sale_status="s1,s2", and no borough_type key.
                    map.put("sale_status", sb.toString());
                }
            }
        }
        map.put("list_order", sort);
        post(VrOrTrInteractorImpl.class, map, new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel model, String msg) {
                // The same page rule as the second-hand search applies: page 1 replaces, anything
                // else appends.
                if (page == 1) {
                    listener.getHouseListSuccess(model);
                } else {
                    listener.addHouseListSuccess(model);
                }
            }
        });
    }
}
