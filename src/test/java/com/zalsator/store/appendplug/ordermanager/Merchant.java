package com.zalsator.store.appendplug.ordermanager;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zalsator.custom.mainframe.mine.myorder.Orders;
import com.zalsator.host.AppHost;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.login.LoginActivity;
import com.zalsator.store.appendplug.ordermanager.managerdetail.OrderManagerDetailActivity;
import com.zalsator.store.base.BaseTabActivity;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.view.MyViewPager;

import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The merchant of store 1 (鲜果坊), logged in through the merchant log-in screen, and its tabbed lists. */
public final class Merchant {
    private Merchant() {
    }

    /** Logs in and leaves the merchant main frame it opens unstarted (another screen's job). */
    public static void logIn() {
        AppHost.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText(Orders.MERCHANT);
        ((EditText) login.findViewById(R.id.login_passwd)).setText(Orders.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        AppHost.waitFor(login::isFinishing);
        shadowOf(login).getNextStartedActivity();
    }

    /** Selects the tab and returns its page once its list has loaded and its spinner has stopped. */
    public static View tab(BaseTabActivity activity, int index) {
        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(index).select();
        MyViewPager pager = activity.findViewById(R.id.viewpager);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        return AppHost.waitFor(() -> {
            View view = page.getView();
            boolean shown = view != null && (((RecyclerView) view.findViewById(R.id.recycle_view)).getChildCount() > 0
                    || view.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
            return shown && !((SwipeRefreshLayout) view.findViewById(R.id.swiperefresh)).isRefreshing() ? view : null;
        });
    }

    /** Opens the order's detail as a tap on its row in the order list does, and waits until it has loaded. */
    public static OrderManagerDetailActivity openOrder(String orderId) {
        OrderManagerStoreBean row = new OrderManagerStoreBean();
        row.setId(orderId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderManagerDetailActivity.class).putExtra("ORDER_MANAGE_DETAIL", row);
        OrderManagerDetailActivity detail = Robolectric.buildActivity(OrderManagerDetailActivity.class, intent).setup().get();
        AppHost.waitFor(() -> detail.findViewById(R.id.progress).getVisibility() == View.GONE);
        return detail;
    }

    /** The customer asks for a refund of the paid order (through the stand-in, as its own screen does); gives the refund's id. */
    public static String refundRequested(String orderId) {
        Orders.call(Orders.CUSTOMER, "POST", "refund", "{\"id\":\"" + orderId + "\",\"reason\":\"the apples arrived bruised\",\"imageList\":[]}");
        for (Object refund : (List<?>) Orders.call(Orders.CUSTOMER, "GET",
                "refund/list/{\"status\":\"\",\"keyWord\":\"\",\"startTime\":\"\",\"endTime\":\"\",\"page\":\"1\",\"pageSize\":\"20\"}", null).get("list")) {
            if (orderId.equals(((Map<?, ?>) refund).get("orderId"))) {
                return (String) ((Map<?, ?>) refund).get("id");
            }
        }
        throw new AssertionError("no refund of " + orderId);
    }
}
