package br.com.qualanix.qualanix.refactor.presentation.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages zoom with a pinch. A pinch that ends while the pager intercepts can
 * leave a pointer index the pager no longer knows, which ViewPager reports with an
 * IllegalArgumentException; the event is then left to the page.
 */
public class ZoomableViewPager extends ViewPager {

    public ZoomableViewPager(Context context) {
        super(context);
    }

    public ZoomableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException pointerOutOfRange) {
            return false;
        }
    }
}
