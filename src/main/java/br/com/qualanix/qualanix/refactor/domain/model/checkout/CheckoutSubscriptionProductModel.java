/*
 * One cart product as shown at the subscription step. Only hitchhike can be changed after parsing.
 */
package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckoutSubscriptionProductModel implements Serializable {

  @SerializedName("hitchhike")
  boolean hitchhike;

  @SerializedName("image")
  String image;

  @SerializedName("name")
  String name;

  @SerializedName("promotional")
  boolean promotional;

  @SerializedName("promotional_text")
  String promotionalText;

  @SerializedName("sku")
  String sku;

  @SerializedName("subscribable")
  boolean subscribable;

  public String getImage() {
    return image;
  }

  public String getPromotionalText() {
    return promotionalText;
  }

  public String getSku() {
    return sku;
  }

  public boolean isHitchhike() {
    return hitchhike;
  }

  public boolean isPromotional() {
    return promotional;
  }

  public boolean isSubscribable() {
    return subscribable;
  }

  /**
   * Sole setter, so the hitchhike flag can be toggled on a product before the list is passed to
   * forSubscription.
   */
  public void setHitchhike(boolean hitchhike) {
    this.hitchhike = hitchhike;
  }

  public String getName() {
    return name;
  }
}
