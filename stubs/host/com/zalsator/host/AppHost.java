// Stand-in for the device that hosts the app: under Robolectric it starts the backend stand-in, lets the
// manifest's MyCApplication start, launches the launcher activity, answers the permission dialog as a user
// who allows everything, and reads what the screen shows.
package com.zalsator.host;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.login.LoginActivity;
import com.zalsator.custom.appendplug.splash.SplashActivity;
import com.zalsator.stubserver.StubServer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

public final class AppHost {
    private static StubServer server;

    private AppHost() {
    }

    /**
     * Starts the backend stand-in once per sandbox and points the app's base-URL setting at it (read once, when
     * the app first builds its Retrofit client). Tests that change its state call reset() first.
     */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
        }
        // Each Robolectric sandbox (one per screen configuration) has its own copy of this class and of
        // the app, so the setting is set again for the sandbox whose app reads it next.
        System.setProperty("api.base.url", server.baseUrl());
        return server;
    }

    /** Restarts the stand-in from a copy of its seed that edit changes; it stays in use until "stub.seed" is cleared. */
    public static void useSeed(Consumer<JsonObject> edit) throws IOException {
        File seed = new File("stubs/server/com/zalsator/stubserver/seed.json");
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(seed.toPath()), UTF_8)).getAsJsonObject();
        edit.accept(data);
        File edited = File.createTempFile("seed", ".json");
        Files.write(edited.toPath(), data.toString().getBytes(UTF_8));
        System.setProperty("stub.seed", edited.getPath());
        server().reset();
    }

    /**
     * Launches the app from its launcher activity and returns the activity the splash opens. The device has a
     * back camera, which the QR scanner opens; scan() hands over what it reads.
     */
    public static Activity launch() {
        server();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        allowRequestedPermissions(Robolectric.buildActivity(SplashActivity.class).setup().get());
        Intent next = nextStarted();
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    /** Allows the permissions the activity asked for last, as the user does in the system's dialog. */
    public static void allowRequestedPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
    }

    /** Logs in through the customer login screen, as a user types it, and waits until it closes. */
    public static void logIn(String phone, String password) {
        server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_passwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
    }

    /** Creates the activity that the given one started last, as the system would. */
    public static Activity openNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("nothing started from " + from);
        }
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    /** Waits for the next screen the app starts, skipping intents without a component (permission requests). */
    public static Intent nextStarted() {
        return waitFor(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started == null || started.getComponent() != null ? started : null;
        });
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the supplier gives a non-null, non-false value (10 s at most). */
    public static <T> T waitFor(Supplier<T> condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The camera reads a code: hands the decoded text to the scanner view the way zxing's decoder thread does
     * (a decode-succeeded message to the view's result handler, which passes it to the app's BarcodeCallback).
     */
    public static void scan(DecoratedBarcodeView scanner, String text) {
        try {
            Field handler = BarcodeView.class.getDeclaredField("resultHandler");
            handler.setAccessible(true);
            BarcodeResult result = new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
            Message.obtain((Handler) handler.get(scanner.getBarcodeView()),
                    com.google.zxing.client.android.R.id.zxing_decode_succeeded, result).sendToTarget();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown TextViews (buttons and edit fields included), in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Taps the shown text as a user would: on the nearest clickable view holding it, or on its list row. */
    public static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("not shown: " + text + " in " + visibleTexts(activity));
        }
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.hasOnClickListeners()) {
            view.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
