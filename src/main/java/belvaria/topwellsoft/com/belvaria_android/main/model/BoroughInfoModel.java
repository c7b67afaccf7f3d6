/*
 * Serializable record of one borough's details, with every value held as a String, including
 * prices, coordinates and areas. Getters and setters pass values straight through, with no
 * parsing, trimming or checks. Each field is null until set, and any numeric use is the caller's
 * job. id and borough_id are separate fields, and nothing here keeps them equal.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

public class BoroughInfoModel implements Serializable {

    private String id;
    private String borough_name;
    /**
     * price and priceunit are separate fields, so display code must join them itself. Neither
     * setter checks the other.
     */
    private String price;
    private String priceunit;
    private String borough_id;
    private String borough_thumb;
    /**
     * Also text, and kept apart from price; nothing derives one from the other.
     */
    private String borough_avgprice;
    private String borough_company;
    private String borough_developer;
    private String borough_address;
    /**
     * Coordinates are text. A caller converting them with Double.parseDouble gets a
     * NullPointerException on null, or a NumberFormatException on non-numeric text.
     */
    private String lat;
    private String lng;
    /**
     * borough_totalarea and borough_area are distinct fields. The class never compares them or
     * derives one from the other.
     */
    private String borough_totalarea;
    private String borough_area;
    private String borough_number;
    private String borough_volume;
    private String borough_green;
    /**
     * Free text, with no format enforced here.
     */
    private String property;
    private String cityarea_info;

    /**
     * Accessors come in a different order from the fields. That order has no effect on behavior.
     */
    public String getBorough_totalarea() {
        return borough_totalarea;
    }

    public void setBorough_totalarea(String borough_totalarea) {
        this.borough_totalarea = borough_totalarea;
    }

    public String getBorough_area() {
        return borough_area;
    }

    public void setBorough_area(String borough_area) {
        this.borough_area = borough_area;
    }

    public String getBorough_number() {
        return borough_number;
    }

    public void setBorough_number(String borough_number) {
        this.borough_number = borough_number;
    }

    public String getBorough_volume() {
        return borough_volume;
    }

    public void setBorough_volume(String borough_volume) {
        this.borough_volume = borough_volume;
    }

    public String getBorough_green() {
        return borough_green;
    }

    public void setBorough_green(String borough_green) {
        this.borough_green = borough_green;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getCityarea_info() {
        return cityarea_info;
    }

    public void setCityarea_info(String cityarea_info) {
        this.cityarea_info = cityarea_info;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBorough_name() {
        return borough_name;
    }

    public void setBorough_name(String borough_name) {
        this.borough_name = borough_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceunit() {
        return priceunit;
    }

    public void setPriceunit(String priceunit) {
        this.priceunit = priceunit;
    }

    public String getBorough_id() {
        return borough_id;
    }

    public void setBorough_id(String borough_id) {
        this.borough_id = borough_id;
    }

    public String getBorough_thumb() {
        return borough_thumb;
    }

    public void setBorough_thumb(String borough_thumb) {
        this.borough_thumb = borough_thumb;
    }

    public String getBorough_avgprice() {
        return borough_avgprice;
    }

    public void setBorough_avgprice(String borough_avgprice) {
        this.borough_avgprice = borough_avgprice;
    }

    public String getBorough_company() {
        return borough_company;
    }

    public void setBorough_company(String borough_company) {
        this.borough_company = borough_company;
    }

    public String getBorough_developer() {
        return borough_developer;
    }

    public void setBorough_developer(String borough_developer) {
        this.borough_developer = borough_developer;
    }

    public String getBorough_address() {
        return borough_address;
    }

    public void setBorough_address(String borough_address) {
        this.borough_address = borough_address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }


}
