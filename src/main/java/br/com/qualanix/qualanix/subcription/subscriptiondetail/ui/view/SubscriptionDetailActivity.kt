/*
 * Shows one subscription delivery and routes the user's edits on it. onCreate reads the delivery
 * id extra into paymentId and asks the view model to load the detail. Two LiveData observers share
 * the loading view and detail container: a detail Success binds the card view and product list and
 * registers click listeners, and a detail Error closes the screen. Product callbacks go to the
 * view model, either directly or after a remove or period dialog calls back. Child screens started
 * for a result can close this screen by returning REQUEST_CODE.
 */
package br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import br.com.qualanix.qualanix.core.arch.ui.UiState
import br.com.qualanix.qualanix.subcription.closenow.CloseOrderNowActivity
import br.com.qualanix.qualanix.subcription.delivery.address.EditAddressDeliveryActivity
import br.com.qualanix.qualanix.subcription.delivery.payment.EditPaymentDeliveryActivity
import br.com.qualanix.qualanix.subcription.mergedelivery.ui.view.MergeChangeDeliveryDateActivity
import br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.presentation.DeliveryListItem
import br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.presentation.DeliveryProduct
import br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.presentation.DetailUiModel
import br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.presentation.PeriodData
import br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.presentation.SubscriptionDetailViewModel
import databinding.SubscriptionDetailBinding
import navigation.CreditCardNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionDetailActivity : AppCompatActivity(),
    DeliveryProductsAdapter.Listener,
    DeliveryProductViewHolder.Listener,
    SubscriptionDetailRemoveProductDialog.RemoveProductListener,
    PeriodProductDeliveryDialog.PeriodSelectionListener {

    /**
     * Lazy without synchronization: it inflates once on first access in onCreate and must only be
     * read on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { SubscriptionDetailBinding.inflate(this.layoutInflater) }
    private val viewModel by viewModel<SubscriptionDetailViewModel>()
    private val historyNavigator by inject<CreditCardNavigator>()
    /**
     * Holds a delivery id despite its name: it is taken from the PARAM_PAYMENT_ID extra, then
     * replaced by delivery.id on each detail Success, and passed to the period dialog. It stays
     * empty if the extra is missing.
     */
    private var paymentId: String = ""

    /**
     * Each of these helpers captures the model in a new listener, so every detail Success replaces
     * the listeners with ones that use the latest ids.
     */
    private fun SubscriptionDetailBinding.closeOrderNowAction(model: DetailUiModel) =
        detailView.setCloseOrderNowListener {
            startCloseOrderNow(model.deliveryId)
        }

    private fun SubscriptionDetailBinding.editPaymentAction(model: DetailUiModel) =
        detailView.setPaymentListeners {
            startEditPayment(model.deliveryId, model.payment.id)
        }

    private fun SubscriptionDetailBinding.editAddressAction(model: DetailUiModel) =
        detailView.setAddressListener {
            startEditAddress(model.deliveryId, model.addressId, model.deliveryDate)
        }

    private val DetailUiModel.deliveryId
        get() =
            delivery.id

    private val DetailUiModel.addressId
        get() =
            address.id

    private val DetailUiModel.deliveryDate
        get() =
            delivery.date

    private fun DetailUiModel.startChangeDeliveryDate() {
        startChangeDeliveryDate(deliveryId)
    }

    private fun SubscriptionDetailBinding.changeDeliveryDateAction(model: DetailUiModel) =
        detailView.setDeliveryDateListener {
            model.startChangeDeliveryDate()
        }

    /**
     * Reading this property registers the add-product listener as a side effect; bindViews reads
     * it only for that, and each read installs the listener again.
     */
    private val SubscriptionDetailBinding.viewSubscriptionHistoryAction
        get() =
            detailView.setAddProductListener {
                startHistory()
            }

    /**
     * Like viewSubscriptionHistoryAction, reading this property is what registers the back
     * listener.
     */
    private val SubscriptionDetailBinding.backAction
        get() =
            detailView.setBackListener {
                finish()
            }

    /**
     * Runs on every detail Success. It rebinds all views and re-registers every listener from the
     * same model.
     */
    private fun SubscriptionDetailBinding.bindViews(uiState: UiState.Success<DetailUiModel>) {
        uiState.data.run {
            detailView.bind(this, this@SubscriptionDetailActivity)
            editPaymentAction(this)
            changeDeliveryDateAction(this)
            editAddressAction(this)
            // The product list gets this activity as its callback target, which is how quantity,
            // remove and period taps reach the overrides below.
            productListView.bind(products, delivery.id, delivery.date, summary, this@SubscriptionDetailActivity)
            viewSubscriptionHistoryAction
            closeOrderNowAction(this)
            backAction
        }
    }

    private fun readPaymentIdExtra() {
        intent.extras?.getString(PARAM_PAYMENT_ID)?.let {
            paymentId = it
        }
    }

    private fun observeDetailState() {
        viewModel.detailState.observe(this) {
            bindState(binding, it)
        }
    }

    /**
     * Both observers drive the same two views. Loading shows only the spinner, Success shows only
     * the container, and Error hides both, so each Error branch has to restore or leave the
     * screen.
     */
    private fun <T> updateVisibility(binding: SubscriptionDetailBinding, uiState: UiState<T>) {
        binding.lvLoading.visibility = if (uiState.isLoading) View.VISIBLE else View.GONE
        binding.detailContainer.visibility = if (uiState.isSuccess) View.VISIBLE else View.GONE
    }

    private fun observeViewState() {
        viewModel.periodState.observe(this) {
            bindPeriodState(binding, it)
        }
    }

    private fun bindState(binding: SubscriptionDetailBinding, uiState: UiState<DetailUiModel>) {
        updateVisibility(binding, uiState)
        when (uiState) {
            is UiState.Success -> {
                // Keeps paymentId in step with the loaded delivery, so later period dialogs get
                // this id instead of the extra.
                paymentId = uiState.data.delivery.id
                binding.bindViews(uiState)
            }

            is UiState.Loading -> {
            }

            is UiState.Error -> {
                // A failed detail load closes the screen rather than showing an error state.
                finish()
            }
        }
    }

    private fun bindPeriodState(binding: SubscriptionDetailBinding, uiState: UiState<PeriodData>) {
        updateVisibility(binding, uiState)
        when (uiState) {
            is UiState.Success -> {
                // A period Success opens a new dialog instance unless a period dialog is already shown.
                if (supportFragmentManager.findFragmentByTag(SubscriptionDetailActivity::class.java.name) !is PeriodProductDeliveryDialog) {
                    showPeriodDialog(uiState.data, paymentId)
                }
            }

            is UiState.Loading -> {
            }

            is UiState.Error -> {
                // updateVisibility hid the container for this Error. Showing it again keeps the
                // already loaded detail on screen after a failed period load.
                binding.detailContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun showPeriodDialog(periodData: PeriodData, paymentId: String) {
        val dialog = PeriodProductDeliveryDialog(paymentId, periodData, this)
        dialog.show(supportFragmentManager, SubscriptionDetailActivity::class.java.name)
    }

    /**
     * Starts the period flow: loadPeriods posts to periodState, bindPeriodState opens the dialog,
     * and the dialog reports back through onPeriodConfirmed.
     */
    override fun onPeriodClick(delivery: DeliveryListItem.DeliveryItem) {
        viewModel.loadPeriods(delivery.id)
    }

    override fun onQuantityChanged(product: DeliveryListItem.DeliveryItem, newQuantity: Int, deliveryId: String) {
        viewModel.changeQuantity(product.productId, newQuantity, deliveryId)
    }

    override fun onRemoveProductClick(
        product: DeliveryListItem.DeliveryItem,
        deliveryId: String,
        quantity: Int,
        dateDelivery: String
    ) {
        // The dialog calls back removeProduct or removeProductById on this activity. It uses the
        // same tag as the period dialog, but the check in bindPeriodState matches only the period
        // dialog type.
        val dialog = SubscriptionDetailRemoveProductDialog(
            product,
            deliveryId, this, quantity, dateDelivery
        )
        dialog.show(supportFragmentManager, SubscriptionDetailActivity::class.java.name)
    }

    override fun onProductClick(product: DeliveryProduct) {
    }

    override fun onProductAction(product: DeliveryProduct) {
    }

    override fun removeProduct(productId: String, deliveryId: String) {
        viewModel.removeProduct(productId, deliveryId)
    }

    override fun removeProductById(itemId: Int, deliveryId: String) {
        viewModel.removeProductById(itemId, deliveryId)
    }

    override fun onPeriodConfirmed(subscriptionId: Int, deliveryId: String, quantity: Int, date: String) {
        viewModel.changePeriod(subscriptionId, deliveryId, quantity, date)
    }

    /**
     * Opens the navigator's screen with the history search flag set to true.
     */
    private fun startHistory() {
        historyNavigator.createIntent(this).apply {
            putExtra("param_show_history_search", true)
        }.let { apply ->
            startActivity(apply)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This must run before loadDetail; otherwise loadDetail would receive the empty default
        // id.
        readPaymentIdExtra()
        observeDetailState()
        observeViewState()
        // The observers are already registered at this point, so the Loading, Success or Error
        // states that this load posts reach bindState.
        viewModel.loadDetail(paymentId)
    }

    private fun startEditAddress(deliveryId: String, addressId: Int, deliveryDate: String) {
        startActivity(
            EditAddressDeliveryActivity.newIntent(this, addressId, deliveryId, deliveryDate)
        )
    }

    /**
     * Started for a result so that onActivityResult can close this screen when the child finishes
     * with REQUEST_CODE.
     */
    private fun startChangeDeliveryDate(paymentId: String) {
        startActivityForResult(
            MergeChangeDeliveryDateActivity.newIntent(this, paymentId),
            REQUEST_CODE
        )
    }

    private fun startCloseOrderNow(paymentId: String) {
        startActivityForResult(CloseOrderNowActivity.newIntent(this, paymentId), REQUEST_CODE)
    }

    private fun startEditPayment(deliveryId: String, paymentId: Int) {
        startActivity(EditPaymentDeliveryActivity.newIntent(this, deliveryId, paymentId))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The match is on resultCode, not requestCode. If any child returns 10, this screen also
        // returns 10 and finishes, and the same happens up a chain of screens that follow this
        // rule.
        super.onActivityResult(requestCode, resultCode, data)
        // A child screen that reports REQUEST_CODE closes this screen as well and passes the result on
        when (resultCode) {
            REQUEST_CODE -> {
                setResult(REQUEST_CODE)
                finish()
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 10
        const val PARAM_PAYMENT_ID = "param_payment_id"

        /**
         * Stores the delivery id under PARAM_PAYMENT_ID, which readPaymentIdExtra reads back in
         * onCreate.
         */
        fun newIntent(context: Context, deliveryId: String): Intent {
            return Intent(
                context,
                SubscriptionDetailActivity::class.java
            ).apply {
                putExtras(
                    bundleOf(
                        PARAM_PAYMENT_ID to deliveryId
                    )
                )
            }
        }
    }
}
