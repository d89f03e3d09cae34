/*
 * Fetches the wallet for the current session from AboutApi on an io thread and delivers the
 * WalletModel or the error on the main thread.
 */
package br.com.qualanix.qualanix.refactor.domain.interactor;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.refactor.data.model.WalletModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import api.AboutApi;

public class UserCartInteractor {

  private final AboutApi api;

  private final UserSessionManager userSession;

  public UserCartInteractor(UserSessionManager userSession, AboutApi api) {
    this.userSession = userSession;
    this.api = api;
  }

  public Disposable fetchUserCart(Consumer<WalletModel> onSuccess, Consumer<Throwable> onError) {
    // The session id is read when this method runs, so a later session change doesn't affect a
    // request already sent.
    return api.getWallet(userSession.getSessionId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onSuccess, onError);
  }

}
