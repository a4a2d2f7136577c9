package com.zalsator.store;

import com.google.gson.Gson;
import com.zalsator.host.AppHost;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** What a customer does at the stand-in before the merchant screens come in: pays a store in person. */
public final class InStoreOrders {

    private InStoreOrders() {
    }

    /**
     * Customer 13800000000 pays store 1 the amount from the balance (as the customer's scan-the-store screens do);
     * returns the order id, now awaiting the store's review.
     */
    public static String payStore(String price) throws IOException {
        String token = (String) data(call(null, "POST", "user/login", "{\"phone\":\"13800000000\",\"password\":\"abc12345\"}")).get("token");
        String id = (String) data(call(token, "POST", "offorder", "{\"type\":\"2\",\"storeId\":\"1\",\"price\":\"" + price + "\"}")).get("id");
        call(token, "POST", "pay", "{\"billType\":\"4\",\"billId\":\"" + id + "\",\"payType\":\"3\",\"password\":\"123456\"}");
        return id;
    }

    private static Map<?, ?> data(String answer) {
        return (Map<?, ?>) new Gson().fromJson(answer, Map.class).get("data");
    }

    private static String call(String token, String verb, String path, String params) throws IOException {
        Request.Builder request = new Request.Builder().url(AppHost.server().baseUrl() + "/bbt-api/v2/" + path)
                .method(verb, RequestBody.create(MediaType.parse("application/json"), "{\"params\":" + params + "}"));
        if (token != null) {
            request.header("token", token);
        }
        String answer = new OkHttpClient().newCall(request.build()).execute().body().string();
        if (!answer.contains("\"success\":\"0\"")) {
            throw new AssertionError(path + ": " + answer);
        }
        return answer;
    }
}
