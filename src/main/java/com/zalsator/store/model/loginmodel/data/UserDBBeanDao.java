/*
 * Maps UserDBBean entities to the USER_DBBEAN table for greenDAO. It creates and drops the table,
 * binds the five fields into statements, rebuilds entities from cursor rows and writes the
 * autoincrement key back after insert. The column order DB_ID, ID, NAME, PHONE, IMAGE appears in
 * the Properties ordinals, the CREATE TABLE text, the bind indexes and the cursor offsets, which
 * must stay aligned. TokenUserDBBean.getUser loads rows through this DAO by the key stored in its
 * USER_ID.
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
 * DAO for table "USER_DBBEAN".
 */
public class UserDBBeanDao extends AbstractDao<UserDBBean, Long> {

    /**
     * The same name is repeated as literal text in createTable and dropTable, so a rename must
     * touch all three.
     */
    public static final String TABLENAME = "USER_DBBEAN";

    /**
     * Properties of entity UserDBBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * DbId is the numeric primary key; Id at ordinal 1 is the user's own string id and is
         * stored as ordinary TEXT with no uniqueness rule.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "DB_ID");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(3, String.class, "phone", false, "PHONE");
        public final static Property Image = new Property(4, String.class, "image", false, "IMAGE");
    }

    /**
     * Unlike TokenUserDBBeanDao, this class does not keep the session or override attachEntity,
     * because UserDBBean holds no relation that needs resolving.
     */
    public UserDBBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set to true, running this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DBBEAN\" (" + //
                "\"DB_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbId
                "\"ID\" TEXT," + // 1: id
                "\"NAME\" TEXT," + // 2: name
                "\"PHONE\" TEXT," + // 3: phone
                "\"IMAGE\" TEXT);"); // 4: image
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set to true, dropping a table that is absent does nothing instead of
        // failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DBBEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserDBBean entity) {
        // The statement is reused, so it is cleared first: a null field skipped below would
        // otherwise keep the previous entity's value, while a cleared slot is stored as SQL NULL.
        stmt.clearBindings();
 
        // A null dbId leaves slot 1 unbound, so on insert SQLite assigns the next autoincrement
        // key.
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
 
        String id = entity.getId();
        if (id != null) {
            // Bind indexes run one above the property ordinals: id is ordinal 1 at index 2, and
            // image is ordinal 4 at index 5.
            stmt.bindString(2, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(5, image);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserDBBean entity) {
        // Same binding as the DatabaseStatement overload above, for the platform SQLiteStatement;
        // the two bodies must stay identical.
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(5, image);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the row, for example 0 in a plain
        // query; a NULL key column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserDBBean readEntity(Cursor cursor, int offset) {
        // Each column is checked for NULL before it is read, so SQL NULL stays a Java null; the
        // constructor arguments follow table order.
        UserDBBean entity = new UserDBBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // phone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // image
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserDBBean entity, int offset) {
        // Fills an existing entity in place with the same offsets as the constructing overload,
        // for example offset 0 puts column 4 into image.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserDBBean entity, long rowId) {
        // Writes the SQLite row id back as dbId, so later updates and deletes, and a
        // TokenUserDBBean setUser call, see the assigned key; for an INTEGER PRIMARY KEY column
        // the row id is the key.
        entity.setDbId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserDBBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserDBBean entity) {
        // Expects a non-null entity; a null dbId means no key has been assigned yet.
        return entity.getDbId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update stored rows of this entity in place.
        return true;
    }
    
}
