/*
 * Searches the customer's store purchase records by a product name, using the search action of the
 * records screen. The records come from the fruit shop helper in GoStoreConsumeActivityTest, which
 * resets the server and makes two purchases, one of each of two products. So a search for the
 * second product's name should match exactly one record, the second.
 */
package com.zalsator.custom.mainframe.homepage.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalsator.custom.R;
import com.zalsator.custom.mainframe.mine.gostoreconsume.GoStoreConsumeActivity;
import com.zalsator.custom.mainframe.mine.gostoreconsume.GoStoreConsumeActivityTest;
import com.zalsator.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoStoreConsumeSearhActivityTest {

    @Test
    public void searchTheRecordsByProduct() {
        String[] ids = GoStoreConsumeActivityTest.twoPurchasesAtTheFruitShop();
        // The helper calls the server as the merchant, so the app must then log in as the buying
        // customer to see these records.
        AppHost.logIn("13800000000", "abc12345");
        GoStoreConsumeActivity consume = Robolectric.buildActivity(GoStoreConsumeActivity.class).setup().get();
        ((Toolbar) consume.findViewById(R.id.my_toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        Intent next = shadowOf(consume).getNextStartedActivity();
        GoStoreConsumeSearhActivity search = Robolectric.buildActivity(GoStoreConsumeSearhActivity.class, next).setup().get();

        EditText input = search.findViewById(R.id.et_search);
        input.setText("香蕉");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView found = search.findViewById(R.id.listview);
        AppHost.waitFor(() -> found.getChildCount() == 1);
        assertEquals(ids[1], ((TextView) found.getChildAt(0).findViewById(R.id.tv_order_num)).getText().toString());
        // Drains any work still queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
