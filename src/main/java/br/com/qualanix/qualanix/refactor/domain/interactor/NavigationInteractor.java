/*
 * Runs catalog search and screen navigation requests against the repository. Each request is
 * exposed as a Single already set to run on an io thread and deliver on the main thread, and a
 * matching method subscribes it with the given callbacks, so callers can either compose the Single
 * themselves or just pass callbacks.
 */
package br.com.qualanix.qualanix.refactor.domain.interactor;

import repository.CartRepository;

import br.com.qualanix.qualanix.core.navigator.filter.FilterModel;
import br.com.qualanix.qualanix.core.navigator.filter.SortModel;
import br.com.qualanix.qualanix.refactor.data.model.navigation.CatalogPageModel;
import br.com.qualanix.qualanix.refactor.data.model.navigation.NavigationTabModel;
import br.com.qualanix.qualanix.refactor.rest.request.CatalogFilterRequest;
import br.com.qualanix.qualanix.refactor.rest.request.UrlRequest;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NavigationInteractor {

  private CartRepository api;

  public NavigationInteractor(CartRepository api) {
    this.api = api;
  }

  public Disposable searchNavigation(String searchText, List<SortModel> sortList, List<FilterModel> filterList, Consumer<CatalogPageModel> onSuccess, Consumer<Throwable> onError) {
    // Goes through buildSearch, so both entry points send the same request.
    Single<CatalogPageModel> single = buildSearch(searchText, sortList, filterList);
    return single.subscribe(onSuccess, onError);
  }

  public Single<CatalogPageModel> buildSearch(String searchText, List<SortModel> sortList, List<FilterModel> filterList) {
    // Search text, sort list and filter list travel together in one CatalogFilterRequest.
    return api.search(new CatalogFilterRequest(searchText, sortList, filterList))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread());
  }

  public Disposable fetchNavigationInfo(String screenPath, Consumer<NavigationTabModel> onSuccess, Consumer<Throwable> onError) {
    return fetchNavigationInfoObservable(screenPath).subscribe(onSuccess, onError);
  }

  public Disposable fetchNavigationResults(String screenPath, Consumer<CatalogPageModel> onSuccess, Consumer<Throwable> onError) {
    return fetchNavigationResultsObservable(screenPath).subscribe(onSuccess, onError);
  }

  /**
   * The screen path is wrapped in a UrlRequest; fetchNavigationResultsObservable wraps its path
   * the same way for the results call.
   */
  public Single<NavigationTabModel> fetchNavigationInfoObservable(String screenPath) {
    return api.fetchNavigationInfo(new UrlRequest(screenPath))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Single<CatalogPageModel> fetchNavigationResultsObservable(String screenPath) {
    return api.fetchNavigationResults(new UrlRequest(screenPath))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

}
