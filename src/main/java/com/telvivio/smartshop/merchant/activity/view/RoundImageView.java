/*
 * Clips the image to a rounded rectangle on every draw: onDraw rebuilds one reused path from the
 * current size and type before ImageView draws, and setType forces a redraw.
 */
package com.telvivio.smartshop.merchant.activity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn round (type 0) or with rounded corners (any other type).
 */
public class RoundImageView extends ImageView {
    private int type = 0;
    private final Path clip = new Path();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // A 200x100 view gets radius 50 for type 0, rounding the short sides fully, and 12.5 for
        // any other type.
        float radius = type == 0 ? Math.min(w, h) / 2 : Math.min(w, h) / 8;
        clip.reset();
        clip.addRoundRect(0, 0, w, h, radius, radius, Path.Direction.CW);
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
