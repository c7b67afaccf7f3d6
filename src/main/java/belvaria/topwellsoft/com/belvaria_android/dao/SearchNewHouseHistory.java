/*
 * Holds one new-house search entry as an id, search text and search time. SearchNewHouseHistoryDao
 * maps these to its table through the getters and setters.
 */
package belvaria.topwellsoft.com.belvaria_android.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * greenDAO entity (table SEARCH_NEW_HOUSE_HISTORY)。新房搜索历史：搜索词与搜索时间（每个搜索词一行，再次搜索时替换旧行）。
 */
@Entity
public class SearchNewHouseHistory {

    @Id
    private Long id;
    /**
     * Unique per table, so a plain insert with an existing text fails; several null texts are
     * still allowed by SQLite.
     */
    @Unique
    private String searchKey;
    /**
     * Primitive, so never null; 0 when not set.
     */
    private long searchTime;

    public SearchNewHouseHistory(Long id, String searchKey, long searchTime) {
        this.id = id;
        this.searchKey = searchKey;
        this.searchTime = searchTime;
    }

    public SearchNewHouseHistory() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchKey() {
        return this.searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public long getSearchTime() {
        return this.searchTime;
    }

    public void setSearchTime(long searchTime) {
        this.searchTime = searchTime;
    }
}
