/*
 * Extends the AppBarLayout scrolling behavior so the scrolling child's bottom padding follows the
 * app bar's bottom edge, its scroll range plus its top. The AppBarLayout is cached on the first
 * onDependentViewChanged call, and until then onStartNestedScroll and onMeasureChild add nothing.
 * Dependency changes and nested-scroll starts launch a per-frame loop. The loop keeps calling
 * requestLayout on the child until neither view has moved for several frames. The isAnimating flag
 * keeps at most one such loop running.
 */
package br.com.qualanix.qualanix.refactor.ui.shared;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CustomScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {

    private AppBarLayout appBarLayout;
    /**
     * True from the moment a loop is posted until it ends, and checked by every caller of
     * postLayoutAnimation.
     */
    private boolean isAnimating = false;

    public CustomScrollingViewBehavior() {
        super();
    }

    public CustomScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int getAppBarBottom(AppBarLayout appBarLayout) {
        // For example, a scroll range of 200 with top -50 gives 150; fully expanded at top 0 it
        // gives 200.
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }

    private void postLayoutAnimation(final View child, final View dependency) {
        // A running loop already watches both views, so new triggers are dropped rather than
        // stacked.
        if (isAnimating) {
            return;
        }

        final int initialChildTop = child.getTop();
        final int initialDependencyTop = dependency.getTop();

        isAnimating = true;
        child.postOnAnimation(new Runnable() {
            private int lastChildTop = initialChildTop;
            private int lastDependencyTop = initialDependencyTop;
            private int stableFrames = 0;
            private static final int MAX_STABLE_FRAMES = 5;

            @Override
            public void run() {
                int currentChildTop = child.getTop();
                int currentDependencyTop = dependency.getTop();

                boolean hasMoved = false;

                // Movement in either view resets the stable count, so the loop lasts as long as
                // any motion continues.
                if (currentChildTop != lastChildTop) {
                    lastChildTop = currentChildTop;
                    hasMoved = true;
                    stableFrames = 0;
                }

                if (currentDependencyTop != lastDependencyTop) {
                    lastDependencyTop = currentDependencyTop;
                    hasMoved = true;
                    stableFrames = 0;
                }

                if (!hasMoved) {
                    stableFrames++;
                }

                // Keeps looping while at most 5 still frames have passed. The 6th consecutive
                // still frame takes the else branch, requests one last layout and clears the flag.
                if (stableFrames <= MAX_STABLE_FRAMES) {
                    child.requestLayout();
                    child.postOnAnimation(this);
                } else {
                    child.requestLayout();
                    isAnimating = false;
                }
            }
        });
    }

    @Override
    public boolean onStartNestedScroll(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull View child,
            @NonNull View directTargetChild,
            @NonNull View target, int axes) {

        // Skipped until onDependentViewChanged has cached the app bar.
        if (appBarLayout != null) {
            postLayoutAnimation(child, appBarLayout);
        }

        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes);
    }

    @Override
    public boolean onDependentViewChanged(
            @NonNull CoordinatorLayout parent,
            @NonNull View child,
            @NonNull View dependency) {

        if (appBarLayout == null) {
            // The cast relies on the parent behavior depending only on AppBarLayout views; the
            // first one seen is kept for later calls.
            appBarLayout = (AppBarLayout) dependency;
        }

        boolean result = super.onDependentViewChanged(parent, child, dependency);

        // update padding whenever appBar changes
        int appBarHeight = getAppBarBottom(appBarLayout);
        boolean paddingChangedResult = (appBarHeight != child.getPaddingBottom());

        if (paddingChangedResult) {
            child.setPadding(
                    child.getPaddingLeft(),
                    child.getPaddingTop(),
                    child.getPaddingRight(),
                    appBarHeight
            );
            child.requestLayout();
        }

        // Keep re-laying out the child on animation frames until both views stop moving
        postLayoutAnimation(child, dependency);

        // True when either the padding or the parent's repositioning changed the child.
        return paddingChangedResult || result;
    }

    @Override
    public boolean onMeasureChild(
            @NonNull CoordinatorLayout parent,
            @NonNull View child,
            int parentWidthMeasureSpec,
            int widthUsed,
            int parentHeightMeasureSpec,
            int heightUsed) {

        // Applies the same padding before measuring so the measured size uses the current value;
        // no requestLayout is issued inside the measure pass.
        if (appBarLayout != null) {
            int appBarHeight = getAppBarBottom(appBarLayout);
            // update padding during "measure" if needed
            if (appBarHeight != child.getPaddingBottom()) {
                child.setPadding(
                        child.getPaddingLeft(),
                        child.getPaddingTop(),
                        child.getPaddingRight(),
                        appBarHeight
                );
            }
        }

        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed,
                parentHeightMeasureSpec, heightUsed);
    }
}
