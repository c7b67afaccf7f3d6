/*
 * One row of the CONTRAST table as greenDAO maps it: a database-assigned id, the house id and a
 * time value. ContrastDao reads and writes these fields through the constructor and the setters.
 */
package belvaria.topwellsoft.com.belvaria_android.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * greenDAO entity (table CONTRAST)。房源对比：加入对比的房源 id 与加入时间（每个房源一行）。
 */
@Entity
public class Contrast {

    @Id
    private Long id;
    /**
     * Backed by a UNIQUE column, so inserting a second row with the same houseId is rejected by
     * SQLite.
     */
    @Unique
    private String houseId;
    private long time;

    /**
     * Used by ContrastDao.readEntity to build an entity from a cursor row.
     */
    public Contrast(Long id, String houseId, long time) {
        this.id = id;
        this.houseId = houseId;
        this.time = time;
    }

    /**
     * Left empty for code that fills the fields through the setters before an insert.
     */
    public Contrast() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHouseId() {
        return this.houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
