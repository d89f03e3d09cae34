package br.com.qualanix.qualanix.refactor.domain.interactor;

import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.refactor.data.model.WalletModel;

import ee.b_2;

import ge.e_2;

import repository.AboutApi;

public class UserCartInteractor {

  private final AboutApi api;

  private final UserSessionManager userSession;

  public UserCartInteractor(UserSessionManager userSession, AboutApi api) {
    this.userSession = userSession;
    this.api = api;
  }

  /**
   * The session id is read on every call, so a changed session applies to the next fetch without a
   * new instance.
   */
  public b_2 fetchUserCart(e_2<WalletModel> onSuccess, e_2<Throwable> onError) {
    return api.getWallet(userSession.getSessionId())
        .o(le.a_2.b())
        .j(de.a_2.a())
        .m(onSuccess, onError);
  }

}
