/*
 * Places two orders as the shared customer, opens the search from the my-orders screen, and
 * searches by a product keyword, expecting only the matching order's card. The qualifiers give a
 * narrow, very tall screen so that the result cards fit on it and are counted as the list's
 * children.
 */
package com.zalsator.custom.mainframe.homepage.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zalsator.custom.R;
import com.zalsator.custom.mainframe.mine.myorder.MyOrderActivity;
import com.zalsator.custom.mainframe.mine.myorder.Orders;
import com.zalsator.host.AppHost;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderSearhActivityTest {

    @Test
    public void searchingMyOrdersByAProductName() {
        AppHost.server().reset();
        AppHost.logIn(Orders.CUSTOMER, Orders.PASSWORD);
        Orders.place("1", "1");
        Orders.place("2", "4");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ((Toolbar) orders.findViewById(R.id.my_toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        OrderSearhActivity search = Robolectric.buildActivity(OrderSearhActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        EditText input = search.findViewById(R.id.et_search);
        input.setText("坚果");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        RecyclerView list = search.findViewById(R.id.recycle_view);
        AppHost.waitFor(() -> list.getChildCount() > 0);
        // Orders.texts reads the card's texts in order: store, status label, product, unit price,
        // quantity, item count and total. With 88.00 × 1 the total is 88.00.
        assertEquals(Arrays.asList("邻家便利店", "待付款", "坚果礼盒 1kg", "¥ 88.00", "×1", "Total 1 items", "88.00"), Orders.texts(list));
    }
}
