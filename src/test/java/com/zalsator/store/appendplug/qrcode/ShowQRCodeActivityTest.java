package com.zalsator.store.appendplug.qrcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.zalsator.custom.mainframe.mine.myorder.Orders;
import com.zalsator.host.AppHost;
import com.zalsator.store.R;

import java.io.InputStream;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowQRCodeActivityTest {

    @Before
    public void logIn() {
        AppHost.server().reset();
        AppHost.logIn(Orders.CUSTOMER, Orders.PASSWORD);
    }

    @Test
    public void showsMyCode() throws Exception {
        ShowQRCodeActivity show = Robolectric.buildActivity(ShowQRCodeActivity.class).setup().get();
        ImageView code = show.findViewById(R.id.iv_qrcode);
        Drawable d = AppHost.waitFor(code::getDrawable);
        System.out.println("D " + d + " " + d.getIntrinsicWidth() + " " + code.getWidth() + " " + code.getHeight());
        Bitmap shown = ((com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable) d.getCurrent()).getBitmap();
        Bitmap mine;
        try (InputStream in = new URL(AppHost.server().baseUrl() + "/qr/ZLS-U-101.png").openStream()) {
            mine = BitmapFactory.decodeStream(in);
        }
        System.out.println("C " + shown.getConfig() + " " + shown.isRecycled() + " " + mine.getConfig() + " " + org.robolectric.shadows.ShadowBitmap.class + " " + shadowOf(shown).getClass() + " " + shadowOf(mine).getClass());
        System.out.println("S " + shown.sameAs(mine) + " " + shown.getPixel(40, 40) + " " + mine.getPixel(40, 40) + " " + shown.getWidth() + " " + mine.getWidth());
        StringBuilder a = new StringBuilder(), b = new StringBuilder();
        for (int y = 0; y < 29; y++) { for (int x = 0; x < 29; x++) { a.append(shown.getPixel((x * 8 + 4) * shown.getWidth() / 232, (y * 8 + 4) * shown.getWidth() / 232) == -1 ? '.' : '#'); b.append(mine.getPixel(x * 8 + 4, y * 8 + 4) == -1 ? '.' : '#'); } a.append('\n'); b.append('\n'); }
        System.out.println(a); System.out.println(b);
    }
}
