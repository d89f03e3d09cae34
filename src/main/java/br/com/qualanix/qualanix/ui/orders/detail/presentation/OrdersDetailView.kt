/*
 * Declares what the order detail screen can be told to show. That covers loading, the order and
 * its state, and each shipment. It also covers the reorder and cancel options, payment by card,
 * billet or pix, the delivery estimate, the shop map, the errors, and opening the terms. The
 * interface holds no state, and its caller sets the order of the calls.
 */
package br.com.qualanix.qualanix.ui.orders.detail.presentation

import br.com.qualanix.qualanix.domain.creditcard.CreditCardTypeModel
import br.com.qualanix.qualanix.refactor.data.model.LineItemModel
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentTextTemplateResponse
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutShopAddressModel
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrderDetailShipmentsViewModel
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrderDetailTimelineAlertViewModel
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrdersDetailViewModel
import cancellation.OrderCancelInfo

interface OrdersDetailView {

    fun showLoading()

    fun hideLoading()

    /**
     * The model can be null, both here and in setOrderState.
     */
    fun showOrderDetails(model: OrdersDetailViewModel?)

    fun setOrderState(model: OrdersDetailViewModel?)

    /**
     * Takes the same shipment, alert, index and count as OrderDetailShipmentView.bind, whose title
     * shows the index plus one, out of the count. For example, index 0 with count 2 reads as the
     * first of two.
     */
    fun addOrderShipment(
        orderShipment: OrderDetailShipmentsViewModel,
        timelineAlert: OrderDetailTimelineAlertViewModel?,
        shipmentIndex: Int,
        shipmentCount: Int
    )

    fun hideShipments()

    fun showOrderAgain(visible: Boolean, items: List<LineItemModel>?)

    fun showCancelOrder(cancelViewModel: OrderCancelInfo)

    fun showCreditCardPayment(
        installments: Int,
        installmentsValue: String?,
        holderName: String,
        lastDigits: String,
        model: CreditCardTypeModel?
    )

    fun showPaymentDetails(
        billetValue: String?,
        billetCode: String?,
        billetUrl: String?,
        billetPendingText: String?,
        billetSubtitle: String?
    )

    fun showPaymentAmount(label: String?, value: Float)

    fun showCheckoutPayment(
        pixEnabled: Boolean,
        pixCode: String?,
        pixQrCode: String?,
        template: CheckoutPaymentTextTemplateResponse?
    )

    fun showEstimateDeliveryDate(estimateDeliveryDate: String)

    fun showResumeMap(shopAddress: CheckoutShopAddressModel)

    fun showOrderError(message: String)

    fun showDuplicateError(message: String)

    fun showGenericError()

    fun showRetryError()

    /**
     * openTermsPage in this package opens the terms link from a Context.
     */
    fun openTerms()
}
