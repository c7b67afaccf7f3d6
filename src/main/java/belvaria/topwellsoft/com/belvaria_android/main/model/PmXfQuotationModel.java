/*
 * Holds trend and month as strings and count_num as a list of BaseInfoModel<String>. It mirrors
 * PmQuotationModel's trend-plus-month shape, with count_num in place of avg_price and no special
 * list.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PmXfQuotationModel implements Serializable {
    private String trend;

    private ArrayList<BaseInfoModel<String>> count_num;

    private String month;

    public String getTrend() {
        return trend;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }

    public ArrayList<BaseInfoModel<String>> getCount_num() {
        return count_num;
    }

    public void setCount_num(ArrayList<BaseInfoModel<String>> count_num) {
        this.count_num = count_num;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
