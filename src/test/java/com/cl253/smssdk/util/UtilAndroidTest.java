/*
 * Robolectric tests for the Android-facing helpers of Util: a launcher shortcut broadcast, opening
 * system settings, reading application meta-data and running RequestAsyncTask instances. Each test
 * drives a real call against the shadowed Application or an activity built by Robolectric. It then
 * checks the recorded intents or results.
 */
package com.cl253.smssdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.cl253.smssdk.util.task.RequestAsyncTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UtilAndroidTest {

    /**
     * Shared application of the Robolectric environment; its shadow records sent broadcasts, and
     * its package manager can be edited.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void createShortCutBroadcastsAnInstallRequestForTheClass() {
        Util.createShortCut(app, "Shop", android.R.drawable.star_on, Activity.class);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last recorded broadcast is taken as the one just sent by createShortCut.
        Intent request = sent.get(sent.size() - 1);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", request.getAction());
        // The default of true means the check fails unless the extra is present and set to false.
        assertFalse(request.getBooleanExtra("duplicate", true));
        assertEquals("Shop", request.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent.ShortcutIconResource icon = request.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        // The icon is checked by resource name, which is what ShortcutIconResource carries.
        assertEquals(app.getResources().getResourceName(android.R.drawable.star_on), icon.resourceName);
        Intent target = request.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(Activity.class.getName(), target.getComponent().getClassName());
    }

    @Test
    public void settingsActivityOpensTheSettingsAndOnlyLogsAFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Util.SettingsActivity(activity);
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // The second call passes a context whose startActivity throws. The test passes only if
        // SettingsActivity catches the failure instead of letting it escape.
        Util.SettingsActivity(new ContextWrapper(app) {
            @Override
            public void startActivity(Intent intent) {
                throw new ActivityNotFoundException();
            }
        });
    }

    @Test
    public void getAndroidMetaGivesTheValueOrUnKnow() {
        Bundle metaData = new Bundle();
        metaData.putInt("SMS_APP_KEY", 253);
        // Injects meta-data into the shadow package info so getAndroidMeta can read it without a
        // manifest entry.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
        // An int meta-data value comes back in its string form, 253 giving "253", while an absent
        // key gives "unKnow".
        assertEquals("253", Util.getAndroidMeta(app, "SMS_APP_KEY"));
        assertEquals("unKnow", Util.getAndroidMeta(app, "SMS_CHANNEL"));
    }

    @Test
    public void executeTaskRunsTasksSideBySideWithTheirParams() throws Exception {
        final CountDownLatch secondStarted = new CountDownLatch(1);
        final Object[] seen = new Object[2];
        // first blocks up to 5 seconds for second to start. It records true only if both tasks run
        // at the same time; on a serial executor it would time out and record false.
        RequestAsyncTask first = new RequestAsyncTask() {
            @Override
            protected Void doInBackground(Object... params) {
                try {
                    seen[0] = secondStarted.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    seen[0] = e;
                }
                return null;
            }
        };
        RequestAsyncTask second = new RequestAsyncTask() {
            @Override
            protected Void doInBackground(Object... params) {
                seen[1] = params[0];
                secondStarted.countDown();
                return null;
            }
        };
        Util.executeTask(first);
        Util.executeTask(second, "request");
        // Waits for first to finish, then checks that the latch was released in time and that
        // second received "request" as params[0].
        first.get(10, TimeUnit.SECONDS);
        assertEquals(Boolean.TRUE, seen[0]);
        assertEquals("request", seen[1]);
    }
}
