/*
 * Order totals for the checkout summary: preformatted strings for products, discount, shipping,
 * credits and total, flags for credits and discounts, the product count and a style object. A few
 * with setters override display values and the credits flag on this instance and return it, so
 * they can be chained.
 */
package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckoutValuesModel implements Serializable {

  @SerializedName("display_credits")
  String displayCredits;

  @SerializedName("display_discount")
  String displayDiscount;

  @SerializedName("display_products")
  String displayProducts;

  @SerializedName("display_ship_total")
  String displayShipTotal;

  @SerializedName("display_total")
  String displayTotal;

  @SerializedName("has_credits")
  boolean hasCredits;

  @SerializedName("has_discount")
  boolean hasDiscount;

  @SerializedName("has_subscriber_discount")
  boolean hasSubscriberDiscount;

  /**
   * Boxed Integer, so it stays null when the JSON omits products_quantity; unboxing it then throws
   * NullPointerException.
   */
  @SerializedName("products_quantity")
  Integer productsQuantity;

  @SerializedName("style")
  CheckoutStyleModel style;

  /**
   * Replaces only the display string; no other field is recalculated, so displayTotal keeps its
   * value unless withDisplayTotal is also called.
   */
  public CheckoutValuesModel withDisplayCredits(String displayCredits) {
    this.displayCredits = displayCredits;
    return this;
  }

  public CheckoutValuesModel withDisplayShipTotal(String displayShipTotal) {
    this.displayShipTotal = displayShipTotal;
    return this;
  }

  public CheckoutValuesModel withDisplayTotal(String displayTotal) {
    this.displayTotal = displayTotal;
    return this;
  }

  public String getDisplayCredits() {
    return displayCredits;
  }

  public String getDisplayDiscount() {
    return displayDiscount;
  }

  public String getDisplayProducts() {
    return displayProducts;
  }

  public String getDisplayShipTotal() {
    return displayShipTotal;
  }

  public String getDisplayTotal() {
    return displayTotal;
  }

  public Integer getProductsQuantity() {
    return productsQuantity;
  }

  public CheckoutStyleModel getStyle() {
    return style;
  }

  /**
   * Sets only the flag; displayCredits is left unchanged and needs withDisplayCredits to match.
   */
  public CheckoutValuesModel withCredits(boolean hasCredits) {
    this.hasCredits = hasCredits;
    return this;
  }

  public boolean hasCredits() {
    return hasCredits;
  }

  public boolean hasDiscount() {
    return hasDiscount;
  }

  public boolean hasSubscriberDiscount() {
    return hasSubscriberDiscount;
  }
}
