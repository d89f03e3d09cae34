package br.com.qualanix.qualanix.refactor.domain.interactor;

import repository.CartRepository;

import br.com.qualanix.qualanix.domain.subscription.request.ChoosableGiftsUpdate;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel;

import ee.b_2;

import ge.a_2;
import ge.e_2;

public class ChoosableGiftsInteractor {

  private final CartRepository api;

  public ChoosableGiftsInteractor(CartRepository api) {
    this.api = api;
  }

  /**
   * The subscription must not be null, since its id is read first; onComplete takes no value, so
   * success carries no response data.
   */
  public b_2 updateChoosableGifts(SubscriptionModel subscription, ChoosableGiftsUpdate request, a_2 onComplete, e_2<Throwable> onError) {
    return api.updateGifts(subscription.getId(), request)
        .l(le.a_2.b())
        .g(de.a_2.a())
        .j(onComplete, onError);
  }
  
}
