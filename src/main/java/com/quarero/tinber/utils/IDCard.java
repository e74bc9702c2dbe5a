/*
 * Checks 18-digit ID numbers for format, a real past birth date, and the weighted check character.
 * It also checks that a QQ number has the right digit count.
 */
package com.quarero.tinber.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * 身份证号、QQ号校验
 */
public class IDCard {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /** 18位身份证：出生日期与校验码 */
    public static boolean IDCardValidate(String id) throws ParseException {
        // Exactly 17 digits followed by a digit or X in either case; any other length or character
        // fails here.
        if (id == null || !Pattern.matches("\\d{17}[\\dXx]", id)) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing rejects impossible dates such as 19990230 instead of rolling them over.
        format.setLenient(false);
        try {
            Date birth = format.parse(id.substring(6, 14));
            if (birth.after(new Date())) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Each of the first 17 digits is multiplied by its weight; sum % 11 then indexes
            // CHECK_CODES, so a remainder of 2 requires the last character to be X.
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == CHECK_CODES.charAt(sum % 11);
    }

    public static boolean regexQQ(String qq) {
        // A nonzero first digit followed by 4 to 10 digits, so 5 to 11 digits in total.
        return qq != null && Pattern.matches("[1-9]\\d{4,10}", qq);
    }
}
