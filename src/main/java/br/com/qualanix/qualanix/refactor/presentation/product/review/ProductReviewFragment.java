/*
 * Screen that lists a product's reviews. It hosts the list, loading and error views, serves as the
 * view of ProductReviewPresenter, and listens for sort, summary and vote actions from the adapter
 * rows. onViewCreated binds the views, sets up the list and attaches the presenter with the slug
 * taken from the arguments, which starts the first load. The presenter then drives the screen
 * through the loading, error, review, form and login calls. The adapter is built on the first
 * showReviews and updated in place afterwards, and onDestroyView drops it and disposes the
 * presenter.
 */
package br.com.qualanix.qualanix.refactor.presentation.product.review;

import app.ui.binding.MainListBinding;

import components.ReviewSummaryView;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.base.AbstractFragment;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.flutter.sso.SsoLoginActivity;
import br.com.qualanix.qualanix.refactor.domain.model.OrderItem;
import br.com.qualanix.qualanix.refactor.domain.model.ReviewSummary;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.DialogUtils;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public class ProductReviewFragment extends AbstractFragment implements
    ProductReviewScreen,
    ProductReviewAdapter.SortViewHolder.SortListener,
    ReviewSummaryView.ReviewSummaryListener,
    ProductReviewView.ReviewActionListener {

  private static final String SLUG_ARG = "slug";

  private QualaNixMainAppBar appBar;
  private ErrorSimpleView reviewsErrorView;
  private LoadingView reviewsLoadingView;
  private RecyclerView reviewList;
  private MainListBinding binding;
  private ProductReviewAdapter adapter;
  /**
   * Resolved from the Koin container when the fragment is constructed, so it lives as long as the
   * fragment.
   */
  private final ProductReviewPresenter presenter = KoinJavaComponent.get(ProductReviewPresenter.class);

  /**
   * Set by onRatingBarReady and read when the review form opens and when it reports a reset or a
   * rating.
   */
  private RatingBar ratingBar;

  private void bindViews() {
    this.appBar = binding.appBar;
    this.reviewsLoadingView = binding.loadingView;
    this.reviewList = binding.recyclerView;
    this.reviewsErrorView = binding.errorView;
  }

  /**
   * The slug is stored in the fragment arguments, and onViewCreated and showReviews read it back
   * with requireArguments.
   */
  public static ProductReviewFragment newInstance(String slug) {
    final Bundle args = new Bundle();
    args.putString(SLUG_ARG, slug);
    final ProductReviewFragment fragment = new ProductReviewFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private void setupRecyclerView() {
    reviewList.setLayoutManager(new LinearLayoutManager(this.getContext()));
    reviewList.setHasFixedSize(true);
  }

  /**
   * This is the only view toggle that tolerates being called before bindViews has set its view.
   */
  @Override
  public void hideErrorView() {
    if (this.reviewsErrorView != null) {
      this.reviewsErrorView.setVisibility(View.GONE);
    }
  }

  @Override
  public void showError() {
    this.reviewsErrorView.setVisibility(View.VISIBLE);
    // The retry listener is set each time the error is shown, and clicking it asks the presenter
    // to reload.
    this.reviewsErrorView.setButtonListener(this::onRetryClicked);
  }

  /**
   * Typed to return Unit so it fits the error view's Kotlin button callback.
   */
  private Unit onRetryClicked() {
    this.presenter.retry();
    return null;
  }

  @Override
  public void showLoading() {
    this.reviewsLoadingView.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    this.reviewsLoadingView.setVisibility(View.GONE);
  }

  @Override
  public int getTitleResId() {
    return AppResources.StyleIds.product_reviews_title;
  }

  @Override
  protected int getToolbarMenuResId() {
    return 0;
  }

  @Override
  public void showReviews(List<OrderItem> list, ReviewSummary reviewSummary) {
    // The first result builds the adapter with this fragment as all three listeners. Later
    // results, for example after a sort or a retry, reuse the adapter and scroll back to the top.
    if (this.adapter == null) {
      this.adapter = new ProductReviewAdapter(
          requireArguments().getString(SLUG_ARG), list, reviewSummary, this, this, this
      );
      this.reviewList.setAdapter(adapter);
    } else {
      this.adapter.updateReviews(list);
      this.reviewList.getLayoutManager().smoothScrollToPosition(this.reviewList, null, 0);
    }
  }

  @Override
  public void onSortChanged(int order) {
    this.presenter.sortReviews(order);
  }

  /**
   * The row has already toggled its item's vote before calling this method, so refreshing the row
   * rebinds it from the updated item.
   */
  @Override
  public void onUnhelpfulClick(String reviewId) {
    this.presenter.markUnhelpful(reviewId);
    this.adapter.notifyReviewChanged(reviewId);
  }

  @Override
  public void onHelpfulClick(String reviewId) {
    this.presenter.markHelpful(reviewId);
    this.adapter.notifyReviewChanged(reviewId);
  }

  @Override
  public View onCreateView(@NotNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    binding = MainListBinding.inflate(layoutInflater, viewGroup, false);
    return binding.getRootLayout();
  }

  @Override
  protected int getLayoutResId() {
    return AppResources.StringIds.fragment_product_review;
  }

  @Override
  public void onDestroyView() {
    // Clearing the adapter makes the next showReviews after the view is recreated build a new one
    // for the new RecyclerView.
    this.adapter = null;
    this.presenter.dispose();
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.bindViews();
    this.appBar.withTitleRes(AppResources.StyleIds.product_reviews_app_bar_title);
    this.setupRecyclerView();
    // Attaching starts the first load, so the views must already be bound and the list set up.
    this.presenter.attach(this, requireArguments().getString(SLUG_ARG));
  }

  @Override
  public void onRatingBarReady(RatingBar ratingBar) {
    this.ratingBar = ratingBar;
    this.presenter.onWriteReviewClicked();
  }

  @Override
  public void openReviewForm(String slug) {
    // The form starts at the bar's rating cast to int, so 3.5 becomes 3. Cancelling resets the bar
    // to 0, and a successful submit sets the bar to the submitted rating and shows a success
    // message.
    ReviewFormDialog.showDialog(
        getContext(),
        slug,
        (int) ratingBar.getRating(),
        new ReviewFormDialog.ReviewFormListener() {
          @Override
          public void onReset() {
            if (ratingBar != null) {
              ratingBar.setRating(0F);
            }
          }

          @Override
          public void onRated(int rating) {
            if (ratingBar != null) {
              ratingBar.setRating(rating);
            }
            DialogUtils.showMessage(
                getContext(),
                getString(br.com.qualanix.qualanix.AppResources.StyleIds.review_form_success)
            );
          }
        }
    );
  }

  @Override
  public void openLogin() {
    startActivity(SsoLoginActivity.Companion.createIntent(requireContext()));
  }
}
