package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import Nc.c_2;

import java.io.Serializable;

/**
 * setHitchhike is the only setter. Every other field comes only from server data.
 */
public class CheckoutSubscriptionProductModel implements Serializable {

  @c_2("hitchhike")
  boolean hitchhike;

  @c_2("image")
  String image;

  @c_2("name")
  String name;

  @c_2("promotional")
  boolean promotional;

  @c_2("promotional_text")
  String promotionalText;

  @c_2("sku")
  String sku;

  @c_2("subscribable")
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

  public void setHitchhike(boolean hitchhike) {
    this.hitchhike = hitchhike;
  }

  public String getName() {
    return name;
  }
}
