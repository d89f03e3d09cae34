/*
 * Sends subscription analytics events through the injected AppRouter. The four click methods send
 * a ClickEvent with the same category and action, told apart only by label, and they send it at
 * once. The three product methods first go through fetchProductAndThen, which loads the product
 * for a sku and only then builds the event from the response's item variant. Those events are
 * therefore sent only after the fetch succeeds, possibly after the call has returned, and never if
 * it fails. Pending fetches are added to the shared CompositeDisposable, so disposing it also
 * cancels any event not yet sent.
 */
package br.com.qualanix.qualanix.subcription.track

import analytics.AnalyticsEvent
import analytics.AppRouter
import br.com.qualanix.qualanix.core.extensions.disposeWith
import br.com.qualanix.qualanix.core.extensions.observeOnMainThread
import br.com.qualanix.qualanix.core.storage.UserStorage
import br.com.qualanix.qualanix.domain.subscription.response.SubscribedProductResponse
import io.reactivex.disposables.CompositeDisposable
import app.theme.CrashReporter

class SubscriptionTracker(
    private val analyticsTrackerManager: AppRouter,
    private val service: SubscriptionService,
    private val userStorage: UserStorage,
    private val disposable: CompositeDisposable
) {

    companion object {
        private const val SUBSCRIPTION_EVENT_CATEGORY = "Subscription"

        private const val CLICK_CHANGE_FAVORITE_DAY =
            "click_change_favorite_day"

        private const val CLICK_KEEP_FAVORITE_DAY =
            "click_keep_favorite_day"

        private const val CLICK_ARROW = "click_arrow"

        private const val CLICK_SAVE_BTN = "click_save_btn"

        private const val MANAGEMENT_DATE_ACTION = "management_date"

        /**
         * These are public, unlike the other constants, so callers can refer to them; nothing in
         * this class reads them.
         */
        const val CART = "cart"

        const val PRODUCT_PAGE = "product_page"

        const val SKU_PARAM = "sku_param"
    }

    fun trackManagementView() =
        analyticsTrackerManager.track(AnalyticsEvent.ManagementView)

    fun trackSubscriptionCreatedEvent(sku: String) =
        fetchProductAndThen(sku) {
            // A response whose item or variant is null sends no event. Missing text fields fall
            // back to "" and a missing price or quantity falls back to 0.0, so the event still
            // goes out with partial data.
            it.item?.variant?.let { variant ->
                analyticsTrackerManager.track(
                    AnalyticsEvent.SubscriptionCreated(
                        productSku = variant.sku.orEmpty(),
                        name = variant.fullName.orEmpty(),
                        brand = variant.brand.orEmpty(),
                        category = variant.category.orEmpty(),
                        price = variant.price ?: 0.0,
                        quantity = it.item?.quantity?.toDouble() ?: 0.0,
                        isFirstPurchase = userStorage.isLoggedIn()
                    )
                )
            }
        }

    /**
     * The click trackers differ only in their label, so a new one needs a new label constant with
     * the same category and action.
     */
    fun trackSaveClick() {
        analyticsTrackerManager.track(
            AnalyticsEvent.ClickEvent(
                category = SUBSCRIPTION_EVENT_CATEGORY,
                action = MANAGEMENT_DATE_ACTION,
                label = CLICK_SAVE_BTN
            )
        )
    }

    fun trackRemoveFromSubscription(sku: String) {
        fetchProductAndThen(sku) {
            // Uses the same field mapping as the created event, but without isFirstPurchase.
            it.item?.variant?.let { variant ->
                analyticsTrackerManager.track(
                    AnalyticsEvent.RemoveSubscription(
                        productSku = variant.sku.orEmpty(),
                        name = variant.fullName.orEmpty(),
                        brand = variant.brand.orEmpty(),
                        category = variant.category.orEmpty(),
                        price = variant.price ?: 0.0,
                        quantity = it.item?.quantity?.toDouble() ?: 0.0
                    )
                )
            }
        }
    }

    fun trackNewSubscriptionEvent(sku: String, source: String) {
        fetchProductAndThen(sku) {
            // Unlike the other product events, price and quantity are sent as strings. A null
            // price becomes "0.0" and 12.5 becomes "12.5", but a null quantity becomes an empty
            // string rather than "0".
            it.item?.variant?.let { variant ->
                analyticsTrackerManager.track(
                    AnalyticsEvent.NewSubscription(
                        productSku = variant.sku.orEmpty(),
                        name = variant.fullName.orEmpty(),
                        brand = variant.brand.orEmpty(),
                        category = variant.category.orEmpty(),
                        price = (variant.price ?: 0.0).toString(),
                        quantity = it.item?.quantity?.toString().orEmpty(),
                        screenName = source,
                        isFirstPurchase = userStorage.isLoggedIn()
                    )
                )
            }

        }
    }

    fun trackArrowClick() {
        analyticsTrackerManager.track(
            AnalyticsEvent.ClickEvent(
                category = SUBSCRIPTION_EVENT_CATEGORY,
                action = MANAGEMENT_DATE_ACTION,
                label = CLICK_ARROW
            )
        )
    }

    fun trackKeepFavoriteDay() {
        analyticsTrackerManager.track(
            AnalyticsEvent.ClickEvent(
                category = SUBSCRIPTION_EVENT_CATEGORY,
                action = MANAGEMENT_DATE_ACTION,
                label = CLICK_KEEP_FAVORITE_DAY
            )
        )
    }

    fun trackChangeFavoriteDay() {
        analyticsTrackerManager.track(
            AnalyticsEvent.ClickEvent(
                category = SUBSCRIPTION_EVENT_CATEGORY,
                action = MANAGEMENT_DATE_ACTION,
                label = CLICK_CHANGE_FAVORITE_DAY
            )
        )
    }

    // Loads the product for the user's public id and hands it to onSuccess; does nothing without a public id.
    private fun fetchProductAndThen(
        sku: String,
        onSuccess: (SubscribedProductResponse) -> Unit
    ) {
        // Without a public id no request is made and onSuccess is never called, so the caller's
        // event is dropped silently.
        userStorage.getPublicId()?.let {
            service.fetchProductDetails(it, sku)
                .observeOnMainThread()
                .subscribe(
                    {
                        onSuccess(it)
                    },
                    {
                        // A failed fetch is only reported to CrashReporter; onSuccess is not
                        // called and no retry is made.
                        CrashReporter.logException(it)
                    }
                ).disposeWith(disposable)
        }
    }

}
