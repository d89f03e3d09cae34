/*
 * Holds one order as Gson reads it from JSON, with each field bound to the key named in its
 * @SerializedName. Payment checks such as isPaid, isBalanceDueOrPending and isVoidCanceledOrFailed
 * all go through getPaymentState, which turns a null state into an empty string, so they compare
 * plain strings without null checks. A few getters (state, shipment state, shipments, cashback,
 * duplicate order) put an empty value in place of a null field, while the others return the field
 * as is, null included. Money arrives twice, as a float amount and as a display string from the
 * server, and the class never converts one into the other. The class implements Serializable, so
 * the nested model types it holds must be serializable too for the whole order to be written.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import br.com.qualanix.qualanix.core.user.UserAddressModel;
import br.com.qualanix.qualanix.domain.creditcard.OrderCreditCardModel;
import br.com.qualanix.qualanix.ui.orders.list.presentation.model.OrderDuplicateResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderModel implements Serializable {
    @SerializedName("completed_at")
    String completedAt;
    @SerializedName("id")
    int id;
    @SerializedName("number")
    String number;
    @SerializedName("state")
    String state;
    @SerializedName("payment_state")
    String paymentState;
    @SerializedName("item_total")
    float itemTotal;
    @SerializedName("ship_total")
    float shipTotal;
    @SerializedName("updated_at")
    String updatedAt;
    /**
     * Filled from the JSON key ship_address and reached through getShipAddress and setShipAddress,
     * whose names differ from this field's name.
     */
    @SerializedName("ship_address")
    UserAddressModel shipAddressBeagleResponse;
    @SerializedName("shipment_options")
    List<ShippingRateModel> shipmentsOptions;
    @SerializedName("cancelable_by_customer")
    public boolean cancelableByCustomer;
    @SerializedName("warning_title")
    String warningTitle;
    @SerializedName("warning_message")
    String warningMessage;
    @SerializedName("new_client")
    boolean newClient;
    @SerializedName("pet_credits_used")
    float petCreditsUsed;
    @SerializedName("display_pet_credits_used")
    private String displayPetCreditsUsed;
    @SerializedName("interest_total")
    float interestTotal;
    @SerializedName("line_items")
    List<LineItemModel> lineItems = new ArrayList<>();
    @SerializedName("discount_total")
    float discountTotal;
    @SerializedName("discount_club_order_subscribed")
    public boolean discountClubOrderSubscribed;
    @SerializedName("discount_club_summary")
    public DiscountClubSummaryModel discountClubSummary;
    @SerializedName("discount_club")
    public DiscountClubModel discountClub;
    @SerializedName("discount_club_type")
    public String discountClubType;
    @SerializedName("discount_club_payment_label")
    public String discountClubPaymentLabel;
    @SerializedName("checkout_type")
    public String checkoutType;
    @SerializedName("email")
    String email;
    @SerializedName("token")
    String token;
    @SerializedName("display_item_total")
    private String displayItemTotal;
    @SerializedName("display_total_with_credit")
    String displayTotalWithCredit;
    @SerializedName("display_ship_total")
    private String displayShipTotal;
    @SerializedName("user_wallet")
    float userWallet;
    @SerializedName("free_shipping_remaining")
    float freeShippingRemaining;
    @SerializedName("free_shipping_min_value")
    float freeShippingMinValue;
    @SerializedName("display_free_shipping_remaining")
    String displayFreeShippingRemaining;
    @SerializedName("display_free_shipping_min_value")
    String displayFreeShippingMinValue;
    @SerializedName("possible_installments_v2")
    List<PossibleInstallmentModel> possibleInstallments = new ArrayList<>();
    @SerializedName("adjustment_total")
    float adjustmentTotal;
    @SerializedName("credit_cards")
    List<OrderCreditCardModel> orderCreditCardModels = new ArrayList<>();
    @SerializedName("tax_total")
    float taxTotal;
    @SerializedName("promotion_codes")
    List<String> promotionCodes;
    @SerializedName("adjustments")
    List<OrderAdjustmentModel> adjustments;
    @SerializedName("subscribable")
    boolean subscribable;
    @SerializedName("subscribed")
    boolean subscribed;
    @SerializedName("subscription")
    OrderSubscriptionInfoModel subscriptionInfo;
    @SerializedName("payments")
    List<OrderPaymentModel> payments = new ArrayList<>();
    @SerializedName("shipments")
    List<OrderShipmentModel> shipments = new ArrayList<>();
    @SerializedName("shipment_state")
    String shipmentState;
    @SerializedName("shipment_message")
    private ShipmentMessage shipmentMessage;
    @SerializedName("display_interest_total")
    String displayInterestTotal;
    @SerializedName("display_discount_total")
    private String displayDiscountTotal;
    @SerializedName("display_order_state")
    String displayOrderState;
    @SerializedName("total")
    float total;
    @SerializedName("total_with_credit")
    float totalWithCredit;
    @SerializedName("installments_cost_effective_text")
    String interestText;
    @SerializedName("cashbacks")
    List<Cashback> cashback;
    @SerializedName("estimate_delivery_date")
    private String estimateDeliveryDate;

    @SerializedName("duplicate_order")
    private OrderDuplicateResponse duplicateOrder;

    /**
     * The duplicate-order alert; an order without one gives an empty alert.
     */
    public OrderDuplicateResponse getDuplicateOrder() {
        // When the alert is missing, each call builds a fresh instance, so changes made to the
        // returned object are not kept on the order.
        return duplicateOrder == null ? new OrderDuplicateResponse() : duplicateOrder;
    }

    public ShipmentMessage getShipmentMessage() {
        return shipmentMessage;
    }

    public void setShipTotal(float shipTotal) {
        this.shipTotal = shipTotal;
    }

    public String getShipmentState() {
        // Null becomes an empty string, so callers can call equals on the result directly.
        return shipmentState == null ? "" : shipmentState;
    }

    public void setShipmentMessage(ShipmentMessage shipmentMessage) {
        this.shipmentMessage = shipmentMessage;
    }

    public List<OrderShipmentModel> getShipments() {
        // A fresh empty list stands in for null, so adding to it does not change the order; when a
        // list is stored, that list itself is returned.
        return shipments == null ? new ArrayList<>() : shipments;
    }

    public void setShipmentState(String shipmentState) {
        this.shipmentState = shipmentState;
    }

    public void setShipments(List<OrderShipmentModel> shipments) {
        this.shipments = shipments;
    }

    public String getState() {
        // As with getShipmentState, a null value becomes an empty string.
        return state == null ? "" : state;
    }

    public void setShipmentsOptions(List<ShippingRateModel> shipmentsOptions) {
        this.shipmentsOptions = shipmentsOptions;
    }

    public OrderSubscriptionInfoModel getSubscriptionInfo() {
        return subscriptionInfo;
    }

    public void setState(String state) {
        this.state = state;
    }

    public float getTaxTotal() {
        return taxTotal;
    }

    public void setSubscribable(boolean subscribable) {
        this.subscribable = subscribable;
    }

    public String getToken() {
        return token;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public float getTotal() {
        return total;
    }

    public float getTotalWithCredit() {
        return totalWithCredit;
    }

    public void setSubscriptionInfo(OrderSubscriptionInfoModel subscriptionInfo) {
        this.subscriptionInfo = subscriptionInfo;
    }

    public float getUserWallet() {
        return userWallet;
    }

    public void setTaxTotal(float taxTotal) {
        this.taxTotal = taxTotal;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getWarningMessage() {
        return warningMessage;
    }

    public void setTotalWithCredit(float totalWithCredit) {
        this.totalWithCredit = totalWithCredit;
    }

    public String getWarningTitle() {
        return warningTitle;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public boolean isNewClient() {
        return newClient;
    }

    public void setUserWallet(float userWallet) {
        this.userWallet = userWallet;
    }

    public boolean isVoidCanceledOrFailed() {
        // Each comparison goes through getPaymentState, so a null state reads as an empty string
        // and yields false instead of throwing; for example "failed" gives true, while "paid" or
        // null gives false.
        return getPaymentState().equals("void") || getPaymentState().equals("canceled") || getPaymentState().equals("failed");
    }

    public void setWarningMessage(String warningMessage) {
        this.warningMessage = warningMessage;
    }

    public boolean isPaid() {
        // The match is exact and case-sensitive: "paid" gives true, "Paid" gives false.
        return getPaymentState().equals("paid");
    }

    public void setWarningTitle(String warningTitle) {
        this.warningTitle = warningTitle;
    }

    public boolean isBalanceDueOrPending() {
        // Together with isPaid and isVoidCanceledOrFailed this covers six specific states; any
        // other value, including the empty string from a null state, makes all three return false.
        return getPaymentState().equals("balance_due") || getPaymentState().equals("pending");
    }

    public boolean isSubscribable() {
        return subscribable;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setAdjustmentTotal(float adjustmentTotal) {
        this.adjustmentTotal = adjustmentTotal;
    }

    public void setAdjustments(List<OrderAdjustmentModel> adjustments) {
        this.adjustments = adjustments;
    }

    public void setCashback(List<Cashback> cashback) {
        this.cashback = cashback;
    }

    public void setCompletedAt(String completedAt) {
        this.completedAt = completedAt;
    }

    public void setDiscountTotal(float discountTotal) {
        this.discountTotal = discountTotal;
    }

    public void setDisplayDiscountTotal(String displayDiscountTotal) {
        this.displayDiscountTotal = displayDiscountTotal;
    }

    public float getAdjustmentTotal() {
        return adjustmentTotal;
    }

    public void setDisplayFreeShippingMinValue(String displayFreeShippingMinValue) {
        this.displayFreeShippingMinValue = displayFreeShippingMinValue;
    }

    public List<Cashback> getCashback() {
        // Falls back to a new empty list when cashbacks was absent or set to null; that fallback
        // is not stored, so additions to it are lost.
        return cashback == null ? new ArrayList<>() : cashback;
    }

    public void setDisplayFreeShippingRemaining(String displayFreeShippingRemaining) {
        this.displayFreeShippingRemaining = displayFreeShippingRemaining;
    }

    public String getCompletedAt() {
        return completedAt;
    }

    public float getDiscountTotal() {
        return discountTotal;
    }

    public void setDisplayInterestTotal(String displayInterestTotal) {
        this.displayInterestTotal = displayInterestTotal;
    }

    public String getDisplayDiscountTotal() {
        return displayDiscountTotal;
    }

    public void setDisplayItemTotal(String displayItemTotal) {
        this.displayItemTotal = displayItemTotal;
    }

    public String getDisplayInterestTotal() {
        return displayInterestTotal;
    }

    public void setDisplayOrderState(String displayOrderState) {
        this.displayOrderState = displayOrderState;
    }

    public String getDisplayItemTotal() {
        return displayItemTotal;
    }

    public void setDisplayPetCreditsUsed(String displayPetCreditsUsed) {
        this.displayPetCreditsUsed = displayPetCreditsUsed;
    }

    public String getDisplayOrderState() {
        return displayOrderState;
    }

    public void setDisplayShipTotal(String displayShipTotal) {
        this.displayShipTotal = displayShipTotal;
    }

    public String getDisplayPetCreditsUsed() {
        return displayPetCreditsUsed;
    }

    public void setDisplayTotalWithCredit(String displayTotalWithCredit) {
        this.displayTotalWithCredit = displayTotalWithCredit;
    }

    public String getDisplayShipTotal() {
        return displayShipTotal;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDisplayTotalWithCredit() {
        return displayTotalWithCredit;
    }

    public void setEstimateDeliveryDate(String estimateDeliveryDate) {
        this.estimateDeliveryDate = estimateDeliveryDate;
    }

    public String getEmail() {
        return email;
    }

    public void setFreeShippingMinValue(float freeShippingMinValue) {
        this.freeShippingMinValue = freeShippingMinValue;
    }

    public String getEstimateDeliveryDate() {
        return estimateDeliveryDate;
    }

    public void setFreeShippingRemaining(float freeShippingRemaining) {
        this.freeShippingRemaining = freeShippingRemaining;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInterestText(String interestText) {
        this.interestText = interestText;
    }

    public float getInterestTotal() {
        return interestTotal;
    }

    public void setInterestTotal(float interestTotal) {
        this.interestTotal = interestTotal;
    }

    public float getItemTotal() {
        return itemTotal;
    }

    public void setItemTotal(float itemTotal) {
        this.itemTotal = itemTotal;
    }

    public List<LineItemModel> getLineItems() {
        // Returns the stored list itself and not a copy, and returns null if setLineItems was
        // given null.
        return lineItems;
    }

    public void setLineItems(List<LineItemModel> lineItems) {
        this.lineItems = lineItems;
    }

    public List<LineItemModel> getNonPromotionalLineItems() {
        // Builds a new list on each call and keeps, in their original order, the items whose
        // promotionalItem flag is false; for items A (regular), B (promotional), C (regular) the
        // result is [A, C], and a null lineItems gives an empty list.
        List<LineItemModel> list = new ArrayList<>();
        if (lineItems != null) {
            for (LineItemModel item : lineItems) {
                if (!item.promotionalItem) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    public String getNumber() {
        return number;
    }

    public void setNewClient(boolean newClient) {
        this.newClient = newClient;
    }

    public String getPaymentState() {
        // This null-to-empty mapping is what lets the payment checks above compare strings without
        // null checks.
        return paymentState == null ? "" : paymentState;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<OrderPaymentModel> getPayments() {
        return payments;
    }

    public void setPaymentState(String paymentState) {
        this.paymentState = paymentState;
    }

    public float getPetCreditsUsed() {
        return petCreditsUsed;
    }

    public void setPayments(List<OrderPaymentModel> payments) {
        this.payments = payments;
    }

    public List<String> getPromotionCodes() {
        return promotionCodes;
    }

    public void setPetCreditsUsed(float petCreditsUsed) {
        this.petCreditsUsed = petCreditsUsed;
    }

    public UserAddressModel getShipAddress() {
        return shipAddressBeagleResponse;
    }

    public void setPromotionCodes(List<String> promotionCodes) {
        this.promotionCodes = promotionCodes;
    }

    public float getShipTotal() {
        return shipTotal;
    }

    public void setShipAddress(UserAddressModel shipAddressBeagleResponse) {
        this.shipAddressBeagleResponse = shipAddressBeagleResponse;
    }
}
