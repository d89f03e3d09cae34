/*
 * Sends analytics through the injected AnalyticsConfig tracker. trackEvent sends plain category
 * and action events. The three product methods each build a ProductItemBuilder from their
 * arguments and hand it to a different tracker call, tagged with one of the PRODUCT_* names from
 * the companion. resetBadge uses the constructor's context to set the ApplicationHelper
 * singleton's mode back to 0. The class keeps no state between calls, so the methods can be called
 * in any order.
 */
package app.config

import android.content.Context
import app.hits.ApplicationHelper
import app.tracking.AnalyticsConfig
import app.tracking.ecommerce.ProductItemBuilder
import br.com.qualanix.qualanix.core.extensions.isNotNullOrBlank

class AnalyticsEvents(
    private val googleAnalyticsTracker: AnalyticsConfig,
    private val context: Context
) {
    var optedOut: Boolean? = null

    /**
     * Fetches the ApplicationHelper instance for the given context on each call rather than
     * holding a reference to it.
     */
    private fun resetMode(context: Context) {
        val applicationHelper = ApplicationHelper.getInstance(context)
        applicationHelper.setMode(0)
    }

    private fun resetMode() {
        resetMode(this.context)
    }

    /**
     * resetBadge is the public way to reach resetMode; it passes the context captured at
     * construction.
     */
    fun resetBadge() {
        resetMode()
    }

    /**
     * Both null and "" take the two-argument sendEvent path, so the tracker never receives an
     * empty label. A blank label such as " " is not empty and is still sent.
     */
    fun trackEvent(category: String, action: String, label: String? = null) {
        if (label.isNullOrEmpty()) googleAnalyticsTracker.sendEvent(category, action)
        else googleAnalyticsTracker.sendEvent(category, action, label)
    }

    fun trackProductAdded(
        productSku: String,
        productName: String,
        brand: String?,
        category: String?,
        price: Double,
        quantity: Int
    ) {
        // A null brand or category becomes "", so this builder always has both set.
        // trackProductListTapped skips those setters instead.
        val productItem = ProductItemBuilder()
            .setSku(productSku)
            .setName(productName)
            .setBrand(brand ?: "")
            .setCategory(category ?: "")
            .setPrice(price)
            .setQuantity(quantity)
        // The SKU goes to the tracker separately as well as inside the built item.
        googleAnalyticsTracker.sendProductEvent(PRODUCT_ADDED,productSku,productItem)
    }

    fun trackProductListTapped(
        recommendationListIdentifier: String,
        productSku: String,
        productName: String,
        brand: String?,
        category: String?,
        price: Double,
        position: Int,
        variant: String? = null,
        quantity: Int? = null
    ) {
        // A missing quantity is reported as 1.
        val quantityAddition = quantity ?: 1
        // The caller's position is zero-based and is sent one-based; for example, position 0 is
        // reported as 1.
        val productItem = ProductItemBuilder()
            .setSku(productSku)
            .setName(productName)
            .setPrice(price)
            .setPosition(position + 1)
            .setQuantity(quantityAddition).apply {
                // Null brand, category or variant leave their setters uncalled, so those fields
                // are omitted rather than sent as "".
                if (brand != null) setBrand(brand)
                if (category != null) setCategory(category)
                if (variant != null) setVariant(variant)
            }
        // Unlike trackProductAdded, the list identifier goes with the click, so the event is tied
        // to the list it came from.
        googleAnalyticsTracker.sendProductClick(PRODUCT_LIST_TAPPED, recommendationListIdentifier, productSku,productItem)
    }

    fun trackProductListViewed(
        recommendationListIdentifier: String,
        productSku: String,
        productName: String,
        brand: String?,
        category: String?,
        price: Double,
        position: Int
    ) {
        // If the list identifier or the SKU is blank, nothing is sent and the call returns
        // silently. For example, a SKU of " " drops the impression.
        if (
            recommendationListIdentifier.isNotNullOrBlank() &&
            productSku.isNotNullOrBlank()
        ) {
            // Position is shifted to one-based as in trackProductListTapped. No quantity is set
            // for an impression.
            val productItem = ProductItemBuilder()
                .setSku(productSku)
                .setName(productName)
                .setBrand(brand ?: "")
                .setCategory(category ?: "")
                .setPrice(price)
                .setPosition(position + 1)
            googleAnalyticsTracker.sendProductImpression(PRODUCT_LIST_VIEWED, recommendationListIdentifier, productSku, productItem)
        }
    }

    /**
     * Only the three PRODUCT_* names are used inside this class. DEFAULT_FREQUENCY and
     * LIST_SIZE_LIMIT are Ints; every other constant is a String.
     */
    companion object {
        const val PRODUCT_ADDED: String = "product_added"
        const val PRODUCT_LIST_TAPPED: String = "product_list_tapped"
        const val PRODUCT_LIST_VIEWED: String = "product_list_viewed"
        const val BANNER_TAP: String = "bannerTap"
        const val VACCINE_EDIT: String = "vaccine_edit"
        const val VACCINE_REMOVE: String = "vaccine_remove"
        const val VACCINE_CREATE: String = "vaccine_create"
        const val SUBSCRIPTION: String = "subscription"
        const val PRODUCT_CREATE: String = "product_create"
        const val PRODUCT_EDIT: String = "product_edit"
        const val PRODUCT_REMOVE: String = "product_remove"
        const val PRODUCT_VIEW: String = "product_view"
        const val PRODUCT_ADD: String = "product_add"
        const val TAB: String = "tab"
        const val PET_PROFILE: String = "pet_profile"
        const val FREQUENCY_FINISH: String = "frequency_finish"
        const val FREQUENCY_START: String = "frequency_start"
        const val DATE_FINISH: String = "date_finish"
        const val DATE_START: String = "date_start"
        const val CARE_FREQUENCY_FINISH: String = "care_frequency_finish"
        const val CARE_FREQUENCY_START: String = "care_frequency_start"
        const val CARE_DATE_FINISH: String = "care_date_finish"
        const val CARE_DATE_START: String = "care_date_start"
        const val FINISH: String = "finish"
        const val START: String = "start"
        const val ACCESSORY_FINISH: String = "accessory_finish"
        const val ACCESSORY_START: String = "accessory_start"
        const val TOY_FINISH: String = "toy_finish"
        const val TOY_START: String = "toy_start"
        const val HYGIENE_FINISH: String = "hygiene_finish"
        const val HYGIENE_START: String = "hygiene_start"
        const val CARE_FINISH: String = "care_finish"
        const val CARE_START: String = "care_start"
        const val FOOD_FINISH: String = "food_finish"
        const val FOOD_START: String = "food_start"
        const val FOOD: String = "food"
        const val CARE: String = "care"
        const val HYGIENE: String = "hygiene"
        const val TOY: String = "toy"
        const val ACCESSORY: String = "accessory"
        const val VACCINE: String = "vaccine"
        const val LISTED_SUBSCRIPTION: String = "listed_subscription"
        const val PRODUCT_PAGE_BUTTON: String = "product_page_button"
        const val SUBSCRIPTION_ADD: String = "subscription_add"
        const val REPET: String = "repet"
        const val GET_DELIVERIES: String = "get_deliveries"
        const val ADD_PRODUCT_REPET: String = "add_product_repet"
        const val LIST_DELIVERIES: String = "list_deliveries"
        const val DEFAULT_FREQUENCY = 1
        const val COLLECTION: String = "Collection"
        const val SEARCH_SUGGESTIONS: String = "Search | Suggestions"
        const val LIST_SIZE_LIMIT: Int = 4
    }
}
