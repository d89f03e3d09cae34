/*
 * Supplies a ViewPager with one ZoomImageFragment per image URL, built through
 * FragmentStatePagerAdapter. The list is held by reference and swapped by setImages, whose
 * notifyDataSetChanged makes the pager ask getItemPosition about every page; the answer is always
 * POSITION_NONE, so all pages are rebuilt. destroyItem removes each fragment from its own manager
 * before the base class runs.
 */
package br.com.qualanix.qualanix.refactor.ui.product;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class ImagePagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<String> images;

    public ImagePagerAdapter(FragmentManager fm, ArrayList<String> images) {
        super(fm);
        this.images = images;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        try {
            // Any failure here is swallowed so the base destroyItem below still runs; one example
            // is a fragment no longer attached, whose getFragmentManager is null.
            FragmentTransaction transaction = ((Fragment) object).getFragmentManager().beginTransaction();
            transaction.remove((Fragment) object);
            transaction.commitAllowingStateLoss();
        } catch (Exception ignored) {
        }
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero pages.
        return images != null && !images.isEmpty() ? images.size() : 0;
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        // position none: pages are recreated whenever the data changes
        return -2;
    }

    @Override
    public Fragment getItem(int i) {
        return ZoomImageFragment.newInstance(images.get(i));
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }
}
