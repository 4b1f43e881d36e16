package com.telvivio.smartshop.merchant.utils;

import android.content.Context;
import android.os.Environment;

import com.telvivio.smartshop.merchant.config.ProtocolConstant;

import java.io.File;
import java.io.FileOutputStream;

public class FileUtil {

    /** The folder photos are saved to and the gallery scans. */
    public static String SDCardRoot = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;

    /** Where uploads are posted: the server host's HTTPS port. */
    public static String getHttpsUploadUrl() {
        return ProtocolConstant.HTTPS_URL + ProtocolConstant.LOGIN_IP1 + ":" + ProtocolConstant.HTTPS_PORT + "/upload";
    }

    /** A new file under SDCardRoot for the camera to write a photo to. */
    public static File getCameraFilePath() {
        new File(SDCardRoot).mkdirs();
        return new File(SDCardRoot + System.currentTimeMillis() + ".jpg");
    }

    /** The folder of cached files, ending with a separator. */
    public static String getCachePath(Context context) {
        return context.getCacheDir().getAbsolutePath() + File.separator;
    }

    /** The folder of downloaded images, ending with a separator. */
    public static String getTweetImageFilePath(Context context) {
        return getCachePath(context) + "image" + File.separator;
    }

    /** Writes data to path, making its folders first; a failure is logged. */
    public static void saveByteToFile(String path, byte[] data, Context context) {
        try {
            new File(path).getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(path);
            out.write(data);
            out.close();
        } catch (Exception e) {
            Log.e("saveByteToFile " + e.toString());
        }
    }
}
