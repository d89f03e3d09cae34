package br.com.qualanix.qualanix.refactor.ui.search;

import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductModel;
import br.com.qualanix.qualanix.refactor.data.model.AutoCompleteSuggestionModel;
import br.com.qualanix.qualanix.refactor.data.model.SearchSuggestionModel;

import java.util.List;

/**
 * What SearchPresenter shows on the search screen and where it sends the user.
 */
public interface SearchScreen {

  /** The stored search history. */
  void showSuggestions(List<SearchSuggestionModel> suggestionModelList);

  void showSections();

  /** The server's suggested terms and products for the typed text. */
  void showAutoCompleteResults(List<AutoCompleteSuggestionModel> autoCompleteSuggestionModelList, List<ProductModel> products);

  /** Nothing matches the typed text. */
  void showEmptyState();

  /** Opens the results of the term. */
  void onSearchSubmitted(String keyword);

  /** Opens the results of the term when it could not be kept in the history. */
  void onError(String query);

  /** Opens the product, out of the given number of products shown. */
  void onProductTapped(ProductModel product, Integer totalItems);

  void showMessage(int message);
}
