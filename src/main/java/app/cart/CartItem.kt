/*
 * Describes one cart line: its prices are kept as display strings, and it carries a subscription
 * behaviour and an optional gift promotion. CartResponse calls isDisabled when deciding whether a
 * product can be added. The analytics field is filled after construction rather than through the
 * constructor.
 */
package app.cart

import json.JsonField

class CartItem(
    @JsonField("id") val id: Int,
    @JsonField("quantity") val quantity: Int,
    @JsonField("promotional_item") val promotionalItem: Boolean?,
    @JsonField("subscription_behavior") val subscriptionBehavior: String?,
    @JsonField("slug") val slug: String?,
    @JsonField("sku") val sku: String,
    @JsonField("brand") val brand: String?,
    @JsonField("short_name") val variantName: String,
    @JsonField("display_list_price") val displayListPrice: String?,
    @JsonField("expires_at") val expiresAt: String?,
    @JsonField("display_price") val displayPrice: String,
    @JsonField("price") val price: String,
    @JsonField("name") val name: String,
    @JsonField("type") val type: String?,
    @JsonField("image") val image: String,
    @JsonField("discount_tag") val discountTag: DiscountTag?,
    @JsonField("gift") val gift: Promotion?,
    @JsonField("active") val active: Boolean?,
    @JsonField("inactivable") val inactivable: Boolean?,
    @JsonField("unavailable") var unavailable: Boolean?,
    @JsonField("picker_default_period") val pickerDefaultPeriod: Int,
    @JsonField("period_text") val periodText: String?,
    @JsonField("is_period_empty") val isPeriodEmpty: Boolean
) {

    var analytics: ShippingOptions.LineItemInfo? = null

    /**
     * Only DISABLED is read in this class, by isDisabled; the other constants are not used here.
     */
    companion object {
        const val CASHBACK = "cashback"
        const val DISABLED = "disabled"
        const val DEFAULT_TYPE = "default"
        const val FLAG_ON = 1
        const val FLAG_OFF = 0
        const val GIFT_CARD = "gift_card"
    }

    /**
     * This is an exact, case-sensitive string match, so a null or any other behaviour value gives
     * false.
     */
    fun isDisabled(): Boolean = subscriptionBehavior == DISABLED

    /**
     * The ?. chain turns a missing gift or a missing list into null, and comparing with true makes
     * that false; a gift with an empty list also gives false.
     */
    fun hasGiftOptions(): Boolean = gift?.promotionalItems?.isNotEmpty() == true
}
