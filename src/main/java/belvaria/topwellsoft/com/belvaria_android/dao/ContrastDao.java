/*
 * Moves Contrast objects to and from the CONTRAST table for greenDAO. createTable and dropTable
 * are called by DaoMaster, and DaoSession creates one instance per session. The bindValues
 * overloads fill insert and update statements, and the readEntity overloads and readKey build
 * objects from cursor rows. The column order must agree everywhere: Properties ordinals 0 to 2,
 * bind indexes 1 to 3 and cursor offsets offset+0 to offset+2.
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
 * DAO for table "CONTRAST" (entity Contrast), in the form greenDAO 3.3.0 generates.
 */
public class ContrastDao extends AbstractDao<Contrast, Long> {

    public static final String TABLENAME = "CONTRAST";

    /**
     * Properties of entity Contrast.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column "_id"; the ordinals must follow the column order in
         * createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HouseId = new Property(1, String.class, "houseId", false, "HOUSE_ID");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
    }


    public ContrastDao(DaoConfig config) {
        super(config);
    }

    public ContrastDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONTRAST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"HOUSE_ID\" TEXT UNIQUE ," + // 1: houseId
                "\"TIME\" INTEGER NOT NULL );"); // 2: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTRAST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Contrast entity) {
        // Cleared first so that a null field leaves its parameter unbound (SQL NULL) rather than
        // keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound and inserts NULL into the INTEGER PRIMARY KEY, so SQLite
            // assigns the next rowid.
            stmt.bindLong(1, id);
        }

        String houseId = entity.getHouseId();
        if (houseId != null) {
            stmt.bindString(2, houseId);
        }
        // time is a primitive and is always bound, which satisfies the column's NOT NULL.
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Contrast entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String houseId = entity.getHouseId();
        if (houseId != null) {
            stmt.bindString(2, houseId);
        }
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets a row be read where this entity's columns start later in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Contrast readEntity(Cursor cursor, int offset) {
        // The nullable columns are checked with isNull, while TIME is read directly because the
        // schema forbids NULL there.
        Contrast entity = new Contrast( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // houseId
            cursor.getLong(offset + 2) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Contrast entity, int offset) {
        // Overwrites an existing object in place, so references already held by other code see the
        // reloaded values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Contrast entity, long rowId) {
        // Writes the generated rowid back into the entity, so it can later be updated or deleted
        // by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Contrast entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Contrast entity) {
        // A null id marks an entity that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run UPDATE statements for this entity.
        return true;
    }
    
}
