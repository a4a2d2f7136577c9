/*
 * Checks the mine tab of the main screen. When logged out it offers login; after a login round
 * trip it shows the user's name, points, level badge and head picture, and a tap on the top then
 * opens personal info. It also checks that the customer service row dials the number the server
 * gives. Native graphics mode makes real drawing possible, so the head picture can be drawn into a
 * bitmap and compared by colour with the picture the stub server serves.
 */
package com.zalsator.custom.mainframe.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.login.LoginActivity;
import com.zalsator.custom.mainframe.MainFrameTabActivity;
import com.zalsator.custom.mainframe.mine.personinfo.PersonInfoActivity;
import com.zalsator.host.AppHost;

import java.io.IOException;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineFragmentTest {

    @Test
    public void loggedOutTheMineTabOffersTheLoginThenShowsTheUser() throws IOException {
        AppHost.server().reset();
        MainFrameTabActivity main = openMineTab();
        TextView name = main.findViewById(R.id.tv_name);
        assertEquals(main.getString(R.string.c_login_or_register), name.getText().toString());
        assertFalse(main.findViewById(R.id.tv_all_score).isShown());

        // While logged out the top row leads to login; once logged in it leads to personal info,
        // as the end of the test shows.
        main.findViewById(R.id.ll_top).performClick();
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), request.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, request).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.login_passwd)).setText("abc12345");
        login.findViewById(R.id.btn_login).performClick();
        AppHost.waitFor(login::isFinishing);
        // The two activities are built separately, so the login's result code is handed to main by
        // hand as the reply to main's request.
        shadowOf(main).receiveResult(request, shadowOf(login).getResultCode(), null);

        AppHost.waitFor(() -> "张三".equals(name.getText().toString()));
        assertEquals("1000", ((TextView) main.findViewById(R.id.tv_all_score)).getText().toString());
        assertEquals("1000", ((TextView) main.findViewById(R.id.tv_can_use_score)).getText().toString());
        ImageView level = main.findViewById(R.id.iv_level);
        assertTrue(level.isShown());
        assertEquals(R.drawable.custom_level_one, shadowOf(level.getDrawable()).getCreatedFromResId());
        // Decodes the head picture straight from the stub server and takes its centre pixel as the
        // colour the view should show.
        Bitmap served = BitmapFactory.decodeStream(new URL(AppHost.server().baseUrl() + "/img/user-101.png").openStream());
        int expected = served.getPixel(served.getWidth() / 2, served.getHeight() / 2);
        ImageView head = main.findViewById(R.id.iv_head);
        // near allows a small difference per channel, because the view's drawable is redrawn at
        // 64×64 before it is sampled.
        AppHost.waitFor(() -> near(centre(head), expected));

        main.findViewById(R.id.ll_top).performClick();
        // Idled so the click's queued work runs before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PersonInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customerServiceDialsTheNumberTheServerGives() {
        AppHost.server().reset();
        MainFrameTabActivity main = openMineTab();
        ListView rows = main.findViewById(R.id.listview);
        // Each poll clicks the row again and then checks for a started activity, so the wait ends
        // at the first click that starts one.
        Intent call = AppHost.waitFor(() -> {
            rows.performItemClick(null, 5, 5);
            return shadowOf(main).getNextStartedActivity();
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-0000", call.getDataString());
    }

    /** The colour in the middle of the picture the view shows. */
    private static int centre(ImageView view) {
        // The drawable's bounds are set to fill the 64×64 bitmap, so its centre falls on pixel
        // (32, 32).
        Bitmap shown = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        view.getDrawable().setBounds(0, 0, 64, 64);
        view.getDrawable().draw(new Canvas(shown));
        return shown.getPixel(32, 32);
    }

    private static boolean near(int a, int b) {
        // Each of red, green and blue must differ by less than 8 out of 255, and alpha is ignored.
        // For example, red 200 against 207 passes, but 200 against 208 fails.
        return Math.abs(Color.red(a) - Color.red(b)) < 8 && Math.abs(Color.green(a) - Color.green(b)) < 8
                && Math.abs(Color.blue(a) - Color.blue(b)) < 8;
    }

    private static MainFrameTabActivity openMineTab() {
        MainFrameTabActivity main = (MainFrameTabActivity) AppHost.launch();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(4);
        main.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
