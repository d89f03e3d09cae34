// Stand-in for com.github.chrisbanes.photoview.PhotoView (the PhotoView library), which Maven
// Central does not serve: an ImageView that fits its image and zooms it with a pinch, between
// one and three times, around the pinch's focus.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 3f;

    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector gesture) {
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * gesture.getScaleFactor()));
                zoom.postScale(next / scale, next / scale, gesture.getFocusX(), gesture.getFocusY());
                scale = next;
                if (scale == 1f) {
                    zoom.reset();
                }
                applyMatrix();
                return true;
            }
        });
    }

    public float getScale() {
        return scale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only pinch zoom is handled here; dragging does not pan the zoomed image and a double tap
        // does nothing, unlike the PhotoView library, which pans on drag and zooms in steps on
        // double tap.
        detector.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        applyMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (zoom == null) {
            // Called from the super constructor, before this class's fields are set.
            return;
        }
        zoom.reset();
        scale = 1f;
        applyMatrix();
    }

    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        Matrix fit = new Matrix();
        fit.setRectToRect(
                new android.graphics.RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new android.graphics.RectF(0, 0, getWidth(), getHeight()),
                Matrix.ScaleToFit.CENTER);
        fit.postConcat(zoom);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(fit);
    }
}
