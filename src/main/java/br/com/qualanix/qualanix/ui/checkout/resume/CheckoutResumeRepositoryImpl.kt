/*
 * Backs the checkout resume screen. The order and pet disclosure card fetches are passed straight
 * to two services. finishResume reports the purchase, then clears checkout preferences and the
 * cart. A purchase event reaches the cart facade only for a non-null order with a line item whose
 * brand is in the remote config's exclusive brands. A preference flag lets the resume dialogs show
 * only once.
 */
package br.com.qualanix.qualanix.ui.checkout.resume

import app.analytics.CheckoutAnalytics
import io.reactivex.Single
import br.com.qualanix.qualanix.core.util.android.PreferencesStore
import br.com.qualanix.qualanix.refactor.data.model.OrderModel
import br.com.qualanix.qualanix.utils.AppsFlyerMapper
import app.cart.state.CartActions
import app.config.RemoteConfigService
import pet.response.PetDisclosureCardResponse
import api.AboutApi
import repository.CartRepository
import cartfacade.CartFacade

class CheckoutResumeRepositoryImpl(
    val preferenceUtils: PreferencesStore,
    val beagleService: AboutApi,
    val duckService: CartRepository,
    val analyticsManager: CheckoutAnalytics,
    val cartManager: CartActions,
    private val purchaseTracker: CartFacade,
    private val remoteConfig: RemoteConfigService
) : CheckoutResumeRepository {
    companion object {
        private const val REMOTE_CONFIG_APPSFLYER_DEFAULT_VALUE = 0
    }

    override fun fetchPetDisclosureCard(): Single<PetDisclosureCardResponse> = duckService.fetchPetDisclosureCard()


    override fun getOrder(orderNumber: String) = beagleService.getOrder(orderNumber)

    /**
     * This work runs inside fromCallable only when the Single is subscribed. If any step throws,
     * the Single fails and the later steps are skipped, so the cart is not cleared.
     */
    override fun finishResume(order: OrderModel?): Single<Unit> = Single.fromCallable {

        preferenceUtils.remove("shipmentSelected")

        analyticsManager.trackPurchase(order)

        order?.also {
            sendAppsFlyerEvent(it)
        }

        preferenceUtils.remove("utm_medium")
        preferenceUtils.remove("utm_campaign")
        preferenceUtils.remove("utm_source")
        cartManager.clear()
    }

    // Returns whether the dialogs were already shown and marks them as shown otherwise.
    override fun checkResumeDialogsDisplayed(): Single<Boolean> = Single.fromCallable {
        val displayed = wereResumeDialogsDisplayed()
        if (!displayed) {
            preferenceUtils.putBoolean("resumeDialogsDisplayed", true)
        }
        displayed
    }

    private fun sendAppsFlyerEvent(order: OrderModel) {
        val orderEvent = AppsFlyerMapper.toOrderEvent(order)
        val appsFlyerEnabled = hasTrackedLineItem(order)

        // A test order sends both the test event and the normal order event. If no line item is
        // tracked, no event is sent.
        if (orderEvent.isTest && appsFlyerEnabled) {
            purchaseTracker.trackTestOrder(orderEvent)
            purchaseTracker.trackOrder(orderEvent)

        } else if (!orderEvent.isTest && appsFlyerEnabled) {
            purchaseTracker.trackOrder(orderEvent)
        }

    }

    private fun hasTrackedLineItem(order: OrderModel): Boolean {

        val trackedBrands = remoteConfig.exclusiveBrands()

        // The result is false if the order has no line items or the brand list is empty.
        return order.lineItems.any { trackedBrands.contains(it.brand) }
    }

    private fun wereResumeDialogsDisplayed(): Boolean = preferenceUtils.getBoolean("resumeDialogsDisplayed")
}
