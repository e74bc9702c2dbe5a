/*
 * Checks text for Chinese characters by searching for any character in the basic CJK ideograph
 * range.
 */
package com.quarero.tinber.utils;

import java.util.regex.Pattern;

/**
 * 文本校验
 */
public class Validator {
    public static boolean isContainChinese(String str) {
        // find() succeeds on a single match anywhere in the text; null gives false.
        return str != null && Pattern.compile("[\u4e00-\u9fa5]").matcher(str).find();
    }
}
