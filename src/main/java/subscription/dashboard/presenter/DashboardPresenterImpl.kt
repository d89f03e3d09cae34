/*
 * Turns a SubscriptionDetailsViewModel into calls on a SubscriptionDashboardView. bindViewModel
 * runs sixteen private or public binders in a fixed order. Each binder reads a few model fields
 * and picks one view call per case, often a show-or-fallback pair. Two mutable flags carry state
 * between calls: blocked, set from outside, steers which actions bindActions shows, and pending is
 * raised when delivery date or payment data is missing. The remaining overrides each forward
 * straight to one view method.
 */
package subscription.dashboard.presenter

import br.com.qualanix.qualanix.core.util.lang.DateUtils
import br.com.qualanix.qualanix.core.util.lang.StringUtils
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel
import br.com.qualanix.qualanix.ui.subscription.dashboard.presentation.SubscriptionDashboardView
import java.util.Calendar
import app.subscription.details.SubscriptionDetailsViewModel

class DashboardPresenterImpl(private val view: SubscriptionDashboardView) : DashboardPresenter {

    /**
     * Set to true by bindTitle when the next delivery date is null or formats to empty, by
     * bindSubscriptionDetails when there is no credit card, and freely by setPending; a later bind
     * never clears it.
     */
    private var pending: Boolean = false
    /**
     * Read only by bindActions; changed only through setBlocked.
     */
    private var blocked: Boolean = false

    /**
     * The two checks are exclusive: a date that formats to a non-empty string becomes the
     * subtitle, while a null date or an empty formatted result marks pending.
     */
    private fun bindTitle(h: SubscriptionDetailsViewModel) {
        val nextDeliveryIso = h.nextDeliveryDate
        if (nextDeliveryIso != null) {
            val next = DateUtils.formatIsoToBrazil(nextDeliveryIso)
            if (StringUtils.isNotEmptyString(next)) {
                view.showSubtitle(next)
            } else {
                pending = true
            }
        }

        if (nextDeliveryIso == null) {
            pending = true
        }
    }

    /**
     * A nextOrder that formats to non-empty goes to view.openUrl; a null value or an empty result
     * calls the view's hideLoading, not this presenter's.
     */
    private fun bindSubtitle(h: SubscriptionDetailsViewModel) {
        val oldDeliveryDate = h.nextOrder
        if (oldDeliveryDate != null) {
            val oldDate = DateUtils.formatIsoToBrazil(oldDeliveryDate)
            if (StringUtils.isNotEmptyString(oldDate)) {
                view.openUrl(oldDate)
            } else {
                view.hideLoading()
            }
        }

        if (oldDeliveryDate == null) {
            view.hideLoading()
        }
    }

    /**
     * Without a card the footer is shown and pending is raised, so payment absence is recorded in
     * the same flag as a missing date.
     */
    private fun bindSubscriptionDetails(h: SubscriptionDetailsViewModel) {
        if (h.creditCard != null) {
            view.showReasonItem(h.creditCard, h.installmentCount, h.displayInstallmentValue)
        } else {
            view.showFooter()
            pending = true
        }
    }

    private fun bindRecommendation(h: SubscriptionDetailsViewModel) {
        h.recommendationValue?.let { recommendation ->
            view.showRecommendation(recommendation)
        }
    }

    private fun bindDiscount(h: SubscriptionDetailsViewModel) {
        view.showItemsAt(h.periodValue, h.periodsList)
    }


    private fun bindImages(h: SubscriptionDetailsViewModel) {
        view.showDeliveryOptions(h.skusList)
    }

    /**
     * A null model turns refreshing off; a model without chatReference makes no call, and a null
     * enabled counts as false.
     */
    private fun bindFreeShipping(h: SubscriptionDetailsViewModel?) {
        if (h != null) {
            h.chatReference?.let { chat ->
                view.setRefreshing(chat.enabled ?: false)
            }
        }

        if (h == null) {
            view.setRefreshing(false)
        }
    }

    /**
     * A missing address calls the view's showEmptyState, which is not this presenter's
     * showEmptyState (that one clears the cart).
     */
    private fun bindBanner(h: SubscriptionDetailsViewModel) {
        val address = h.addressViewModel
        if (address != null) {
            view.showSubscriptionBanner(address)
        }

        if (address == null) {
            view.showEmptyState()
        }
    }

    /**
     * A null shipping cost is passed as 0.0; other values are converted to Double.
     */
    private fun bindPriceInfo(h: SubscriptionDetailsViewModel) {
        view.showOrderSummary(
            h.subtotalValue,
            h.shippingCostValue?.toDouble() ?: 0.0,
            h.discount,
            h.displayTotal,
            h.hasAnyProducts
        )
    }


    /**
     * Actions are shown only when the subscription is completed, active, has a null or empty
     * errorList and no recent complete order; any other case only hides the empty state. Example:
     * all four pass, blocked false, not enqueued, hasGifts and hasChoosableGift false, so
     * setCouponApplied runs.
     */
    private fun bindActions(h: SubscriptionDetailsViewModel) {
        val isValidList = h.errorList.isNullOrEmpty()
        if (!h.isCompletedFlag || !h.isActiveFlag || !isValidList || h.isRecentCompleteOrderFlag)
            view.hideEmptyState()

        if (h.isCompletedFlag && h.isActiveFlag && isValidList && !h.isRecentCompleteOrderFlag) {
            // blocked or an enqueued process shows loading instead of gift or coupon actions.
            if (blocked || h.isEnqueuedProcess)
                view.showLoading()

            if (!blocked && !h.isEnqueuedProcess) {
                if (h.hasGifts || h.hasChoosableGift) {
                    view.showGiftOptions(
                        h.choosableGifts,
                        h.gifts,
                        h.displayMinDeliveryDate,
                        h.isPlaceOrderEnabled
                    )
                } else {
                    view.setCouponApplied(
                        h.displayMinDeliveryDate,
                        h.isPlaceOrderEnabled
                    )
                }
            }
        }
    }

    /**
     * Complements bindActions: a non-empty errorList is shown here and also suppresses the actions
     * there.
     */
    private fun bindProducts(h: SubscriptionDetailsViewModel) {
        val errorList = h.errorList
        if (!errorList.isNullOrEmpty()) {
            view.showSelectedGifts(errorList)
        } else {
            view.showPlanPaused()
        }
    }


    /**
     * An empty or null display minimum navigates back; otherwise the price change is shown only if
     * both raw free-shipping values are non-null, and nothing happens if either is null.
     */
    private fun bindAvailability(h: SubscriptionDetailsViewModel) {
        if (StringUtils.isEmptyOrNullString(h.displayFreeShippingMinValue)) {
            view.navigateBack()
        } else {
            val list = listOf(h.freeShippingMinValue, h.freeShippingRemaining)
            if (list.all { it != null }) {
                // The destructured values keep a nullable type after the all check, so the ?: 0.0f
                // fallbacks keep the call type-correct.
                val (minValueToFreeShipping, remainingValueToFreeShipping) = list
                view.showPriceChange(
                    minValueToFreeShipping?.toFloat() ?: 0.0f,
                    h.displayFreeShippingMinValue,
                    remainingValueToFreeShipping?.toFloat() ?: 0.0f,
                    h.displayFreeShippingRemaining
                )
            }
        }
    }

    private fun bindRating(h: SubscriptionDetailsViewModel) {
        view.openPetProfile(h.identifier)
    }

    private fun bindPaymentMethod(h: SubscriptionDetailsViewModel) {
        val lastOrder = h.orderLastValue
        if (lastOrder != null)
            view.showPaymentMethod(lastOrder)
        if (lastOrder == null)
            view.showContentRefreshed()
    }

    /**
     * Falls back to the identifier, turned into a string by the template, when nameValue is null
     * or empty.
     */
    private fun bindDeliveryDate(h: SubscriptionDetailsViewModel) {
        if (StringUtils.isNotEmptyString(h.nameValue)) {
            view.showNotice(h.nameValue)
        } else {
            view.showNotice("${h.identifier}")
        }
    }

    /**
     * The plain overrides from here each forward their arguments to one view method whose name
     * differs from the override's.
     */
    override fun showTitle(title: String?) {
        view.showError(title)
    }

    override fun showSubscriptionItem(item: SubscriptionModel) {
        view.showSubscriptionDetails(item)
    }

    override fun hideLoading() {
        view.showRetryButton()
    }

    override fun showError(error: String?) {
        view.showToast(error)
    }

    override fun showEmptyState() {
        view.clearCart()
    }

    override fun showSubscriptionDetails(subscription: SubscriptionModel) {
        view.showSubscriptionPlan(subscription)
    }

    override fun showSubscriptionEdit(subscription: SubscriptionModel) {
        view.showRenewal(subscription)
    }

    override fun showRetry() {
        view.hideDiscount()
    }

    override fun showUnavailable() {
        view.showHelp()
    }

    override fun showSkeleton() {
        view.openTerms()
    }

    override fun hideDetails() {
        view.showCartSummary()
    }

    override fun showCoupons() {
        view.hideCartSummary()
    }

    override fun showDatePicker(calendar: Calendar?, minDate: Calendar) {
        view.showDateRange(calendar, minDate)
    }

    override fun showMessage(message: String?) {
        view.showCoupon(message)
    }

    override fun showSubscriptionSummary(subscription: SubscriptionModel) {
        view.showPlanChange(subscription)
    }

    override fun hideRecommendations() {
        view.showGiftsSection()
    }

    override fun showProgress() {
        view.showSkeleton()
    }

    override fun hideProgress() {
        view.showErrorState()
    }

    /**
     * The dialog is always dismissed first; the quantity dialog then gets the raw ISO date and
     * nextOrder, unlike bindTitle, which formats them.
     */
    override fun bindHeader(viewModel: SubscriptionDetailsViewModel) {
        view.dismissDialog()
        if (StringUtils.isNotEmptyString(viewModel.nextDeliveryDate)) {
            val period = viewModel.periodValue
            val daysLeft = viewModel.estimatedDeliveryDays
            view.showQuantityDialog(period, daysLeft, viewModel.nextDeliveryDate, viewModel.nextOrder)
        } else {
            view.showHelp()
        }
    }

    override fun setPending(pending: Boolean) {
        this.pending = pending
    }

    override fun showContent() {
        view.showOfflineMessage()
    }

    override fun hideContent() {
        view.showSuccess()
    }

    /**
     * Order matters only where calls overlap: bindActions reads blocked, so setBlocked must come
     * first. bindRecurrence is shared with the public API. bindNextDelivery is not part of this
     * pass.
     */
    override fun bindViewModel(viewModel: SubscriptionDetailsViewModel) {
        bindSubtitle(viewModel)
        bindTitle(viewModel)
        bindDiscount(viewModel)
        bindAvailability(viewModel)
        bindBanner(viewModel)
        bindDeliveryDate(viewModel)
        bindSubscriptionDetails(viewModel)
        bindPaymentMethod(viewModel)
        bindPriceInfo(viewModel)
        bindActions(viewModel)
        bindProducts(viewModel)
        bindImages(viewModel)
        bindRating(viewModel)
        bindRecommendation(viewModel)
        bindRecurrence(viewModel)
        // Runs last, so its setRefreshing call overrides any earlier setVisible value.
        bindFreeShipping(viewModel)
    }

    override fun setBlocked(blocked: Boolean) {
        this.blocked = blocked
    }

    /**
     * A null card makes no call, so a previously shown disclosure stays as is.
     */
    override fun bindRecurrence(viewModel: SubscriptionDetailsViewModel) {
        if (viewModel.petDisclosureCardValue != null) {
            view.showPetDisclosure(viewModel.petDisclosureCardValue)
        }
    }

    /**
     * Unlike bindActions, this ignores hasGifts and the completed, active, error and blocked
     * checks, choosing only on hasChoosableGift.
     */
    override fun bindNextDelivery(viewModel: SubscriptionDetailsViewModel) {
        if (viewModel.hasChoosableGift) {
            view.showGiftOptions(
                viewModel.choosableGifts,
                viewModel.gifts,
                viewModel.displayMinDeliveryDate,
                viewModel.isPlaceOrderEnabled
            )
        } else {
            view.setCouponApplied(
                viewModel.displayMinDeliveryDate,
                viewModel.isPlaceOrderEnabled
            )
        }
    }

    override fun hideSkeleton() {
        view.showUpdating()
    }

    override fun showBanner() {
        view.hideUpdating()
    }

    override fun hideBanner() {
        view.showCancelDialog()
    }

    override fun clearAll() {
        view.hideCancelDialog()
    }

    override fun showPlaceholder() {
        view.showOptionsMenu()
    }

    /**
     * Shares view.setRefreshing with bindFreeShipping, so the last of the two calls decides the
     * state.
     */
    override fun setVisible(visible: Boolean) {
        view.setRefreshing(visible)
    }

    override fun reset() {
        view.showPlanActive()
    }
}
