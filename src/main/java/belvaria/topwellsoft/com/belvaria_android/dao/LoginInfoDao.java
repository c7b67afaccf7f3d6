/*
 * Maps LoginInfo objects to rows of the LOGIN_INFO SQLite table on behalf of the greenDAO base
 * class. createTable and dropTable manage the schema. bindValues writes an entity's fields into a
 * prepared statement, readEntity and readKey rebuild entities from a cursor, and
 * updateKeyAfterInsert writes the new row id back into the object. All of these, and the
 * Properties ordinals, follow one column order, with id first and openid last, so a column change
 * must be made in every method together.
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
 * DAO for table "LOGIN_INFO" (entity LoginInfo), in the form greenDAO 3.3.0 generates.
 */
public class LoginInfoDao extends AbstractDao<LoginInfo, Long> {

    /**
     * Must stay equal to the quoted table name written out in createTable and dropTable, which do
     * not use this constant.
     */
    public static final String TABLENAME = "LOGIN_INFO";

    /**
     * Properties of entity LoginInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column position. That position equals the cursor
         * offset used in readEntity and is one less than the bind index used in bindValues. For
         * example, Token has ordinal 7, is bound at index 8 and is read at offset + 7. The last
         * argument is the SQL column name, such as "_id" for the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Userid = new Property(1, String.class, "userid", false, "USERID");
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property Realname = new Property(3, String.class, "realname", false, "REALNAME");
        public final static Property Is_broker = new Property(4, String.class, "is_broker", false, "IS_BROKER");
        public final static Property UserUUID = new Property(5, String.class, "userUUID", false, "USER_UUID");
        public final static Property Avatar = new Property(6, String.class, "avatar", false, "AVATAR");
        public final static Property Token = new Property(7, String.class, "token", false, "TOKEN");
        public final static Property UserSign = new Property(8, String.class, "userSign", false, "USER_SIGN");
        public final static Property Zs_broker_id = new Property(9, String.class, "zs_broker_id", false, "ZS_BROKER_ID");
        public final static Property Is_bind = new Property(10, String.class, "is_bind", false, "IS_BIND");
        public final static Property Openid = new Property(11, String.class, "openid", false, "OPENID");
    }


    /**
     * Builds the DAO from table metadata alone, with no session attached.
     */
    public LoginInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the one-argument form, but also hands the session to the base class.
     */
    public LoginInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing; with false, SQLite raises an error in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the SQLite row id, so a row inserted with the id left
        // unbound gets the next row id automatically. Every other column is nullable TEXT with no
        // constraint, so duplicates are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USERID\" TEXT ," + // 1: userid
                "\"USERNAME\" TEXT ," + // 2: username
                "\"REALNAME\" TEXT ," + // 3: realname
                "\"IS_BROKER\" TEXT ," + // 4: is_broker
                "\"USER_UUID\" TEXT ," + // 5: userUUID
                "\"AVATAR\" TEXT ," + // 6: avatar
                "\"TOKEN\" TEXT ," + // 7: token
                "\"USER_SIGN\" TEXT ," + // 8: userSign
                "\"ZS_BROKER_ID\" TEXT ," + // 9: zs_broker_id
                "\"IS_BIND\" TEXT ," + // 10: is_bind
                "\"OPENID\" TEXT );"); // 11: openid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is a no-op instead of an SQLite
        // error. Either way, all stored logins are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginInfo entity) {
        // Clears earlier bindings first, so a parameter skipped below is NULL rather than a value
        // left over from a previous entity.
        stmt.clearBindings();

        // A null id is left unbound, so the insert stores NULL into _id and SQLite picks the row
        // id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Each non-null field is bound at its column ordinal plus one. Null fields are skipped and
        // stay NULL, so a null written from the entity comes back as null in readEntity.
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(2, userid);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }

        String realname = entity.getRealname();
        if (realname != null) {
            stmt.bindString(4, realname);
        }

        String is_broker = entity.getIs_broker();
        if (is_broker != null) {
            stmt.bindString(5, is_broker);
        }

        String userUUID = entity.getUserUUID();
        if (userUUID != null) {
            stmt.bindString(6, userUUID);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(7, avatar);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(8, token);
        }

        String userSign = entity.getUserSign();
        if (userSign != null) {
            stmt.bindString(9, userSign);
        }

        String zs_broker_id = entity.getZs_broker_id();
        if (zs_broker_id != null) {
            stmt.bindString(10, zs_broker_id);
        }

        String is_bind = entity.getIs_bind();
        if (is_bind != null) {
            stmt.bindString(11, is_bind);
        }

        // openid closes the sequence at parameter 12, matching column ordinal 11.
        String openid = entity.getOpenid();
        if (openid != null) {
            stmt.bindString(12, openid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginInfo entity) {
        // Binds exactly as the DatabaseStatement overload does, but on a raw SQLiteStatement. The
        // two must stay identical, or rows will differ depending on which statement type is used.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(2, userid);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }

        String realname = entity.getRealname();
        if (realname != null) {
            stmt.bindString(4, realname);
        }

        String is_broker = entity.getIs_broker();
        if (is_broker != null) {
            stmt.bindString(5, is_broker);
        }

        String userUUID = entity.getUserUUID();
        if (userUUID != null) {
            stmt.bindString(6, userUUID);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(7, avatar);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(8, token);
        }

        String userSign = entity.getUserSign();
        if (userSign != null) {
            stmt.bindString(9, userSign);
        }

        String zs_broker_id = entity.getZs_broker_id();
        if (zs_broker_id != null) {
            stmt.bindString(10, zs_broker_id);
        }

        String is_bind = entity.getIs_bind();
        if (is_bind != null) {
            stmt.bindString(11, is_bind);
        }

        String openid = entity.getOpenid();
        if (openid != null) {
            stmt.bindString(12, openid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, testing isNull first so a NULL id yields null instead of a
        // number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LoginInfo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row. With offset 0, id is
        // column 0 and openid is column 11; with offset 5, they are columns 5 and 16. Each column
        // is tested with isNull so that SQL NULL becomes Java null.
        LoginInfo entity = new LoginInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // username
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // realname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // is_broker
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userUUID
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // avatar
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // token
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // userSign
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // zs_broker_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // is_bind
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // openid
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LoginInfo entity, int offset) {
        // Refills an existing instance in place with the same offsets as the constructing form. It
        // overwrites every field, setting null wherever the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRealname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIs_broker(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserUUID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAvatar(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setToken(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserSign(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setZs_broker_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIs_bind(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOpenid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /**
     * Runs after an insert with the SQLite row id. Storing it lets later update and delete calls
     * on the same object find its row; for example, inserting a LoginInfo with a null id into an
     * empty table sets its id to 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(LoginInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LoginInfo entity) {
        // Returns null for a null entity, whereas hasKey below calls getId directly and so needs a
        // non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LoginInfo entity) {
        // True only when id is set, which happens when the object was inserted, loaded or given an
        // id by hand.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class the entity may be changed after insert, which
        // updateKeyAfterInsert relies on to store the row id.
        return true;
    }
    
}
