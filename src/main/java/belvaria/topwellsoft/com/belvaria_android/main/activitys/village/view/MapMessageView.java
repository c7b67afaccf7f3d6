/*
 * Renders a location panel inside a parent layout: a static map picture in a WebView, a list of up
 * to three nearby places for a chosen category, a button that opens a one-to-one chat with a
 * broker, and a row that opens a fuller map screen. initView wires the list and every click
 * handler once. addData then supplies the coordinates, broker and message that those handlers read
 * from fields. The five category tabs and addData all lead to searchPoi, which queries the map
 * search service asynchronously and puts a fresh adapter into the list when it succeeds.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.MapmessageViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.map.MapZbActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.map.adapter.MapZbInfoAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.model.BrokerInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.net.util.HttpLog;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class MapMessageView extends BaseLayout<MapmessageViewBinding> {
    private MapZbInfoAdapter adapter;
    private String mapurl = "";
    /**
     * Coordinates are kept as strings. These defaults apply until addData supplies values, and
     * again whenever addData gets an empty string for either one.
     */
    private String lngs = "117.073663";
    private String lats = "36.675261";
    private Intent intent = new Intent();

    private BasePresenter presenter;

    /**
     * Set only by addData. The chat button handler reads it directly, so that button expects
     * addData to have run.
     */
    private BrokerInfoModel broker;

    /**
     * Sent as the serializable "data" extra when the chat screen opens.
     */
    private CustomMessage message;

    public MapMessageView(Context Mcontext, LinearLayout linearLayout, BasePresenter presenter1) {
        super(Mcontext, linearLayout);
        presenter = presenter1;
    }

    @Override
    protected MapmessageViewBinding getViewBinding() {
        return MapmessageViewBinding.inflate(LayoutInflater.from(mContext), this, true);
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
        _binding.recyclerView.setLayoutManager(mLayoutManager);
        // Spacing handed to the item decoration: no side gaps and 5 dp above and below each place
        // row, converted to pixels through DensityUtil.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("left_decoration", DensityUtil.dip2px(mContext, 0));//left
        map.put("right_decoration", DensityUtil.dip2px(mContext, 0));//right
        map.put("bottom_decoration", DensityUtil.dip2px(mContext, 5));//bottom
        map.put("top_decoration", DensityUtil.dip2px(mContext, 5));//top
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));

        // Three nested checks pick the outcome. An app login, a non-empty broker id and a
        // logged-in IM session together open the C2C chat with chat type 1, the broker's id and
        // real name, and the stored message. An IM session that is not logged in opens phone
        // login. An empty broker id only shows a toast. No app login shows the toast and also
        // opens phone login.
        _binding.btnInfo.setOnClickListener(view -> {
            if (null != APPApplication.getInstance().loginInfo) {
                if (null != broker.getBroker_id() && !broker.getBroker_id().equals("")) {
                    if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("chatType", 1);
                        bundle.putString("chatId", broker.getBroker_id());
                        bundle.putString("chatName", broker.getRealname());
                        bundle.putSerializable("data", message);
                        TUICore.startActivity("TUIC2CChatActivity", bundle);
                    } else {
                        presenter.toStartActivity(LoginPhoneActivity.class, null);
                    }
                } else {
                    Toast.makeText(mContext, "暂无经纪人信息", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(mContext, "暂无经纪人信息", Toast.LENGTH_LONG).show();
                presenter.toStartActivity(LoginPhoneActivity.class, null);
            }
        });
        // Each of the five tabs recolours itself to the highlight colour and resets the other four
        // to dark grey. It then runs searchPoi with its own keyword and type code, 1 through 5,
        // around the stored coordinates.
        _binding.tvBus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _binding.tvBus.setTextColor(0xFF5ABBFF);
                _binding.tvSchool.setTextColor(0xFF333333);
                _binding.tvHospital.setTextColor(0xFF333333);
                _binding.tvMarket.setTextColor(0xFF333333);
                _binding.tvArder.setTextColor(0xFF333333);
                searchPoi("交通", lats, lngs, "1");
            }
        });
        _binding.tvSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _binding.tvBus.setTextColor(0xFF333333);
                _binding.tvSchool.setTextColor(0xFF5ABBFF);
                _binding.tvHospital.setTextColor(0xFF333333);
                _binding.tvMarket.setTextColor(0xFF333333);
                _binding.tvArder.setTextColor(0xFF333333);
                searchPoi("教育", lats, lngs, "2");
            }
        });
        _binding.tvHospital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _binding.tvBus.setTextColor(0xFF333333);
                _binding.tvSchool.setTextColor(0xFF333333);
                _binding.tvHospital.setTextColor(0xFF5ABBFF);
                _binding.tvMarket.setTextColor(0xFF333333);
                _binding.tvArder.setTextColor(0xFF333333);
                searchPoi("医疗", lats, lngs, "3");
            }
        });
        _binding.tvMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _binding.tvBus.setTextColor(0xFF333333);
                _binding.tvSchool.setTextColor(0xFF333333);
                _binding.tvHospital.setTextColor(0xFF333333);
                _binding.tvMarket.setTextColor(0xFF5ABBFF);
                _binding.tvArder.setTextColor(0xFF333333);
                searchPoi("商超", lats, lngs, "4");
            }
        });
        _binding.tvArder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _binding.tvBus.setTextColor(0xFF333333);
                _binding.tvSchool.setTextColor(0xFF333333);
                _binding.tvHospital.setTextColor(0xFF333333);
                _binding.tvMarket.setTextColor(0xFF333333);
                _binding.tvArder.setTextColor(0xFF5ABBFF);
                searchPoi("休闲", lats, lngs, "5");
            }
        });
        // Opens the full map screen with the current coordinates as Double values under "lat" and
        // "lng". Before addData runs, these are the defaults.
        _binding.llGoinfo.setOnClickListener(view -> {
            Map<String, Object> map1 = new HashMap<>();
            map1.put("lat", Double.valueOf(lats));
            map1.put("lng", Double.valueOf(lngs));
            presenter.toStartActivity(MapZbActivity.class, map1);
        });
    }

    /**
     * A school value of exactly "school" hides the chat button; any other value shows it. Empty
     * coordinates fall back to the defaults, then the static map is loaded and the first category
     * search starts.
     */
    public <T> void addData(String lat, String lng, String name, BrokerInfoModel brokerInfoModel, CustomMessage message1, String school) {
        if (school.equals("school")) {
            _binding.btnInfo.setVisibility(GONE);
        } else {
            _binding.btnInfo.setVisibility(VISIBLE);
        }

        // The fields take the fallback, but the URL below tests the raw arguments. For example,
        // with lat "" and lng "117.1", lats becomes the default and lngs becomes "117.1". The map
        // still shows the fixed default URL because lat is empty.
        lats = lat.isEmpty() ? "36.675261" : lat;
        lngs = lng.isEmpty() ? "117.073663" : lng;

        broker = brokerInfoModel;
        message = message1;
        intent.putExtra("lng", lngs);
        intent.putExtra("lat", lats);
        // With both coordinates present, the centre, the large blue marker and the label carrying
        // the given name all sit on the same point at zoom 12.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            mapurl = "https://apis.map.qq.com/ws/staticmap/v2/?center=" + lat + "," + lng + "&zoom=12&size=375*211&scale=2&maptype=roadmap&markers=size:large|color:blue|" + lat + "," + lng + "&key=YOUR_TENCENT_MAP_KEY&labels=size:12|color:0xffffff|bgcolor:0x009fde00|border:0|anchor:3|offset:0_-20|" + name + "|" + lat + "," + lng;
        } else {
            mapurl = "https://apis.map.qq.com/ws/staticmap/v2/?center=36.675261,117.073663&zoom=12&size=375*211&scale=2&maptype=roadmap&markers=size:large|color:blue|36.675261,117.073663&key=YOUR_TENCENT_MAP_KEY&labels=size:12|color:0xffffff|bgcolor:0x009fde00|border:0|anchor:3|offset:0_-20|济南|36.675261,117.073663";
        }
        WebSettings settings = _binding.secondDetailHouseMap.getSettings();
        settings.setJavaScriptEnabled(true);
        _binding.secondDetailHouseMap.loadUrl(mapurl, null);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Every link followed inside the map page loads in this same WebView. Returning true keeps
        // the system from handing it to another app.
        _binding.secondDetailHouseMap.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url, null);
                return true;
            }
        });

        // Uses the same keyword and type code as the first tab, so the list fills as soon as data
        // arrives.
        searchPoi("交通", lats, lngs, "1");
    }

    /**
     * 按关键字对周边地点进行检索
     */
    private void searchPoi(String str, String lat, String lng, String types) {
        // 搜索器的创建
        try {
            // Non-numeric coordinates make parseDouble throw. That exception, and any other raised
            // while building or sending the request, is caught below and only logged.
            TencentSearch tencentSearch = new TencentSearch(mContext);
            LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            // Searches within a radius of 1000 around the point with autoExtend turned on.
            // pageSize(3) caps the results at three places.
            SearchParam.Nearby nearby = new SearchParam.Nearby(latLng, 1000).autoExtend(true);
            SearchParam searchParam = new SearchParam(str, nearby).pageSize(3);
            tencentSearch.search(searchParam, new HttpResponseListener<BaseObject>() {
                @Override
                public void onSuccess(int statusCode, BaseObject baseResultObject) {
                    // A null result or a null data list returns early, leaving the previous
                    // category's places on screen.
                    if (baseResultObject == null) {
                        return;
                    }
                    SearchResultObject searchResult = (SearchResultObject) baseResultObject;
                    if (searchResult.data == null) {
                        return;
                    }
                    //加载列表的资源（POI点）
                    adapter = new MapZbInfoAdapter(mContext, types);
                    _binding.recyclerView.setAdapter(adapter);
                    adapter.setDatas(searchResult.data);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(int statusCode, String responseString, Throwable throwable) {

                }
            });
        } catch (Exception e) {
            HttpLog.i("Map searchPoi" + e.getMessage());
        }
    }

}
