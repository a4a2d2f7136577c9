/*
 * Handles each intent on the IntentService worker thread, one at a time. The patch is streamed
 * with OkHttp into a ".tmp" file beside the target and renamed into place only once fully written.
 * Only then is its path passed to MyApplication. Failures are logged and return early, so nothing
 * is registered.
 */
package com.zalsator.custom.base;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.zalsator.store.application.MyApplication;
import com.zalsator.store.util.FileConstants;
import com.zalsator.store.util.FileUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Downloads the hot-fix patch whose URL is in the "bundleData" extra to the file SplashActivity
 * looks for (external cache dir path + "hotfixPatch" + file name), then hands it to the
 * application's patch manager.
 */
public class PatchDownloadIntentService extends IntentService {

    private static final String TAG = PatchDownloadIntentService.class.getSimpleName();

    public PatchDownloadIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra("bundleData");
        String fileName = FileUtil.getFileNameAndExtend(url);
        File desFileDir = new File(getExternalCacheDir(), FileConstants.HOTFIX_PATCH);
        // Plain string concatenation, so no separator is inserted between the directory path and
        // fileName.
        File patchFile = new File(desFileDir.getAbsolutePath() + fileName);
        // Writing to a separate file keeps a half-downloaded patch from ever sitting at the final
        // path.
        File tmpFile = new File(patchFile.getAbsolutePath() + ".tmp");

        Request request = new Request.Builder().url(url).build();
        Response response = null;
        try {
            response = new OkHttpClient().newCall(request).execute();
            // A non-2xx response is logged and dropped; the finally block still closes it.
            if (!response.isSuccessful()) {
                Log.e(TAG, "patch download failed: " + response.code() + " " + url);
                return;
            }
            BufferedSink sink = Okio.buffer(Okio.sink(tmpFile));
            try {
                // The sink is closed in finally so the file handle is released even if the copy
                // fails partway.
                sink.writeAll(response.body().source());
            } finally {
                sink.close();
            }
            // renameTo reports failure by its return value rather than an exception.
            if (!tmpFile.renameTo(patchFile)) {
                Log.e(TAG, "patch not saved: " + patchFile);
                return;
            }
        } catch (IOException e) {
            Log.e(TAG, "patch download failed: " + url, e);
            // The partial tmp file is removed so a later run starts clean.
            tmpFile.delete();
            return;
        } finally {
            if (response != null) {
                response.close();
            }
        }
        ((MyApplication) getApplication()).addHotfixFile(patchFile.getAbsolutePath());
    }
}
