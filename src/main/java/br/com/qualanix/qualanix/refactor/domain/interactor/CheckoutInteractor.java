package br.com.qualanix.qualanix.refactor.domain.interactor;

import repository.CartRepository;

import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage;
import br.com.qualanix.qualanix.refactor.data.model.KeyModel;
import br.com.qualanix.qualanix.refactor.data.model.OrderModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStatus;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutUpdateModel;
import br.com.qualanix.qualanix.utils.HttpErrorParser;

import ee.b_2;

import ge.e_2;

public class CheckoutInteractor {

  private final CartRepository api;

  private final CartStorage cartStorage;

  /**
   * These are set only by refreshSession and stay null until storage first holds a valid order.
   */
  private String sessionId, sessionToken;

  public CheckoutInteractor(CartRepository api, CartStorage cartStorage) {
    this.api = api;
    this.cartStorage = cartStorage;
  }

  /**
   * The fields are overwritten only when storage holds a valid order; otherwise the previous
   * values are kept.
   */
  private void refreshSession() {
    if (cartStorage.hasValidOrder()) {
      sessionId = cartStorage.getOrderNumber();
      sessionToken = cartStorage.getOrderToken();
    }
  }

  public b_2 fetchCheckout(e_2<KeyModel> onSuccess, e_2<CheckoutStatus> onError) {
    refreshSession();
    return api.getCheckout()
        .o(le.a_2.b())
        .j(de.a_2.a())
        .m(
          onSuccess,
          throwable -> handleStepError(onError, throwable));
  }

  public b_2 updateStep(CheckoutUpdateModel updateStep, e_2<CheckoutStepModel> onSuccess, e_2<CheckoutStatus> onError) {
    refreshSession();
    return api.updateStep(sessionId, sessionToken, updateStep)
        .o(le.a_2.b())
        .j(de.a_2.a())
        .m(
          onSuccess,
          throwable -> handleUpdateError(onError, throwable));
  }

  /**
   * refreshSession is not called here, so this uses whatever another method last stored, and it
   * passes nulls if it is called first.
   */
  public b_2 fetchCheckoutStatus(e_2<CheckoutStatus> onError) {
    return api.getCheckoutStatus(sessionId, sessionToken)
        .o(le.a_2.b())
        .j(de.a_2.a())
        .k((Void nothing, Throwable throwable) -> handleVoidError(onError, nothing, throwable));
  }

  public b_2 placeOrder(CheckoutUpdateModel updateStep, e_2<OrderModel> onSuccess, e_2<CheckoutStatus> onError) {
    refreshSession();
    return api.placeOrder(sessionId, sessionToken, updateStep)
        .o(le.a_2.b())
        .j(de.a_2.a())
        .m(
          onSuccess,
          throwable -> handleOrderError(onError, throwable));
  }

  /**
   * Success does nothing here; only a non-null throwable produces a status for onError.
   */
  private void handleVoidError(e_2 onError, Void nothing, Throwable throwable) throws Exception {
    if (throwable != null)
      emitError(throwable, onError);
  }

  /**
   * This and the two handlers below all pass the throwable to emitError unchanged.
   */
  private void handleStepError(e_2 onError, Throwable throwable) throws Exception {
    emitError(throwable, onError);
  }

  private void handleUpdateError(e_2 onError, Throwable throwable) throws Exception {
    emitError(throwable, onError);
  }

  private void handleOrderError(e_2 onError, Throwable throwable) throws Exception {
    emitError(throwable, onError);
  }

  // Falls back to the default status when the error body can't be parsed
  void emitError(Throwable throwable, e_2<CheckoutStatus> onError) throws Exception {
    CheckoutStatus error = HttpErrorParser.parseHttpError(throwable, CheckoutStatus.class);
    onError.accept((error == null) ? CheckoutStatus.DEFAULT : error);
  }

}
