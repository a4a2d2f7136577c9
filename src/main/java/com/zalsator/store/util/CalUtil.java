/*
 * Money, distance and coordinate arithmetic on decimal strings and BigDecimals. Most string inputs
 * treat null or empty as "0" and are parsed with BigDecimal. Most results pass through
 * formatDefaultValue, which rounds half-up to two decimals and prints a point separator via
 * POINT_SYMBOLS. calSumPayFee and the four-argument calRealFee both route through calPlatformFee.
 * The string variants of calAdds, calSubtracts and calMultiply log and skip elements that fail to
 * parse, except a bad first element of calSubtracts, which is thrown.
 */
package com.zalsator.store.util;

import android.text.TextUtils;

import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CalUtil {
    public static final String DEFAULT_VALUE = "0";
    /**
     * "1" is 100% expressed as a multiplier, and calSumPayFee adds the fee rate to it.
     */
    private static final String PRECENT_100 = "1";

    public static final double DEFAULT_DOUBLE_VALUE = 0;
    public static final int DEFAULT_INT_VALUE = 0;
    public static final String DEFAULT_FORMATE_VALUE = "#0.00";
    // Money and coordinates are parsed again and sent on, so they always use a decimal point.
    private static final DecimalFormatSymbols POINT_SYMBOLS = DecimalFormatSymbols.getInstance(Locale.US);
    public static final int RETAIN_THE_DECIMAL_PART = 2;

    /**
     * Multiplies price by the rate with empty values as zero, passes the product through a double
     * and back to a string, then rounds half-up to two decimals. For example "19.99" and "0.05"
     * give 0.9995, shown as "1.00". An unparseable input leaves result at "0", so "0.00" is
     * returned.
     */
    public static String calPlatformFee(String price, String bbtfeePrecent) {
        String result = DEFAULT_VALUE;
        try {
            price = Strings.isNullOrEmpty(price) ? DEFAULT_VALUE : price;
            bbtfeePrecent = Strings.isNullOrEmpty(bbtfeePrecent) ? DEFAULT_VALUE : bbtfeePrecent;

            BigDecimal priceBigD = new BigDecimal(price);
            BigDecimal bbtfeeBigD = new BigDecimal(bbtfeePrecent);

            result = String.valueOf(priceBigD.multiply(bbtfeeBigD).doubleValue());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return formatDefaultValue(result);
    }


    /**
     * Null or empty varargs give zero; otherwise elements are added in order. Only
     * NumberFormatException is caught, so a null element throws from add.
     */
    public static BigDecimal calAdds(BigDecimal... nums) {
        BigDecimal resultBigD = BigDecimal.ZERO;
        if (nums == null || nums.length == 0) {
            return resultBigD;
        }

        for (BigDecimal item : nums) {
            try {
                resultBigD = resultBigD.add(item);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return resultBigD;
    }

    /**
     * Null or empty elements count as zero and unparseable ones are skipped, so "1.5", "", "x",
     * "2" sum to 3.5.
     */
    public static BigDecimal calAdds(String... nums) {
        BigDecimal resultBigD = BigDecimal.ZERO;
        if (nums == null || nums.length == 0) {
            return resultBigD;
        }

        for (String item : nums) {
            try {
                item = Strings.isNullOrEmpty(item) ? DEFAULT_VALUE : item;

                resultBigD = resultBigD.add(new BigDecimal(item));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return resultBigD;
    }

    /**
     * Subtracts each later element from the first and skips null later elements. A single element
     * is returned as it is.
     */
    public static BigDecimal calSubtracts(BigDecimal... nums) {
        BigDecimal resultBigD = BigDecimal.ZERO;
        if (nums == null || nums.length == 0) {
            return resultBigD;
        } else {
            resultBigD = nums[0];
        }

        for (int i = 1; i < nums.length; i++) {
            try {
                if(nums[i] != null)
                    resultBigD = resultBigD.subtract(nums[i]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return resultBigD;
    }

    /**
     * The first element is parsed outside the try, so a non-numeric first value throws
     * NumberFormatException to the caller. Later bad elements are skipped, and "10", "3", "" gives
     * 7.
     */
    public static BigDecimal calSubtracts(String... nums) {
        BigDecimal resultBigD = BigDecimal.ZERO;
        if (nums == null || nums.length == 0) {
            return resultBigD;
        } else {
            resultBigD = new BigDecimal(Strings.isNullOrEmpty(nums[0])?DEFAULT_VALUE:nums[0]);
        }

        for (int i = 1; i < nums.length; i++) {
            try {
                BigDecimal itemBigD = new BigDecimal(Strings.isNullOrEmpty(nums[i])?DEFAULT_VALUE:nums[i]);
                resultBigD = resultBigD.subtract(itemBigD);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return resultBigD;
    }

    /**
     * No arguments give ZERO, but the running product then starts at ONE, so a single element
     * comes back as its own value.
     */
    public static BigDecimal calMultiply(BigDecimal... nums) {
        BigDecimal resultBigD = BigDecimal.ZERO;
        if (nums == null || nums.length == 0) {
            return resultBigD;
        }
        resultBigD = BigDecimal.ONE;
        for (BigDecimal item : nums) {
            try {
                resultBigD = resultBigD.multiply(item);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return resultBigD;
    }

    /**
     * An empty element becomes "0" and zeroes the whole product. An unparseable one is skipped and
     * so acts like 1: "2", "abc", "3" gives 6, but "2", "" gives 0.
     */
    public static BigDecimal calMultiply(String... nums) {
        BigDecimal resultBigD = BigDecimal.ZERO;
        if (nums == null || nums.length == 0) {
            return resultBigD;
        }
        resultBigD = BigDecimal.ONE;
        for (String item : nums) {
            try {
                item = Strings.isNullOrEmpty(item) ? DEFAULT_VALUE : item;
                resultBigD = resultBigD.multiply(new BigDecimal(item));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return resultBigD;
    }

    /**
     * Charges price times one plus the rate, so "100" with "0.06" uses multiplier 1.06 and returns
     * "106.00". An empty or unparseable rate leaves the multiplier at 1, so the price alone comes
     * back rounded to two decimals.
     */
    public static String calSumPayFee(String price, String bbtfeePrecent) {
        String precent = PRECENT_100;

        if (!Strings.isNullOrEmpty(bbtfeePrecent)) {
            try {
                BigDecimal precentNum = new BigDecimal(bbtfeePrecent);
                precent = precentNum.add(new BigDecimal(PRECENT_100)).toPlainString();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return calPlatformFee(price, precent);
    }

    /**
     * Empty elements count as zero, unparseable ones are skipped, and the total is rounded half-up
     * to two decimals.
     */
    public static String calPlusAllFee(String... fee) {
        BigDecimal allFee = new BigDecimal(0);

        for (String itemFee : fee) {
            try {
                itemFee = Strings.isNullOrEmpty(itemFee) ? DEFAULT_VALUE : itemFee;
                BigDecimal item = new BigDecimal(itemFee);

                allFee = allFee.add(item);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return formatDefaultValue(allFee);
    }

    /**
     * Applies the platform rate to prodPrice first, then subtracts the score deduction from that
     * formatted amount.
     */
    public static String calRealFee(String prodPrice,
                                    String platformFee, String useScore, String scorePrecent) {
        String platformpay = calPlatformFee(prodPrice, platformFee);
        return calRealFee(platformpay, useScore, scorePrecent);
    }

    /**
     * Returns platformPay minus useScore times scorePrecent, with empty inputs as zero: "50.00",
     * "100", "0.01" gives "49.00". The result is not clamped and can be negative. If any input
     * fails to parse, "0.00" is returned.
     */
    public static String calRealFee(String platformPay, String useScore, String scorePrecent) {
        String resultStr = DEFAULT_VALUE;
        BigDecimal result =  BigDecimal.ZERO;
        try {
            platformPay = Strings.isNullOrEmpty(platformPay) ? DEFAULT_VALUE : platformPay;
            useScore = Strings.isNullOrEmpty(useScore) ? DEFAULT_VALUE : useScore;
            scorePrecent = Strings.isNullOrEmpty(scorePrecent) ? DEFAULT_VALUE : scorePrecent;

            BigDecimal scoreB = new BigDecimal(useScore);
            BigDecimal scorePrecentB = new BigDecimal(scorePrecent);

            BigDecimal platformPayB = new BigDecimal(platformPay);
            result = platformPayB.subtract(scoreB.multiply(scorePrecentB));
            resultStr = formatDefaultValue(result);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            resultStr = formatDefaultValue(resultStr);
        }
        return resultStr;
    }

    /**
     * Empty values compare as zero and an unparseable value throws NumberFormatException.
     * compareTo ignores scale, so "1.0" and "1.00" are equal here and in the two methods below.
     */
    public static boolean lessThan(String first,String second) {
        first = Strings.isNullOrEmpty(first)?DEFAULT_VALUE:first;
        second = Strings.isNullOrEmpty(second)?DEFAULT_VALUE:second;
        BigDecimal firstValueB = new BigDecimal(first);
        BigDecimal secondValueB = new BigDecimal(second);
        return firstValueB.compareTo(secondValueB)<0;
    }

    public static boolean equalsValue(String first,String second) {
        first = Strings.isNullOrEmpty(first)?DEFAULT_VALUE:first;
        second = Strings.isNullOrEmpty(second)?DEFAULT_VALUE:second;
        BigDecimal firstValueB = new BigDecimal(first);
        BigDecimal secondValueB = new BigDecimal(second);
        return firstValueB.compareTo(secondValueB)==0;
    }

    public static boolean moreValue(String first,String second) {
        first = Strings.isNullOrEmpty(first)?DEFAULT_VALUE:first;
        second = Strings.isNullOrEmpty(second)?DEFAULT_VALUE:second;
        BigDecimal firstValueB = new BigDecimal(first);
        BigDecimal secondValueB = new BigDecimal(second);
        return firstValueB.compareTo(secondValueB)>0;
    }

    public static String formatDefaultValue(String value) {
        return formatValueHalf(value,DEFAULT_FORMATE_VALUE);
    }

    /**
     * The value is rounded half-up to two decimals before formatting, whatever pattern is passed,
     * so a pattern with more places only pads zeros. For example "2.345" with "#0.00" gives
     * "2.35". A non-numeric value throws NumberFormatException.
     */
    public static String formatValueHalf(String value,String formatValue) {
        DecimalFormat df = new DecimalFormat(formatValue, POINT_SYMBOLS);
        BigDecimal bigD = new BigDecimal(value);
        return df.format(bigD.setScale(RETAIN_THE_DECIMAL_PART, BigDecimal.ROUND_HALF_UP));
    }

    /**
     * new BigDecimal(double) keeps the exact binary value. So 2.675, which is stored just below
     * itself, rounds to "2.67" here rather than "2.68".
     */
    public static String formatDefaultValue(double value) {
        DecimalFormat df = new DecimalFormat(DEFAULT_FORMATE_VALUE, POINT_SYMBOLS);
        BigDecimal bigD = new BigDecimal(value);
        return df.format(bigD.setScale(RETAIN_THE_DECIMAL_PART, BigDecimal.ROUND_HALF_UP));
    }

    /**
     * Six fixed decimals are printed without setScale, so rounding follows DecimalFormat's default
     * HALF_EVEN mode.
     */
    public static String formatSciNotaLocation(double value) {
        DecimalFormat df = new DecimalFormat("#0.000000", POINT_SYMBOLS);
        BigDecimal bigD = new BigDecimal(value);
        return df.format(bigD);
    }

    public static String formatDefaultValue(BigDecimal value) {
        DecimalFormat df = new DecimalFormat(DEFAULT_FORMATE_VALUE, POINT_SYMBOLS);
        return df.format(value.setScale(RETAIN_THE_DECIMAL_PART, BigDecimal.ROUND_HALF_UP));
    }

    /**
     * Whole meters below 1000 print as meters, such as "850m"; from 1000 up they print as km with
     * one decimal, so 1234 gives "1.2km". A null, empty or non-integer input returns the bare "m".
     * The km pattern has no fixed symbols, so its decimal separator follows the default locale.
     */
    public static String formatMeter(String meter) {
        String distanceText = "m";
        if (!Strings.isNullOrEmpty(meter)) {
            try {
                int meterI = Integer.parseInt(meter);
                DecimalFormat df = new DecimalFormat("#.0");
                if (meterI < 1000) {
                    distanceText = meterI + "m";
                } else {
                    distanceText = df.format(meterI / 1000.0) + "km";
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return distanceText;
    }

    /**
     * dfInt rounds HALF_EVEN, so values from 999.5 up are shown as km.
     */
    public static String formatMeter(double meter) {
        String distanceText = "m";
        try {
            DecimalFormat df = new DecimalFormat("#.0");
            DecimalFormat dfInt = new DecimalFormat("#");
            if (meter < 999.5) {
                distanceText = dfInt.format(meter) + "m";
            } else {
                distanceText = df.format(meter / 1000.0) + "km";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return distanceText;
    }

    /**
     * Uses the same split as the String version without any parsing, so 1000 prints as "1.0km".
     */
    public static String formatMeter(int meter) {
        String distanceText = "m";
        try {
            DecimalFormat df = new DecimalFormat("#.0");
            if (meter < 1000) {
                distanceText = meter + "m";
            } else {
                distanceText = df.format(meter / 1000.0) + "km";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return distanceText;
    }

    /**
     * Shifts an amount to a whole number of hundredths, so "12.34" becomes "1234". Any fraction
     * left after the shift rounds HALF_EVEN under the "#" pattern. An unparseable amount returns
     * null.
     */
    public static String formatWXPay(String money) {
        String result = null;
        try {
            BigDecimal bigDecimal = new BigDecimal(money);

            DecimalFormat df = new DecimalFormat("#");
            result = df.format(bigDecimal.multiply(new BigDecimal(100)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Divides by 100 with half-up rounding to two decimals, so "1234" gives "12.34". An
     * unparseable input returns null.
     */
    public static String formatBackWXPay(String money) {
        String result = null;
        try {
            BigDecimal bigDecimal = new BigDecimal(money);

            DecimalFormat df = new DecimalFormat(DEFAULT_FORMATE_VALUE, POINT_SYMBOLS);
            result = df.format(bigDecimal.divide(new BigDecimal(100),RETAIN_THE_DECIMAL_PART, BigDecimal.ROUND_HALF_UP));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Completes a partly typed number: ".5" becomes "0.5", "5." becomes "5.0", and empty or a lone
     * "." becomes "0".
     */
    public static String appZernOnBothSides(String money) {
        String result = money;
        if (Strings.isNullOrEmpty(money)  || ".".equals(money)) {
            result = DEFAULT_VALUE;
        } else if(money.startsWith(".")) {
            result = DEFAULT_VALUE + money;
        } else if(money.endsWith(".")) {
            result = money + DEFAULT_VALUE;
        }
        return result;
    }

    /**
     * Empty or a lone point counts as zero. compareTo ignores scale, so "0.00" is zero too, and a
     * non-numeric string throws NumberFormatException.
     */
    public static boolean isZero(String money) {
        if (Strings.isNullOrEmpty(money)  || ".".equals(money)) {
            return true;
        }

        BigDecimal bigDecimal = new BigDecimal(money);
        return bigDecimal.compareTo(BigDecimal.ZERO) == 0;
    }

    /**
     * True when there is no point or at most two characters follow the first point. "1.23" passes,
     * while "1.234" has three characters after it and fails.
     */
    public static boolean isValueValid(String value) {
        int pointIndex = value.indexOf(".");
        return pointIndex < 0 || value.length() - 1 - pointIndex <= RETAIN_THE_DECIMAL_PART;
    }

    /**
     * Truncates rather than rounds when more than two decimals are present, so "1.239" becomes
     * "1.23". Null, empty or already short values pass through unchanged.
     */
    public static String convertPrice(String money) {
        return TextUtils.isEmpty(money) || isValueValid(money) ? money : (money.substring(0, money.indexOf(".") + RETAIN_THE_DECIMAL_PART + 1));
    }


}
