/*
 * Process-wide application object. In onCreate it sets up hot patching, Joda-Time, Stetho and the
 * greenDAO database, and it then holds the shared DaoSession and the logged-in user.
 * setTokenUserBean also pushes the user's auth code into ServiceGenerator, so network requests
 * follow the current login. Patches can be added, or all removed, through the PatchManager created
 * at startup.
 */
package com.zalsator.store.application;

import android.app.Application;

import com.alipay.euler.andfix.patch.PatchManager;
import com.zalsator.custom.model.homepage.data.DaoMaster;
import com.zalsator.custom.model.homepage.data.DaoSession;
import com.zalsator.store.base.greendao.MySQLiteOpenHelper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;
import com.zalsator.store.util.DBFileConstants;
import com.facebook.stetho.Stetho;
import com.google.common.base.Strings;

import java.io.IOException;

import net.danlew.android.joda.JodaTimeAndroid;

import org.greenrobot.greendao.database.Database;

@SuppressWarnings("All")
public class MyApplication extends Application {
    private DaoSession daoSession;
    private TokenUserBean tokenUserBean;
    private PatchManager patchManager;

    /**
     * initHotFix runs first. getDaoSession returns null until initGreenDao, the last step, has
     * run.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initHotFix();
        JodaTimeAndroid.init(this);
        initStetho();
        initGreenDao();
    }


    private void initHotFix()
    {
        patchManager = new PatchManager(this);
        // The patch manager is initialised with this fixed version string before loadPatch applies
        // the stored patches.
        patchManager.init(String.valueOf(20014));
        patchManager.loadPatch();
    }


    private void initStetho() {
        Stetho.initialize(
                Stetho.newInitializerBuilder(this)
                        .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                        .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this))
                        .build());
    }

    private void initGreenDao() {
        // DB_ENCRYPTED picks both the file name and whether the writable database is opened with
        // the password, so the two choices always follow the same flag.
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(this, DBFileConstants.DB_ENCRYPTED ? DBFileConstants.DB_ENCRYPTED_NAME : DBFileConstants.DB_NAME);
        Database database = DBFileConstants.DB_ENCRYPTED ? helper.getEncryptedWritableDb(DBFileConstants.DB_ENCRYPTED_PASSWORD) : helper.getWritableDb();
        daoSession = new DaoMaster(database).newSession();
    }


    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Closes the database behind the session created in onCreate; the daoSession field itself is
     * not cleared.
     */
    public void closeDB()
    {
        daoSession.getDatabase().close();
    }

    /**
     * Getter and setter share the object's lock, so a reader sees the user either before or after
     * both the field write and the auth-code update, never between them.
     */
    public synchronized TokenUserBean getTokenUserBean() {
        return tokenUserBean;
    }

    public synchronized void setTokenUserBean(TokenUserBean tokenUserBean) {
        this.tokenUserBean = tokenUserBean;
        // A null user clears the auth code; otherwise the bean's auth code is passed on.
        ServiceGenerator.updateAuthCode(tokenUserBean == null ? null : tokenUserBean.getAuthcode());
    }

    /**
     * Returns true only when the path is non-empty and addPatch completes. An IOException is
     * printed and yields false.
     */
    public boolean addHotfixFile(String filePath)
    {
        boolean isSuccess = false;
        if(!Strings.isNullOrEmpty(filePath))
        {
            try {
                patchManager.addPatch(filePath);
                isSuccess =  true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }


    public void removeAllHotfix()
    {
        patchManager.removeAllPatch();
    }
}
