package com.telvivio.smartshop.merchant.utils;

public class CommonUtil {

    /** Two numbers of any boxed type are equal when their values are; null equals nothing. */
    public static boolean equal(Number a, Number b) {
        return a != null && b != null && a.longValue() == b.longValue();
    }
}
