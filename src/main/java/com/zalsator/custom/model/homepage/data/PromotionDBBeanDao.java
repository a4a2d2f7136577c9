/*
 * Maps PromotionDBBean objects to rows of the PROMOTION_DBBEAN table for greenDAO. DaoMaster calls
 * the static createTable and dropTable when it builds or removes the schema. AbstractDao calls the
 * instance methods on insert, update, load and query. The eight columns keep one fixed order:
 * DB_ID, then ID, TITLE, SUBTITLE, IMAGE, TYPE, PROD_CONTENT and URL_CONTENT. Properties, the
 * CREATE statement, both bindValues methods and both readEntity methods share that order.
 * Inserting or moving a field in one place but not the others shifts every later column. DB_ID is
 * the autoincrement primary key and is filled in only after insert.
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
 * DAO for table "PROMOTION_DBBEAN".
 */
public class PromotionDBBeanDao extends AbstractDao<PromotionDBBean, Long> {

    public static final String TABLENAME = "PROMOTION_DBBEAN";

    /**
     * Properties of entity PromotionDBBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first constructor argument is the column's 0-based index in a cursor and matches the
         * order in createTable. Only DbId is marked as the primary key. QueryBuilder conditions
         * refer to these constants.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "DB_ID");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Subtitle = new Property(3, String.class, "subtitle", false, "SUBTITLE");
        public final static Property Image = new Property(4, String.class, "image", false, "IMAGE");
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
        public final static Property ProdContent = new Property(6, String.class, "prodContent", false, "PROD_CONTENT");
        public final static Property UrlContent = new Property(7, String.class, "urlContent", false, "URL_CONTENT");
    }

    public PromotionDBBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table makes this do nothing. DaoMaster.OpenHelper
        // passes false, because onCreate runs only on a fresh database.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PROMOTION_DBBEAN\" (" + //
                "\"DB_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbId
                "\"ID\" TEXT," + // 1: id
                "\"TITLE\" TEXT," + // 2: title
                "\"SUBTITLE\" TEXT," + // 3: subtitle
                "\"IMAGE\" TEXT," + // 4: image
                "\"TYPE\" TEXT," + // 5: type
                "\"PROD_CONTENT\" TEXT," + // 6: prodContent
                "\"URL_CONTENT\" TEXT);"); // 7: urlContent
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table does not raise an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROMOTION_DBBEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PromotionDBBean entity) {
        // Clearing first matters because the statement is reused across entities. Null fields are
        // skipped below, and without the clear they would keep the previous entity's values
        // instead of becoming NULL.
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            // Bind positions are 1-based, one above the Property ordinal: dbId (ordinal 0) binds
            // at 1 and urlContent (ordinal 7) binds at 8. Leaving dbId unbound on a new entity
            // lets AUTOINCREMENT choose the key.
            stmt.bindLong(1, dbId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(4, subtitle);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(5, image);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
 
        String prodContent = entity.getProdContent();
        if (prodContent != null) {
            stmt.bindString(7, prodContent);
        }
 
        String urlContent = entity.getUrlContent();
        if (urlContent != null) {
            stmt.bindString(8, urlContent);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PromotionDBBean entity) {
        // Mirrors the DatabaseStatement overload for the plain SQLiteStatement type. The two
        // overloads must stay identical.
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(4, subtitle);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(5, image);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
 
        String prodContent = entity.getProdContent();
        if (prodContent != null) {
            stmt.bindString(7, prodContent);
        }
 
        String urlContent = entity.getUrlContent();
        if (urlContent != null) {
            stmt.bindString(8, urlContent);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at the entity's starting offset, without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PromotionDBBean readEntity(Cursor cursor, int offset) {
        // offset is this entity's first column in the cursor, so with offset 0, title is column 2
        // and urlContent is column 7. Each NULL column becomes a null field, never an empty string
        // or 0.
        PromotionDBBean entity = new PromotionDBBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // subtitle
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // image
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // prodContent
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // urlContent
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PromotionDBBean entity, int offset) {
        // Refreshes an existing object in place, using the same column mapping as the constructor
        // version above. The two must change together.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSubtitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProdContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUrlContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PromotionDBBean entity, long rowId) {
        // Stores the new SQLite row id in the entity, so later updates or deletes of this object
        // target its row.
        entity.setDbId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PromotionDBBean entity) {
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PromotionDBBean entity) {
        return entity.getDbId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
