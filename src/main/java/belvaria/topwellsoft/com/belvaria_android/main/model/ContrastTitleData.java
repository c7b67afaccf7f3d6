/*
 * Serializable object that repeats ContrastModel's string fields without info, and adds name,
 * rowTitle, isHeader and isSame. It carries no logic: each accessor reads or writes one field.
 * Deciding which fields matter for a given instance is left to the code that fills it.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

public class ContrastTitleData implements Serializable {

    private String id;
    private String borough_title;
    private String borough_thumb;
    private String sale_status_name;
    private String borough_type;
    private String sale_status;
    /**
     * Starts as true, so a new instance counts as a header until setHeader(false) is called.
     */
    private boolean isHeader = true;


    public String getSale_status() {
        return sale_status;
    }

    public void setSale_status(String sale_status) {
        this.sale_status = sale_status;
    }

    /**
     * These fields are declared after some accessors. Their position in the class does not change
     * behavior.
     */
    private String name;
    private String rowTitle;
    /**
     * Defaults to false when never set.
     */
    private boolean isSame;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBorough_title() {
        return borough_title;
    }

    public void setBorough_title(String borough_title) {
        this.borough_title = borough_title;
    }

    public String getBorough_thumb() {
        return borough_thumb;
    }

    public void setBorough_thumb(String borough_thumb) {
        this.borough_thumb = borough_thumb;
    }

    public String getSale_status_name() {
        return sale_status_name;
    }

    public void setSale_status_name(String sale_status_name) {
        this.sale_status_name = sale_status_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRowTitle() {
        return rowTitle;
    }

    public void setRowTitle(String rowTitle) {
        this.rowTitle = rowTitle;
    }

    public boolean isHeader() {
        return isHeader;
    }

    /**
     * Named setHeader rather than setIsHeader, which pairs it with the boolean getter isHeader()
     * under JavaBeans naming.
     */
    public void setHeader(boolean header) {
        isHeader = header;
    }

    public String getBorough_type() {
        return borough_type;
    }

    public void setBorough_type(String borough_type) {
        this.borough_type = borough_type;
    }

    public boolean isSame() {
        return isSame;
    }

    public void setSame(boolean same) {
        isSame = same;
    }
}
