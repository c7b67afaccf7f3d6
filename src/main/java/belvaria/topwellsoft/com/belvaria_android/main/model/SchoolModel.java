/*
 * Holds one school entry's display data as Serializable String fields; id through base_info have
 * getters and setters, while lat and lng have getters only.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

public class SchoolModel implements Serializable {
    private String id;
    private String school_name;
    private String school_cover;
    /**
     * boro_count and newhouse_num are Strings, so any counting or arithmetic needs parsing by the
     * caller.
     */
    private String boro_count;
    private String newhouse_num;
    private String base_info;
    /**
     * lat and lng have no setter in this class and start as null; as Strings they need parsing
     * before any numeric use.
     */
    private String lat;
    private String lng;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getSchool_cover() {
        return school_cover;
    }

    public void setSchool_cover(String school_cover) {
        this.school_cover = school_cover;
    }

    public String getBoro_count() {
        return boro_count;
    }

    public void setBoro_count(String boro_count) {
        this.boro_count = boro_count;
    }

    public String getNewhouse_num() {
        return newhouse_num;
    }

    public void setNewhouse_num(String newhouse_num) {
        this.newhouse_num = newhouse_num;
    }

    public String getBase_info() {
        return base_info;
    }

    public void setBase_info(String base_info) {
        this.base_info = base_info;
    }

    /**
     * May return null, since nothing in this class assigns lat.
     */
    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
