/*
 * Loads one order through the worker, converts the returned OrderModel into a tree of detail view
 * models and hands the results to the presenter, and forwards cancel and approve requests. In
 * fetchOrder, connectivity is checked first. On success the worker's callback stores the model in
 * order, builds and shows the view model, then sends the cancel info and any shipment extras. Each
 * worker call is wrapped in a matching show and hide call on the presenter, so the loading or
 * processing indicator is cleared on both the success and failure paths.
 */
package br.com.qualanix.qualanix.ui.orders.detail.interactor

import br.com.qualanix.qualanix.core.util.android.NetworkUtils
import br.com.qualanix.qualanix.refactor.data.model.OrderModel
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrderDetailManifestViewModel
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrderDetailPaymentSourceViewModel
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrderDetailPaymentViewModel
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrderDetailShipmentSeverityViewModel
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrderDetailShipmentsViewModel
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrderDetailSubscriptionInfoViewModel
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrderDetailTimelineAlertViewModel
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrderDetailTimelineItemsViewModel
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrderDetailTimelineViewModel
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrderDuplicateViewModel
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrdersDetailAddressViewModel
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrdersDetailViewModel
import cancellation.OrderCancelInfo
import presentation.OrdersDetailPresenter
import workers.OrdersDetailWorker

class OrdersDetailInteractorImpl(
    private val presenter: OrdersDetailPresenter,
    private val worker: OrdersDetailWorker,
    private val networkUtils: NetworkUtils,
) : OrdersDetailInteractor {
    /**
     * Assigned only inside the success callback of fetchOrder and replaced on each later
     * successful fetch; reading it before the first success throws
     * UninitializedPropertyAccessException.
     */
    lateinit var order: OrderModel

    /**
     * Pure mapping from the domain model to view models with no presenter calls; the order of
     * payments, shipments, timeline items and manifests is kept exactly as in the source lists,
     * and an empty source list yields an empty list rather than null.
     */
    private fun buildViewModel(order: OrderModel): OrdersDetailViewModel {
        // The address view model is always built; its fields stay null when the order has no address
        val address = OrdersDetailAddressViewModel.Builder()
            .address(order.shipAddress?.address1)
            .stateName(order.shipAddress?.state)
            .neighborhood(order.shipAddress?.neighborhood)
            .zipCode(order.shipAddress?.zipCode)
            .number(order.shipAddress?.number)
            .build()
        // Several flags are derived from raw numbers rather than copied. A discountTotal of -10
        // sets the discount flag to true and 0 sets it to false. petCreditsUsed and interestTotal
        // only count when above zero. Subscription eligibility is false whenever subscriptionInfo
        // is null.
        val ordersDetailViewModelBuilder: OrdersDetailViewModel.Builder = OrdersDetailViewModel.Builder()
            .setLineItems(order.lineItems)
            .setAddress(address)
            .setTotalWithCredit(order.displayTotalWithCredit)
            .setItemTotal(order.displayItemTotal)
            .setDiscountTotal(order.discountTotal < 0)
            .setDisplayDiscountTotal(order.displayDiscountTotal)
            .setShipTotal(order.shipTotal)
            .setDisplayShipTotal(order.displayShipTotal)
            .setPetCreditsUsed(order.petCreditsUsed > 0)
            .setDisplayPetCreditsUsed(order.displayPetCreditsUsed)
            .setDisplayInterestTotal(order.displayInterestTotal)
            .setShowInterest(order.interestTotal > 0)
            .setPaymentCanceled(order.isVoidCanceledOrFailed)
            .setPaymentPending(order.isBalanceDueOrPending)
            .setPaymentPaid(order.isPaid)
            .setToggleOrderAgainButton(order.state)
            .setShipmentState(order.shipmentState)
            .setState(order.state)
            .setUserWallet(order.userWallet)
            .setEmail(order.email)
            .setNumber(order.number)
            .setPaymentState(order.paymentState)
            .setDuplicateOrder(
                OrderDuplicateViewModel.Builder()
                    .cancelationDue(order.duplicateOrder.cancelationDue)
                    .warning(order.duplicateOrder.warning)
                    .build()
            )
            .setSubscription(
                OrderDetailSubscriptionInfoViewModel.Builder()
                    .setEligibleUser(order.subscriptionInfo != null && order.subscriptionInfo!!.isEligibleUser)
                    .build()
            )

        // Filled below and attached to the builder with setPayments before build is called.
        val payments: MutableList<OrderDetailPaymentViewModel> = ArrayList()

        for (payment in order.payments) {
            // When a payment has no paymentSource, the card holder name, last digits and type are
            // all set to empty strings, so the payment source view model is still built.
            payments.add(
                OrderDetailPaymentViewModel.PaymentViewModelBuilder()
                    .setInstallmentAmount(payment.installmentAmount)
                    .setInstallments(payment.installments)
                    .setType(payment.group)
                    .setDisplayAmount(payment.displayAmount)
                    .setBilletCode(payment.billetCodeFormatted)
                    .setPixCode(payment.pixCode)
                    .setUrl(payment.urlReferral)
                    .setTextTemplate(payment.textTemplate)
                    .setPaymentSource(OrderDetailPaymentSourceViewModel.PaymentSourceViewModelBuilder()
                        .setCreditCardHolderName(if (payment.paymentSource != null) payment.paymentSource!!.creditCardHolderName else "")
                        .setCreditCardLastDigits(if (payment.paymentSource != null) payment.paymentSource!!.creditCardLastDigits else "")
                        .setCreditCardType(if (payment.paymentSource != null) payment.paymentSource!!.creditCardType else "")
                        .build())
                    .build()
            )
        }

        ordersDetailViewModelBuilder.setPayments(payments)

        val shipments: MutableList<OrderDetailShipmentsViewModel> = ArrayList()

        // Each shipment gets its own timeline, alert and manifest lists, built fresh in every
        // iteration so items never leak between shipments.
        for (shipment in order.shipments) {

            val timelineItems: MutableList<OrderDetailTimelineItemsViewModel> = ArrayList()

            // A null timeline gives a null image label here and leaves timelineItems empty below.
            val timelineBuilder = OrderDetailTimelineViewModel.Builder()
                .imageLabel(shipment.timeline?.imageLabel)

            shipment.timeline?.items?.forEach { item ->
                timelineItems.add(
                    OrderDetailTimelineItemsViewModel.Builder()
                        .setImageLabel(item.imageLabel)
                        .setTitle(item.title)
                        .setOccurred(item.occurred)
                        .setReached(item.isReached)
                        .setCurrent(item.isCurrent)
                        .build()
                )
            }
            timelineBuilder.items(timelineItems)

            // The alert view model is built even when there is no timeline or alert; in that case
            // its image label, title and message are all null.
            val alert = shipment.timeline?.alert
            timelineBuilder.alert(
                OrderDetailTimelineAlertViewModel.Builder()
                    .setImageLabel(alert?.imageLabel)
                    .setTitle(alert?.title)
                    .setMessage(alert?.message)
                    .build()
            )

            val manifests: MutableList<OrderDetailManifestViewModel> = ArrayList()

            shipment.manifestModels.forEach { model ->
                manifests.add(
                    OrderDetailManifestViewModel.ManifestViewModelBuilder()
                        .setImage(model.imageUrl)
                        .setQuantity(model.quantity)
                        .setPromotionalItem(model.isPromotionalItem)
                        .setDisplayPrice(model.displayPrice)
                        .setName(model.name)
                        .build()
                )
            }

            // The shop address is passed to build itself instead of through a setter, so every
            // shipment view model receives it, null or not.
            shipments.add(
                OrderDetailShipmentsViewModel.Builder()
                    .setTrackingUrl(shipment.trackingUrl)
                    .setLiveTrackable(shipment.isLiveTrackable)
                    .setCarrier(shipment.carrier)
                    .setDeliveryMessage(shipment.deliveryMessage)
                    .setNumber(shipment.number)
                    .setStatus(shipment.status)
                    .setState(shipment.state)
                    .setShipmentSeverity(
                        OrderDetailShipmentSeverityViewModel.ShipmentSeverityViewModelBuilder()
                            .setDetail(shipment.shipmentSeverityModel.details)
                            .setLevel(shipment.shipmentSeverityModel.level)
                            .setMessage(shipment.shipmentSeverityModel.message)
                            .build()
                    )
                    .setTimeline(timelineBuilder.build())
                    .setManifest(manifests)
                    .build(shipment.shopAddress)
            )
        }

        ordersDetailViewModelBuilder.setShipments(shipments)

        return ordersDetailViewModelBuilder.build()
    }

    /**
     * Uses find, so only the first matching shipment of each kind reaches the presenter. For
     * example, with two shipments in the confirmation state, only the first one's estimated date
     * is shown. Both calls, one or neither may happen for a given order.
     */
    private fun showShipmentDetails(order: OrderModel) {
        order.shipments
            .find { it.state == NEEDS_USER_CONFIRMATION_STATUS }
            ?.let { presenter.showShipmentEstimate(it.estimatedDeliveryDate) }

        // A pickup shipment whose shopAddress is null is skipped by the predicate, and the search
        // moves on to the next pickup shipment.
        order.shipments
            .find { it.carrier == SHOP_PICKUP_TYPE && it.shopAddress != null }
            ?.shopAddress
            ?.let { presenter.showShopAddress(it) }
    }

    override fun reload() {
        worker.reload()
    }

    /**
     * The processing indicator is shown before the request, and each callback hides it before
     * showing the result, so the indicator never stays visible after a response. The success
     * message comes from the worker's result rather than a local string.
     */
    override fun cancelOrder(orderNumber: String) {
        presenter.showProcessing()

        worker.cancelOrder(
            orderNumber,
            { item ->
                presenter.hideProcessing()
                presenter.showCancelSuccess(item.message)
            },
            {
                presenter.hideProcessing()
                presenter.showError()
            }
        )
    }

    /**
     * Mirrors cancelOrder, including the same generic showError on failure, but reports success
     * through showApproveSuccess.
     */
    override fun approveOrder(orderNumber: String) {
        presenter.showProcessing()

        worker.approveOrder(
            orderNumber,
            { item ->
                presenter.hideProcessing()
                presenter.showApproveSuccess(item.message)
            },
            {
                presenter.hideProcessing()
                presenter.showError()
            }
        )
    }

    /**
     * resetState runs before fetching, so the presenter clears the previous screen state before
     * the loading indicator appears.
     */
    override fun reloadOrder(orderNumber: String) {
        presenter.resetState()

        fetchOrder(orderNumber)
    }

    /**
     * The loading indicator is shown before the connectivity check. The offline branch therefore
     * hides it immediately and never calls the worker.
     */
    override fun fetchOrder(orderNumber: String) {
        presenter.showLoading()

        if (networkUtils.isConnected()) {
            worker.fetchOrder(
                orderNumber,
                { item ->
                    presenter.hideLoading()
                    // Must be assigned before showCancelInfo, which reads cancelableByCustomer and
                    // number from this property rather than from item.
                    order = item
                    presenter.showOrder(buildViewModel(item))
                    presenter.showCancelInfo(
                        OrderCancelInfo(
                            order.cancelableByCustomer,
                            order.number
                        )
                    )
                    // Runs last, after the main view model and the cancel info have been sent to
                    // the presenter.
                    showShipmentDetails(item)
                },
                {
                    presenter.hideLoading()
                    // Fetch failures use showFetchError, unlike the cancel and approve flows,
                    // which use showError.
                    presenter.showFetchError()
                }
            )
        } else {
            presenter.hideLoading()
            presenter.showNoConnection()
        }
    }

    /**
     * SHOP_PICKUP_TYPE is compared with a shipment's carrier and NEEDS_USER_CONFIRMATION_STATUS
     * with its state; both use exact, case-sensitive string equality.
     */
    companion object {
        const val SHOP_PICKUP_TYPE = "PETSHOP_PICKUP"
        const val SHOP_DELIVERY_TYPE = "PETSHOP_DELIVERY"
        const val NEEDS_USER_CONFIRMATION_STATUS = "needs_user_confirmation"
        const val APP_NAME = "Pawmart Now"
    }
}
