package com.telvivio.smartshop.merchant.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /** time is in seconds since 1970, as the server sends it. */
    public static Date getDate(int time) {
        return new Date(time * 1000L);
    }

    public static String getDay(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
