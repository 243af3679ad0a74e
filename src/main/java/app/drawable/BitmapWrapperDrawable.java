/*
 * A drawable that draws one bitmap at its natural size at the canvas origin, ignoring its bounds,
 * and reports the bitmap's pixel size as both intrinsic and minimum size. Alpha and color filter
 * are applied through one paint with dithering and bitmap filtering enabled.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class BitmapWrapperDrawable extends Drawable {

    public int width;
    public int height;
    public Paint paint;
    public Bitmap bitmap;

    public BitmapWrapperDrawable(final Bitmap bitmap) {

        this.bitmap = bitmap;

        // The bitmap must be non-null here; its size is captured once and is not refreshed if the
        // field is reassigned.
        this.width = bitmap.getWidth();
        this.height = this.bitmap.getHeight();

        paint = new Paint();
        paint.setDither(true);
        paint.setFilterBitmap(true);

    }

    @Override
    public int getOpacity() {
        // Reported as translucent so views never assume the bitmap fully covers its area.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getMinimumHeight() {
        return height;
    }

    @Override
    public int getMinimumWidth() {
        return width;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }


    @Override
    public void draw(Canvas canvas) {
        // A null or recycled bitmap cannot be drawn, so nothing appears instead of throwing.
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, 0, 0, paint);
        }
    }

}
