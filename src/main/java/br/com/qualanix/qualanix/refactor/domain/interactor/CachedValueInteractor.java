package br.com.qualanix.qualanix.refactor.domain.interactor;

import repository.AboutApi;

import be.j_2;

import br.com.qualanix.qualanix.refactor.data.model.SubscriptionInfoModel;

import ee.b_2;

import ge.e_2;

/**
 * The first loaded value is kept for the life of this instance, and nothing here clears it.
 */
public class CachedValueInteractor {

  private final AboutApi api;

  private SubscriptionInfoModel.LearnMoreModel cachedValue;

  public CachedValueInteractor(AboutApi api) {
    this.api = api;
  }

  public b_2 loadCachedValue(e_2<SubscriptionInfoModel.LearnMoreModel> onSuccess, e_2<Throwable> onError) {
    if (cachedValue == null)
      return api.getLearnMore()
        .o(le.a_2.b())
        .j(de.a_2.a())
        .m((SubscriptionInfoModel.LearnMoreModel value) -> storeValue(onSuccess, value), onError);
    // Only onSuccess is passed on the cached path; onError is used only when the value is fetched.
    return j_2.h(cachedValue)
      .l(onSuccess);
  }

  /**
   * The value is stored before onSuccess runs, so a nested call already finds it cached.
   */
  private void storeValue(e_2 onSuccess, SubscriptionInfoModel.LearnMoreModel value) throws Exception {
    cachedValue = value;
    onSuccess.accept(value);
  }

}
