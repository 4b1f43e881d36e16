/*
 * Turns an image into a bubble-shaped bitmap. A mask drawable is decoded from a resource, scaled
 * down and drawn into a new bitmap. The input image is then drawn over it with SRC_ATOP, so the
 * image appears only where the mask left pixels. The process-wide singleton keeps the Context from
 * its first getInstance call.
 */
package com.telvivio.smartshop.merchant.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

public class BubbleImageHelper {
    private Context context = null;
    private static BubbleImageHelper instance = null;

    private BubbleImageHelper(Context context) {
        this.context = context;
    }

    /**
     * Later calls ignore their context argument once the instance exists.
     */
    public static synchronized BubbleImageHelper getInstance(Context context) {
        if (instance == null) {
            instance = new BubbleImageHelper(context);
        }

        return instance;
    }

    public Bitmap getBubbleImageBitmap(Bitmap inputBitmap, int resId) {
        // A null input yields null; a mask that fails to decode returns the input unchanged.
        if (inputBitmap == null) return null;

        Bitmap maskBitmap = BitmapFactory.decodeResource(context.getResources(),
                resId);
        if (maskBitmap == null)
            return inputBitmap;

        float originalWidth = inputBitmap.getWidth(), originalHeight = inputBitmap
                .getHeight();
        float maskWidth = maskBitmap.getWidth(), maskHeight = maskBitmap
                .getHeight();
        // The larger ratio is used, so the output matches the input in one dimension and fits
        // within it in the other. For a 200x100 input and a 50x50 mask, the ratios are 0.25 and
        // 0.5, so ratio is 0.5 and the output is 100x100.
        float widthRatio = maskWidth / originalWidth;
        float heightRatio = maskHeight / originalHeight;
        float ratio = heightRatio > widthRatio ? heightRatio : widthRatio;

        inputBitmap = Bitmap.createScaledBitmap(inputBitmap,
                (int) originalWidth, (int) originalHeight, true);
        Bitmap.Config config = maskBitmap.getConfig();
        // getConfig can return null for some bitmap formats, so RGB_565 is used instead.
        if (config == null) {
            config = Bitmap.Config.RGB_565;
        }

        Bitmap outputBitmap = Bitmap.createBitmap((int) (maskWidth / ratio),
                (int) (maskHeight / ratio), config);
        Canvas canvas = new Canvas(outputBitmap);

        Matrix matrix = new Matrix();
        // Scales the mask by 1/ratio so it fills the output bitmap, for example 50x50 up to
        // 100x100.
        matrix.postScale(1.0f / ratio, 1.0f / ratio);
        Bitmap resizedBitmap = Bitmap.createBitmap(maskBitmap, 0, 0,
                maskBitmap.getWidth(), maskBitmap.getHeight(), matrix, true);
        canvas.drawBitmap(resizedBitmap, 0.0f, 0.0f, null);

        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

        int right = inputBitmap.getWidth();
        int bottom = inputBitmap.getHeight();

        int left = 0;
        int top = 0;
        // Where the input is larger than the scaled mask, the source rectangle is centred. In the
        // 200x100 example, left = 50 and right = 150 while the height stays 0 to 100, so the
        // middle 100x100 area is drawn.
        if (inputBitmap.getWidth() > resizedBitmap.getWidth()) {
            left = (inputBitmap.getWidth() - resizedBitmap.getWidth()) / 2;
            right = inputBitmap.getWidth() - left;
        }
        if (inputBitmap.getHeight() > resizedBitmap.getHeight()) {
            top = (inputBitmap.getHeight() - resizedBitmap.getHeight()) / 2;
            bottom = inputBitmap.getHeight() - top;
        }

        canvas.drawBitmap(inputBitmap, new Rect(left, top, right, bottom),
                new Rect(0, 0, resizedBitmap.getWidth(),
                        resizedBitmap.getHeight()), paint);

        return outputBitmap;
    }
}
