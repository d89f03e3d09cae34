package br.com.qualanix.qualanix.refactor.domain.interactor;

import repository.CartRepository;

import android.net.Uri;

import br.com.qualanix.qualanix.refactor.domain.model.FormFieldList;

import ee.b_2;

import ge.a_2;
import ge.e_2;

import java.util.Map;

import payment.PaymentGateway;

public class DeepLinkInteractor {

  private final CartRepository api;

  private final PaymentGateway uriBuilder;

  public DeepLinkInteractor(CartRepository api, PaymentGateway uriBuilder) {
    this.api = api;
    this.uriBuilder = uriBuilder;
  }

  /**
   * The deep link string is sent as given.
   */
  public b_2 fetchDeepLink(String deeplink, e_2<FormFieldList> onSuccess, e_2<Throwable> onError) {
    return api.getDeepLink(deeplink)
        .o(le.a_2.b())
        .j(de.a_2.a())
          .m(onSuccess, onError);
  }

  public b_2 fetchTrackedLink(String affiliation, Map<String, Object> params, Uri data, String domain, a_2 onComplete, e_2<Throwable> onError) {
    // uriBuilder builds both the query and the URI before the request, and params and data are
    // read nowhere else here.
    return api.trackLink(affiliation, uriBuilder.buildQuery(params), uriBuilder.buildUri(data, domain))
        .l(le.a_2.b())
        .g(de.a_2.a())
          .j(onComplete, onError);
  }

}
