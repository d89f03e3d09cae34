/*
 * Binds VariantRecommendationResponse items to rating cards in a horizontal list, in the same
 * shape as ProductAdapter but with its own click data. Each holder inflates the card layout by id,
 * attaches a RatingCardBinding to it, and widens it by the adapter's extra width. bind copies the
 * variant's fields into a VariantRecommendationViewModel, which onClick sends to the listener with
 * the position and origin. The subscriber-price row shows only when that price text is non-empty,
 * and the tag renderer gets no tags.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RatingCardBinding;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductNavigationListener;
import br.com.qualanix.qualanix.core.navigator.productnavigation.VariantRecommendationViewModel;
import br.com.qualanix.qualanix.core.util.android.ProductTagRenderer;
import br.com.qualanix.qualanix.ui.base.model.VariantRecommendationResponse;

import java.util.List;

class VariantAdapter extends
    RecyclerView.Adapter<VariantAdapter.VariantViewHolder> {

  @NonNull
  private final List<VariantRecommendationResponse> variants;

  private final ProductNavigationListener listener;

  @NonNull
  private final LayoutInflater inflater;
  /**
   * Holds the extra width from the constructor, which is added to each card's layout width.
   */
  private final int itemWidth;
  private final ProductTagRenderer imageHelper;
  private final String origin;

  VariantAdapter(final Context context,
                    final int extraWidth,
                    @NonNull final List<VariantRecommendationResponse> products,
                    final ProductNavigationListener listener,
                    final String origin) {
    inflater = LayoutInflater.from(context);
    itemWidth = extraWidth;
    this.variants = products;
    this.listener = listener;
    imageHelper = new ProductTagRenderer();
    this.origin = origin;
  }

  @Override
  public int getItemCount() {
    return variants == null ? 0 : variants.size();
  }

  @Override
  public void onBindViewHolder(final VariantViewHolder holder,
                               final int position) {
    holder.bind(variants.get(position), listener, origin);
  }

  @NonNull
  @Override
  public VariantViewHolder onCreateViewHolder(
      @NonNull final ViewGroup parent,
      final int viewType) {
    // Inflating against the parent, unattached, gives the root layout params that the holder then
    // widens.
    return new VariantViewHolder(
        inflater.inflate(AppResources.StringIds.productCardItem, parent, false),
        itemWidth,
        imageHelper);
  }

  static class VariantViewHolder extends RecyclerView.ViewHolder
      implements OnClickListener {

    private ProductNavigationListener listener;
    /**
     * Built from the variant in bind; null until the first bind.
     */
    private VariantRecommendationViewModel viewModel;
    private RatingCardBinding binding;
    private QualaNixImageView image;
    private TextView brandLabel;
    private TextView subtitleLabel;
    private TextView priceLabel;
    private TextView nameLabel;
    private TextView discountLabel;
    private RatingBar ratingBar;
    private ConstraintLayout container;
    private ProductTagRenderer imageHelper;
    private int contentWidth;
    private String origin;

    /**
     * contentWidth is the widened width minus horizontal padding and is passed to the tag
     * renderer.
     */
    public VariantViewHolder(final View itemView,
                       final int extraWidth,
                       final ProductTagRenderer imageHelper) {
      super(itemView);
      this.imageHelper = imageHelper;
      // Binds to the view that is already inflated instead of inflating a new one.
      binding = RatingCardBinding.bind(itemView);
      bindViews();
      final ViewGroup.LayoutParams params = this.itemView.getLayoutParams();
      params.width += extraWidth;
      contentWidth = params.width - itemView.getPaddingLeft() -
          itemView.getPaddingRight();
      this.itemView.setLayoutParams(params);
      this.itemView.setOnClickListener(this);
    }

    private void bindViews() {
      image = binding.image;
      brandLabel = binding.descriptionText;
      subtitleLabel = binding.priceText;
      ratingBar = binding.ratingBar;
      nameLabel = binding.ratingText;
      priceLabel = binding.titleText;
      container = binding.constraintLayout;
      discountLabel = binding.subtitleText;
    }

    public void bind(
        final VariantRecommendationResponse variant,
        final ProductNavigationListener listener,
        final String origin) {
      this.origin = origin;
      // Rebuilt on every bind, so onClick always sends the variant last bound to this holder.
      viewModel = new VariantRecommendationViewModel(
              variant.getSku(),
              variant.getName(),
              variant.getShortName(),
              variant.getRating(),
              variant.getDisplaySubscriberPrice(),
              variant.getDisplayPrice(),
              variant.getDisplayListPrice(),
              variant.getSlug(),
              variant.getInStock(),
              variant.getImage(),
              variant.getBrand(),
              variant.getPrice(),
              variant.getSubscriberPrice(),
              variant.getVariant());
      this.listener = listener;
      image.loadUrlWithDefaults(variant.getImage());
      final float rating = variant.getRating();
      if (rating > 0) {
        ratingBar.setRating(rating);
        ratingBar.setVisibility(View.VISIBLE);
      } else {
        ratingBar.setVisibility(View.INVISIBLE);
      }
      nameLabel.setText(variant.getName());
      priceLabel.setText(variant.getDisplayPrice());
      // A null or empty subscriber price hides the whole container and clears the text, so a
      // recycled holder shows no stale price.
      if (variant.getDisplaySubscriberPrice() != null && !variant.getDisplaySubscriberPrice().isEmpty()) {
        container.setVisibility(View.VISIBLE);
        discountLabel.setText(variant.getDisplaySubscriberPrice());
      } else {
        container.setVisibility(View.GONE);
        discountLabel.setText(null);
      }
      // No tags are passed; the renderer still receives both labels and contentWidth.
      imageHelper.bindTags(null, brandLabel,
          subtitleLabel, getAdapterPosition(), contentWidth);
    }

    @Override
    public void onClick(final View v) {
      if (listener != null) {
        // origin is the one stored by the last bind.
        listener.onVariantRecommendationClick(viewModel, getAdapterPosition(), origin);
      }
    }
  }
}
