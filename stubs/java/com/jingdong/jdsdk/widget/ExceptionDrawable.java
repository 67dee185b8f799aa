package com.jingdong.jdsdk.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the host app's failed-image placeholder: a light grey box with the given text
 * centred in it.
 */
public class ExceptionDrawable extends Drawable {

    private final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int alpha = 255;

    public ExceptionDrawable(String text) {
        this.text = text == null ? "" : text;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        paint.setColor(Color.LTGRAY);
        paint.setAlpha(alpha);
        canvas.drawRect(bounds, paint);
        paint.setColor(Color.GRAY);
        paint.setAlpha(alpha);
        paint.setTextSize(Math.max(1, bounds.height() / 8));
        canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
