/*
 * Static checks on user input: emptiness tests for strings, boxed numbers, collections and arrays,
 * regex checks for mobile numbers, landlines and email addresses, coordinate range checks, and a
 * check on money decimal places. Null arguments are reported as empty or invalid rather than
 * throwing.
 */
package com.zalsator.store.util;

import com.google.common.base.Strings;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class CheckLogicUtil {
    public static final String REGULAR_MAIL =
            "^[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}$";

    /**
     * Eleven digits in total, starting with 1, with a second digit from 3 to 8.
     */
    public static final String REGULAR_PHONE = "^[1][3-8]\\d{9}$";

    /**
     * A prefix of 3 or 4 digits, a hyphen, 6 to 9 digits, then an optional hyphen followed by 1 to
     * 5 more digits.
     */
    public static final String REGULAR_TEL = "^\\d{3,4}-\\d{6,9}(-\\d{1,5})?$";

    private CheckLogicUtil() {
    }

    /**
     * Strings of only whitespace count as empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().equals("");
    }

    /**
     * Zero counts as empty, as it does for the Long overload below.
     */
    public static boolean isEmpty(Integer i) {
        return i == null || i == 0;
    }

    public static boolean isEmpty(Long l) {
        return l == null || l == 0;
    }

    public static boolean isEmpty(List<?> l) {
        return l == null || l.size() == 0;
    }

    public static boolean isEmpty(Set<?> l) {
        return l == null || l.size() == 0;
    }

    public static boolean isEmpty(Map<?, ?> m) {
        return m == null || m.size() == 0;
    }

    public static boolean isEmpty(int[] data) {
        return data == null || data.length == 0;
    }

    public static boolean isPhone(String phone) {
        if (phone == null)
            return false;

        return phone.matches(REGULAR_PHONE);
    }

    public static boolean isTel(String tel) {
        if (tel == null)
            return false;

        return tel.matches(REGULAR_TEL);
    }

    /**
     * The length must be 4 to 50 before the pattern is tried, and the pattern needs a final label
     * of 2 to 4 letters.
     */
    public static boolean isLegalEmail(String emailStr) {
        if (emailStr == null || emailStr.length() < 4 || emailStr.length() > 50)
            return false;

        return emailStr.matches(REGULAR_MAIL);
    }

    /**
     * The bounds are exclusive, so exactly ±180 or ±90 fails, and NaN fails every comparison.
     */
    public static boolean isValidLonLat(double longitude, double latitude) {
        return longitude < 180 && longitude > -180 && latitude > -90 && latitude < 90;
    }

    public static boolean isValidLonLat(String longitude, String latitude) {
        if (Strings.isNullOrEmpty(longitude) || Strings.isNullOrEmpty(latitude))
            return false;

        try {
            return isValidLonLat(Double.parseDouble(longitude), Double.parseDouble(latitude));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * True when there is no point or the last point has at most two characters after it: "12.3"
     * passes and "1.234" fails. Only the point's position is checked, not whether the characters
     * are digits.
     */
    public static boolean isValidMoney(String money){
        return !Strings.isNullOrEmpty(money) && (!money.contains(".") || money.lastIndexOf(".") >= money.length() - CalUtil.RETAIN_THE_DECIMAL_PART - 1);
    }
}
