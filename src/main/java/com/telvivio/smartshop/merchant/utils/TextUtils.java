/*
 * Text helpers that read JSON text from assets or app-private files, write it back, trim trailing
 * zeros from decimal strings, extract a tag from a URL and format numbers. A write through
 * writeJsonToFile also sets the sp_init_config_file flag in the sp_data_file preferences. Failures
 * are swallowed: asset reads give null, file reads give an empty string, and writes only print the
 * stack trace.
 */
package com.telvivio.smartshop.merchant.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;

public class TextUtils {
    // 从Assets文件中读取把文本内容保持为字符串
    public static String getJson(Context mContext, String fileName) {
        // Returns null for a null name, or when the asset cannot be opened or read.
        // readStreamToString joins lines without separators, so lines a and b come back as ab.
        if(fileName == null){
            return null;
        }
        String result = null;
        InputStream jsonStream = null;
        try {
            jsonStream = mContext.getAssets().open(fileName);
            result = readStreamToString(jsonStream);
            return result;

        } catch (IOException e) {
        } finally {
            if (jsonStream != null) {
                try {
                    jsonStream.close();
                } catch (IOException e1) {
                }
            }
        }
        return result;
    }

    public static String getJsonFromFile(Context context, String fileName){
        String result  = "";
        try{
            FileInputStream ins = context.openFileInput(fileName);
            try {
                // available() sizes the buffer and a single read fills it, and the bytes decode
                // with the platform default charset.
                byte[] jsonBytes = new byte[ins.available()];
                ins.read(jsonBytes);
                result =  new String(jsonBytes);
            } finally {
                ins.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    public static void writeJsonToFile(Context context, String fileName, String jsonString){
        try{
            writeJsonToFile(context, fileName, jsonString.getBytes());
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void writeJsonToFile(Context context, String fileName, byte[] jsonBytes){
        try{
            FileOutputStream ous = context.openFileOutput(fileName, Context.MODE_MULTI_PROCESS);
            try {
                ous.write(jsonBytes);
            } finally {
                ous.close();
            }
            // Any exception jumps past this step, so the flag is set only after the write and the
            // close both succeed.
            SharePreferenceUtil.setSharedPreferenceBoolean(false, "sp_data_file",
                    "sp_init_config_file", context, true);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    public static String subZeroAndDot(String s){
        // Trimming runs only when a dot appears after the first character. For example, 12.500
        // becomes 12.5, and 3.00 becomes 3. and then 3, while 100 has no dot and stays as it is.
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    // 读取InputStream的内容
    private static String readStreamToString(InputStream in) {
        StringBuffer sb = new StringBuffer();
        String str = "";
        try {
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(in, "UTF-8"));
            while ((str = bufferedReader.readLine()) != null) {
                sb.append(str);
            }
            bufferedReader.close();
            in.close();
            return sb.toString();
        } catch (UnsupportedEncodingException e) {
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    public static String remove(String jsonString){
        // The pattern is the two characters backslash and n, not a newline character.
        return jsonString.trim().replace("\\n", "");
    }

    public static String getUrlTag(String url) {
        int index = 0;
        // Keeps the text after the last slash, and uses the whole URL when there is no slash or
        // the only slash is at index 0. For example, .../img/a&&b1 yields a&&b1 and then b1.
        if ((index = url.lastIndexOf("/")) > 0) {
            return getTagMd5(url.substring(index + 1, url.length()));
        } else {
            return getTagMd5(url);
        }
    }
    public static String getTagMd5(String md5String) {
        int index = 0;
        if ((index = md5String.lastIndexOf("&&")) > 0) {
            return md5String.substring(index + 2, md5String.length());
        }
        return md5String;
    }
    public static String getNumberFormat(Object s, String format){
       return new DecimalFormat(format).format(s);
    }
}
