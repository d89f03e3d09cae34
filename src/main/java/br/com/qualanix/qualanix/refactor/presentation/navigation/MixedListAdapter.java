/*
 * Feeds a RecyclerView one flat list made of four kinds of row: a tags row at position 0 when
 * highlights is non-empty, product rows, a separator row showing the header's title and subtitle
 * after every groupSize products, and a loading row at the end while hasMore is true.
 * insertSeparators extends separatorPositions as appendProducts grows the list, and
 * replaceProducts resets it. getItemCount, getItemViewType and onBindViewHolder all work from the
 * same counts, so they must stay in step.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

import app.ui.binding.CardTwoTextBinding;
import app.ui.binding.ProductOptionsBinding;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductModel;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductNavigationListener;
import br.com.qualanix.qualanix.core.util.android.ProductTagRenderer;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionInfoModel;
import br.com.qualanix.qualanix.refactor.domain.model.QuickFilterModel;

import java.util.List;

/**
 * Adapter for lists with highlighted tags, text-based headers and products
 */
class MixedListAdapter extends RecyclerView.Adapter {

  /**
   * View type ids from getItemViewType; onCreateViewHolder maps TYPE_HEADER to the tags row and
   * TYPE_SECTION to the title/subtitle separator.
   */
  private static final int TYPE_PRODUCT = 1;
  private static final int TYPE_SECTION = 2;
  private static final int TYPE_LOADING = 3;
  private static final int TYPE_HEADER = 4;

  private List<ProductModel> products;
  private List<QuickFilterModel> highlights;
  private LayoutInflater inflater;

  /**
   * Position of the most recently added separator, or 0 when there is none; insertSeparators
   * continues from it.
   */
  private int lastSeparatorPosition;
  private int groupSize;
  private String title;
  private String subtitle;

  /**
   * Separator positions as keys, counted from the first row after the tags row.
   */
  private SparseBooleanArray separatorPositions;

  private ProductNavigationListener listener;

  private ProductTagRenderer imageHelper;

  private TitleListener eventHandler;

  private int viewMode;
  private boolean hasMore;
  private String origin;

  /**
   * A null header gives empty texts and a groupSize of 0, which turns separators off. hasMore
   * starts true, so a loading row shows until removeLoadingItem runs.
   */
  MixedListAdapter(final int viewMode,
                   @NonNull final List<ProductModel> products,
                   final List<QuickFilterModel> highlightModels,
                   final ProductNavigationListener listener,
                   final TitleListener eventHandler,
                   @Nullable final SubscriptionInfoModel header,
                   final String origin) {
    this.viewMode = viewMode;
    this.highlights = highlightModels;
    this.listener = listener;
    this.eventHandler = eventHandler;
    title = header == null ? "" : header.getListingTextOne();
    subtitle = header == null ? "" : header.getListingTextTwo();
    groupSize = header == null ? 0 : header.getInterval();
    separatorPositions = new SparseBooleanArray();
    imageHelper = new ProductTagRenderer();
    this.products = products;
    hasMore = true;
    this.origin = origin;
    insertSeparators();
  }

  /**
   * @return 1 if the highlighted tags row is shown in the list, else 0
   */
  private int getHighlightCount() {
    return highlights != null && !highlights.isEmpty() ? 1 : 0;
  }

  /**
   * Clear separator positions container
   */
  private void clearSeparators() {
    separatorPositions = new SparseBooleanArray();
    lastSeparatorPosition = 0;
  }

  /**
   * Inserts separators in the list based on group size
   */
  private void insertSeparators() {
    // Adds only the separators not yet placed, one per full group. Example with groupSize 3 and 7
    // products: 7 / 3 = 2 are needed, at 3 and 3 + 4 = 7. Appending 2 more gives 9 / 3 - 2 = 1 new
    // separator, at 3 + 7 + 1 = 11. A groupSize of 0 or 1 adds none.
    if (groupSize > 1) {
      final int existingSeparators = products.size() / groupSize - separatorPositions.size();
      final int headerCount = groupSize +
              (lastSeparatorPosition > 0 ? lastSeparatorPosition + 1 : 0);
      for (int i = 0; i < existingSeparators; i++) {
        final int separatorPosition = headerCount + i * (groupSize + 1);
        separatorPositions.put(separatorPosition, true);
        lastSeparatorPosition = separatorPosition;
      }
    }
  }

  @Override
  public int getItemCount() {
    // A null product list gives 0 rows.
    return products == null ? 0 :
        products.size() + separatorPositions.size() +
            (hasMore ? 1 : 0) + getHighlightCount();
  }

  @Override
  public int getItemViewType(final int position) {
    // The order of checks matters: the tags row wins at 0, then the trailing loading row, then
    // separators, whose keys are shifted back by the tags row.
    if (position == 0 && getHighlightCount() == 1) {
      return TYPE_HEADER;
    } else if (hasMore && position == getItemCount() - 1) {
      return TYPE_LOADING;
    } else if (groupSize > 1 && position > 0 &&
            separatorPositions.get(position - getHighlightCount())) {
      return TYPE_SECTION;
    } else {
      return TYPE_PRODUCT;
    }
  }

  /**
   * Adds items in given list to the adapter's data
   */
  void appendProducts(@NonNull final List<ProductModel> list) {
    // The old count is where the new rows start. The row just before it, which is the loading row
    // while hasMore, now holds content, so it is refreshed. Every row after it is reported as
    // inserted.
    final int newPosition = getItemCount();
    products.addAll(list);
    insertSeparators();
    notifyItemChanged(newPosition - 1);
    notifyItemRangeInserted(newPosition, getItemCount() - newPosition);
  }

  /**
   * Removes the visual cue of loading more items
   */
  void removeLoadingItem() {
    // With hasMore false, getItemCount has shrunk by one, so it equals the index of the removed
    // last row.
    if (hasMore) {
      hasMore = false;
      notifyItemRemoved(getItemCount());
    }
  }

  /**
   * Removes existing data and adds given products list to the adapter's data
   */
  void replaceProducts(@NonNull final List<ProductModel> productList) {
    // Separators are rebuilt from scratch for the new list, and the loading row returns.
    this.products = productList;
    this.hasMore = true;
    clearSeparators();
    insertSeparators();
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                               final int position) {
    if (holder instanceof ProductViewHolder) {
      // Subtracts one separator for every groupSize + 1 rows. Example with groupSize 3 and no tags
      // row: position 4 gives 4 - 4 / 4 = 3, the fourth product.
      int adjustedPosition = groupSize > 1 ? position - position / (groupSize + 1) : position;
      ((ProductViewHolder) holder).bind(
          null, products.get(adjustedPosition - getHighlightCount()), listener, eventHandler, adjustedPosition -
              getHighlightCount(), origin);
    } else if (holder instanceof HeaderViewHolder) {
      ((HeaderViewHolder) holder).bindContent(title, subtitle, listener);
    } else if (holder instanceof TagsViewHolder) {
      ((TagsViewHolder)holder).bindTags(highlights);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                    final int viewType) {
    // Created once from the first parent's context and reused after that.
    if (inflater == null) {
      inflater = LayoutInflater.from(parent.getContext());
    }
    if (viewType == TYPE_HEADER) {
      return new TagsViewHolder(new TagsScrollView(parent.getContext()));
    } else if (viewType == TYPE_PRODUCT) {
      final ProductOptionsBinding binding =
              ProductOptionsBinding.inflate(inflater, parent, false);
      return new ProductViewHolder(binding, imageHelper, viewMode);
    } else if (viewType == TYPE_SECTION) {
      final CardTwoTextBinding binding =
              CardTwoTextBinding.inflate(inflater, parent, false);
      return new HeaderViewHolder(binding);
    }
    // Any other type, including TYPE_LOADING, gets the loading layout.
    return new PlaceholderViewHolder(
        inflater.inflate(AppResources.StringIds.loadingItem, parent, false));
  }

  /**
   * Holder with no binding; onBindViewHolder leaves it as inflated.
   */
  static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    PlaceholderViewHolder(final View itemView) {
      super(itemView);
    }
  }
}
