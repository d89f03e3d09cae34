/*
 * Shows a list of banners either as a vertical scrolling list or through a BannersView, picking
 * one at construction and hiding the other. Both modes size banners to the screen height, and both
 * send clicks to onBannerClick, which starts the deep link screen with the banner's target.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

import app.ui.binding.BannersBinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.deeplink.DeepLinkActivity;
import br.com.qualanix.qualanix.core.util.android.ActivityUtils;
import br.com.qualanix.qualanix.refactor.data.model.BannerModel;
import br.com.qualanix.qualanix.refactor.presentation.banner.BannersView;
import br.com.qualanix.qualanix.refactor.presentation.banner.BannerView;

import java.util.List;

public class BannerContainerView extends FrameLayout implements BannerView.BannerClickListener {

    private boolean vertical;

    private BannersBinding binding;

    private BannersView bannersView;
    private RecyclerView recyclerView;

    public BannerContainerView(@NonNull Context context, boolean isVertical, List<BannerModel> banners) {
        super(context);

        vertical = isVertical;

        // Inflating attaches the layout to this FrameLayout; getViews must run next because
        // setupBanners reads the two child views it fills in.
        binding = BannersBinding.inflate(LayoutInflater.from(context), this);
        getViews();

        setupBanners(banners);
    }

    private void setupBanners(List<BannerModel> banners) {
        // The cast requires the view to be built with an Activity context; any other Context type
        // throws ClassCastException here.
        int height = ActivityUtils.getScreenHeight((Activity) getContext());

        if(vertical) {
            setupVerticalList(banners, height);
        } else {
            // In horizontal mode the BannersView itself is stretched to the screen height, while
            // the vertical mode gives that height to each banner row instead.
            FrameLayout.LayoutParams params = (LayoutParams) bannersView.getLayoutParams();
            params.height = height;
            bannersView.setLayoutParams(params);

            setupHorizontal(banners);
        }
    }

    private void setupVerticalList(List<BannerModel> banners, int height) {
        bannersView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new BannerAdapter(banners, height, this));
    }

    private void getViews() {
        bannersView = binding.bannersView;
        recyclerView = binding.recyclerView;
    }

    private void setupHorizontal(List<BannerModel> banners) {
        recyclerView.setVisibility(View.GONE);
        bannersView.setVisibility(View.VISIBLE);
        bannersView.setBanners(banners, this);
    }

    @Override
    public void onBannerClick(BannerModel bannerModel) {
        // The banner's target becomes the intent for DeepLinkActivity, started from this view's
        // own context.
        getContext().startActivity(
                DeepLinkActivity.createIntent(getContext(), bannerModel.getTarget(), null)
        );
    }
}
