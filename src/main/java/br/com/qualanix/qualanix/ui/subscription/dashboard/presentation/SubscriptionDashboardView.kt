/*
 * Declares the commands a subscription dashboard screen accepts: loading, skeleton, empty, error
 * and offline states, dialogs, navigation, and the rendering of subscription details, gifts,
 * coupons, prices, order summary and delivery dates. It has no state or logic of its own. Every
 * member is an abstract call returning Unit, so all decisions about what to show are made by the
 * caller. Several calls come in pairs that undo each other: loading, empty state, cancel dialog,
 * updating, footer and cart summary.
 */
package br.com.qualanix.qualanix.ui.subscription.dashboard.presentation

import br.com.qualanix.qualanix.core.cart.response.RecommendationResponse
import br.com.qualanix.qualanix.domain.pet.model.PetDisclosureCard
import br.com.qualanix.qualanix.domain.subscription.response.ChoosableGiftList
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel
import java.util.Calendar
import app.subscription.details.OrderStatusModel
import app.subscription.details.SubscriptionDetailsAddress
import app.subscription.details.SubscriptionItemModel
import app.subscription.details.SubscriptionPeriodModel
import app.subscription.details.SubscriptionSectionModel
import app.subscription.details.SubscriptionSummaryModel

interface SubscriptionDashboardView {
    fun showLoading()

    fun hideLoading()

    fun hideEmptyState()

    fun showEmptyState()

    fun setRefreshing(isPartialRefresh: Boolean)

    fun showRetryButton()

    fun showError(message: String?)

    fun showSubscriptionDetails(subscription: SubscriptionModel)

    fun navigateBack()

    fun showOfflineMessage()

    fun showContentRefreshed()

    fun showDeliveryOptions(items: List<SubscriptionSectionModel>?)

    fun showPaymentMethod(item: OrderStatusModel?)

    fun showRecommendation(recommendation: RecommendationResponse)

    fun showRenewal(subscription: SubscriptionModel)

    fun showOptionsMenu()

    fun showSkeleton()

    fun clearCart()

    fun showCancelDialog()

    fun hideCancelDialog()

    /**
     * Receives both the current and the discounted amount as Float, each with its own optional
     * label, so an implementation gets both values in one call.
     */
    fun showPriceChange(
        currentValue: Float,
        currentLabel: String?,
        discountValue: Float,
        discountLabel: String?,
    )

    fun showNotice(message: String?)

    /**
     * Both lists may be null, and hasSelection arrives as its own flag rather than being derived
     * from selected.
     */
    fun showGiftOptions(
        items: List<ChoosableGiftList>?,
        selected: List<SubscriptionItemModel>?,
        selectedLabel: String?,
        hasSelection: Boolean,
    )

    fun showUpdating()

    fun hideUpdating()

    fun showQuantityDialog(total: Int, remaining: Int, sku: String?, remainingLabel: String?)

    fun showSuccess()

    fun showSubtitle(text: String?)

    fun showPlanPaused()

    fun showOrderSummary(
        totalLabel: String?,
        total: Double,
        totalTypeLabel: String?,
        description: String?,
        showBadge: Boolean,
    )

    fun dismissDialog()

    fun showReasonItem(reason: SubscriptionSummaryModel, index: Int, totalLabel: String?)

    fun showCoupon(code: String?)

    fun showCartSummary()

    fun showPlanActive()

    fun setCouponApplied(label: String?, success: Boolean)

    fun hideDiscount()

    fun showPlanChange(subscription: SubscriptionModel)

    fun showFooter()

    fun hideFooter()

    fun showPetDisclosure(petDisclosureCard: PetDisclosureCard)

    fun showToast(message: Long)

    /**
     * Only the start of the range may be null; the next delivery date is always supplied.
     */
    fun showDateRange(startValue: Calendar?, nextDelivery: Calendar)

    fun openPetProfile(petId: String?)

    fun showHelp()

    fun openUrl(url: String?)

    fun showGiftsSection()

    fun showSubscriptionPlan(subscription: SubscriptionModel)

    fun openTerms()

    fun hideCartSummary()

    fun showItemsAt(position: Int, items: List<SubscriptionPeriodModel>?)

    fun showSubscriptionBanner(banner: SubscriptionDetailsAddress?)

    fun showSelectedGifts(gifts: List<String>)
}
