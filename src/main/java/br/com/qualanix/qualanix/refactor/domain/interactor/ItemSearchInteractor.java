package br.com.qualanix.qualanix.refactor.domain.interactor;

import repository.CartRepository;

import be.j_2;
import be.k_2;
import be.n_2;

import br.com.qualanix.qualanix.refactor.domain.model.SearchResultModel;
import br.com.qualanix.qualanix.refactor.domain.model.ProductItemModel;
import br.com.qualanix.qualanix.refactor.domain.model.ProductCatalogModel;

import ee.b_2;

import ge.e_2;

import java.util.ArrayList;
import java.util.List;

public class ItemSearchInteractor {

  private final CartRepository api;

  public ItemSearchInteractor(CartRepository api) {
    this.api = api;
  }

  public b_2 fetchByKey(e_2<SearchResultModel> onSuccess, e_2<Throwable> onError, String searchKey) {
    return api.getByKey(searchKey)
        .o(le.a_2.b())
        .j(de.a_2.a())
        .m(onSuccess, onError);
  }

  /**
   * The caller supplies only onSuccess, so no error reaches the caller from this search.
   */
  public b_2 searchItems(List<ProductItemModel> items, String text, e_2<List<ProductItemModel>> onSuccess) {
    return j_2.b((k_2<List<ProductItemModel>> emitter) -> filterByName(items, text, emitter))
        .o(le.a_2.a())
        .j(de.a_2.a())
        .m(onSuccess, ie.a_2.b());
  }

  public b_2 fetchIndexedItems(e_2<ProductCatalogModel> onSuccess, e_2<Throwable> onError) {
    return api.getCatalog()
        .f(catalog -> indexItems(catalog))
        .o(le.a_2.b())
        .j(de.a_2.a())
        .m(onSuccess, onError);
  }

  /**
   * Both lists are marked in place, and the same catalog object is passed on.
   */
  private n_2<ProductCatalogModel> indexItems(ProductCatalogModel catalog) {
    markInitialLetters(catalog.getPrimaryItems());
    markInitialLetters(catalog.getSecondaryItems());
    return j_2.h(catalog);
  }

  // Only the first item of each initial letter gets that letter set
  private void markInitialLetters(List<ProductItemModel> items) {
    // The comparison is case-sensitive, so an upper and a lower case letter count as different; an
    // empty name throws StringIndexOutOfBoundsException.
    List<Character> initialLetters = new ArrayList<>();
    for (ProductItemModel item : items)
      if (!initialLetters.contains(item.getName().charAt(0))) {
        initialLetters.add(item.getName().charAt(0));
        item.setInitialLetter(String.valueOf(item.getName().charAt(0)));
      }
  }

  /**
   * The given items are changed in place, so markers the caller already shows are reset by each
   * search.
   */
  private void filterByName(List<ProductItemModel> items, String text, k_2<List<ProductItemModel>> emitter) throws Exception {
    List<ProductItemModel> foundItems = new ArrayList<>();
    for (ProductItemModel item : items) {
      // Every input item is cleared, matched or not, so markers from an earlier pass never stay on
      // items left out of the result.
      item.setInitialLetter(null);
      // This is a case-insensitive substring match, so empty text matches every item.
      if (item.getName().toLowerCase().contains(text.toLowerCase()))
        foundItems.add(item);
    }
    markInitialLetters(foundItems);
    emitter.onSuccess(foundItems);
  }

}
