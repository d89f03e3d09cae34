/*
 * Row view for one review. bind fills it from an OrderItem with the title, author and formatted
 * date, rating, text, optional pros and cons, vote counts and an optional divider.
 * setReviewListener wires the two vote buttons, which toggle the vote on the currently bound item
 * and then report its id. bind must run before any click, because the handlers read the stored
 * review.
 */
package br.com.qualanix.qualanix.refactor.presentation.product.review;

import app.ui.binding.ReviewFormBinding;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.util.lang.DateUtils;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.domain.model.OrderItem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class ProductReviewView extends FrameLayout {

  private ReviewFormBinding binding;
  private OrderItem review;

  public ProductReviewView(@NonNull Context context) {
    this(context, null);
  }

  public ProductReviewView(@NonNull Context context, AttributeSet attrs) {
    super(context, attrs);
    final LayoutInflater inflater = LayoutInflater.from(context);
    // Inflated attached to this FrameLayout, so the row's content becomes its child.
    binding = ReviewFormBinding.inflateWithParent(inflater, this, true);
  }

  public void bind(OrderItem review, boolean showDivider) {
    // Stored so vote clicks act on the item bound most recently, which matters because
    // RecyclerView reuses this view for other reviews.
    this.review = review;
    binding.fifthValue.setText(review.getTitle());
    final String reviewDate = DateUtils.formatIsoToBrazil(review.getDate());
    binding.thirdValue.setText(getResources().getString(AppResources.StyleIds.review_author_date, review.getName(), reviewDate));
    binding.ratingBar.setRating(review.getRating());
    binding.firstValue.setText(review.getDescription());
    // Pros and cons each hide their label together with the value when empty, so a reused row does
    // not keep a section from an earlier review visible.
    if (StringUtils.isNotEmptyString(review.getPros())) {
      binding.fourthValue.setText(review.getPros());
      binding.fourthValue.setVisibility(View.VISIBLE);
      binding.secondLabel.setVisibility(View.VISIBLE);
    } else {
      binding.fourthValue.setVisibility(View.GONE);
      binding.secondLabel.setVisibility(View.GONE);
    }
    if (StringUtils.isNotEmptyString(review.getCons())) {
      binding.secondValue.setText(review.getCons());
      binding.secondValue.setVisibility(View.VISIBLE);
      binding.firstLabel.setVisibility(View.VISIBLE);
    } else {
      binding.secondValue.setVisibility(View.GONE);
      binding.firstLabel.setVisibility(View.GONE);
    }
    binding.header.helpfulCountText.setText(getResources().getString(AppResources.StyleIds.review_helpful_count, review.getVotesPositive()));
    binding.header.unhelpfulCountText.setText(getResources().getString(AppResources.StyleIds.review_unhelpful_count, review.getVotesNegative()));
    binding.divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
  }

  /**
   * Replaces both click listeners on each call. The handlers read the review field at click time,
   * not at the time the listener is set.
   */
  public void setReviewListener(ReviewActionListener listener) {
    binding.header.unhelpfulButton.setOnClickListener(v -> handleUnhelpfulClick(listener, v));
    binding.header.helpfulButton.setOnClickListener(v -> handleHelpfulClick(listener, v));
  }

  /**
   * The item is toggled before the listener runs, so any rebind the listener triggers reads the
   * toggled item.
   */
  private void handleHelpfulClick(ReviewActionListener listener, View v) {
    review.toggleUpvote();
    listener.onHelpfulClick(review.getId());
  }

  private void handleUnhelpfulClick(ReviewActionListener listener, View v) {
    review.toggleDownvote();
    listener.onUnhelpfulClick(review.getId());
  }

  public interface ReviewActionListener {

    void onUnhelpfulClick(String reviewId);

    void onHelpfulClick(String reviewId);
  }
}
