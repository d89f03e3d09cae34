/*
 * Represents a subscription as returned in JSON: address, credit card, products, gifts, period,
 * dates, totals, free-shipping figures, a status string and several embedded response objects.
 * Status helpers compare the status string to fixed values, and the has helpers treat null and
 * empty lists alike as absent. A few setters let the client change name, period, card,
 * installments, next delivery date, pet card and address. Product edits happen in place on the
 * deserialized list through replaceProduct, which matches products by id.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import br.com.qualanix.qualanix.core.cart.response.RecommendationResponse;
import br.com.qualanix.qualanix.core.user.UserAddressModel;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.domain.pet.model.PetDisclosureCard;
import br.com.qualanix.qualanix.domain.subscription.response.ChoosableGiftList;
import br.com.qualanix.qualanix.ui.subscription.dashboard.presentation.model.SubscriptionChatResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubscriptionModel implements Serializable {

    public final static int DAYS_PER_WEEK = 7;
    /**
     * setPeriod stores whatever day count it receives without comparing it to these constants.
     */
    public final static int MAX_PERIOD_DAYS = 120;

    @SerializedName("current_address")
    UserAddressModel address;

    @SerializedName("choosable_gifts")
    List<ChoosableGiftList> choosableGifts;

    @SerializedName("current_credit_card")
    BeagleCreditCardModel creditCard;

    @SerializedName("delivery_estimated_days")
    int deliveryEstimatedDays;

    @SerializedName("display_discount")
    String discount;

    @SerializedName("display_free_shipping_min_value")
    String displayFreeShippingMinValue;

    @SerializedName("display_free_shipping_remaining")
    String displayFreeShippingRemaining;

    @SerializedName("display_min_delivery_date_allowed")
    String displayMinDeliveryDate;

    @SerializedName("display_total")
    String displayTotal;

    @SerializedName("enqueued_process")
    boolean enqueuedProcess;

    @SerializedName("errors")
    private List<String> errors;

    @SerializedName("free_shipping_min_value")
    float freeShippingMinValue;


    @SerializedName("free_shipping_remaining")
    float freeShippingRemaining;

    @SerializedName("gifts")
    List<SubscriptionProductModel> gifts;

    @SerializedName("id")
    long id;

    @SerializedName("display_installment_value")
    String installmentValue;

    @SerializedName("installments")
    int installments;

    /**
     * Filled from the is_valid key; isCompleted returns this flag.
     */
    @SerializedName("is_valid")
    private boolean isCompleted;

    @SerializedName("recent_complete_order")
    private boolean isRecentCompleteOrder;

    /**
     * The current_order key fills lastOrder, which getLastOrder returns.
     */
    @SerializedName("current_order")
    OrderModel lastOrder;

    /**
     * Raw string form; displayMinDeliveryDate holds the display form, read from a separate key.
     */
    @SerializedName("min_delivery_date_allowed")
    String minDeliveryDate;

    @SerializedName("name")
    String name;

    @SerializedName("next_delivery_date")
    String nextDeliveryDate;

    @SerializedName("next_order_date")
    String nextOrderDate;

    @SerializedName("period")
    int period;

    @SerializedName("pet_widget")
    private PetDisclosureCard petDisclosureCard;

    @SerializedName("place_order_enabled")
    boolean placeOrderEnabled;

    /**
     * Filled from the skus key; replaceProduct edits this list in place.
     */
    @SerializedName("skus")
    List<SubscriptionProductModel> products;

    @SerializedName("recommendation")
    private RecommendationResponse recommendationResponse;

    @SerializedName("shipping_cost")
    double shippingCost;

    @SerializedName("status")
    String status;

    @SerializedName("chat")
    private SubscriptionChatResponse subscriptionChatResponse;

    @SerializedName("grouped_skus")
    private List<SubscriptionGroupedSkus> subscriptionGroupedSkus;

    @SerializedName("periods")
    private List<SubscriptionPeriodsModel> subscriptionPeriodsModel;

    @SerializedName("display_subtotal")
    String subtotal;

    /**
     * Numeric total; displayTotal and subtotal hold display strings read from separate keys.
     */
    @SerializedName("total")
    float total;

    @SerializedName("place_now_unavailable_items")
    List<UnavailableItem> unavailableItems;

    private List<SubscriptionProductModel> copyProducts() {
        // Builds a new list holding a copy of each product made by SubscriptionProductModel.copy,
        // so changing the copies leaves products untouched; products must be non-null.
        List<SubscriptionProductModel> copies = new ArrayList<>(products.size());

        for (SubscriptionProductModel product : products) {
            copies.add(product.copy());
        }

        return copies;
    }

    private boolean isStatusEqual(String status, String other) {
        // An empty or null status never matches, and the comparison is case-sensitive, so "Active"
        // does not count as active.
        return StringUtils.isNotEmptyString(status) && status.equals(other);
    }

    public SubscriptionChatResponse getSubscriptionChat() {
        return subscriptionChatResponse;
    }

    public List<SubscriptionGroupedSkus> getSubscriptionGroupedSkus() {
        return subscriptionGroupedSkus;
    }

    public List<SubscriptionPeriodsModel> getSubscriptionPeriods() {
        return subscriptionPeriodsModel;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public float getTotal() {
        return total;
    }

    public List<UnavailableItem> getUnavailableItems() {
        return unavailableItems;
    }

    public boolean hasChoosableGifts() {
        // Each has helper treats a null list and an empty list alike as having nothing.
        return choosableGifts != null && !choosableGifts.isEmpty();
    }

    public boolean hasGifts() {
        return gifts != null && !gifts.isEmpty();
    }

    public boolean hasProducts() {
        return products != null && !products.isEmpty();
    }

    public boolean hasUnavailableItems() {
        return unavailableItems != null && !unavailableItems.isEmpty();
    }

    public boolean isActive() {
        // Each status helper checks one exact lowercase value, so any other status, such as
        // "pending", makes isActive, isCanceled and isPaused all false.
        return isStatusEqual(status, "active");
    }

    public boolean isCanceled() {
        return isStatusEqual(status, "canceled");
    }

    public boolean isCompleted() {
        return isCompleted;
    }


    public boolean isPaused() {
        return isStatusEqual(status, "paused");
    }

    public boolean isPlaceOrderEnabled() {
        return placeOrderEnabled;
    }

    public boolean isEnqueuedProcess() {
        return enqueuedProcess;
    }

    public boolean isRecentCompleteOrder() {
        return isRecentCompleteOrder;
    }

    public void setAddressId(int addressId) {
        // Replaces the whole address with a new UserAddressModel given this id, so the earlier
        // address object is no longer held here.
        address = new UserAddressModel().withId(addressId);
    }

    public void setCreditCard(BeagleCreditCardModel creditCard) {
        this.creditCard = creditCard;
    }

    public void setInstallments(int installments) {
        this.installments = installments;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextDeliveryDate(String nextDeliveryDate) {
        this.nextDeliveryDate = nextDeliveryDate;
    }

    public UserAddressModel getAddress() {
        return address;
    }

    public void setPeriod(int days) {
        this.period = days;
    }

    public List<ChoosableGiftList> getChoosableGifts() {
        return choosableGifts;
    }

    public void setPetDisclosureCard(PetDisclosureCard petDisclosureCard) {
        this.petDisclosureCard = petDisclosureCard;
    }

    public BeagleCreditCardModel getCreditCard() {
        return creditCard;
    }

    public int getDeliveryEstimatedDays() {
        return deliveryEstimatedDays;
    }

    public String getDiscount() {
        return discount;
    }

    public void replaceProduct(SubscriptionProductModel product) {
        // indexOf relies on SubscriptionProductModel.equals, which compares only id, so the passed
        // product replaces the entry with the same id; when no entry matches nothing changes, and
        // products must be non-null.
        int index = products.indexOf(product);

        if (index > -1) {
            products.set(index, product);
        }
    }

    public String getDisplayFreeShippingMinValue() {
        return displayFreeShippingMinValue;
    }

    public String getDisplayFreeShippingRemaining() {
        return displayFreeShippingRemaining;
    }

    public String getName() {
        return name;
    }

    public String getInstallmentValue() {
        return installmentValue;
    }

    public String getDisplayMinDeliveryDate() {
        return displayMinDeliveryDate;
    }

    public String getDisplayTotal() {
        return displayTotal;
    }

    public List<String> getErrors() {
        return errors;
    }

    public float getFreeShippingMinValue() {
        return freeShippingMinValue;
    }

    public float getFreeShippingRemaining() {
        return freeShippingRemaining;
    }

    public List<SubscriptionProductModel> getGifts() {
        return gifts;
    }

    public long getId() {
        return id;
    }

    public int getInstallments() {
        return installments;
    }

    public OrderModel getLastOrder() {
        return lastOrder;
    }

    public String getMinDeliveryDate() {
        return minDeliveryDate;
    }

    public String getNextDeliveryDate() {
        return nextDeliveryDate;
    }

    public String getNextOrderDate() {
        return nextOrderDate;
    }

    public int getPeriod() {
        return period;
    }

    public PetDisclosureCard getPetDisclosureCard() {
        return petDisclosureCard;
    }

    public List<SubscriptionProductModel> getProducts() {
        return products;
    }

    public RecommendationResponse getRecommendationResponse() {
        return recommendationResponse;
    }

    public double getShippingCost() {
        return shippingCost;
    }

    /**
     * One item that cannot be placed now, read from place_now_unavailable_items, holding just an
     * image and a name.
     */
    public static class UnavailableItem implements Serializable {

        @SerializedName("image")
        String image;

        @SerializedName("name")
        String name;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

    }

}
