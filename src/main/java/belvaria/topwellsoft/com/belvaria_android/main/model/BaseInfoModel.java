/*
 * Plain mutable pair: both fields have setters, so the app can build rows in code as well as read
 * them from JSON.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

/**
 * A title/value pair, the building block of many answers ({"title", "value"}): detail info rows,
 * advantages (youshi), special conditions (zt_condition), quotation ranks, news categories, report
 * reasons, and the day and time slots of an appointment.
 * <p>
 * T names the kind of value at the call sites (always String). The value itself is held as text,
 * so raw users of the class (which cast or put getValue() straight into a Map&lt;String,String&gt;)
 * also read a String, and Gson reads a JSON number as its text.
 */
public class BaseInfoModel<T> implements Serializable {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns String whatever T is, because T appears in no member; a BaseInfoModel<Integer> would
     * still hand back text.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
