/*
 * Shows a subscription's scheduled deliveries in a tab. The view model loads deliveries, and its
 * Loading, Empty, Failure and Success states switch between a spinner, an empty state, an error
 * view and the delivery lists. A Success result is stored in listCurrentDelivery and deliveries,
 * and the list, alert and label helpers all read those stored values. Clicks on items, alerts and
 * buttons open detail, payment-edit or close-order screens. Every returning screen ends in
 * onActivityResult, which reloads the deliveries so the lists are rebuilt.
 */
package br.com.qualanix.qualanix.subcription.delivery.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import br.com.qualanix.qualanix.core.extensions.observeState
import br.com.qualanix.qualanix.core.extensions.setSnackbarAction
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.extensions.setupRecycler
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import br.com.qualanix.qualanix.domain.subscription.response.SubscriptionDeliveries
import br.com.qualanix.qualanix.subcription.CreditCardListener
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.subcription.closenow.CloseOrderNowActivity
import br.com.qualanix.qualanix.subcription.delivery.detaildelivery.DetailDeliveryActivity
import br.com.qualanix.qualanix.subcription.delivery.payment.EditPaymentDeliveryActivity
import br.com.qualanix.tabs.NavigationTab
import br.com.qualanix.tabs.TabbedFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.fragment_scheduled_deliveries.*
import navigator.CreditCardNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import resource.Empty
import resource.Failure
import resource.Loading
import resource.Success
import viewmodel.SubscriptionViewModel

class ScheduledDeliveriesFragment : TabbedFragment(),
    CreditCardListener<String>, DeliveryScheduleAdapter.Listener {
    companion object {
        private const val PARAM_IS_DELIVERY_ADJUSTMENT = "param_is_delivery_adjustment"
        private const val REQUEST_CODE = 10

        /**
         * A null argument leaves arguments unset, while true or false (false by default) is stored
         * under PARAM_IS_DELIVERY_ADJUSTMENT in a new Bundle.
         */
        fun create(isFromDeliveryAdjustment: Boolean? = false): ScheduledDeliveriesFragment {
            val bundle = Bundle()
            val fragment = ScheduledDeliveriesFragment()
            isFromDeliveryAdjustment?.let {
                bundle.putBoolean(
                    PARAM_IS_DELIVERY_ADJUSTMENT, it
                )
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    private val viewModel: SubscriptionViewModel by viewModel()
    private val productSearchNavigator by inject<CreditCardNavigator>()
    /**
     * Holds the current deliveries from the last Success state; it stays null until then, so the
     * alert and button code reads it with safe calls.
     */
    private var listCurrentDelivery: List<SubscribeResponse>? = null
    private lateinit var featuresDeliveryAdapter: DeliveryScheduleAdapter
    private lateinit var nextDeliveryAdapter: DeliveryScheduleAdapter
    /**
     * Is lateinit and set only on Success, so showDeliveries, setupNextDeliveryList and
     * updateClosedOrdersVisibility must not run before the first Success state.
     */
    private lateinit var deliveries: SubscriptionDeliveries

    override val layoutId = R.layout.fragment_scheduled_deliveries
    override val stringId = R.string.scheduled_deliveries_title
    override val tab = NavigationTab.SUBSCRIPTIONS

    /**
     * Uses REQUEST_CODE, but onActivityResult does not check request codes, so returning from
     * detail reloads the deliveries like any other screen.
     */
    private fun openDeliveryDetail(deliveryId: String) {
        startActivityForResult(DetailDeliveryActivity.createIntent(requireActivity(), deliveryId), REQUEST_CODE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupDeliveryList() {
        setupNextDeliveryList()
    }

    private fun openEditPayment() {
        // Payment is edited for the first current delivery, which is the same one whose status
        // made the payment alert show.
        val deliveryId = listCurrentDelivery?.get(0)?.id
        startActivityForResult(
            EditPaymentDeliveryActivity.createIntent(
                requireActivity(), deliveryId), REQUEST_CODE
        )
    }

    private fun fixErrorImageSize() {
        esvEmptyState.setWidthImage(ViewGroup.LayoutParams.WRAP_CONTENT)
        esvEmptyState.setHeightImage(ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Runs only after a Success state has stored both fields. updateStatusView builds the current
     * list, then the feature list, labels and closed-orders link are derived from the same
     * deliveries object.
     */
    private fun showDeliveries() {
        evErrorGeneric.setVisible(false)
        esvEmptyState.setVisible(false)
        updateStatusView()
        showPaymentAlerts()
        setupFeatureAdapter(deliveries)
        setSimulationVisible(true)
        showLoading(false)
        updateNextDeliveryLabels(deliveries)
        updateClosedOrdersVisibility()
    }

    private fun showPaymentAlerts() {
        // Only the first current delivery decides the alert; a null or empty list gives a null
        // status and no alert.
        val status = listCurrentDelivery?.firstOrNull()?.status

        // Alerts shown before are hidden first, so only the current status decides which one shows.
        iaInfoAlertPaymentError.setVisible(false)
        iaInfoAlertStokFailed.setVisible(false)
        iaInfoAlertStockFailedConsolidation.setVisible(false)
        when (status) {
            StatusClosedOrderEnum.PAYMENT_EXHAUSTED.status,
            StatusClosedOrderEnum.PAYMENT_FAILED.status -> iaInfoAlertPaymentError.setVisible(true)
            StatusClosedOrderEnum.INSUFFICIENT_STOCK.status -> iaInfoAlertStokFailed.setVisible(true)
            StatusClosedOrderEnum.CONSOLIDATION_STOCK_FAILED.status -> showStockConsolidationAlert()
        }
    }

    /**
     * The message puts the first current delivery's displayRealizeAt into the
     * stock_failed_consolidation string, so it shows the date of the delivery that caused the
     * alert.
     */
    private fun showStockConsolidationAlert() {
        iaInfoAlertStockFailedConsolidation.setVisible(true)
        iaInfoAlertStockFailedConsolidation.apply {
            val message = getString(R.string.stock_failed_consolidation, listCurrentDelivery?.get(0)?.displayRealizeAt)
            setTextAlert(message)
        }
    }

    private fun showErrorState() {
        evErrorGeneric.setError(R.drawable.ic_error_generic)
    }

    /**
     * Loading hides the container behind the spinner. Success stores both fields before
     * showDeliveries, because the helpers it calls read them.
     */
    private fun observeDeliveriesState() {
        viewModel.deliveriesState.observeState(this) {
            when (it) {
                is Empty -> showEmptyState()
                is Failure -> showFailure()
                is Loading -> {
                    showLoading(true)
                    setDeliveriesContainerVisible(false)
                }
                is Success -> {
                    // Must come before showDeliveries, which reads listCurrentDelivery for the
                    // status view and alerts.
                    listCurrentDelivery = it.value.currentDeliveries
                    deliveries = it.value
                    setDeliveriesContainerVisible(true)
                    showDeliveries()
                }
            }
        }
    }

    /**
     * Tapping close-order-now first loads the delivery detail. Only a Success state opens
     * CloseOrderNowActivity, with the id from the loaded detail.
     */
    private fun observeDetailDelivery() {
        viewModel.detailDeliveryState.observeState(this) {
            when (it) {
                is Loading -> {
                    showLoading(true)
                    setDeliveriesContainerVisible(false)
                }
                is Failure -> {
                    showLoading(false)
                    showDefaultError()
                }
                is Success -> {
                    // Request code 100 differs from REQUEST_CODE, but onActivityResult handles
                    // both the same way.
                    startActivityForResult(
                        CloseOrderNowActivity.createIntent(requireActivity(), it.value.id),
                        100
                    )
                    showLoading(false)
                    setDeliveriesContainerVisible(true)
                }
            }
        }
    }

    /**
     * A PROCESSING status on the first current delivery picks showProcessingDeliveries; a null,
     * empty or other status picks the other branch. Both branches end in setupDeliveryList.
     */
    private fun updateStatusView() {
        val status = listCurrentDelivery?.firstOrNull()?.status

        when (status) {
            StatusClosedOrderEnum.PROCESSING.status -> showProcessingDeliveries()
            else -> showNoProcessingDeliveries()
        }
    }

    private fun showNoProcessingDeliveries() {
        setupDeliveryList()
    }

    /**
     * The empty state also hides the delivery container and simulation block, so only the
     * search-product prompt stays on screen.
     */
    private fun showEmptyState() {
        showLoading(false)
        setDeliveriesContainerVisible(false)
        setSimulationVisible(false)
        esvEmptyState.setVisible(true)
    }

    private fun showProcessingDeliveries() {
        setupDeliveryList()
    }

    /**
     * Does nothing when the fragment has no view. The action button only dismisses the snackbar.
     */
    private fun showSnackBar(message: String) {
        view?.let {
            val snackBar = Snackbar.make(it, message, Snackbar.LENGTH_LONG)
            snackBar.setSnackbarAction(
                getString(R.string.understand_all_caps),
                resources.getColor(R.color.snackbar_action)
            ) {
                snackBar.dismiss()
            }
            snackBar.show()
        }
    }

    /**
     * Hides the spinner and simulation block and shows the generic error view, which
     * showErrorState gave its icon during setup.
     */
    private fun showFailure() {
        showLoading(false)
        showGenericError()
        setSimulationVisible(false)
    }

    private fun setSimulationVisible(visible: Boolean) {
        clSimulationSubscribe.setVisible(visible)
    }

    private fun updateClosedOrdersVisibility() {
        // Reads deliveries, so it runs only from showDeliveries after a Success. An empty
        // closedOrders list hides the closedOrders view.
        val hasClosedOrders = !deliveries.closedOrders.isEmpty()
        closedOrders.setVisible(hasClosedOrders)
    }

    private fun setDeliveriesContainerVisible(visible: Boolean) {
        scContainerDeliveries.setVisible(visible)
    }

    private fun updateNextDeliveryLabels(deliveries: SubscriptionDeliveries) {
        // Both labels follow the feature list: with no feature deliveries, neither the
        // next-delivery nor the simulation title shows.
        val shouldHideLabels = deliveries.featureDeliveries.isEmpty()
        tvNextDelivery.setVisible(!shouldHideLabels)
        tvSimulationDelivery.setVisible(!shouldHideLabels)
    }

    private fun showGenericError() {
        evErrorGeneric.setVisible(true)
    }

    private fun showCheckIcon() {
        ivCheck.setVisible(true)
    }

    private fun showSeeMoreMessage() {
        tvSeeMoreDeliveriesMessage.setVisible(true)
    }

    private fun showSeeMoreTitle() {
        tvSeeMoreDeliveriesTitle.setVisible(true)
    }

    private fun hideSeeMoreDeliveries() {
        tvSeeMoreDeliveries.setVisible(false)
    }

    /**
     * The observers are registered before loadDeliveries is requested, so the states from that
     * load reach the handlers. The listeners set after that only act on later taps.
     */
    private fun setupViews() {
        observeDeliveriesState()
        observeDetailDelivery()
        viewModel.loadDeliveries()
        showErrorState()
        setupSearchProductButton()
        setupSeeAllButton()
        setupSeeMoreButton()
        setupFailedPaymentButton()
        fixErrorImageSize()
        setupStockFailedButton()
    }

    /**
     * A new adapter is built on every Success, so a reload replaces the feature list. It is
     * flagged as pre-activation and feature so the adapter can tell it apart from the current
     * list.
     */
    private fun setupFeatureAdapter(deliveries: SubscriptionDeliveries) {
        featuresDeliveryAdapter = DeliveryScheduleAdapter(deliveries.featureDeliveries, this,
            isPreActivation = true, isFeature = true)
        context?.let {
            rvFeatureDelivery.setupRecycler(
                it, featuresDeliveryAdapter
            )
        }
    }

    /**
     * Rebuilds the current-delivery adapter from deliveries.currentDeliveries on each Success; the
     * fragment is passed as both listener arguments.
     */
    private fun setupNextDeliveryList() {
        val list = deliveries.currentDeliveries
        nextDeliveryAdapter = DeliveryScheduleAdapter(list, this, this)
        context?.let {
            rvCurrentDelivery.setupRecycler(
                it, nextDeliveryAdapter
            )
        }
    }

    private fun setupSeeAllButton() {
        btnShowOrders.setOnClickListener {
            screenNavigator.showOrders()
        }
    }

    private fun setupFailedPaymentButton() {
        iaInfoAlertPaymentError.setButtonListener {
            openEditPayment()
        }
    }

    private fun setupStockFailedButton() {
        iaInfoAlertStokFailed.setButtonListener {
            // The safe calls skip opening detail when there is no current list or its first
            // delivery has no id.
            listCurrentDelivery?.get(0)?.id?.let { openDeliveryDetail(it) }
        }
    }

    private fun setupSearchProductButton() {
        esvEmptyState.setButtonListener {
            val intent = productSearchNavigator.createSearchProductIntent(requireContext())
            startActivity(intent)
        }
    }

    /**
     * The adapter expands first. The 10 ms post runs the swap after the click handling returns.
     */
    private fun setupSeeMoreButton() {
        tvSeeMoreDeliveries.setOnClickListener {
            featuresDeliveryAdapter.showAllDeliveries()
            // Swaps the "see more" link for the confirmation once the list has expanded
            Handler().postDelayed(
                {
                    hideSeeMoreDeliveries()
                    showSeeMoreTitle()
                    showSeeMoreMessage()
                    showCheckIcon()
                }, 10
            )
        }
    }

    /**
     * Only requests the detail; the screen opens from observeDetailDelivery once that load
     * succeeds.
     */
    override fun onCloseOrderNowClick(deliveryId: String) {
        viewModel.loadDetailDelivery(deliveryId)
    }

    override fun onItemClick(item: String) {
        openDeliveryDetail(item)
    }

    /**
     * Every returning screen reaches this method whatever its request code. RESULT_OK hides the
     * simulation block, and result code 500 shows the move-success snackbar. Deliveries are
     * reloaded in all cases, so the lists and alerts reflect changes made in the other screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK) {
            setSimulationVisible(false)
        }

        if(resultCode == 500){
            val message = getString(R.string.move_product_success)
            showSnackBar(message)
        }
        viewModel.loadDeliveries()
    }
}
