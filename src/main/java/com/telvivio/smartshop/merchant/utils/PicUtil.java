package com.telvivio.smartshop.merchant.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class PicUtil {

    /** Null when the file is missing or not an image. */
    public static Bitmap getBitmapFromPath(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap getBitmapFromByte(byte[] data) {
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /** The image at path as JPEG bytes of quality 80 for upload; null when it cannot be read. */
    public byte[] compressBitmap(String path) {
        Bitmap bitmap = getBitmapFromPath(path);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
