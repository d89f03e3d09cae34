/*
 * Builds the request body for moving checkout to a step. Each static factory sets code from the
 * matching CheckoutStep and fills only that step's section; the other sections stay null. Payment
 * factories share one pattern: construct Payment with the id and the type's wire string, then add
 * the card or encryption fields that type needs.
 */
package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import com.google.gson.annotations.SerializedName;

import br.com.qualanix.qualanix.core.user.UserAddressModel;

import java.io.Serializable;
import java.util.List;

public class CheckoutUpdateModel implements Serializable {

  @SerializedName("address")
  UserAddressModel address;

  @SerializedName("delivery")
  Delivery delivery;

  @SerializedName("payment")
  Payment payment;

  @SerializedName("subscription")
  CheckoutSubscriptionModel subscription;

  @SerializedName("user")
  CheckoutUserModel user;

  @SerializedName("code")
  String code;

  /**
   * Leaves code and every section null; the factories below use the private constructor instead.
   */
  public CheckoutUpdateModel() {}

  /**
   * Writes previousZipCode onto the caller's address object itself, so the change is visible to
   * whoever holds that instance.
   */
  public static CheckoutUpdateModel forAddress(UserAddressModel address, String previousZipCode) {
    CheckoutUpdateModel model = new CheckoutUpdateModel(CheckoutStep.ADDRESS.getCode());
    model.address = address;
    address.previousZipCode = previousZipCode;
    return model;
  }

  /**
   * Only id and type are set; creditCardId and installments stay 0 and cvv and encryptData stay
   * null.
   */
  public static CheckoutUpdateModel forBillet(int paymentId) {
    CheckoutUpdateModel model = new CheckoutUpdateModel(CheckoutStep.PAYMENT.getCode());
    model.payment = new Payment(paymentId, CheckoutPaymentType.BILLET.getType());
    return model;
  }

  public static CheckoutUpdateModel forCart() {
    return new CheckoutUpdateModel(CheckoutStep.CART.getCode());
  }

  /**
   * Pays with a saved card referenced by creditCardId, plus the CVV typed again and the chosen
   * installment count.
   */
  public static CheckoutUpdateModel forCreditCard(
                                                  int paymentId,
                                                  int installments,
                                                  int creditCardId,
                                                  String cvv
  ) {
    CheckoutUpdateModel model = new CheckoutUpdateModel(CheckoutStep.PAYMENT.getCode());
    Payment payment = new Payment(paymentId, CheckoutPaymentType.CREDIT_CARD.getType());
    payment.installments = installments;
    payment.creditCardId = creditCardId;
    payment.cvv = cvv;
    model.payment = payment;
    return model;
  }

  public static CheckoutUpdateModel forPetCredit(int paymentId) {
    CheckoutUpdateModel model = new CheckoutUpdateModel(CheckoutStep.PAYMENT.getCode());
    model.payment = new Payment(paymentId, CheckoutPaymentType.CREDIT.getType());
    return model;
  }

  /**
   * Sends only the option's id; all other CheckoutDeliveryItemModel data stays on the client.
   */
  public static CheckoutUpdateModel forDelivery(CheckoutDeliveryItemModel deliveryItemModel) {
    CheckoutUpdateModel model = new CheckoutUpdateModel(CheckoutStep.DELIVERY.getCode());
    model.delivery = new Delivery(deliveryItemModel.id);
    return model;
  }

  /**
   * Pays with a new card sent as an encrypted blob instead of a card id; creditCardId stays 0 and
   * cvv stays null.
   */
  public static CheckoutUpdateModel forEncryptedCreditCard(
                                                           int paymentId,
                                                           int installments,
                                                           String encryptData
  ) {
    CheckoutUpdateModel model = new CheckoutUpdateModel(CheckoutStep.PAYMENT.getCode());
    Payment payment = new Payment(paymentId, CheckoutPaymentType.CREDIT_CARD.getType());
    payment.installments = installments;
    payment.encryptData = encryptData;
    model.payment = payment;
    return model;
  }

  public static CheckoutUpdateModel forNuPay(int paymentId) {
    CheckoutUpdateModel model = new CheckoutUpdateModel(CheckoutStep.PAYMENT.getCode());
    model.payment = new Payment(paymentId, CheckoutPaymentType.NU_PAY.getType());
    return model;
  }

  public static CheckoutUpdateModel forPix(int paymentId) {
    CheckoutUpdateModel model = new CheckoutUpdateModel(CheckoutStep.PAYMENT.getCode());
    model.payment = new Payment(paymentId, CheckoutPaymentType.PIX.getType());
    return model;
  }

  /**
   * Stores the caller's product list itself, so later changes to that list, such as setHitchhike
   * calls, show up in the request.
   */
  public static CheckoutUpdateModel forSubscription(boolean subscribed,
                                                    List<CheckoutSubscriptionProductModel> products,
                                                    int selectedPeriod) {
    CheckoutUpdateModel model = new CheckoutUpdateModel(CheckoutStep.SUBSCRIPTION.getCode());
    CheckoutSubscriptionModel subscription = new CheckoutSubscriptionModel();
    model.subscription = subscription;
    subscription.subscribed = subscribed;
    subscription.products = products;
    subscription.period = selectedPeriod;
    return model;
  }

  public static CheckoutUpdateModel forUser(CheckoutUserModel user) {
    CheckoutUpdateModel model = new CheckoutUpdateModel(CheckoutStep.USER.getCode());
    model.user = user;
    return model;
  }

  /**
   * Valid only on models built by a payment factory: payment is null for the other steps, and an
   * unknown type string makes fromType throw.
   */
  public CheckoutPaymentType getPaymentType() {
    return CheckoutPaymentType.fromType(payment.type);
  }

  /**
   * Private so that code is always set from a CheckoutStep through the factories.
   */
  private CheckoutUpdateModel(String code) {
    this.code = code;
  }

  /**
   * Wraps the chosen delivery option id so it serializes as an object with an "id" field.
   */
  static class Delivery implements Serializable {

    @SerializedName("id")
    int id;

    Delivery(int id) {
      this.id = id;
    }
  }

  /**
   * Payment section of the request; each factory sets only the fields its payment type uses and
   * leaves the rest at default values.
   */
  static class Payment implements Serializable {

    @SerializedName("credit_card_id")
    int creditCardId;

    @SerializedName("cvv")
    String cvv;

    @SerializedName("encrypt_data")
    String encryptData;

    @SerializedName("installments")
    int installments;

    @SerializedName("id")
    int id;

    @SerializedName("type")
    String type;

    Payment(int id, String type) {
      this.id = id;
      this.type = type;
    }
  }
}
