/*
 * Maps BannerDBBean objects to rows of the BANNER_DBBEAN table for greenDAO. DaoMaster calls the
 * static createTable and dropTable when it builds or removes the schema. AbstractDao calls the
 * instance methods during inserts, updates and queries. The columns DB_ID, ID, IMAGE and TYPE keep
 * one fixed order, shared by Properties, the CREATE statement, bindValues and readEntity. A new
 * field must go at the same position in all of these. DB_ID is the autoincrement key and stays
 * null on an entity until it is inserted.
 */
package com.zalsator.custom.model.homepage.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BANNER_DBBEAN".
 */
public class BannerDBBeanDao extends AbstractDao<BannerDBBean, Long> {

    public static final String TABLENAME = "BANNER_DBBEAN";

    /**
     * Properties of entity BannerDBBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "DB_ID");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Image = new Property(2, String.class, "image", false, "IMAGE");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
    }

    public BannerDBBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BANNER_DBBEAN\" (" + //
                "\"DB_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbId
                "\"ID\" TEXT," + // 1: id
                "\"IMAGE\" TEXT," + // 2: image
                "\"TYPE\" TEXT);"); // 3: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANNER_DBBEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BannerDBBean entity) {
        // The statement is reused, so its bindings are cleared first. A null field is then simply
        // not bound and is stored as SQL NULL, rather than keeping the previous entity's value.
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            // Bind indexes are 1-based, one more than the Property ordinal: dbId (ordinal 0) binds
            // at 1 and type (ordinal 3) binds at 4. Leaving a null dbId unbound lets SQLite assign
            // the key.
            stmt.bindLong(1, dbId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(3, image);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BannerDBBean entity) {
        // Binds exactly as the DatabaseStatement overload does, but for a raw SQLiteStatement.
        // Both overloads must be changed together.
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(3, image);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BannerDBBean readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset: with offset 0, dbId is column 0 and type is column
        // 3. A NULL column becomes a null field rather than 0 or an empty string.
        BannerDBBean entity = new BannerDBBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // image
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BannerDBBean entity, int offset) {
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BannerDBBean entity, long rowId) {
        // Copies the row id that SQLite assigned into the entity, so a later update or delete of
        // the same object finds its row.
        entity.setDbId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BannerDBBean entity) {
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BannerDBBean entity) {
        return entity.getDbId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
