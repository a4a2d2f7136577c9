/*
 * Checks two WeChat entry points: WXPayEntryActivity opened with a payment answer the user
 * cancelled, and the AppRegister receiver for WeChat's refresh broadcast.
 */
package com.zalsator.custom.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zalsator.host.AppHost;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Test
    public void anAnswerWechatCannotVouchForShowsNoTopUp() {
        AppHost.launch();
        PayResp unpaid = new PayResp();
        unpaid.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        // The third field of extData is the current time in seconds.
        unpaid.extData = "T1001,5000," + System.currentTimeMillis() / 1000;
        Bundle answer = new Bundle();
        unpaid.toBundle(answer);
        // The answer is marked as coming from WeChat's package, as WeChat's own intents are.
        answer.putString("_mmessage_appPackage", "com.tencent.mm");

        WXPayEntryActivity screen = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent().putExtras(answer)).setup().get();
        AppHost.waitFor(() -> true);
        // Only the title and the Done button are visible, so no top-up amount is shown.
        assertEquals(Arrays.asList("Top-up result", "Done"), AppHost.visibleTexts(screen));
    }

    @Test
    public void wechatsRefreshBroadcastRegistersTheAppAgain() {
        Application app = RuntimeEnvironment.getApplication();
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // AppRegister must be the first receiver the application resolves for this action.
        assertEquals(AppRegister.class, shadowOf(app).getReceiversForIntent(refresh).get(0).getClass());
        // Clearing the log first means only lines written after the broadcast can satisfy the
        // check below.
        ShadowLog.clear();
        app.sendBroadcast(refresh);
        AppHost.waitFor(() -> true);
        // The "register app failed" line shows the receiver attempted the registration; in the
        // test runtime that attempt fails.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.startsWith("register app failed")));
    }
}
