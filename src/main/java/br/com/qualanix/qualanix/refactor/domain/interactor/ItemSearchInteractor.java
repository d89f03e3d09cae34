/*
 * Fetches search results by key and the product catalog, and filters product lists by name on the
 * computation scheduler. Catalog lists and filtered results both go through markInitialLetters,
 * which writes the initial letter as a local note on the first item with that letter. Filtering
 * changes the given item models in place, clearing every note before marking the matches.
 */
package br.com.qualanix.qualanix.refactor.domain.interactor;

import repository.CartRepository;

import br.com.qualanix.qualanix.refactor.domain.model.SearchResultModel;
import br.com.qualanix.qualanix.refactor.domain.model.ProductItemModel;
import br.com.qualanix.qualanix.refactor.domain.model.ProductCatalogModel;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ItemSearchInteractor {

  private final CartRepository api;

  public ItemSearchInteractor(CartRepository api) {
    this.api = api;
  }

  public Disposable fetchByKey(Consumer<SearchResultModel> onSuccess, Consumer<Throwable> onError, String searchKey) {
    return api.getByKey(searchKey)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onSuccess, onError);
  }

  public Disposable searchItems(List<ProductItemModel> items, String text, Consumer<List<ProductItemModel>> onSuccess) {
    // Errors go to an empty consumer, so a failed filter produces no callback.
    return Single.create((SingleEmitter<List<ProductItemModel>> emitter) -> filterByName(items, text, emitter))
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onSuccess, Functions.emptyConsumer());
  }

  public Disposable fetchIndexedItems(Consumer<ProductCatalogModel> onSuccess, Consumer<Throwable> onError) {
    return api.getCatalog()
        .flatMap(catalog -> indexItems(catalog))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onSuccess, onError);
  }

  private SingleSource<ProductCatalogModel> indexItems(ProductCatalogModel catalog) {
    markInitialLetters(catalog.getDog());
    markInitialLetters(catalog.getCat());
    return Single.just(catalog);
  }

  // Only the first item of each initial letter gets that letter set
  private void markInitialLetters(List<ProductItemModel> items) {
    List<Character> initialLetters = new ArrayList<>();
    for (ProductItemModel item : items)
      if (!initialLetters.contains(item.getName().charAt(0))) {
        initialLetters.add(item.getName().charAt(0));
        item.setLocalNote(String.valueOf(item.getName().charAt(0)));
      }
  }

  private void filterByName(List<ProductItemModel> items, String text, SingleEmitter<List<ProductItemModel>> emitter) throws Exception {
    List<ProductItemModel> foundItems = new ArrayList<>();
    for (ProductItemModel item : items) {
      // Notes are cleared on all given items, matched or not, so marks from an earlier pass don't
      // remain.
      item.setLocalNote(null);
      // Matching is a case-insensitive substring check; an empty text matches every item.
      if (item.getName().toLowerCase().contains(text.toLowerCase()))
        foundItems.add(item);
    }
    markInitialLetters(foundItems);
    emitter.onSuccess(foundItems);
  }

}
