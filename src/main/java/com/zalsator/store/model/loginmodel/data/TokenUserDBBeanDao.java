/*
 * Maps TokenUserDBBean entities to the TOKEN_USER_DBBEAN table for greenDAO. It creates and drops
 * the table, binds entity fields into statements, rebuilds entities from cursor rows and manages
 * the autoincrement dbId key. The column order DB_ID, TOKEN, AUTHCODE, USER_ID is repeated in the
 * Properties ordinals, the CREATE TABLE text, the bind indexes and the cursor offsets, so all four
 * must change together. After the base class attaches a loaded entity, attachEntity hands that
 * entity the session, which its getUser needs to load the UserDBBean named by USER_ID.
 */
package com.zalsator.store.model.loginmodel.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalsator.custom.model.homepage.data.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TOKEN_USER_DBBEAN".
 */
public class TokenUserDBBeanDao extends AbstractDao<TokenUserDBBean, Long> {

    /**
     * The same name is repeated as literal text in createTable and dropTable, so a rename must
     * touch all three.
     */
    public static final String TABLENAME = "TOKEN_USER_DBBEAN";

    /**
     * Properties of entity TokenUserDBBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is flagged as the primary key; each ordinal is also the column's position
         * inside this entity's part of a row, read back as offset plus ordinal.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "DB_ID");
        public final static Property Token = new Property(1, String.class, "token", false, "TOKEN");
        public final static Property Authcode = new Property(2, String.class, "authcode", false, "AUTHCODE");
        /**
         * USER_ID is a plain INTEGER with no foreign-key constraint; the link to USER_DBBEAN
         * exists only because TokenUserDBBean.getUser loads a user by this value.
         */
        public final static Property UserId = new Property(3, Long.class, "userId", false, "USER_ID");
    }

    /**
     * Kept so that attachEntity can pass it to each entity; the base class also receives it
     * through super.
     */
    private DaoSession daoSession;

    public TokenUserDBBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set to true, running this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TOKEN_USER_DBBEAN\" (" + //
                "\"DB_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbId
                "\"TOKEN\" TEXT," + // 1: token
                "\"AUTHCODE\" TEXT," + // 2: authcode
                "\"USER_ID\" INTEGER);"); // 3: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set to true, dropping a table that is absent does nothing instead of
        // failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOKEN_USER_DBBEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TokenUserDBBean entity) {
        // The statement is reused, so it is cleared first: a field skipped below because it is
        // null would otherwise keep the value bound for the previous entity, while a cleared slot
        // is stored as SQL NULL.
        stmt.clearBindings();
 
        // A null dbId leaves slot 1 unbound, so on insert SQLite assigns the next autoincrement
        // key.
        Long dbId = entity.getDbId();
        if (dbId != null) {
            // Bind indexes start at 1, one above the property ordinal: dbId is ordinal 0 at index
            // 1, and userId is ordinal 3 at index 4.
            stmt.bindLong(1, dbId);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }
 
        String authcode = entity.getAuthcode();
        if (authcode != null) {
            stmt.bindString(3, authcode);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(4, userId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TokenUserDBBean entity) {
        // Same binding as the DatabaseStatement overload above, for the platform SQLiteStatement;
        // the two bodies must stay identical.
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }
 
        String authcode = entity.getAuthcode();
        if (authcode != null) {
            stmt.bindString(3, authcode);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(4, userId);
        }
    }

    @Override
    protected final void attachEntity(TokenUserDBBean entity) {
        // The base attach runs first, and then the session is set; without the session,
        // TokenUserDBBean.getUser throws DaoException because the entity counts as detached.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the row, for example 0 in a plain
        // query; a NULL key column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TokenUserDBBean readEntity(Cursor cursor, int offset) {
        // Each column is checked for NULL before it is read, so SQL NULL stays a Java null and
        // does not become a number or an empty value.
        TokenUserDBBean entity = new TokenUserDBBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // token
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // authcode
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // userId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TokenUserDBBean entity, int offset) {
        // Fills an existing entity in place, using the same offsets as the constructing overload,
        // for example offset 0 puts column 3 into userId.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthcode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TokenUserDBBean entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so a later update or delete
        // finds the same row; for an INTEGER PRIMARY KEY column the row id is the key.
        entity.setDbId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TokenUserDBBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TokenUserDBBean entity) {
        // Expects a non-null entity; a null dbId means no key has been assigned yet.
        return entity.getDbId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update stored rows of this entity in place.
        return true;
    }
    
}
