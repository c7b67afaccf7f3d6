// Stand-in for the Tencent place-search SDK (lbssearch, not served here): the place service is
// not reached; searches answer from a small data file of places, places.json next to this class
// (read as a class resource). A place matches when every word of the keyword is in its title,
// address or category; the places within the radius of the point searched around (haversine
// distance) come back nearest first, one page of the asked size. The answer arrives on the main
// thread, after search() has returned.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class TencentSearch {
    /** The status of a search whose parameters are wrong (the service's 310). */
    private static final int BAD_PARAMETERS = 310;
    private static final int SUCCESS = 200;
    private static final int NO_DATA = 500;
    /** The circles an auto-extended search grows through, before the whole city. */
    private static final int[] EXTENDED_RADII = {1000, 2000, 5000};
    private static final double EARTH_RADIUS = 6371008.8;

    private static JSONArray places;

    private final Handler handler;

    public TencentSearch(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public void search(SearchParam param, final HttpResponseListener<BaseObject> listener) {
        final int status;
        final String message;
        final Throwable error;
        final SearchResultObject result;
        if (param == null || param.getKeyword() == null || param.getKeyword().trim().isEmpty()) {
            status = BAD_PARAMETERS;
            message = "请求参数信息有误：缺少关键字";
            error = null;
            result = null;
        } else if (param.getNearby() == null || param.getNearby().getPoint() == null
                || param.getNearby().getRadius() <= 0) {
            status = BAD_PARAMETERS;
            message = "请求参数信息有误：缺少搜索范围";
            error = null;
            result = null;
        } else {
            SearchResultObject found = null;
            Throwable failure = null;
            try {
                found = find(param);
            } catch (Exception e) {
                failure = e;
            }
            result = found;
            error = failure;
            status = found != null ? SUCCESS : NO_DATA;
            message = found != null ? null : "地点数据读取失败：" + failure.getMessage();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    listener.onSuccess(status, result);
                } else {
                    listener.onFailure(status, message, error);
                }
            }
        });
    }

    private static SearchResultObject find(SearchParam param) throws Exception {
        JSONArray all = places();
        String[] words = param.getKeyword().trim().toLowerCase(Locale.ROOT).split("\\s+");
        LatLng centre = param.getNearby().getPoint();
        List<SearchResultObject.SearchResultData> matches = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            JSONObject place = all.getJSONObject(i);
            String text = (place.getString("title") + " " + place.getString("address") + " "
                    + place.getString("category")).toLowerCase(Locale.ROOT);
            boolean match = true;
            for (String word : words) {
                match &= text.contains(word);
            }
            if (!match) {
                continue;
            }
            SearchResultObject.SearchResultData data = new SearchResultObject.SearchResultData();
            data.title = place.getString("title");
            data.address = place.getString("address");
            data.type = place.getString("type");
            data.latLng = new LatLng(place.getDouble("lat"), place.getDouble("lng"));
            data.distance = distance(centre, data.latLng);
            matches.add(data);
        }
        Collections.sort(matches, new Comparator<SearchResultObject.SearchResultData>() {
            @Override
            public int compare(SearchResultObject.SearchResultData a, SearchResultObject.SearchResultData b) {
                return Double.compare(a.distance, b.distance);
            }
        });

        List<Integer> radii = new ArrayList<>();
        radii.add(param.getNearby().getRadius());
        if (param.getNearby().isAutoExtend()) {
            for (int radius : EXTENDED_RADII) {
                if (radius > param.getNearby().getRadius()) {
                    radii.add(radius);
                }
            }
            // This last step takes every match in the data file, however far away it is. The place
            // service extends only to the city around the point.
            radii.add(Integer.MAX_VALUE);
        }
        List<SearchResultObject.SearchResultData> page = new ArrayList<>();
        for (int radius : radii) {
            for (SearchResultObject.SearchResultData data : matches) {
                if (data.distance <= radius && page.size() < param.getPageSize()) {
                    page.add(data);
                }
            }
            if (!page.isEmpty()) {
                break;
            }
        }
        SearchResultObject result = new SearchResultObject();
        result.data = page;
        return result;
    }

    private static synchronized JSONArray places() throws IOException, org.json.JSONException {
        if (places == null) {
            InputStream in = TencentSearch.class.getResourceAsStream("places.json");
            if (in == null) {
                throw new IOException("places.json is not on the class path");
            }
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                places = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            } finally {
                in.close();
            }
        }
        return places;
    }

    /** Great-circle (haversine) distance in metres. */
    private static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
