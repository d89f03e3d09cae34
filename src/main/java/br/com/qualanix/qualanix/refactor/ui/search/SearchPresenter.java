package br.com.qualanix.qualanix.refactor.ui.search;

import android.database.SQLException;

import app.tracking.AnalyticsLogger;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductModel;
import br.com.qualanix.qualanix.refactor.data.model.AutoCompleteSuggestionModel;
import br.com.qualanix.qualanix.refactor.data.model.SearchSuggestionModel;
import br.com.qualanix.qualanix.refactor.interactor.SearchSuggestionInteractor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Drives the search screen: the stored search history, newest first, while the typed text is
 * shorter than MIN_QUERY_LENGTH; from there on the server's autocomplete for it. Each submitted
 * term is kept in the history before its results open.
 */
public class SearchPresenter {

  /** The screen clears its sections below this length too. */
  static final int MIN_QUERY_LENGTH = 2;

  private final SearchSuggestionInteractor interactor;
  private final AnalyticsLogger analytics;
  private SearchScreen view;
  private String currentQuery = "";

  public SearchPresenter(SearchSuggestionInteractor interactor, AnalyticsLogger analytics) {
    this.interactor = interactor;
    this.analytics = analytics;
  }

  public void attachView(SearchScreen view) {
    this.view = view;
    showHistory();
  }

  public void detachView() {
    view = null;
  }

  public void trackScreenView(String screenName) {
    analytics.trackScreenView(screenName, screenName, null);
  }

  public void onQueryChanged(String query) {
    currentQuery = query != null ? query : "";
    if (currentQuery.length() < MIN_QUERY_LENGTH) {
      showHistory();
      return;
    }
    final String requested = currentQuery;
    interactor.searchAutoComplete(requested,
        (items, products) -> onAutoCompleteLoaded(requested, items, products));
  }

  /**
   * An answer for text that has changed since, or one that arrives after the screen is gone, is
   * dropped.
   */
  private void onAutoCompleteLoaded(String query, List<AutoCompleteSuggestionModel> items,
      List<ProductModel> products) {
    if (view == null || !query.equals(currentQuery)) {
      return;
    }
    boolean noItems = items == null || items.isEmpty();
    boolean noProducts = products == null || products.isEmpty();
    if (noItems && noProducts) {
      view.showEmptyState();
    } else {
      view.showAutoCompleteResults(items, products);
    }
  }

  public void onQuerySubmitted(String query) {
    try {
      interactor.saveSuggestion(query.trim());
    } catch (SQLException e) {
      view.onError(query);
      return;
    }
    view.onSearchSubmitted(query);
  }

  /** A suggested term is searched as if it had been typed. */
  public void onAutoCompleteSelected(AutoCompleteSuggestionModel suggestion) {
    onQuerySubmitted(suggestion.getTitle());
  }

  public void onProductSelected(ProductModel product, Integer totalProducts) {
    view.onProductTapped(product, totalProducts);
  }

  public void deleteSuggestion(SearchSuggestionModel suggestion) {
    interactor.deleteSuggestion(suggestion);
    view.showMessage(R.string.search_suggestion_removed);
    showHistory();
  }

  private void showHistory() {
    List<SearchSuggestionModel> suggestions = new ArrayList<>(interactor.getSuggestions());
    Collections.sort(suggestions, (a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
    view.showSuggestions(suggestions);
  }
}
