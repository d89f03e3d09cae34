package br.com.qualanix.qualanix.refactor.domain.interactor;

import repository.AboutApi;

import android.util.Pair;

import br.com.qualanix.qualanix.refactor.data.request.ShippingVariantsRequest;
import br.com.qualanix.qualanix.refactor.domain.model.ProductResultModel;

import ee.b_2;

import ge.e_2;

import java.util.List;

public class FilteredProductsInteractor {

  private final AboutApi api;

  public FilteredProductsInteractor(AboutApi api) {
    this.api = api;
  }

  public b_2 fetchFilteredProducts(String sku, List<Pair<Integer, Integer>> filters, e_2<ProductResultModel> onSuccess, e_2<Throwable> onError) {
    ShippingVariantsRequest request = new ShippingVariantsRequest(sku);
    // Each pair adds one variant, first then second; an empty list sends the sku alone, and a null
    // list throws before any request.
    for (Pair<Integer, Integer> filter : filters)
      request.addVariant(filter.first, filter.second);
    return api.fetchFiltered(request)
        .o(le.a_2.b())
        .j(de.a_2.a())
        .m(onSuccess, onError);
  }

}
