package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import Nc.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Fields are package-private so that CheckoutUpdateModel.forSubscription can fill them directly.
 */
public class CheckoutSubscriptionModel implements Serializable {

  @c_2("period")
  int period;

  @c_2("products")
  List<CheckoutSubscriptionProductModel> products;

  @c_2("subscribe_discount")
  String subscribeDiscount;

  @c_2("subscribe_value")
  String subscribeValue;

  @c_2("subscribed")
  boolean subscribed;

  public int getPeriod() {
    return period;
  }

  public List<CheckoutSubscriptionProductModel> getProducts() {
    return products;
  }

  public String getSubscribeDiscount() {
    return subscribeDiscount;
  }

  public String getSubscribeValue() {
    return subscribeValue;
  }

  public boolean isSubscribed() {
    return subscribed;
  }
}
