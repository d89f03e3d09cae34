/*
 * Feeds a RecyclerView with a fixed layout: row 0 is the review summary, row 1 is the sort
 * control, and each later row is one review. Row type comes only from position, so
 * getItemViewType, onCreateViewHolder and onBindViewHolder all assume that layout, and a review's
 * list index is its position minus two. The owner passes the slug, review list, summary and three
 * listeners once at construction. After that, it swaps the list with updateReviews or refreshes a
 * single review row with notifyReviewChanged, while the summary stays as first given.
 */
package br.com.qualanix.qualanix.refactor.presentation.product.review;

import app.ui.binding.FrameContainerBinding;

import components.ReviewSummaryView;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.refactor.domain.model.OrderItem;
import br.com.qualanix.qualanix.refactor.domain.model.ReviewSummary;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

class ProductReviewAdapter extends RecyclerView.Adapter {

  /**
   * The view type codes are chained by +1 so the three stay distinct: 1, 2 and 3.
   */
  private static final int TYPE_SUMMARY = 1;
  private static final int TYPE_SORT = TYPE_SUMMARY + 1;
  private static final int TYPE_REVIEW = TYPE_SORT + 1;

  private String slug;
  private List<OrderItem> reviews;
  private ReviewSummary summary;
  private SortViewHolder.SortListener sortListener;
  private ReviewSummaryView.ReviewSummaryListener summaryListener;
  private ProductReviewView.ReviewActionListener reviewListener;

  ProductReviewAdapter(
      String slug,
      List<OrderItem> reviews,
      ReviewSummary summary,
      SortViewHolder.SortListener sortListener,
      ReviewSummaryView.ReviewSummaryListener summaryListener,
      ProductReviewView.ReviewActionListener reviewListener
  ) {
    this.slug = slug;
    this.reviews = reviews;
    this.summary = summary;
    this.sortListener = sortListener;
    this.summaryListener = summaryListener;
    this.reviewListener = reviewListener;
    this.notifyItemRangeInserted(0, this.getItemCount());
  }

  /**
   * A null list gives only the summary row. Otherwise there is the summary row, the sort row and
   * one row per review, so 5 reviews give 7 rows and an empty list still gives 2.
   */
  @Override
  public int getItemCount() {
    if (reviews == null) {
      return 1;
    }
    return 2 + reviews.size();
  }

  /**
   * Positions 0 and 1 are fixed and every later position is a review, which must match the offsets
   * used in onBindViewHolder and notifyReviewChanged.
   */
  @Override
  public int getItemViewType(int position) {
    switch (position) {
      case 0:
        return TYPE_SUMMARY;
      case 1:
        return TYPE_SORT;
      default:
        return TYPE_REVIEW;
    }
  }

  /**
   * Searches by id and refreshes only the first match, doing nothing when no review has that id.
   * It requires a non-null review list.
   */
  void notifyReviewChanged(String reviewId) {
    for (int i = 0; i < this.reviews.size(); i++) {
      final OrderItem review = this.reviews.get(i);
      if (review.getId().equals(reviewId)) {
        // Reviews start after the summary and sort rows
        notifyItemChanged(i + 2);
        break;
      }
    }
  }

  void updateReviews(List<OrderItem> list) {
    // This count is captured before the list is swapped so the notifications below can compare the
    // old and new row counts.
    final int oldCount = this.getItemCount();
    this.reviews = list;
    // Starts at 1, so the summary row is not rebound when the list changes. Rows the new list
    // adds or drops are reported as inserted or removed.
    final int newCount = this.getItemCount();
    // For example, replacing 5 reviews with 3 gives counts 7 and 5, so rows 1 to 4 are rebound and
    // rows 5 and 6 are removed. Replacing 3 reviews with 5 rebinds rows 1 to 4 and inserts 2 rows
    // at position 5.
    this.notifyItemRangeChanged(1, Math.min(oldCount, newCount) - 1);
    if (newCount > oldCount) {
      this.notifyItemRangeInserted(oldCount, newCount - oldCount);
    } else if (newCount < oldCount) {
      this.notifyItemRangeRemoved(newCount, oldCount - newCount);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // This branches on position in the same way as getItemViewType, so each cast matches the
    // holder that was created for that row type.
    switch (position) {
      case 0:
        ((SummaryViewHolder) holder).bind(slug, summary, summaryListener);
        break;
      case 1:
        ((SortViewHolder) holder).setSortListener(sortListener);
        break;
      // Every review row except the last shows a divider: with 3 reviews, positions 2 and 3 show
      // one and position 4 does not.
      default:
        ((ReviewItemViewHolder) holder).bind(
            reviews.get(position - 2),
            position < getItemCount() - 1,
            reviewListener
        );
        break;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The summary and review rows are views built in code with full width and wrapped height,
    // while the sort row is inflated from a binding without attaching it to the parent.
    if (viewType == TYPE_SUMMARY) {
      ReviewSummaryView summaryView = new ReviewSummaryView(parent.getContext());
      summaryView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      return new SummaryViewHolder(summaryView);
    }
    if (viewType == TYPE_SORT) {
      return new SortViewHolder(
          FrameContainerBinding
              .inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false)
      );
    }
    final View itemView = new ProductReviewView(parent.getContext());
    itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return new ReviewItemViewHolder(itemView);
  }

  /**
   * Keeps the summary view with its concrete type so bind can call it without a cast.
   */
  static class SummaryViewHolder extends RecyclerView.ViewHolder {

    private ReviewSummaryView summaryView;

    SummaryViewHolder(ReviewSummaryView itemView) {
      super(itemView);
      summaryView = itemView;
    }

    public void bind(
        String slug,
        ReviewSummary summary,
        ReviewSummaryView.ReviewSummaryListener listener
    ) {
      summaryView.bind(
          slug,
          summary
      );
      summaryView.setListener(
          listener
      );
    }
  }

  /**
   * A sort row that opens a sort dialog on click, maps the chosen option to a presenter sort code
   * and passes it to the listener set at bind time.
   */
  static class SortViewHolder extends RecyclerView.ViewHolder {

    private SortListener sortListener;
    private FrameContainerBinding binding;

    SortViewHolder(FrameContainerBinding binding) {
      super(binding.getRootLayout());
      this.binding = binding;
      // The click listener is set once per holder, and rebinding only replaces the sortListener
      // reference it uses.
      binding.container.setOnClickListener(this::onSortClick);
    }

    private void onSortClick(View v) {
      this.showSortDialog();
    }

    /**
     * Maps the dialog index to a presenter code: 0 gives SORT_DEFAULT, 1 recent, 2 highest and 3
     * lowest, and any other index falls back to the default. Nothing is sent if no listener has
     * been bound yet.
     */
    private void onSortOptionSelected(DialogInterface dialog, int which) {
      int order = ProductReviewPresenter.SORT_DEFAULT;
      switch (which) {
        case 1:
          order = ProductReviewPresenter.SORT_RECENT;
          break;
        case 2:
          order = ProductReviewPresenter.SORT_HIGHEST;
          break;
        case 3:
          order = ProductReviewPresenter.SORT_LOWEST;
          break;
      }
      if (sortListener != null) {
        sortListener.onSortChanged(order);
      }
    }

    public void setSortListener(SortListener listener) {
      this.sortListener = listener;
    }

    void showSortDialog() {
      // The order of these options must match the index mapping in onSortOptionSelected.
      String[] options = {
          itemView.getContext().getString(AppResources.StyleIds.review_sort_default),
          itemView.getContext().getString(AppResources.StyleIds.review_sort_recent),
          itemView.getContext().getString(AppResources.StyleIds.review_sort_highest),
          itemView.getContext().getString(AppResources.StyleIds.review_sort_lowest)
      };
      androidx.appcompat.app.AlertDialog.Builder alertDialog =
          new androidx.appcompat.app.AlertDialog.Builder(itemView.getContext());
      alertDialog.setTitle(
          AppResources.StyleIds.review_sort_title
      ).setItems(options, (dialog, which) -> {
        onSortOptionSelected(dialog, which);
      });
      alertDialog.create();
      alertDialog.show();
    }

    interface SortListener {

      void onSortChanged(int order);
    }
  }

  /**
   * The review row casts itemView to ProductReviewView, which holds because onCreateViewHolder
   * builds that view for the review type.
   */
  static class ReviewItemViewHolder extends RecyclerView.ViewHolder {

    ReviewItemViewHolder(View itemView) {
      super(itemView);
    }

    public void bind(
        OrderItem item,
        boolean showDivider,
        ProductReviewView.ReviewActionListener listener
    ) {
      ((ProductReviewView) itemView).bind(item, showDivider);
      ((ProductReviewView) itemView).setReviewListener(listener);
    }
  }
}
