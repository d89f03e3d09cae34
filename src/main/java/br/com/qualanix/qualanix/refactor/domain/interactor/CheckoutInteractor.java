/*
 * Runs the checkout calls against the repository: fetching checkout data, updating a step,
 * checking the status and placing the order. Each public method first calls refreshSession to copy
 * the order number and token from CartStorage into the session fields, then sends its request on
 * an io thread and delivers the result on the main thread. Every failure goes through emitError,
 * so callers receive a CheckoutStatus, either parsed from the error or the shared default.
 */
package br.com.qualanix.qualanix.refactor.domain.interactor;

import repository.CartRepository;

import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage;
import br.com.qualanix.qualanix.refactor.data.model.KeyModel;
import br.com.qualanix.qualanix.refactor.data.model.OrderModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStatus;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutUpdateModel;
import br.com.qualanix.qualanix.utils.HttpErrorParser;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CheckoutInteractor {

  private final CartRepository api;

  private final CartStorage cartStorage;

  /**
   * Null until storage first reports a valid order; after that they hold the values of the last
   * valid order read.
   */
  private String sessionId, sessionToken;

  public CheckoutInteractor(CartRepository api, CartStorage cartStorage) {
    this.api = api;
    this.cartStorage = cartStorage;
  }

  /**
   * When storage has no valid order the fields are left as they were, so a request goes out with
   * the previous order's number and token, or with nulls if none was ever read.
   */
  private void refreshSession() {
    if (cartStorage.hasValidOrder()) {
      sessionId = cartStorage.getOrderNumber();
      sessionToken = cartStorage.getOrderToken();
    }
  }

  public Disposable fetchCheckout(Consumer<KeyModel> onSuccess, Consumer<CheckoutStatus> onError) {
    refreshSession();
    return api.getCheckout()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          onSuccess,
          throwable -> handleStepError(onError, throwable));
  }

  public Disposable updateStep(CheckoutUpdateModel updateStep, Consumer<CheckoutStepModel> onSuccess, Consumer<CheckoutStatus> onError) {
    refreshSession();
    return api.updateStep(sessionId, sessionToken, updateStep)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          onSuccess,
          throwable -> handleUpdateError(onError, throwable));
  }

  /**
   * refreshSession is called here first, so this uses the order currently held in storage.
   */
  public Disposable fetchCheckoutStatus(Action onSuccess, Consumer<CheckoutStatus> onError) {
    refreshSession();
    // The status call reports success only as completion, with no value, so onSuccess is an
    // Action.
    return api.getCheckoutStatus(sessionId, sessionToken)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onSuccess, throwable -> emitError(throwable, onError));
  }

  /**
   * Takes the same kind of CheckoutUpdateModel as updateStep but delivers an OrderModel on
   * success.
   */
  public Disposable placeOrder(CheckoutUpdateModel updateStep, Consumer<OrderModel> onSuccess, Consumer<CheckoutStatus> onError) {
    refreshSession();
    return api.placeOrder(sessionId, sessionToken, updateStep)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          onSuccess,
          throwable -> handleOrderError(onError, throwable));
  }

  /**
   * handleStepError, handleUpdateError and handleOrderError all pass the throwable unchanged to
   * emitError.
   */
  private void handleStepError(Consumer onError, Throwable throwable) throws Exception {
    emitError(throwable, onError);
  }

  private void handleUpdateError(Consumer onError, Throwable throwable) throws Exception {
    emitError(throwable, onError);
  }

  private void handleOrderError(Consumer onError, Throwable throwable) throws Exception {
    emitError(throwable, onError);
  }

  // Falls back to the default status when the error body can't be parsed
  void emitError(Throwable throwable, Consumer<CheckoutStatus> onError) throws Exception {
    CheckoutStatus error = HttpErrorParser.parseHttpError(throwable, CheckoutStatus.class);
    onError.accept((error == null) ? CheckoutStatus.INSTANCE : error);
  }

}
