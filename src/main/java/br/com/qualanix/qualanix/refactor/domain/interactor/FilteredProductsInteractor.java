/*
 * Builds a ShippingVariantsRequest for a SKU from a list of integer pairs and fetches the matching
 * products, delivering the result on the main thread.
 */
package br.com.qualanix.qualanix.refactor.domain.interactor;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import api.AboutApi;

import android.util.Pair;

import br.com.qualanix.qualanix.refactor.data.request.ShippingVariantsRequest;
import br.com.qualanix.qualanix.refactor.domain.model.ProductResultModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import java.util.List;

public class FilteredProductsInteractor {

  private final AboutApi api;

  public FilteredProductsInteractor(AboutApi api) {
    this.api = api;
  }

  public Disposable fetchFilteredProducts(String sku, List<Pair<Integer, Integer>> filters, Consumer<ProductResultModel> onSuccess, Consumer<Throwable> onError) {
    ShippingVariantsRequest request = new ShippingVariantsRequest(sku);
    // Pairs are added in list order, first then second; for example filters [(3, 7)] lead to
    // addVariant(3, 7), and an empty list sends the SKU alone.
    for (Pair<Integer, Integer> filter : filters)
      request.addVariant(filter.first, filter.second);
    return api.fetchFiltered(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onSuccess, onError);
  }

}
