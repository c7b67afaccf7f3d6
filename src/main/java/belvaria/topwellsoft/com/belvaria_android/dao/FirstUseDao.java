/*
 * Moves FirstUse objects to and from the FIRST_USE table for greenDAO. DaoMaster calls createTable
 * and dropTable, and DaoSession makes one instance per session. The bindValues overloads fill
 * insert and update statements by position, and readEntity and readKey read rows back at the same
 * positions. Only the id can be null: the other two columns are primitive ints declared NOT NULL,
 * so they are always bound and read without null checks.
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
 * DAO for table "FIRST_USE" (entity FirstUse), in the form greenDAO 3.3.0 generates.
 */
public class FirstUseDao extends AbstractDao<FirstUse, Long> {

    public static final String TABLENAME = "FIRST_USE";

    /**
     * Properties of entity FirstUse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 to 2 must match the column order in createTable, the bind indexes minus
         * one and the cursor offsets.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IsUse = new Property(1, int.class, "isUse", false, "IS_USE");
        public final static Property Version = new Property(2, int.class, "version", false, "VERSION");
    }


    public FirstUseDao(DaoConfig config) {
        super(config);
    }

    public FirstUseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left in place instead of causing an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FIRST_USE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IS_USE\" INTEGER NOT NULL ," + // 1: isUse
                "\"VERSION\" INTEGER NOT NULL );"); // 2: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FIRST_USE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FirstUse entity) {
        // Clears the previous bindings first, so an unbound id becomes NULL and not the last
        // entity's id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id inserts NULL into the INTEGER PRIMARY KEY, and SQLite assigns the next
            // rowid.
            stmt.bindLong(1, id);
        }
        // Both ints are always bound, which matches their NOT NULL columns.
        stmt.bindLong(2, entity.getIsUse());
        stmt.bindLong(3, entity.getVersion());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FirstUse entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsUse());
        stmt.bindLong(3, entity.getVersion());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which need not be column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FirstUse readEntity(Cursor cursor, int offset) {
        // Only the id is checked for NULL; the int columns are read directly.
        FirstUse entity = new FirstUse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // isUse
            cursor.getInt(offset + 2) // version
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FirstUse entity, int offset) {
        // Refreshes an existing object in place with the row's current values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsUse(cursor.getInt(offset + 1));
        entity.setVersion(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FirstUse entity, long rowId) {
        // Copies the new rowid into the entity, so later updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FirstUse entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FirstUse entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows UPDATE statements for this entity.
        return true;
    }
    
}
