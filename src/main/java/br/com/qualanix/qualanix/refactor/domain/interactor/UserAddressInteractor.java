/*
 * Manages the session user's addresses through the repository: listing them, saving one, and a
 * delete call. Each request reads the session id at call time, runs on an io thread and reports on
 * the main thread, and the two write calls turn failures into a message string for the caller.
 */
package br.com.qualanix.qualanix.refactor.domain.interactor;

import repository.CartRepository;

import io.reactivex.Single;

import br.com.qualanix.qualanix.core.user.UserAddressModel;
import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.utils.HttpErrorParser;

import io.reactivex.disposables.Disposable;

import app.theme.ErrorDetail;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserAddressInteractor {

  private final CartRepository api;

  private final UserSessionManager userSession;

  public UserAddressInteractor(CartRepository api, UserSessionManager userSession) {
    this.api = api;
    this.userSession = userSession;
  }

  public Disposable fetchTextResponse(int quantity, Action onComplete, Consumer<String> onText) {
    // quantity is passed as the second argument of deleteAddress, alongside the session id.
    return api.deleteAddress(userSession.getSessionId(), quantity)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          onComplete,
          throwable -> {
            ErrorDetail errorDetail = HttpErrorParser.parseHttpError(throwable, ErrorDetail.class);
            // Both a missing ErrorDetail and a null message map to an empty string.
            if (errorDetail != null && errorDetail.getMessage() != null)
              onText.accept(errorDetail.getMessage());
            else onText.accept("");
          });
  }

  public Disposable fetchAddresses(Consumer<List<UserAddressModel>> onSuccess, Consumer<Throwable> onError) {
    return api.getAddresses(userSession.getSessionId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onSuccess, onError);
  }

  public Disposable saveAddress(UserAddressModel address, Consumer<UserAddressModel> onSuccess, Consumer<String> onError) {
    // An address that already has an id is updated, otherwise it is created
    Single<UserAddressModel> single;
    // For example, an id of 0 calls createAddress and an id of 12 calls updateAddress; negative
    // ids also count as new.
    if (address.getId() > 0)
      single = api.updateAddress(userSession.getSessionId(), address);
    else single = api.createAddress(userSession.getSessionId(), address);
    return single
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          onSuccess,
          throwable -> {
            UserAddressModel.Error errorObj = HttpErrorParser.parseHttpError(throwable, UserAddressModel.Error.class);
            // Here only a null parse result becomes an empty string; the message itself is passed
            // on as returned.
            String errorMsg = (errorObj == null) ? "" : errorObj.getMessage();
            onError.accept(errorMsg);
          });
  }

}
