// Stand-in for the Tencent place-search SDK (lbssearch, not served here): the answer of a keyword
// search, one page of places, nearest first.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class SearchResultObject extends BaseObject {
    public List<SearchResultData> data;

    public static class SearchResultData {
        public String title;
        public String address;
        /** Metres from the point searched around. */
        public double distance;
        public LatLng latLng;
        /** "0" a place, "1" a bus stop, "2" a subway station. */
        public String type;
    }
}
