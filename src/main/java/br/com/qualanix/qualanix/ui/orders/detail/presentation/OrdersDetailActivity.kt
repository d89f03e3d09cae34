/*
 * Shows one order's details. The order number comes from the launching intent. With it, the screen
 * builds an interactor that wraps a presenter (holding this activity as its view) and a worker
 * over the orders repository, and asks it to fetch the order. Results come back through the
 * OrdersDetailView callbacks, which fill in the payment card, address or map, totals, shipments,
 * cancel button and "order again" bar. User actions (approve, cancel, refresh, retry) go back
 * through the same interactor with the stored orderNumber. So initView must run before any of them
 * can act.
 */
package br.com.qualanix.qualanix.ui.orders.detail.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.component.ResumeValuesView
import br.com.qualanix.qualanix.core.util.android.NetworkUtils
import br.com.qualanix.qualanix.domain.creditcard.CreditCardTypeModel
import br.com.qualanix.qualanix.extension.bindView
import app.tracking.AnalyticsLogger
import br.com.qualanix.qualanix.refactor.data.model.LineItemModel
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentTextTemplateResponse
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutShopAddressModel
import br.com.qualanix.qualanix.refactor.ui.shared.ErrorCallback
import br.com.qualanix.qualanix.refactor.ui.shared.showErrorDialog
import br.com.qualanix.qualanix.ui.base.BaseActivity
import br.com.qualanix.qualanix.ui.orders.detail.interactor.OrdersDetailInteractor
import br.com.qualanix.qualanix.ui.orders.detail.interactor.OrdersDetailInteractorImpl
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrderDetailShipmentsViewModel
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrderDetailTimelineAlertViewModel
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrdersDetailViewModel
import br.com.qualanix.qualanix.ui.orders.detail.presentation.view.OrderDetailMapView
import br.com.qualanix.qualanix.ui.orders.detail.presentation.view.OrderDetailPaymentView
import br.com.qualanix.qualanix.ui.orders.detail.presentation.view.OrderDetailResumeAddressView
import br.com.qualanix.qualanix.ui.orders.detail.presentation.view.OrderDetailShipmentView
import br.com.qualanix.qualanix.ui.orders.detail.presentation.view.OrderDetailStateOrderView
import br.com.qualanix.qualanix.ui.orders.detail.presentation.view.OrderDetailStatusDuplicateView
import br.com.qualanix.qualanix.ui.orders.trackings.routes.presentation.RoutesActivity
import org.koin.android.ext.android.inject
import navigation.EmbeddedBrowserNavigator
import repository.OrdersRepository
import app.cart.state.CartActions
import app.config.RemoteConfigService
import app.core.DialogUtils
import cancellation.OrderCancelInfo
import presentation.OrdersDetailPresenter
import workers.OrdersDetailWorker

/**
 * Acts as the view the presenter drives, and as the ErrorCallback target that showErrorDialog
 * reports back to.
 */
class OrdersDetailActivity : BaseActivity(), OrdersDetailView, ErrorCallback {
    private val orderRepository by inject<OrdersRepository>()
    /**
     * Handed to the interactor when it is built; this class makes no other use of it.
     */
    private val resourceProvider by inject<NetworkUtils>()
    private val analyticsManager by inject<AnalyticsLogger>()
    /**
     * Receives the sku-to-quantity map built in saveReorderItems when the user taps "order again".
     */
    private val reorderStore: CartActions by inject()
    /**
     * Read each time showCancelOrder runs, so the toggle decides the cancel button's visibility on
     * every callback.
     */
    private val featureToggles by inject<RemoteConfigService>()
    /**
     * Opens the cancel link supplied by OrderCancelInfo.
     */
    private val routesNavigator by inject<EmbeddedBrowserNavigator>()

    private val viewContainerScrollView by bindView<NestedScrollView>(R.id.qualanix_scroll_main)

    private val viewCardPayment by bindView<View>(R.id.qualanix_card_payment)
    private val viewOrderDetailsPayment by bindView<OrderDetailPaymentView>(R.id.qualanix_order_payment_view)

    private val viewOrderResumeAddressView by bindView<OrderDetailResumeAddressView>(R.id.qualanix_order_resume_address_view)
    private val viewCheckoutResumeValuesView by bindView<ResumeValuesView>(R.id.qualanix_checkout_values_view)
    private val viewOrderStatusDuplicate by bindView<OrderDetailStatusDuplicateView>(R.id.qualanix_order_duplicate_status_action)
    private val viewOrderDuplicate by bindView<OrderDetailStateOrderView>(R.id.qualanix_order_duplicate)
    private val viewContainerShipments by bindView<LinearLayout>(R.id.qualanix_container_shipments)

    private val viewContainerOrderAgain by bindView<View>(R.id.qualanix_container_order_again)
    private val viewContainerShadow by bindView<View>(R.id.qualanix_view_shadow)
    private val viewOrderAgain by bindView<View>(R.id.qualanix_container_button_order_again)
    private val buttonCancelOrder by bindView<View>(R.id.button_cancel_order)

    /**
     * Set by showLoading and handed to DialogUtils.dismissDialog in hideLoading. A second
     * showLoading replaces the reference, so only the latest dialog is dismissed.
     */
    private var progressDialog: AlertDialog? = null

    /**
     * Empty until initView reads the intent extra. Every interactor call from this class passes
     * this value.
     */
    private var orderNumber: String = ""

    /**
     * Null until loadOrder runs. Every use goes through ?., so actions that fire earlier do
     * nothing.
     */
    private var orderInteractor: OrdersDetailInteractor? = null

    private fun approveOrder() {
        orderInteractor?.approveOrder(orderNumber)
    }

    // Stores the reorderable items of this order before leaving the screen
    private fun saveReorderItems(lineItemModel: List<LineItemModel>) {
        // Excluded items are dropped. toMap keeps the last quantity for a repeated sku: A×2, B×1
        // (excluded), A×3 gives {A=3}. If nothing is left, the store is not called at all.
        lineItemModel.filter { !it.isExcluded }.map { it.sku to it.quantity }.toMap()
            .takeIf { it.isNotEmpty() }
            ?.let { reorderStore.addMultipleItems(it) }
    }

    private fun cancelOrder() {
        orderInteractor?.cancelOrder(orderNumber)
    }

    private fun loadOrder(orderNumber: String) {
        // Builds a fresh interactor on each call and replaces any earlier one, so later actions go
        // to the newest instance.
        orderInteractor =
            OrdersDetailInteractorImpl(
                OrdersDetailPresenter(this),
                OrdersDetailWorker(orderRepository),
                resourceProvider
            )
        orderInteractor?.fetchOrder(orderNumber)
    }

    private fun initView() {
        // Without the extra the screen finishes. The two lines after this block still run, because
        // finish only schedules the close.
        if (intent.hasExtra(EXTRA_ORDER_NUMBER)) {
            toolbar.setNavigationIcon(R.drawable.core_close_icon)

            // createIntent accepts a null number. The key still exists then, so this branch runs
            // and orEmpty turns the number into an empty string.
            orderNumber = intent.extras?.getString(EXTRA_ORDER_NUMBER).orEmpty()
            setToolbarTitle(
                getString(R.string.order_history_order_number, orderNumber)
            )

            // Clears the totals view before the fetch, so stale values do not show while loading.
            viewCheckoutResumeValuesView.reset()
            loadOrder(orderNumber)
        } else {
            finish()
        }

        viewOrderStatusDuplicate.hide()
        // The duplicate-order view's two actions call cancelOrder and approveOrder, which forward
        // orderNumber to the interactor.
        viewOrderDuplicate.setActions(::cancelOrder, ::approveOrder)
    }

    private fun openMaps(orderNumber: String?) {
        // Reads the address the address view currently holds, which showOrderDetails sets. The
        // read still happens after showResumeMap has hidden that view.
        val address = viewOrderResumeAddressView.address
        val intent =
            RoutesActivity.newIntent(
                this,
                orderNumber,
                address
            )
        startActivity(intent)
    }

    private fun fadeInView(view: View) {
        // Alpha is set to 0 before the view becomes visible so it does not flash at full opacity.
        // It then animates to 1 over 250 ms.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate()
            .alpha(1f)
            .setDuration(250)
            .start()
    }

    override fun addOrderShipment(
        orderShipment: OrderDetailShipmentsViewModel,
        timelineAlert: OrderDetailTimelineAlertViewModel?,
        shipmentIndex: Int,
        shipmentCount: Int
    ) {
        // Each call inflates and appends one view. Index and count let the view know its position,
        // for example the second of three. Nothing here clears the container, so repeated calls
        // add more views.
        val shipmentView = OrderDetailShipmentView(this).apply {
            bind(
                orderShipment,
                timelineAlert,
                ::openMaps,
                shipmentIndex,
                shipmentCount
            )
        }

        // Shipments appear in the order the presenter reports them.
        viewContainerShipments.addView(shipmentView)
    }

    override fun openTerms() {
        openTermsPage(this)
    }

    override fun showLoading() {
        progressDialog = DialogUtils.showProgressDialog(this, R.string.profile_terms_progress)
    }

    /**
     * Shows the message in the status view, hides the scrolling content, then starts another fetch
     * of the same order.
     */
    override fun showOrderError(message: String) {
        viewOrderStatusDuplicate.showError(message)
        viewContainerScrollView.visibility = View.GONE
        orderInteractor?.fetchOrder(orderNumber)
    }

    override fun hideLoading() {
        DialogUtils.dismissDialog(progressDialog, this)
    }

    /**
     * Refresh and cancel both end in reloadOrder with the stored number.
     */
    override fun onRefreshRequested() {
        orderInteractor?.reloadOrder(orderNumber)
    }

    override fun showOrderDetails(model: OrdersDetailViewModel?) {
        model?.let {
            // An empty shipping display string sets this flag to true, and the flag is passed with
            // that string to setShipping.
            val isShipTotalEmpty = it.displayShipTotal == ""

            viewOrderResumeAddressView.setAddress(it.address)
            viewOrderDuplicate.setDuplicateAlert(it.duplicateOrder)
            // Totals are filled only when a subscription object is present. Otherwise the values
            // view stays as reset in initView.
            it.subscription?.also { subscription ->
                val hasEligibleUser = subscription.eligibleUser
                viewCheckoutResumeValuesView
                    .setTotal(it.totalWithCredit)
                    .setSubtotal(it.itemTotal)
                    .setDiscount(it.displayDiscountTotal, it.discountTotal)
                    .setEligibleUser(hasEligibleUser)
                    .setShipping(it.displayShipTotal, isShipTotalEmpty)
                    .setPetCredits(
                        it.displayPetCreditsUsed,
                        it.petCreditsUsed
                    )
                    .setInterest(it.displayInterestTotal, it.showInterest)
            }
        }
        // Runs even when model is null, so the content fades in either way.
        fadeInView(viewContainerScrollView)
    }

    override fun showCancelOrder(cancelViewModel: OrderCancelInfo) {
        // The button shows only when the remote toggle is on and the order is cancelable. Every
        // other case hides it.
        if (featureToggles.isEnabled(
                "display_cancel_order_button",
            )
        ) {
            if (cancelViewModel.isCancelable) {
                buttonCancelOrder.visibility = View.VISIBLE
                // A tap parses cancelLink into a Uri and hands it to the navigator.
                buttonCancelOrder.setOnClickListener {
                    routesNavigator.navigate(
                        this,
                        android.net.Uri.parse(cancelViewModel.cancelLink)
                    )
                }
            } else {
                buttonCancelOrder.visibility = View.GONE
            }
        } else {
            buttonCancelOrder.visibility = View.GONE
        }
    }

    override fun showPaymentAmount(label: String?, value: Float) {
        viewOrderDetailsPayment.setCreditsInfo(label, value)
        viewCardPayment.visibility = View.VISIBLE
    }

    override fun showPaymentDetails(
        billetValue: String?,
        billetCode: String?,
        billetUrl: String?,
        billetPendingText: String?,
        billetSubtitle: String?
    ) {
        viewOrderDetailsPayment.setBilletInfo(billetSubtitle, billetValue, billetCode, billetUrl, billetPendingText)
        viewCardPayment.visibility = View.VISIBLE
    }

    override fun showDuplicateError(message: String) {
        viewOrderStatusDuplicate.showSuccess(message)
        viewContainerScrollView.visibility = View.GONE

        orderInteractor?.fetchOrder(orderNumber)
    }

    override fun hideShipments() {
        viewContainerShipments.visibility = View.GONE
    }

    override fun onCancelRequested() {
        orderInteractor?.reloadOrder(orderNumber)
    }

    override fun showGenericError() {
        showErrorDialog(R.string.error_message_order_details, R.string.core_error_retry, this)
    }

    override fun showOrderAgain(visible: Boolean, items: List<LineItemModel>?) {
        // The container, shadow and button always share one visibility.
        viewContainerOrderAgain.visibility = if (visible) View.VISIBLE else View.GONE
        viewContainerShadow.visibility = if (visible) View.VISIBLE else View.GONE
        viewOrderAgain.visibility = if (visible) View.VISIBLE else View.GONE

        // A click listener is attached only when the bar is visible and items exist. It saves the
        // items to the cart store, then closes the screen.
        if (visible && items != null) {
            viewOrderAgain.setOnClickListener {
                saveReorderItems(items)
                finish()
            }
        }
    }

    override fun showCreditCardPayment(
        installments: Int,
        installmentsValue: String?,
        holderName: String,
        lastDigits: String,
        model: CreditCardTypeModel?
    ) {
        // The installment count and value are formatted into a single string, for example 3 and a
        // value string, before being passed to the payment view.
        val installment = getString(R.string.payment_installment, installments, installmentsValue)
        viewOrderDetailsPayment.setCreditCardInfo(installment, holderName, lastDigits, model)
        viewCardPayment.visibility = View.VISIBLE
    }

    override fun showRetryError() {
        // Shows a simple message dialog built from two string resources.
        DialogUtils.showMessage(
            this,
            getString(R.string.error_try_again),
            getString(R.string.error_ok_button)
        )
    }

    override fun showEstimateDeliveryDate(estimateDeliveryDate: String) {
        viewOrderDuplicate.setPendingConfirmation(estimateDeliveryDate)
    }

    override fun showCheckoutPayment(
        pixEnabled: Boolean,
        pixCode: String?,
        pixQrCode: String?,
        template: CheckoutPaymentTextTemplateResponse?
    ) {
        // Like the other payment callbacks, this fills the shared payment view and shows the card
        // that contains it.
        viewOrderDetailsPayment.setPixInfo(pixEnabled, pixCode, pixQrCode, template)
        viewCardPayment.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because the bound views are looked up in it.
        setContentView(R.layout.activity_order_details)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls the interactor's reload as the screen is torn down, if an interactor was ever
        // created.
        orderInteractor?.reload()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, including returns from the routes screen or the
        // browser.
        analyticsManager.trackScreenView(getString(R.string.screen_name_order_resume), javaClass.simpleName, null)
    }

    override fun showResumeMap(shopAddress: CheckoutShopAddressModel) {
        // Swaps the address view for the map view. The map view is looked up by id on each use
        // instead of being bound.
        viewOrderResumeAddressView.visibility = View.GONE
        findViewById<OrderDetailMapView>(R.id.qualanix_order_resume_map_view).visibility = View.VISIBLE
        findViewById<OrderDetailMapView>(R.id.qualanix_order_resume_map_view).bind(shopAddress)
    }

    override fun setOrderState(model: OrdersDetailViewModel?) {
        viewOrderDetailsPayment.setState(model)
        viewCardPayment.visibility = View.VISIBLE
    }

    companion object {
        /**
         * The key shared by createIntent and initView.
         */
        const val EXTRA_ORDER_NUMBER = "ORDER_NUMBER"

        @JvmStatic
        fun createIntent(context: Context, orderNumber: String?): Intent = Intent(
            context,
            OrdersDetailActivity::class.java
        ).apply {
            // A null number still stores the key, so hasExtra in initView returns true.
            putExtra(EXTRA_ORDER_NUMBER, orderNumber)
        }
    }
}
