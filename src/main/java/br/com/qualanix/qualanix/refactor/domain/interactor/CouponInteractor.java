package br.com.qualanix.qualanix.refactor.domain.interactor;

import repository.CartRepository;

import ee.b_2;

import ge.a_2;
import ge.e_2;

public class CouponInteractor {

  private final CartRepository api;

  public CouponInteractor(CartRepository api) {
    this.api = api;
  }

  /**
   * Success carries no data; only completion or a Throwable reaches the caller.
   */
  public b_2 fetchByToken(String token, a_2 onComplete, e_2<Throwable> onError) {
    return api.fetchCoupon(token)
        .l(le.a_2.b())
        .g(de.a_2.a())
          .j(onComplete, onError);
  }

}
