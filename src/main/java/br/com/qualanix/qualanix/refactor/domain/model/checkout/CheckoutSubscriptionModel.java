/*
 * Subscription step data. It is parsed from JSON, and CheckoutUpdateModel.forSubscription also
 * fills it directly to send the user's choice back.
 */
package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CheckoutSubscriptionModel implements Serializable {

  /**
   * The chosen subscription period, sent back unchanged by forSubscription; a missing JSON value
   * leaves it 0.
   */
  @SerializedName("period")
  int period;

  @SerializedName("products")
  List<CheckoutSubscriptionProductModel> products;

  @SerializedName("subscribe_discount")
  String subscribeDiscount;

  @SerializedName("subscribe_value")
  String subscribeValue;

  @SerializedName("subscribed")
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
