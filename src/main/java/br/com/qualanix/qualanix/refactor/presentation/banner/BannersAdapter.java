/*
 * Feeds banners to a ViewPager, building a new BannerView for each page the pager asks for. The
 * page view itself is the key object, so identity comparison matches views to keys, and
 * destroyItem removes that same view.
 */
package br.com.qualanix.qualanix.refactor.presentation.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import br.com.qualanix.qualanix.refactor.data.model.BannerModel;

import java.util.List;

public class BannersAdapter extends PagerAdapter {

    private final List<BannerModel> banners;
    private final BannerView.BannerClickListener listener;

    public BannersAdapter(List<BannerModel> banners, BannerView.BannerClickListener listener) {
        this.banners = banners;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, giving zero pages.
        return (this.banners == null) ? 0 : this.banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final BannerView view = new BannerView(container.getContext());
        container.addView(view);
        // The view is added to the container before binding; the same view is returned as the page
        // key.
        view.bind(this.banners.get(position), this.listener);
        return view;
    }

    @Override
    public void destroyItem(final ViewGroup container, int position, final Object object) {
        container.removeView((View) object);
    }

}
