/*
 * Holds one map point's values as strings. Only latitude and longitude are converted, and they are
 * parsed again on each call to getLat or getLng.
 */
package belvaria.topwellsoft.com.belvaria_android.linshi.findmap.model;

import java.io.Serializable;

public class MapModel implements Serializable {
    private String id;
    private String city_name;
    private String lat;
    private String lng;
    private String house_num;
    private String avg_price;
    private String name;
    private String address;
    private String color_type;
    private String tel;

    public String getId() {
        return id;
    }

    public String getCity_name() {
        return city_name;
    }

    /**
     * Parses on every call: "39.9" yields 39.9, a null lat throws NullPointerException and a
     * non-numeric value throws NumberFormatException.
     */
    public double getLat() {
        return Double.parseDouble(lat);
    }

    public double getLng() {
        return Double.parseDouble(lng);
    }

    public String getHouse_num() {
        return house_num;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getColor_type() {
        return color_type;
    }

    public String getTel() {
        return tel;
    }
}
