/*
 * Sends cart quantity updates for the current session and turns failures into a message string for
 * the caller; each request is kept in one CompositeDisposable so dispose can cancel every one
 * still in flight.
 */
package br.com.qualanix.qualanix.refactor.domain.interactor;

import api.AboutApi;

import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.utils.HttpErrorParser;

import app.theme.ErrorDetail;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CartItemInteractor {

  private AboutApi api;

  private UserSessionManager userSession;

  private final CompositeDisposable disposables = new CompositeDisposable();

  public CartItemInteractor(AboutApi api, UserSessionManager userSession) {
    this.api = api;
    this.userSession = userSession;
  }

  public void updateCartQuantity(int quantity, Consumer<Integer> onSuccess, Consumer<String> onError) {
    // The session id is read when the method is called, not when the request runs.
    disposables.add(api.updateCartQuantity(userSession.getSessionId(), quantity)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        () -> { onSuccess.accept(quantity);},
        error -> {
          ErrorDetail errorDetail = HttpErrorParser.parseHttpError(error, ErrorDetail.class);
          // An error that can't be parsed into an ErrorDetail yields an empty string.
          onError.accept((errorDetail == null) ? "" : errorDetail.getMessage());
        }));
  }

  /**
   * Cancels pending requests so their callbacks no longer run; the interactor stays usable.
   */
  public void dispose() {
    disposables.clear();
  }

}
