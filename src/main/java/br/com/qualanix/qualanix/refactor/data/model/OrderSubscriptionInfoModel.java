/*
 * Holds the subscription data Gson reads for an order: eligibility and display flags, a title and
 * text lines, and the list of promotions subscribed in the cart. Only the first of those
 * promotions is exposed, through a helper that returns null when there is none.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class OrderSubscriptionInfoModel implements Serializable {
    @SerializedName("eligible_user")
    boolean eligibleUser;
    @SerializedName("display_subscription_in_cart")
    boolean displaySubscriptionInCart;
    @SerializedName("title")
    String title;
    @SerializedName("first_line")
    String firstLine;
    @SerializedName("second_line")
    String secondLine;
    @SerializedName("description")
    String description;
    @SerializedName("cart_subscribed_promotions")
    List<CartSubscribedPromotionsModel> cartSubscribedPromotions;

    public CartSubscribedPromotionsModel getFirstSubscribedPromotion() {
        // A null list and an empty list both give null, so callers must check the result before
        // using it.
        return cartSubscribedPromotions != null && !cartSubscribedPromotions.isEmpty() ?
                cartSubscribedPromotions.get(0) : null;
    }

    public String getDescription() {
        return description;
    }

    public String getFirstLine() {
        return firstLine;
    }

    public String getSecondLine() {
        return secondLine;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDisplaySubscriptionInCart() {
        return displaySubscriptionInCart;
    }

    public boolean isEligibleUser() {
        return eligibleUser;
    }
}
