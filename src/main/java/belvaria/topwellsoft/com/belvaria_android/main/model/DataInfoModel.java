/*
 * Holds a borough's descriptive details as plain string fields, plus a list of house types in
 * which each entry wraps a single string. Every field starts null and changes only through its
 * setter. The class has no logic, validation or derived values, so any parsing of prices, areas or
 * counts happens in the caller. Implementing Serializable lets a filled instance be written out
 * whole together with its nested BaseInfo list.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that value, and previously serialized instances then fail to read back.
 */
public class DataInfoModel implements Serializable {
    /**
     * All values are kept as String, including ones that read as numbers such as average_price or
     * borough_totalarea. A caller that needs numbers does its own parsing and must handle both
     * null and text that is not numeric.
     */
    private String regional_plate;
    private String borough_address;
    private String borough_developer;
    private String yongtu;
    private String property;
    private String borough_company;
    private String borough_costs;
    private String water_supply;
    private String power_supply;
    private String heating_supply;
    private String gas_supply;
    private String safe_supply;
    private String borough_totalarea;
    private String borough_area;
    private String average_price;
    /**
     * Declared with the qualified DataInfoModel.BaseInfo, which is the same type the accessors
     * write as BaseInfo. The list is null when it has never been set.
     */
    private ArrayList<DataInfoModel.BaseInfo> house_type;
    private String borough_number;
    private String borough_green;
    private String borough_volume;

    private String borough_parking;

    public String getAverage_price() {
        return average_price;
    }

    public void setAverage_price(String average_price) {
        this.average_price = average_price;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the returned list
     * changes this model's contents.
     */
    public ArrayList<BaseInfo> getHouse_type() {
        return house_type;
    }

    /**
     * Keeps the caller's list by reference, so later changes made through that reference show up
     * here too.
     */
    public void setHouse_type(ArrayList<BaseInfo> house_type) {
        this.house_type = house_type;
    }

    public String getRegional_plate() {
        return regional_plate;
    }

    public void setRegional_plate(String regional_plate) {
        this.regional_plate = regional_plate;
    }

    public String getBorough_address() {
        return borough_address;
    }

    public void setBorough_address(String borough_address) {
        this.borough_address = borough_address;
    }

    public String getBorough_developer() {
        return borough_developer;
    }

    public void setBorough_developer(String borough_developer) {
        this.borough_developer = borough_developer;
    }

    public String getYongtu() {
        return yongtu;
    }

    public void setYongtu(String yongtu) {
        this.yongtu = yongtu;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getBorough_company() {
        return borough_company;
    }

    public void setBorough_company(String borough_company) {
        this.borough_company = borough_company;
    }

    public String getBorough_costs() {
        return borough_costs;
    }

    public void setBorough_costs(String borough_costs) {
        this.borough_costs = borough_costs;
    }

    public String getWater_supply() {
        return water_supply;
    }

    public void setWater_supply(String water_supply) {
        this.water_supply = water_supply;
    }

    public String getPower_supply() {
        return power_supply;
    }

    public void setPower_supply(String power_supply) {
        this.power_supply = power_supply;
    }

    public String getHeating_supply() {
        return heating_supply;
    }

    public void setHeating_supply(String heating_supply) {
        this.heating_supply = heating_supply;
    }

    public String getGas_supply() {
        return gas_supply;
    }

    public void setGas_supply(String gas_supply) {
        this.gas_supply = gas_supply;
    }

    public String getSafe_supply() {
        return safe_supply;
    }

    public void setSafe_supply(String safe_supply) {
        this.safe_supply = safe_supply;
    }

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

    public String getBorough_green() {
        return borough_green;
    }

    public void setBorough_green(String borough_green) {
        this.borough_green = borough_green;
    }

    public String getBorough_volume() {
        return borough_volume;
    }

    public void setBorough_volume(String borough_volume) {
        this.borough_volume = borough_volume;
    }

    public String getBorough_parking() {
        return borough_parking;
    }

    public void setBorough_parking(String borough_parking) {
        this.borough_parking = borough_parking;
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing DataInfoModel. Each
     * entry carries one string and nothing else.
     */
    public static class BaseInfo implements Serializable {
        private String baseinfo_1;

        public String getBaseinfo_1() {
            return baseinfo_1;
        }

        public void setBaseinfo_1(String baseinfo_1) {
            this.baseinfo_1 = baseinfo_1;
        }
    }
}
