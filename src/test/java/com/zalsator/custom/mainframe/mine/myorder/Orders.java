package com.zalsator.custom.mainframe.mine.myorder;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalsator.custom.R;
import com.zalsator.host.AppHost;
import com.zalsator.store.base.ConfirmDialogFragment;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the tests set up through the stand-in's own routes, as other people would: the customer's
 * earlier checkouts and payments (the cart/pay screens' jobs) and the merchant shipping an order.
 */
public final class Orders {
    public static final String CUSTOMER = "13800000000", MERCHANT = "13900000001", PASSWORD = "abc12345";

    private Orders() {
    }

    /** Places an order of one apple box (39.90) at store 1, delivered to the customer's address. */
    public static String place() {
        return place("1", "1");
    }

    /** Places an order of one of the product at the store, delivered to the customer's address. */
    public static String place(String store, String product) {
        Map<?, ?> order = call(CUSTOMER, "POST", "onorder", "{\"storeId\":\"" + store + "\",\"addrId\":\"1\",\"productList\":[{\"id\":\""
                + product + "\",\"sales\":\"1\"}]}");
        return (String) order.get("id");
    }

    /** Pays the order from the customer's balance. */
    public static void pay(String orderId) {
        call(CUSTOMER, "POST", "pay", "{\"billType\":\"2\",\"billId\":\"" + orderId + "\",\"payType\":\"3\",\"password\":\"123456\"}");
    }

    /** The customer changes the order's status through the stand-in ("80" cancel, "40" extend, "50" confirm). */
    public static void setStatus(String orderId, String status) {
        call(CUSTOMER, "PUT", "onorder/status/{\"id\":\"" + orderId + "\"}", "{\"status\":\"" + status + "\"}");
    }

    /** The merchant ships the order with SF Express. */
    public static void ship(String orderId) {
        call(MERCHANT, "PUT", "onorder/status/{\"id\":\"" + orderId + "\"}", "{\"status\":\"30\",\"ship\":{\"id\":\"1\",\"number\":\"SF1234567890\"}}");
    }

    /** The order's status code as the stand-in holds it. */
    public static String status(String orderId) {
        return (String) ((Map<?, ?>) call(CUSTOMER, "GET", "onorder/{\"id\":\"" + orderId + "\"}", null).get("status")).get("id");
    }

    /** Opens the order's detail as a tap on its row in the list does, and waits until it has loaded. */
    public static MyOrderDetailActivity openDetail(String orderId) {
        OrderManagerStoreBean row = new OrderManagerStoreBean();
        row.setId(orderId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderDetailActivity.class);
        intent.putExtra("ORDER_MANAGE_DETAIL", row);
        MyOrderDetailActivity detail = Robolectric.buildActivity(MyOrderDetailActivity.class, intent).setup().get();
        AppHost.waitFor(() -> detail.findViewById(R.id.progress).getVisibility() == View.GONE);
        return detail;
    }

    /** Answers the confirmation dialog the activity shows with its right-hand ("confirm") button. */
    public static void confirmDialog(FragmentActivity activity) {
        AppHost.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ConfirmDialogFragment));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConfirmDialogFragment) {
                ((ConfirmDialogFragment) f).getDialog().findViewById(R.id.tv_right).performClick();
            }
        }
    }

    /** The texts shown under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Logs in as the phone's owner and calls the route; gives the answer's data, and fails on an error code. */
    public static Map<?, ?> call(String phone, String verb, String path, String params) {
        String token = (String) request("POST", "user/login", null, "{\"phone\":\"" + phone + "\",\"password\":\"" + PASSWORD + "\"}").get("token");
        return request(verb, path, token, params);
    }

    private static Map<?, ?> request(String verb, String path, String token, String params) {
        try {
            String url = AppHost.server().baseUrl() + "/bbt-api/v2/" + path.replace("{", "%7B").replace("}", "%7D").replace("\"", "%22");
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod(verb);
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            if (params != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(("{\"params\":" + params + "}").getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                Map<?, ?> answer = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class);
                if (!"0".equals(answer.get("success"))) {
                    throw new AssertionError(verb + " " + path + ": " + answer.get("result"));
                }
                Object data = answer.get("data");
                return data == null ? Collections.emptyMap() : (Map<?, ?>) data;
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
