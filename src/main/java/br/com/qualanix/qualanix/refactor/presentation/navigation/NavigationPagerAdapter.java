/*
 * Serves ready-made views as ViewPager pages, each stored with its tab title in insertion order.
 * Pages are added to and removed from the container directly, and each page's key is the view
 * itself.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NavigationPagerAdapter extends PagerAdapter {

    private List<Pair<View, String>> tabs;

    @Override
    public void destroyItem(@NonNull ViewGroup container, int i, @NonNull Object o) {
        container.removeView((View) o);
    }

    @Override
    public int getCount() {
        // Zero until addTab is first called, because the list is created lazily.
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).second;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(tabs.get(position).first);
        return tabs.get(position).first;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Holds because instantiateItem returns the page view as its key.
        return view == object;
    }

    public void addTab(View view, String v) {
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        tabs.add(new Pair<>(view, v));
    }
}
