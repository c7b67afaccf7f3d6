/*
 * Serializable record for one borough in a comparison: string fields plus a DataInfoModel held in
 * info. Each accessor passes its value through unchanged, so fields stay null until set.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

public class ContrastModel implements Serializable {

    private String id;
    private String borough_title;
    private String borough_thumb;
    /**
     * sale_status and sale_status_name are separate fields. Setting one does not update the other.
     */
    private String sale_status_name;
    private String borough_type;
    /**
     * Holds the DataInfoModel reference as given. It is null when unset, so callers must check
     * before reading it.
     */
    private DataInfoModel info;
    private String sale_status;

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

    public String getBorough_type() {
        return borough_type;
    }

    public void setBorough_type(String borough_type) {
        this.borough_type = borough_type;
    }

    public DataInfoModel getInfo() {
        return info;
    }

    public void setInfo(DataInfoModel info) {
        this.info = info;
    }

    public String getSale_status() {
        return sale_status;
    }

    public void setSale_status(String sale_status) {
        this.sale_status = sale_status;
    }


}
