/*
 * Maps ProdManagerDBBean entities to the SQLite table PROD_MANAGER_DBBEAN for greenDAO. The
 * Properties ordinals, the column order in createTable, the bind indexes and the cursor offsets
 * all follow one numbering: DB_ID is 0 and QR_CODE is 7. Bind index = ordinal + 1, because SQLite
 * statement parameters start at 1. Cursor column = offset + ordinal. The key is the Long dbId. It
 * is written back after an insert, and a null key lets SQLite assign one.
 */
package com.zalsator.store.model.prodmanager.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalsator.custom.model.homepage.data.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PROD_MANAGER_DBBEAN".
 */
public class ProdManagerDBBeanDao extends AbstractDao<ProdManagerDBBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "PROD_MANAGER_DBBEAN";

    /**
     * Properties of entity ProdManagerDBBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal 0 and the true flag mark DB_ID as the primary key. Each ordinal equals the
         * column's position in the table.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "DB_ID");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Image = new Property(3, String.class, "image", false, "IMAGE");
        public final static Property Price = new Property(4, String.class, "price", false, "PRICE");
        public final static Property Sales = new Property(5, String.class, "sales", false, "SALES");
        public final static Property Status = new Property(6, String.class, "status", false, "STATUS");
        public final static Property QrCode = new Property(7, String.class, "qrCode", false, "QR_CODE");
    }

    /**
     * greenDAO supplies the config and session; this class adds no state of its own.
     */
    public ProdManagerDBBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, creating a table that already exists is a no-op instead of an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PROD_MANAGER_DBBEAN\" (" + //
                "\"DB_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbId
                "\"ID\" TEXT," + // 1: id
                "\"NAME\" TEXT," + // 2: name
                "\"IMAGE\" TEXT," + // 3: image
                "\"PRICE\" TEXT," + // 4: price
                "\"SALES\" TEXT," + // 5: sales
                "\"STATUS\" TEXT," + // 6: status
                "\"QR_CODE\" TEXT);"); // 7: qrCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a missing table does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROD_MANAGER_DBBEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProdManagerDBBean entity) {
        // Statements are reused between entities, so old values must be cleared first. Otherwise a
        // field that is null now would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            // If dbId is null, parameter 1 stays unbound, so NULL is stored. For an INTEGER
            // PRIMARY KEY AUTOINCREMENT column, SQLite then assigns a new rowid.
            stmt.bindLong(1, dbId);
        }
 
        String id = entity.getId();
        if (id != null) {
            // Parameter 2 is ordinal 1, the id column. Every later field follows the same ordinal
            // + 1 rule, up to qrCode at 8.
            stmt.bindString(2, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(4, image);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(5, price);
        }
 
        String sales = entity.getSales();
        if (sales != null) {
            stmt.bindString(6, sales);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(7, status);
        }
 
        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(8, qrCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProdManagerDBBean entity) {
        // This variant works on the raw Android SQLiteStatement and must bind exactly the same
        // indexes as the DatabaseStatement version above. A change to one needs the same change to
        // the other.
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
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(4, image);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(5, price);
        }
 
        String sales = entity.getSales();
        if (sales != null) {
            stmt.bindString(6, sales);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(7, status);
        }
 
        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(8, qrCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at ordinal 0. A NULL column gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProdManagerDBBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. With offset 0, the name
        // column is read at 0 + 2 = 2.
        ProdManagerDBBean entity = new ProdManagerDBBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // image
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // price
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sales
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // status
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // qrCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProdManagerDBBean entity, int offset) {
        // Fills an existing entity in place with the same offset rule, so any field whose column
        // is NULL is set to null.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPrice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSales(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setQrCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProdManagerDBBean entity, long rowId) {
        // DB_ID is an INTEGER PRIMARY KEY, so it aliases SQLite's rowid. The new row id is copied
        // into the entity so that later updates and deletes can find it.
        entity.setDbId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProdManagerDBBean entity) {
        // A null entity yields a null key rather than throwing.
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProdManagerDBBean entity) {
        // Unlike getKey, this call requires a non-null entity.
        return entity.getDbId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reporting true lets greenDAO update rows of this table by key.
        return true;
    }
    
}
