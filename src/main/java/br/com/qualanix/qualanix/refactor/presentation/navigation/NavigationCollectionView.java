/*
 * Shows an optional title above a horizontally scrolling row of product cards built from either
 * ProductModel or VariantRecommendationResponse items. setProducts and setVariants each build a
 * fresh adapter whose cards are widened by computeSpacing, then set or hide the title. Each also
 * swaps in a VisibleItemsTracker that sends an analytics event for every item it reports visible,
 * using the tracker and origin stored by that call. computeSpacing caches its result in static
 * fields that every instance shares. setColorTheme only affects later setProducts calls.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AnalyticsEvents;
import app.ui.binding.RecyclerTextBinding;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductModel;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductNavigationListener;
import br.com.qualanix.qualanix.core.util.android.VisibleItem;
import br.com.qualanix.qualanix.core.util.android.VisibleItemsTracker;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.ui.base.model.VariantRecommendationResponse;

import java.util.List;

import designsystem.ColorIds;

/**
 * View containing a list of products, it can
 * also show tags in products
 */
public class NavigationCollectionView extends LinearLayout {

  /**
   * Returns the extra width to add to each card: itemW / 6 when whole cards nearly fill
   * desiredWidth, else 0. The result is cached for the last width seen, and any exception returns
   * 0 without touching the cache.
   */
  private static int computeSpacing(final Resources res,
                                    final int desiredWidth) {
    try {
      // Cache hit. At start both statics are 0, so a width of 0 returns 0 here.
      if (desiredWidth == lastWidth) {
        return cachedSpacing;
      }
      final int itemW = res.getDimensionPixelSize(AppResources.DimenIds.collectionItemWidth);
      // Example: itemW 100 and width 420 give 4 per line and sideSpace 420 % 400 = 20. That is
      // within the threshold of 20, so 100 / 6 = 16 is used as the spacing. A
      // width below itemW, or an itemW of 0, divides by zero. The catch then returns 0.
      final int itemsPerLine = desiredWidth / itemW;
      // Pixels left over after the whole cards that fit on one line.
      final int sideSpace = desiredWidth % (itemW * itemsPerLine);
      final int maxThresholdToUseSpace = itemW / 5;
      cachedSpacing = (sideSpace <= maxThresholdToUseSpace) ?
              itemW / 6 : 0;
      // The cached pair is stored only after a full computation, so a failed one never replaces
      // it.
      lastWidth = desiredWidth;
      return cachedSpacing;
    } catch (final Exception ex) {
      return 0;
    }
  }

  @NonNull
  private LinearLayoutManager layoutManager;
  private RecyclerView recyclerView;
  private QualaNixFontTextView titleView;
  private RecyclerTextBinding binding;
  private AnalyticsEvents tracker;
  /**
   * Read only by setProducts, for the adapter and the title color.
   */
  private boolean colorTheme;
  private String origin = "";

  /**
   * Static, so the cached spacing is shared by every instance of this view.
   */
  private static int lastWidth;
  private static int cachedSpacing;

  public NavigationCollectionView(final Context context) {
    this(context, null);
  }

  /**
   * Inflates the title and list into this layout and then caches both views; getViews must run
   * before the RecyclerView is configured.
   */
  public NavigationCollectionView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
    final LayoutInflater inflater = LayoutInflater.from(context);
    binding = RecyclerTextBinding.inflate(inflater, this);
    getViews();
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setHasFixedSize(true);
  }

  private void getViews() {
    titleView = binding.textView;
    recyclerView = binding.recyclerView;
  }

  /**
   * Sends one list-viewed event per visible item, with the price converted to float and the index
   * supplied by the tracker. It uses the tracker and origin last stored by setProducts.
   */
  private void trackProducts(final List<VisibleItem<ProductModel>> products) {
    for (final VisibleItem<ProductModel> item : products) {
      final ProductModel value = item.getValue();
      tracker.trackProductListViewed(origin,
              value.getSku(),
              value.getName(), value.getBrand(), value.getVariant(),
              value.getPrice().floatValue(), item.getIndex());
    }
  }

  /**
   * Sends the same event as trackProducts, but passes the variant price as it is.
   */
  private void trackVariants(final List<VisibleItem<VariantRecommendationResponse>> products) {
    for (final VisibleItem<VariantRecommendationResponse> item : products) {
      final VariantRecommendationResponse value = item.getValue();
      tracker.trackProductListViewed(origin,
              value.getSku(), value.getName(), value.getBrand(), value.getVariant(),
              value.getPrice(), item.getIndex());
    }
  }

  /**
   * The adapter captures colorTheme at this point, so setColorTheme must be called first to take
   * effect.
   */
  public void setProducts(@NonNull final List<ProductModel> products,
                          final String title,
                          final String origin,
                          final int itemWidth,
                          final ProductNavigationListener productNavigationListener,
                          final AnalyticsEvents tracker) {
    final ProductAdapter collectionAdapter = new ProductAdapter(getContext(),
            computeSpacing(getResources(), itemWidth),
            products,
            colorTheme,
            productNavigationListener,
            origin);
    this.origin = origin;
    this.tracker = tracker;
    // A null or empty title hides the title view; otherwise the title's color follows colorTheme.
    if (StringUtils.isEmptyOrNullString(title)) {
      titleView.setVisibility(View.GONE);
    } else {
      titleView.setVisibility(View.VISIBLE);
      titleView.setText(title);
      titleView.setTextColor(this.colorTheme ? ContextCompat.getColor(getContext(), ColorIds.themedTextColor)
              : ContextCompat.getColor(getContext(), ColorIds.defaultTextColor));
    }
    recyclerView.setAdapter(collectionAdapter);
    // Old listeners are cleared first, so a tracker from an earlier call stops reporting against
    // the previous list.
    recyclerView.clearOnScrollListeners();
    recyclerView.clearOnChildAttachStateChangeListeners();
    final VisibleItemsTracker<ProductModel> visibleItemsTracker =
                    new VisibleItemsTracker<>(recyclerView,
                    layoutManager,
                    products,
                    value -> trackProducts(value));
    // One tracker is registered as both the scroll listener and the child-attach listener, so it
    // hears both kinds of change.
    recyclerView.addOnScrollListener(visibleItemsTracker);
    recyclerView.addOnChildAttachStateChangeListener(visibleItemsTracker);
  }

  /**
   * Unlike setProducts, this ignores colorTheme: neither the adapter nor the title color uses it.
   */
  public void setVariants(@NonNull final List<VariantRecommendationResponse> variants,
                          final String title,
                          final String origin,
                          final int itemWidth,
                          final ProductNavigationListener productNavigationListener,
                          final AnalyticsEvents tracker) {
    this.tracker = tracker;
    this.origin = origin;
    final VariantAdapter collectionAdapter = new VariantAdapter(getContext(),
            computeSpacing(getResources(), itemWidth),
            variants,
            productNavigationListener,
            origin);
    if (StringUtils.isEmptyOrNullString(title)) {
      titleView.setVisibility(View.GONE);
    } else {
      titleView.setVisibility(View.VISIBLE);
      titleView.setText(title);
    }
    recyclerView.setAdapter(collectionAdapter);
    recyclerView.clearOnScrollListeners();
    recyclerView.clearOnChildAttachStateChangeListeners();
    final VisibleItemsTracker<VariantRecommendationResponse> visibleItemsTracker =
            new VisibleItemsTracker<>(recyclerView,
                    layoutManager,
                    variants,
                    value -> trackVariants(value));
    recyclerView.addOnScrollListener(visibleItemsTracker);
    recyclerView.addOnChildAttachStateChangeListener(visibleItemsTracker);
  }

  /**
   * Stops this CollectionView's recycler view from scrolling in sync
   * with its parent scroll view
   */
  public void disableNestedScrolling() {
    recyclerView.setNestedScrollingEnabled(false);
  }

  public void setColorTheme(final boolean value) {
    colorTheme = value;
  }

  public void setTitleSize(final float textSize) {
    titleView.setTextSize(textSize);
  }

  public void setTitleTypeface(final int style) {
    final Typeface typeface = QualaNixFontTextView.getTypeface(getContext(), style);
    titleView.setTypeface(typeface);
  }
}
