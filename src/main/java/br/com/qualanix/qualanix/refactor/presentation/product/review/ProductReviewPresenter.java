/*
 * Loads a product's reviews through the interactor, keeps the mapped summary and list, and sends
 * them to the screen. It also re-sorts the held list, retries after an error, routes write-review
 * requests by login state and forwards helpful and unhelpful votes. attach must come first, since
 * every other path uses the stored view and slug. Load results come back through the
 * ReviewCallback methods onReviewsLoaded and onError.
 */
package br.com.qualanix.qualanix.refactor.presentation.product.review;

import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.refactor.domain.model.OrderItem;
import br.com.qualanix.qualanix.refactor.domain.model.ReviewSummary;
import br.com.qualanix.qualanix.refactor.interactor.ReviewInteractor;
import br.com.qualanix.qualanix.refactor.presentation.base.BasePresenter;
import br.com.qualanix.qualanix.review.models.ReviewListResponse;
import br.com.qualanix.qualanix.utils.OrderComparators;
import review.mapping.ReviewMapper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class ProductReviewPresenter extends BasePresenter implements ReviewInteractor.ReviewCallback {

  /**
   * These sort codes are shared with the adapter's sort dialog. sortOption starts at 0, which
   * matches none of them, so the first sort request runs whenever reviews exist.
   */
  public static final int SORT_DEFAULT = 1;
  public static final int SORT_RECENT = 2;
  public static final int SORT_HIGHEST = 3;
  public static final int SORT_LOWEST = 4;
  private final ReviewMapper reviewMapper;
  private final OrderComparators reviewSorter;
  private final ReviewInteractor interactor;
  private final UserSessionManager userSession;
  private ProductReviewScreen view;
  private ReviewSummary summary;
  private List<OrderItem> reviews;
  private String slug;
  private int sortOption;

  public ProductReviewPresenter(
      UserSessionManager session,
      ReviewInteractor interactor,
      OrderComparators reviewSorter,
      ReviewMapper reviewMapper
  ) {
    this.userSession = session;
    this.interactor = interactor;
    this.reviewSorter = reviewSorter;
    this.reviewMapper = reviewMapper;
  }

  private boolean hasReviews(List<OrderItem> list) {
    return list != null && !list.isEmpty();
  }

  private void loadReviews(String slug) {
    view.showLoading();
    this.interactor.loadReviews(
        slug,
        this
    );
  }

  /**
   * Replaces both the held summary and the held list with the mapped response, leaving sortOption
   * unchanged, then clears the error and loading states before showing the reviews.
   */
  @Override
  public void onReviewsLoaded(ReviewListResponse response) {
    this.summary = reviewMapper.toSummary(response);
    this.reviews = reviewMapper.toOrderItems(response);
    view.hideErrorView();
    view.hideLoading();
    view.showReviews(reviews, summary);
  }

  public void attach(ProductReviewScreen view, String slug) {
    this.view = view;
    this.slug = slug;
    loadReviews(slug);
  }

  public void sortReviews(int order) {
    // Ignored when there is nothing to sort or when the code equals the last one applied, so
    // choosing "recent" twice sorts only once.
    if (!hasReviews(reviews) || order == sortOption) {
      return;
    }
    this.sortOption = order;
    // Sorts through the comparator helper and then sends the same held list object to the screen
    // again.
    switch (order) {
      case SORT_HIGHEST:
        reviewSorter.sortByPrice(reviews);
        break;
      case SORT_LOWEST:
        reviewSorter.sortByDate(reviews);
        break;
      case SORT_RECENT:
        reviewSorter.sortByDate(reviews);
        break;
      default:
        reviewSorter.sortByRank(reviews);
        break;
    }
    view.showReviews(reviews, summary);
  }

  public void retry() {
    this.view.hideErrorView();
    this.loadReviews(this.slug);
  }

  /**
   * Opens the form only for a signed-in user, and otherwise sends the user to login.
   */
  public void onWriteReviewClicked() {
    if (this.userSession.hasUser()) {
      view.openReviewForm(slug);
    } else {
      view.openLogin();
    }
  }

  public void markHelpful(String id) {
    this.interactor.upvote(id);
  }

  public void markUnhelpful(String id) {
    this.interactor.downvote(id);
  }

  @Override
  public void onError() {
    this.view.hideLoading();
    this.view.showError();
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface ReviewSortOption {
  }
}
