/*
 * Feeds a vertical RecyclerView with one BannerView per BannerModel, each as wide as the list and
 * as tall as the height given at construction. Binding hands the banner and one shared click
 * listener to the view, so every banner click goes back to the object that built the adapter.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.refactor.data.model.BannerModel;
import br.com.qualanix.qualanix.refactor.presentation.banner.BannerView;

import java.util.List;

class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    private final List<BannerModel> banners;
    private final int imageHeight;
    private final BannerView.BannerClickListener bannerListener;

    BannerAdapter(List<BannerModel> banners, int imageHeight, BannerView.BannerClickListener bannerListener) {
        this.banners = banners;
        this.imageHeight = imageHeight;
        this.bannerListener = bannerListener;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of failing, so onBindViewHolder is then
        // never reached.
        return banners == null ? 0 : banners.size();
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        holder.bindBanner(banners.get(position), bannerListener);
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BannerView view = new BannerView(parent.getContext());
        // Every row gets the same fixed height, so callers pass the height each banner should
        // fill.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                imageHeight));
        return new BannerViewHolder(view);
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {

        BannerViewHolder(BannerView itemView) {
            super(itemView);
        }

        public void bindBanner(BannerModel banner, BannerView.BannerClickListener listener) {
            ((BannerView) itemView).bind(banner, listener);
        }
    }
}
