/*
 * Splits a payment result string into its resultStatus and result values. An empty or null input
 * leaves both fields null, and so does a key that is absent.
 */
package com.zalsator.store.appendplug.mine.recharge;

import android.text.TextUtils;

/**
 * Parses the string PayTask.pay returns: {@code resultStatus={9000};memo={...};result={...}}.
 * resultStatus "9000" means paid, "8000" still being confirmed.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        resultStatus = getValue(rawResult, "resultStatus");
        result = getValue(rawResult, "result");
    }

    private String getValue(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        if (start < 0) {
            return null;
        }
        // Example: for resultStatus={9000};result={ok}, resultStatus ends at the first '};' and
        // gives 9000. result has no '};' after it, so the last '}' ends it and gives ok. If no
        // brace follows the key, end falls before start and null is returned.
        start += prefix.length();
        int end = content.indexOf("};", start);
        if (end < 0) {
            end = content.lastIndexOf("}");
        }
        if (end < start) {
            return null;
        }
        return content.substring(start, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
