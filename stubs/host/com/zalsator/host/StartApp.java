// Stand-in for the device: starts the app under Robolectric against the backend stand-in and prints what
// the screen shows. Run by the README's start command.
package com.zalsator.host;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class StartApp {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The device stands in Hangzhou, near the seed's stores.
        System.setProperty("location.lat", System.getProperty("location.lat", "30.2741"));
        System.setProperty("location.lng", System.getProperty("location.lng", "120.1551"));
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws ClassNotFoundException {
        // start.entry names another launcher entry of the manifest (the merchant log-in); unset, the splash.
        String entry = System.getProperty("start.entry", "");
        Activity shown = entry.isEmpty() ? AppHost.launch() : Robolectric.buildActivity(Class.forName(entry).asSubclass(Activity.class),
                Intent.makeMainActivity(new ComponentName(RuntimeEnvironment.getApplication(), entry))).setup().get();
        // The screen is shown once its texts have stayed the same for a second.
        List<List<String>> seen = new ArrayList<>();
        AppHost.waitFor(() -> {
            seen.add(AppHost.visibleTexts(shown));
            int n = seen.size();
            return n > 50 && seen.get(n - 1).equals(seen.get(n - 51));
        });
        System.out.println("Screen: " + shown.getClass().getName());
        for (String text : AppHost.visibleTexts(shown)) {
            System.out.println("  " + text);
        }
    }
}
