package br.com.qualanix.qualanix.refactor.data.model;

import java.io.Serializable;
import java.util.List;

public class OrderSubscriptionInfoModel implements Serializable {
    @Nc.c_2("eligible_user")
    boolean eligibleUser;
    @Nc.c_2("display_subscription_in_cart")
    boolean displaySubscriptionInCart;
    @Nc.c_2("title")
    String title;
    @Nc.c_2("first_line")
    String firstLine;
    @Nc.c_2("second_line")
    String secondLine;
    @Nc.c_2("description")
    String description;
    @Nc.c_2("cart_subscribed_promotions")
    List<CartSubscribedPromotionsModel> cartSubscribedPromotions;

    /**
     * Returns null both when the list is null and when it is empty, so callers must null-check the
     * result before use.
     */
    public CartSubscribedPromotionsModel getFirstSubscribedPromotion() {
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
