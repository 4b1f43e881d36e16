package com.telvivio.smartshop.merchant.activity.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telvivio.smartshop.merchant.photoselector.model.PhotoModel;

/**
 * 裁剪区域: shows a photo either whole or, in the square mode, cropped to its centred square, and
 * gives back the bitmap as shown.
 */
public class ClipImageLayout extends FrameLayout {

    /** Longest side a photo is decoded to. */
    private static final int MAX_SIDE = 1280;

    private ImageView imageView;
    private Bitmap bitmap;
    private boolean clipSquare;
    private int horizontalPadding;

    public ClipImageLayout(Context context) {
        this(context, null);
    }

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * Space kept free at the left and right of the square.
     */
    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        requestLayout();
    }

    public void setPhotoModel(PhotoModel model) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(model.getOriginalPath(), options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(model.getOriginalPath(), options);
        imageView.setImageBitmap(bitmap);
    }

    /**
     * true shows the centred square that getBitmap gives back, false the whole photo.
     */
    public void setClipViewVisibility(boolean isSquare) {
        clipSquare = isSquare;
        imageView.setScaleType(isSquare ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        requestLayout();
    }

    public void rotationBitmap(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        imageView.setImageBitmap(bitmap);
    }

    /**
     * The photo as shown: its centred square in the square mode, else the whole photo; null when
     * no photo could be read.
     */
    public Bitmap getBitmap() {
        if (bitmap == null || !clipSquare) {
            return bitmap;
        }
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LayoutParams params = (LayoutParams) imageView.getLayoutParams();
        if (clipSquare) {
            int side = Math.min(MeasureSpec.getSize(widthMeasureSpec) - 2 * horizontalPadding,
                    MeasureSpec.getSize(heightMeasureSpec));
            params.width = side;
            params.height = side;
        } else {
            params.width = LayoutParams.MATCH_PARENT;
            params.height = LayoutParams.MATCH_PARENT;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
