/*
 * Builds a product review summary: average rating, total count, a bar and count per star level, an
 * optional photo section and an optional bar for the user's own rating. bindReviews fills
 * everything from a ProductSummaryModel and stores the product id that both review buttons later
 * send to the injected tracker, so they act on the product of the most recent bind.
 * setRatingListener reveals the user rating controls and forwards only changes the user makes.
 */
package br.com.qualanix.qualanix.refactor.presentation.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.util.lang.LanguageUtils;
import br.com.qualanix.qualanix.refactor.domain.model.ProductSummaryModel;
import br.com.qualanix.qualanix.refactor.domain.model.RatingsModel;
import br.com.qualanix.tabs.BreedNavigator;

import org.koin.java.KoinJavaComponent;

import databinding.ProductDetailsReviewResumeBinding;

public class ProductDetailsReviewResumeView extends LinearLayout {

    private final BreedNavigator tracker = KoinJavaComponent.get(BreedNavigator.class);
    private ProductDetailsReviewResumeBinding binding;
    /**
     * Null until bindReviews or bindSummary runs; trackReviewsClick passes whatever is stored.
     */
    private String productId;

    public ProductDetailsReviewResumeView(Context context) {
        this(context, null);
    }

    public ProductDetailsReviewResumeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = ProductDetailsReviewResumeBinding.inflate(LayoutInflater.from(context), this, true);

        binding.buttonMoreReviews.setOnClickListener(this::onMoreClick);
        binding.buttonAllReviews.setOnClickListener(this::onAllReviewsClick);
    }

    private void bindPhotos(RatingsModel ratings) {
        // Null ratings hide the photo title, divider and spacing, but the more-reviews button is
        // shown either way; buttonAllReviews keeps whatever visibility it already has.
        if (ratings != null) {
            binding.photosTitle.setVisibility(View.VISIBLE);
            binding.photosDivider.setVisibility(View.VISIBLE);
            binding.photosSpace.setVisibility(View.VISIBLE);
            binding.photosView.bind(ratings, false);
        } else {
            binding.photosTitle.setVisibility(View.GONE);
            binding.photosDivider.setVisibility(View.GONE);
            binding.photosSpace.setVisibility(View.GONE);
        }

        binding.buttonMoreReviews.setVisibility(View.VISIBLE);
    }

    private void onMoreClick(View view) {
        trackReviewsClick();
    }

    private void onAllReviewsClick(View view) {
        trackReviewsClick();
    }

    private void notifyRatingChanged(RatingListener listener, RatingBar ratingBar, float rating, boolean fromUser) {
        // Changes made from code, such as setRating, are ignored; the new value is not passed on,
        // so the listener reads it from the bar.
        if (fromUser && listener != null) {
            listener.onRatingChanged(binding.userRatingBar);
        }
    }

    public void trackReviewsClick() {
        tracker.openReviews(productId);
    }

    public void bindSummary(String productId, ProductSummaryModel product) {
        // Same as bindReviews without photos, which also hides both review buttons.
        bindReviews(productId, product, false);
    }

    public void bindReviews(String productId, ProductSummaryModel product, boolean showPhoto) {
        this.productId = productId;

        int reviewsCount = product.getReviewsCount();

        // Exactly one review picks the singular string; zero and two or more pick the plural one.
        String reviewsText = reviewsCount == 1 ?
                getResources().getString(R.string.product_rate, reviewsCount) :
                getResources().getString(R.string.product_rates, reviewsCount);

        // One decimal in the app's locale, e.g. 4.36 shows as 4.4, with that locale's decimal
        // separator.
        binding.textAverageRating.setText(String.format(LanguageUtils.LOCALE, "%.1f", product.getAverageRating()));
        binding.textReviewsCount.setText(reviewsText);

        binding.averageRatingBar.setRating(product.getAverageRating());

        // Each bar's maximum is the total review count, so with 10 reviews of which 4 are
        // five-star the fifth bar is 40% full.
        int maxRates = product.getReviewsCount();

        binding.progressRating1.setMax(maxRates);
        binding.progressRating1.setProgress(product.getRating1Count());

        binding.progressRating2.setMax(maxRates);
        binding.progressRating2.setProgress(product.getRating2Count());

        binding.progressRating3.setMax(maxRates);
        binding.progressRating3.setProgress(product.getRating3Count());

        binding.progressRating4.setMax(maxRates);
        binding.progressRating4.setProgress(product.getRating4Count());

        binding.progressRating5.setMax(maxRates);
        binding.progressRating5.setProgress(product.getRating5Count());

        // Counts are shown in parentheses, e.g. 4 becomes "(4)".
        binding.textRating1Count.setText(String.format("(%s)", String.valueOf(product.getRating1Count())));
        binding.textRating2Count.setText(String.format("(%s)", String.valueOf(product.getRating2Count())));
        binding.textRating3Count.setText(String.format("(%s)", String.valueOf(product.getRating3Count())));
        binding.textRating4Count.setText(String.format("(%s)", String.valueOf(product.getRating4Count())));
        binding.textRating5Count.setText(String.format("(%s)", String.valueOf(product.getRating5Count())));

        if (showPhoto) {
            bindPhotos(product.getRatings());
        } else {
            binding.buttonAllReviews.setVisibility(View.GONE);
            binding.photosTitle.setVisibility(View.GONE);
            binding.photosDivider.setVisibility(View.GONE);
            binding.photosSpace.setVisibility(View.GONE);
            binding.buttonMoreReviews.setVisibility(View.GONE);
        }
    }

    public void setRatingListener(RatingListener listener) {
        binding.userRatingTitle.setVisibility(View.VISIBLE);
        binding.userRatingBar.setVisibility(View.VISIBLE);

        binding.userRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) ->
                notifyRatingChanged(listener, ratingBar, rating, fromUser));
    }

    public interface RatingListener {
        void onRatingChanged(RatingBar ratingBar);
    }
}
