/*
 * Translates between SearchRentHouseHistory objects and rows of SEARCH_RENT_HOUSE_HISTORY;
 * greenDAO's AbstractDao owns the statements and cursors and calls these overrides while
 * inserting, loading and updating. The schema built by createTable, the ordinals in Properties,
 * the bind slots 1 to 3 and the cursor offsets 0 to 2 all describe the same three columns in the
 * same order, so they must change together. After an insert, the new rowid flows back into the
 * entity through updateKeyAfterInsert.
 */
package belvaria.topwellsoft.com.belvaria_android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_RENT_HOUSE_HISTORY" (entity SearchRentHouseHistory), in the form greenDAO 3.3.0 generates.
 */
public class SearchRentHouseHistoryDao extends AbstractDao<SearchRentHouseHistory, Long> {

    public static final String TABLENAME = "SEARCH_RENT_HOUSE_HISTORY";

    /**
     * Properties of entity SearchRentHouseHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0, 1 and 2 line up with the offsets read in readEntity and, plus one, with the
         * slots filled in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SearchKey = new Property(1, String.class, "searchKey", false, "SEARCH_KEY");
        public final static Property SearchTime = new Property(2, long.class, "searchTime", false, "SEARCH_TIME");
    }


    public SearchRentHouseHistoryDao(DaoConfig config) {
        super(config);
    }

    public SearchRentHouseHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, running this against a database that already has the table does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UNIQUE on SEARCH_KEY rejects a repeated key on plain insert, while SQLite lets several
        // NULL keys coexist; NOT NULL on SEARCH_TIME matches the primitive long field.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_RENT_HOUSE_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SEARCH_KEY\" TEXT UNIQUE ," + // 1: searchKey
                "\"SEARCH_TIME\" INTEGER NOT NULL );"); // 2: searchTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_RENT_HOUSE_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchRentHouseHistory entity) {
        // The statement is reused across entities. Without clearing, a slot skipped below for a
        // null id or key would keep the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving _id NULL makes the INTEGER PRIMARY KEY column take a new rowid from SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String searchKey = entity.getSearchKey();
        if (searchKey != null) {
            stmt.bindString(2, searchKey);
        }
        stmt.bindLong(3, entity.getSearchTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchRentHouseHistory entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String searchKey = entity.getSearchKey();
        if (searchKey != null) {
            stmt.bindString(2, searchKey);
        }
        stmt.bindLong(3, entity.getSearchTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull first so an absent key comes back as null rather than as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SearchRentHouseHistory readEntity(Cursor cursor, int offset) {
        SearchRentHouseHistory entity = new SearchRentHouseHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // searchKey
            cursor.getLong(offset + 2) // searchTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchRentHouseHistory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearchKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSearchTime(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SearchRentHouseHistory entity, long rowId) {
        // rowId is what SQLite reports for the inserted row; storing it lets later updates and
        // deletes address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchRentHouseHistory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchRentHouseHistory entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
