package br.com.qualanix.qualanix.refactor.domain.interactor;

import repository.CartRepository;

import be.j_2;

import br.com.qualanix.qualanix.core.navigator.filter.FilterModel;
import br.com.qualanix.qualanix.core.navigator.filter.SortModel;
import br.com.qualanix.qualanix.refactor.data.model.navigation.CatalogPageModel;
import br.com.qualanix.qualanix.refactor.data.model.navigation.NavigationTabModel;
import br.com.qualanix.qualanix.refactor.rest.request.CatalogFilterRequest;
import br.com.qualanix.qualanix.refactor.rest.request.UrlRequest;

import ee.b_2;

import ge.e_2;

import java.util.List;

public class NavigationInteractor {

  private CartRepository api;

  public NavigationInteractor(CartRepository api) {
    this.api = api;
  }

  public b_2 searchNavigation(String searchText, List<SortModel> sortList, List<FilterModel> filterList, e_2<CatalogPageModel> onSuccess, e_2<Throwable> onError) {
    j_2<CatalogPageModel> single = buildSearch(searchText, sortList, filterList);
    return single.m(onSuccess, onError);
  }

  /**
   * searchNavigation uses this same chain, so a change here applies to both.
   */
  public j_2<CatalogPageModel> buildSearch(String searchText, List<SortModel> sortList, List<FilterModel> filterList) {
    // The text, sorts and filters travel in one request object, and the lists are passed as given.
    return api.search(new CatalogFilterRequest(searchText, sortList, filterList))
      .o(le.a_2.b())
      .j(de.a_2.a());
  }

  public b_2 fetchNavigationInfo(String screenPath, e_2<NavigationTabModel> onSuccess, e_2<Throwable> onError) {
    return fetchNavigationInfoObservable(screenPath).m(onSuccess, onError);
  }

  public b_2 fetchNavigationResults(String screenPath, e_2<CatalogPageModel> onSuccess, e_2<Throwable> onError) {
    return fetchNavigationResultsObservable(screenPath).m(onSuccess, onError);
  }

  /**
   * fetchNavigationInfo builds on this, so both share one request setup.
   */
  public j_2<NavigationTabModel> fetchNavigationInfoObservable(String screenPath) {
    return api.fetchNavigationInfo(new UrlRequest(screenPath))
        .o(le.a_2.b())
        .j(de.a_2.a());
  }

  /**
   * fetchNavigationResults builds on this, so both share one request setup.
   */
  public j_2<CatalogPageModel> fetchNavigationResultsObservable(String screenPath) {
    return api.fetchNavigationResults(new UrlRequest(screenPath))
        .o(le.a_2.b())
        .j(de.a_2.a());
  }

}
