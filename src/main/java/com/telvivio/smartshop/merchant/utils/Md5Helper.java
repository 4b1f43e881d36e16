package com.telvivio.smartshop.merchant.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Helper {

    /** The 16 bytes of the MD5 of the string's UTF-8 bytes. */
    public static byte[] encodeBinary(String value) {
        try {
            return MessageDigest.getInstance("MD5").digest(value.getBytes(Charset.forName("utf8")));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The lowercase hex of the MD5 of the string. */
    public static String encode(String value) {
        StringBuilder hex = new StringBuilder();
        for (byte b : encodeBinary(value)) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
