/*
 * Checks that a password is 8 to 12 characters long after trimming and contains at least one ASCII
 * letter and at least one digit; spaces and other symbols are allowed alongside them.
 */
package com.zalsator.store.util;

/**
 * 密码工具：8 - 12位
 * <p/>
 * 必须是数字跟字母的组合，不能纯数字也不能纯字母
 */
public class PasswordUtil {

    public static final String NUMBER = "^[0-9]+$";
    public static final String LETTER = "^[A-Za-z]+$";
    public static final String SYMBOL_1 = "^.*[A-Za-z]+.*$";
    public static final String SYMBOL_2 = "^.*[0-9]+.*$";


    private PasswordUtil() {
    }

    /**
     * 判断密码是否合法
     *
     * @param pw
     * @return
     */
    public static boolean isPassWord(String pw) {
        // Length uses the trimmed string but the patterns test the raw one, so "abcd1234" passes,
        // "12345678" fails as all digits, and " abc1234 " passes with trimmed length 7? No:
        // trimmed length 7 fails; "ab 12345" passes. A null pw throws NullPointerException.
        return pw.trim().length() >= 8 && pw.trim().length() <= 12 && !pw.matches(LETTER) && !pw.matches(NUMBER) && pw.matches(SYMBOL_1) && pw.matches(SYMBOL_2);
    }

}
