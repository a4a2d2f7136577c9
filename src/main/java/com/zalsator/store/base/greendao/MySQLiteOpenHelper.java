/*
 * Upgrades the greenDAO schema by rebuilding the listed tables while keeping their rows. migrate
 * renames each existing table to a _TEMP copy, recreates the tables from DaoMaster, copies the
 * columns the old and new tables share, then drops the copy. getColumns reads column names from an
 * empty SELECT and returns an empty list for a missing table, which migrate uses as its existence
 * test. Version numbers are not read, so every upgrade runs the same steps.
 */
package com.zalsator.store.base.greendao;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.zalsator.custom.model.homepage.data.BannerDBBeanDao;
import com.zalsator.custom.model.homepage.data.DaoMaster;
import com.zalsator.custom.model.homepage.data.PromotionDBBeanDao;
import com.zalsator.custom.model.store.data.StoreCategoryDBBeanDao;
import com.zalsator.store.model.loginmodel.data.TokenUserDBBeanDao;
import com.zalsator.store.model.loginmodel.data.UserDBBeanDao;
import com.zalsator.store.model.prodmanager.data.ProdManagerDBBeanDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 数据库打开帮助类：升级时保留原有数据（新表中仍存在的列）
 */
public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    private static final String TEMP_SUFFIX = "_TEMP";

    public MySQLiteOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Only these six DAOs are rebuilt. Tables of other DAOs are left as they are, since
        // createAllTables with ifNotExists only adds missing tables.
        migrate(db, BannerDBBeanDao.class, PromotionDBBeanDao.class, StoreCategoryDBBeanDao.class,
                TokenUserDBBeanDao.class, UserDBBeanDao.class, ProdManagerDBBeanDao.class);
    }

    @SafeVarargs
    private final void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        // Indexed like daoClasses. A null entry marks a table that did not exist, so the second
        // loop can pair entries by position and skip it.
        List<String> tempTables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String tableName = new DaoConfig(db, daoClass).tablename;
            if (getColumns(db, tableName).isEmpty()) {
                tempTables.add(null);
                continue;
            }
            db.execSQL("ALTER TABLE \"" + tableName + "\" RENAME TO \"" + tableName + TEMP_SUFFIX + "\"");
            tempTables.add(tableName);
        }

        // ifNotExists is true. The listed tables were renamed away, so each one is created fresh
        // in the new layout.
        DaoMaster.createAllTables(db, true);

        for (int i = 0; i < daoClasses.length; i++) {
            String tableName = tempTables.get(i);
            if (tableName == null) {
                continue;
            }
            String tempTableName = tableName + TEMP_SUFFIX;
            List<String> oldColumns = getColumns(db, tempTableName);
            List<String> columns = new ArrayList<>();
            // Copies only columns found in both the new DAO and the old table. For example, old
            // (A,B,C) and new (A,C,D) copy A and C, and D gets its default.
            for (String column : new DaoConfig(db, daoClasses[i]).allColumns) {
                if (oldColumns.contains(column)) {
                    columns.add("\"" + column + "\"");
                }
            }
            // With no shared column, no rows are copied, but the temp table is still dropped.
            if (!columns.isEmpty()) {
                String columnSql = TextUtils.join(",", columns);
                db.execSQL("INSERT INTO \"" + tableName + "\" (" + columnSql + ") SELECT " + columnSql
                        + " FROM \"" + tempTableName + "\"");
            }
            db.execSQL("DROP TABLE \"" + tempTableName + "\"");
        }
    }

    private List<String> getColumns(Database db, String tableName) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{tableName});
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        if (exists) {
            // LIMIT 0 returns no rows but still reports the column names.
            cursor = db.rawQuery("SELECT * FROM \"" + tableName + "\" LIMIT 0", null);
            columns.addAll(Arrays.asList(cursor.getColumnNames()));
            cursor.close();
        }
        return columns;
    }
}
