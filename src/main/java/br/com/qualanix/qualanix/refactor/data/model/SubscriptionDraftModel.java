/*
 * Accumulates the choices made while creating a subscription: address, credit card, delivery and
 * order dates, shipment, products, installment plan, interval and name, each filled through its
 * own setter. Totals are not stored but recomputed on each call from the product list and the
 * chosen shipment, and getPaymentTotal prefers the installment amount once one is chosen.
 * setProducts also derives the subscriber discount from the products, and free-shipping figures
 * are copied in from an existing SubscriptionModel.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import br.com.qualanix.qualanix.core.user.UserAddressModel;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.domain.creditcard.LocalCreditCardModel;
import br.com.qualanix.qualanix.refactor.domain.model.DeliveryOptionModel;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.List;

public class SubscriptionDraftModel implements Serializable {

    public static final int OPTION_0 = 0;
    public static final int OPTION_1 = 1;
    public static final int OPTION_2 = 2;
    public static final int OPTION_3 = 3;
    public static final int OPTION_4 = 4;
    public static final int OPTION_5 = 5;
    public static final int OPTION_6 = 6;

    @Retention(RetentionPolicy.SOURCE)
    public @interface OptionType {
    }

    private UserAddressModel address;
    private LocalCreditCardModel creditCard;
    private long deliveryDate;

    /**
     * The free-shipping fields are written only by copyFreeShippingValues; until it runs they stay
     * null or 0.
     */
    private String displayFreeShippingMinValue;
    private String displayFreeShippingRemaining;
    private float freeShippingMinValue;
    private float freeShippingRemaining;
    /**
     * The chosen installment plan; once set, getPaymentTotal returns its amount instead of the
     * computed total.
     */
    private PossibleInstallmentModel installment;

    private int interval;
    private String name;
    private Calendar orderDate;
    private List<CreateSubscriptionProduct> products;
    private DeliveryOptionModel shipment;
    /**
     * Never set directly; setProducts derives it from the first product that carries a discount.
     */
    private String subscriberDiscount;

    private double getShippingCost() {
        // A shipment that has not been chosen yet counts as zero shipping, so totals stay
        // computable before the shipment step.
        if (shipment == null) {
            return 0;
        }
        return shipment.getCost();
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderDate(Calendar orderDate) {
        this.orderDate = orderDate;
    }

    public void setProducts(List<CreateSubscriptionProduct> products) {
        // The list is kept by reference, so a later removeProduct also removes the item from the
        // caller's list.
        this.products = products;

        // A null list, or one where no product has a discount, leaves subscriberDiscount as it was
        // from any earlier call rather than clearing it.
        if (products != null) {
            // takes the discount of the first product that has one
            for (CreateSubscriptionProduct product : products) {
                if (StringUtils.isNotEmptyString(product.getSubscriberDiscount())) {
                    subscriberDiscount = product.getSubscriberDiscount();
                    break;
                }
            }
        }
    }

    public void removeProduct(CreateSubscriptionProduct product) {
        // Removal uses the product's equals, and subscriberDiscount is not recomputed afterwards.
        if (products != null) {
            products.remove(product);
        }
    }

    public void setShipment(DeliveryOptionModel shipment) {
        this.shipment = shipment;
    }

    public void setAddress(UserAddressModel address) {
        this.address = address;
    }

    public void setCreditCard(LocalCreditCardModel creditCard) {
        this.creditCard = creditCard;
    }

    public void setDeliveryDate(long deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void copyFreeShippingValues(SubscriptionModel subscription) {
        // Copies the numeric and display free-shipping values at this moment; subscription must be
        // non-null, and later changes to it are not reflected here.
        this.freeShippingMinValue = subscription.getFreeShippingMinValue();
        this.freeShippingRemaining = subscription.getFreeShippingRemaining();
        this.displayFreeShippingMinValue = subscription.getDisplayFreeShippingMinValue();
        this.displayFreeShippingRemaining = subscription.getDisplayFreeShippingRemaining();
    }

    public UserAddressModel getAddress() {
        return address;
    }

    public LocalCreditCardModel getCreditCard() {
        return creditCard;
    }

    public int getCreditCardId() {
        // Precondition: setCreditCard must first receive a non-null card, since getId is called on
        // the field directly.
        return creditCard.getId();
    }

    public String getName() {
        return name;
    }

    public long getDeliveryDate() {
        return deliveryDate;
    }

    public String getDisplayFreeShippingMinValue() {
        return displayFreeShippingMinValue;
    }

    public String getDisplayFreeShippingRemaining() {
        return displayFreeShippingRemaining;
    }

    public float getFreeShippingMinValue() {
        return freeShippingMinValue;
    }

    public float getFreeShippingRemaining() {
        return freeShippingRemaining;
    }

    public PossibleInstallmentModel getInstallment() {
        return installment;
    }

    public int getInterval() {
        return interval;
    }

    public Calendar getOrderDate() {
        return orderDate;
    }

    public List<CreateSubscriptionProduct> getProducts() {
        return products;
    }

    public double getPaymentTotal() {
        // With no installment, the payment total falls back to getTotal; with one, its amount is
        // returned even if products or shipment changed after it was chosen.
        if (installment == null) {
            return getTotal();
        }
        return installment.getAmount();
    }

    public DeliveryOptionModel getShipment() {
        return shipment;
    }

    public String getSubscriberDiscount() {
        return subscriberDiscount;
    }

    public double getProductsTotal() {
        // Accumulates in float and widens to double only on return; a null product list gives 0.
        float total = 0;

        if (products != null) {
            for (CreateSubscriptionProduct product : products) {
                total += product.getSubscriberTotalPrice();
            }
        }

        return total;
    }

    public double getTotal() {
        // Adds shipping to the products total: products totalling 30.0 with a shipment costing 5.0
        // give 35.0, and with no shipment the result is 30.0.
        return getProductsTotal() + getShippingCost();
    }

    public double getProductsSubscriberTotal() {
        // Same float accumulation and null handling as getProductsTotal, but over each product's
        // getTotalPrice.
        float total = 0;

        if (products != null) {
            for (CreateSubscriptionProduct product : products) {
                total += product.getTotalPrice();
            }
        }

        return total;
    }

    public double getSubscriberTotal() {
        // Adds the same shipping cost as getTotal, so both totals treat a missing shipment as
        // zero.
        return getProductsSubscriberTotal() + getShippingCost();
    }

    public void setInstallment(PossibleInstallmentModel installment) {
        this.installment = installment;
    }

}
