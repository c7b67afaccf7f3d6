/*
 * One row of the FIRST_USE table: a generated id and two ints. FirstUseDao reads them through the
 * constructor and writes them through the getters, and both ints are stored in NOT NULL columns.
 */
package belvaria.topwellsoft.com.belvaria_android.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * greenDAO entity (table FIRST_USE)。首次使用：同意隐私政策时保存一行（isUse=1 与当时的 versionCode）。
 */
@Entity
public class FirstUse {

    @Id
    private Long id;
    /**
     * Primitive int, so a new object starts at 0 until setIsUse is called.
     */
    private int isUse;
    private int version;

    /**
     * Used by FirstUseDao.readEntity to build an entity from a cursor row.
     */
    public FirstUse(Long id, int isUse, int version) {
        this.id = id;
        this.isUse = isUse;
        this.version = version;
    }

    /**
     * Left empty for code that sets the fields one by one before saving.
     */
    public FirstUse() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIsUse() {
        return this.isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public int getVersion() {
        return this.version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
