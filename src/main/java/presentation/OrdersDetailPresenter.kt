/*
 * Forwards loading, order, cancel and error calls to the view. showOrder is the one stateful call:
 * shipmentsShown keeps shipments from being added again until resetState clears the flag for the
 * next order.
 */
package presentation

import br.com.qualanix.qualanix.domain.creditcard.CreditCardTypeModel
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentType
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutShopAddressModel
import br.com.qualanix.qualanix.ui.orders.detail.presentation.OrdersDetailView
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrdersDetailViewModel
import cancellation.OrderCancelInfo

/**
 * Turns what OrdersDetailInteractorImpl works out into the order detail screen's calls.
 */
class OrdersDetailPresenter(private val view: OrdersDetailView) {

    /** Whether the shipments of the order on screen were already added. */
    private var shipmentsShown = false

    fun showLoading() = view.showLoading()

    fun hideLoading() = view.hideLoading()

    /**
     * Processing uses the same loading view as showLoading.
     */
    fun showProcessing() = view.showLoading()

    fun hideProcessing() = view.hideLoading()

    /**
     * Call this before showing another order; otherwise that order's shipments are never added.
     */
    fun resetState() {
        shipmentsShown = false
    }

    /**
     * The summary and payment state, each shipment once, the reorder button for a completed
     * order, then one payment section a payment, by its group.
     */
    fun showOrder(order: OrdersDetailViewModel) {
        view.showOrderDetails(order)
        view.setOrderState(order)
        val shipments = order.shipments.orEmpty()
        // An empty shipment list hides the section on every call.
        if (shipments.isEmpty()) {
            view.hideShipments()
        } else if (!shipmentsShown) {
            shipments.forEachIndexed { index, shipment ->
                view.addOrderShipment(shipment, shipment.timeline?.alert, index, shipments.size)
            }
        }
        // The flag is set even when the list was empty, so shipments that arrive in a later call
        // are skipped until a reset.
        shipmentsShown = true
        // The reorder button shows only when the toggle equals "complete" exactly.
        view.showOrderAgain(order.toggleOrderAgainButton == COMPLETE_STATE, order.lineItems)
        order.payments.orEmpty().forEach { payment ->
            when (CheckoutPaymentType.fromName(payment.type)) {
                CheckoutPaymentType.CREDIT_CARD -> view.showCreditCardPayment(
                    payment.installments,
                    payment.installmentAmount,
                    payment.paymentSource?.creditCardHolderName.orEmpty(),
                    payment.paymentSource?.creditCardLastDigits.orEmpty(),
                    CreditCardTypeModel.fromName(payment.paymentSource?.creditCardType)
                )
                CheckoutPaymentType.PIX ->
                    view.showCheckoutPayment(order.isPaymentPaid, "", payment.pixCode, payment.textTemplate)
                CheckoutPaymentType.CREDIT -> view.showPaymentAmount(payment.displayAmount, order.userWallet)
                else -> view.showPaymentDetails(payment.displayAmount, payment.billetCode, payment.url, order.email, order.number)
            }
        }
    }

    fun showCancelInfo(cancelInfo: OrderCancelInfo) = view.showCancelOrder(cancelInfo)

    fun showShipmentEstimate(estimatedDeliveryDate: String?) {
        // A null estimate leaves the view as it is.
        estimatedDeliveryDate?.let(view::showEstimateDeliveryDate)
    }

    fun showShopAddress(shopAddress: CheckoutShopAddressModel) = view.showResumeMap(shopAddress)

    /**
     * Both success messages appear through the view's error methods.
     */
    fun showCancelSuccess(message: String) = view.showOrderError(message)

    fun showApproveSuccess(message: String) = view.showDuplicateError(message)

    fun showError() = view.showRetryError()

    /**
     * A fetch error and a lost connection both show the generic error; only showError offers a
     * retry.
     */
    fun showFetchError() = view.showGenericError()

    fun showNoConnection() = view.showGenericError()

    companion object {
        const val COMPLETE_STATE = "complete"
    }
}
