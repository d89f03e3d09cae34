/*
 * Hosts a paging banner carousel with a page indicator and optional automatic advance every five
 * seconds. setBanners installs the adapter, shows the indicator only for more than one banner, and
 * attaches a page listener. That listener drops the pending advance whenever scrolling starts and
 * schedules a fresh one when the pager goes idle. The handler and runnable are created lazily and
 * shared by the scheduling methods.
 */
package br.com.qualanix.qualanix.refactor.presentation.banner;

import app.ui.binding.OnboardingPagerBinding;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import br.com.qualanix.qualanix.refactor.data.model.BannerModel;

import java.util.List;

public class BannersView extends FrameLayout {

    /**
     * Assigned once in the constructor; the pager and indicator are reached through it.
     */
    private OnboardingPagerBinding binding;

    private Handler handler;
    private Runnable autoScrollRunnable;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public BannersView(@NonNull Context context) {
        this(context, null);
    }

    public BannersView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = OnboardingPagerBinding.inflateInto(inflater, this);
    }

    /**
     * The handler is created once, on the first call. Each call rebuilds the runnable with the
     * current item count and drops any pending advance. Nothing is posted for zero or one item.
     */
    private void scheduleAutoScroll(final int items) {
        if (this.handler == null) {
            this.handler = new Handler();
        } else {
            this.handler.removeCallbacks(this.autoScrollRunnable);
        }

        // The item count is captured here, so a later change in banner count needs another
        // scheduling call.
        this.autoScrollRunnable = () -> BannersView.this.scrollToNext(items);

        // Advance to the next banner every five seconds
        if (items > 1) {
            this.handler.postDelayed(this.autoScrollRunnable, 5_000);
        }
    }

    /**
     * The modulo wraps the last page back to the first: with 3 items, position 2 moves to (2 + 1)
     * % 3 = 0.
     */
    private void scrollToNext(int items) {
        int currentPosition = this.binding.pager.getCurrentItem();

        this.binding.pager.setCurrentItem((currentPosition + 1) % items, true);

        // Reposting the same runnable keeps the cycle going until removeCallbacks is called on it.
        // When the smooth scroll reports its states, the page listener removes this post and
        // schedules a new one on idle.
        this.handler.postDelayed(this.autoScrollRunnable, 5_000);
    }

    /**
     * Restarts the countdown from a full five seconds. Nothing happens before setBanners has
     * installed an adapter.
     */
    public void startAutoScroll() {

        if (this.binding.pager.getAdapter() != null) {

            this.stopAutoScroll();

            this.scheduleAutoScroll(this.binding.pager.getAdapter().getCount());

        }

    }

    public void stopAutoScroll() {

        // Both fields stay null until scheduleAutoScroll first runs, so calling stop earlier is a
        // no-op.
        if (this.handler != null && this.autoScrollRunnable != null) {

            this.handler.removeCallbacks(this.autoScrollRunnable);

        }

    }

    public void setBanners(List<BannerModel> items, BannerView.BannerClickListener listener) {
        this.setBanners(items, true, listener);
    }

    /**
     * A fresh adapter is built on every call, replacing whatever pages were shown before.
     */
    public void setBanners(List<BannerModel> items, boolean autoScroll, BannerView.BannerClickListener listener) {

        final BannersAdapter adapter = new BannersAdapter(items, listener);

        this.binding.pager.setAdapter(adapter);
        if (items != null && items.size() > 1) {
            this.binding.indicator.setVisibility(View.VISIBLE);
            this.binding.indicator.setupFromPager(this.binding.pager);
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space in the layout.
            this.binding.indicator.setVisibility(View.INVISIBLE);
        }

        // The previous listener is removed so repeated calls don't stack listeners that each
        // schedule advances.
        if (this.pageChangeListener != null) {
            this.binding.pager.removeOnPageChangeListener(this.pageChangeListener);
        }

        this.pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(final int state) {
                // The idle state schedules the next advance; any other state drops the pending one.
                if (state == ViewPager.SCROLL_STATE_IDLE) {

                    // This uses the list passed to setBanners, so idle rescheduling happens even
                    // when autoScroll was false.
                    BannersView.this.scheduleAutoScroll(items.size());

                } else if (BannersView.this.handler != null) {

                    BannersView.this.handler.removeCallbacks(BannersView.this.autoScrollRunnable);

                }
            }

        };
        this.binding.pager.addOnPageChangeListener(this.pageChangeListener);

        if (autoScroll) {

            this.scheduleAutoScroll(adapter.getCount());

        }
    }

    public void setIndicatorColors(int activeColor, int inactiveColor) {
        binding.indicator.setColors(activeColor, inactiveColor);
    }

}
