/*
 * Shows one scheduled subscription delivery and lets the user edit it: change product quantities,
 * remove or add products, and close the order. A user action calls a SubscriptionViewModel method.
 * The matching state observer registered in init then receives Loading, Success, Empty or
 * ErrorState, stores the returned SubscribeResponse in subscribe and redraws the screen through
 * updateUi. Detail and delete successes also request the delivery summary, whose observer fills in
 * the price resume, the close-order button and the payment card. Quantity changes are debounced
 * through a Handler and the productChanged flag, which the delete observers also read and clear;
 * subscribe is lateinit, so anything reading it needs a detail, add or delete success first.
 */
package br.com.qualanix.qualanix.subcription.delivery.detaildelivery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.core.component.InfoAlertView
import br.com.qualanix.qualanix.core.component.LoadingView
import br.com.qualanix.qualanix.core.component.ResumeValuesView
import br.com.qualanix.qualanix.core.extensions.observeChanges
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.domain.subscription.response.PaymentResponse
import br.com.qualanix.qualanix.domain.subscription.response.PossibleInstallment
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import br.com.qualanix.qualanix.domain.subscription.response.VariantResponse
import br.com.qualanix.qualanix.subcription.SubscriptionResources
import br.com.qualanix.qualanix.repet.legacy.close_now.CloseOrderNowActivity
import br.com.qualanix.qualanix.subcription.delivery.address.AddressCardView
import br.com.qualanix.qualanix.subcription.delivery.schedule.StatusClosedOrderEnum
import br.com.qualanix.qualanix.repet.legacy.product_suggestion.ProductSuggestionDialog
import br.com.qualanix.tabs.BreedNavigator
import com.google.android.material.snackbar.Snackbar
import app.core.DialogUtils
import app.core.Empty
import app.core.ErrorState
import app.core.Loading
import app.core.Success
import navigation.CreditCardNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import request.UpdateQuantityRequest
import retrofit2.HttpException
import listener.ConsumableListener
import subscription.SubscriptionViewModel

/**
 * Acts as the listener for the consumable lists, the product suggestion dialog and the product
 * detail dialogs, so those views call back here for quantity changes, removals, chosen products
 * and opening a product.
 */
class DetailDeliveryActivity(private val layoutId: Int = 0) :
    AbstractActivity(
        SubscriptionResources.LayoutResources.activity_detail_delivery,
        SubscriptionResources.IdResources.toolbar
    ),
    ConsumableListener,
    ProductSuggestionDialog.ProductListener,
    ProductDetailDialogView.RemoveProductListener,
    ProductDetailDialogView.OpenProductListener {
    private val subscriptionViewModel: SubscriptionViewModel by viewModel()
    private val productSuggestionDialog by inject<ProductSuggestionDialog>()
    private val creditCardNavigator by inject<CreditCardNavigator>()
    private val breedNavigator: BreedNavigator = KoinJavaComponent.get(BreedNavigator::class.java)

    /**
     * Read from the launching intent, replaced when a returning screen sends back a new id, and
     * passed to every delivery request.
     */
    private lateinit var deliveryId: String
    /**
     * Latest delivery returned by the view model; summary results are written into its
     * summaryResponse instead of being held in a separate field.
     */
    private lateinit var subscribe: SubscribeResponse
    /**
     * Keeps the last non-null installment list from a summary, since setInstallments ignores null.
     */
    private var installments: List<PossibleInstallment>? = null
    /**
     * Holds the payment id (0 when the delivery has no payment), which is handed to the payment
     * card as its index.
     */
    private var paymentIndex = 0
    private var installmentCount = 0
    private var addressId = 0
    /**
     * Created in onCreate after init has run; until then the safe calls make postPendingRunnable
     * do nothing.
     */
    private var handler: Handler? = null
    /**
     * Together with consumablePosition, holds the last values reported by onQuantityChanged, which
     * pendingRunnable reads when it fires.
     */
    private lateinit var consumableId: String
    private var consumablePosition = 0
    /**
     * True while a quantity change waits to be sent; the delete observers clear it, and detail
     * success reads it for the snackbar before clearing it.
     */
    private var productChanged = false

    fun layoutResource(): Int {
        return layoutId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        handler = Handler()
        // The single injected dialog is reused for every opening, so its listener only needs to be
        // set once here.
        productSuggestionDialog.setListener(this)
    }

    fun setupView() {
    }

    override fun getScreenNameRes(): Int = 0

    private fun init() {
        // The id must be read first because getDetailDelivery below uses it, and the observers are
        // registered before that request so its states reach them.
        readDeliveryIdFromIntent()
        setupDetailDeliveryObserver()
        setUpSummaryDeliveryObserver()
        setupDeleteProductObserver()
        setupAddConsumableObserver()
        setupCloseOrderNowObserver()
        setupDeleteProductAndCloseOrderObserver()
        setupCloseOrderButton()

        subscriptionViewModel.getDetailDelivery(deliveryId)
        findViewById<AppCompatButton>(SubscriptionResources.IdResources.btnAddProducts)
            .setOnClickListener { openProductSuggestion() }
    }

    // Posted with a delay so that only the last quantity change is sent
    var pendingRunnable = Runnable {
        // The flag is checked when the runnable fires, not when it is posted, so a delete started
        // in the meantime (whose Loading clears the flag) cancels the send. The value sent in
        // UpdateQuantityRequest is whatever onQuantityChanged last received as position, and the
        // summary is reloaded afterwards.
        if (productChanged) {
            subscriptionViewModel.updateConsumable(consumableId, deliveryId, UpdateQuantityRequest(consumablePosition))
            subscriptionViewModel.getSummaryDelivery(deliveryId)
        }
    }

    private fun showFailedPayment() {
        val status = subscribe.status
        // Only the exhausted and failed payment statuses get the alert, the payment card's
        // failed-payment setup and the relabelled close button. Detail success calls this after
        // updateUi, so the alert shown here is not hidden again by updateUi's processing check.
        if (status == StatusClosedOrderEnum.PAYMENT_EXHAUSTED.status ||
            status == StatusClosedOrderEnum.PAYMENT_FAILED.status){
                setAlertVisible(true)
            findViewById<PaymentMethodCardView>(SubscriptionResources.IdResources.cvPaymentMethod)
                .setupFailedPayment(findViewById(SubscriptionResources.IdResources.iaInfoAlert))
                findViewById<AppCompatButton>(SubscriptionResources.IdResources.btnCloseOrder)
                    .text = resources.getString(SubscriptionResources.StringIds.failed_payment_button)
        }
    }

    private fun postPendingRunnable() {
        // Removing the earlier posting restarts the 2000 ms wait on each change: changes at 0 s
        // and 1.5 s send a single update at 3.5 s.
        handler?.removeCallbacks(pendingRunnable)
        handler?.postDelayed(pendingRunnable, 2000)
    }

    private fun setupAddConsumableObserver() {
        // Fed by onProductsConfirmed with a non-empty list. Success redraws from the returned
        // delivery and sets RESULT_OK, but does not request a new summary.
        subscriptionViewModel.addConsumableState().observeChanges(this) {
            when (it) {
                is Loading -> {
                    showLoading(true)
                    setDeliveryLayoutVisible(false)
                    setButtonVisible(false)
                }
                is Success -> {
                    subscribe = it.value
                    updateUi()
                    showLoading(false)
                    setResult(Activity.RESULT_OK)
                }
                is ErrorState -> showLoading(false)
                else -> Unit
            }
        }
    }

    private fun setupCloseOrderNowObserver() {
        // Reached only from the close button when the status is a payment error; success ends the
        // screen with RESULT_OK.
        subscriptionViewModel.closeOrderNowState().observeChanges(this) {
            when (it) {
                is Loading -> {
                    setDeliveryLayoutVisible(false)
                    setButtonVisible(false)
                    showLoading(true)
                }
                is Success -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is ErrorState -> {
                    showLoading(false)
                    showError()
                }
                else -> Unit
            }
        }
    }

    private fun setupDeleteProductObserver() {
        subscriptionViewModel.deleteProductState().observeChanges(this) {
            when (it) {
                is Loading -> {
                    // With a quantity change pending, the list stays on screen without the full
                    // loading state. Either way the flag is cleared, so pendingRunnable will not
                    // send the old quantity.
                    when (productChanged) {
                        false -> {
                            showLoading(true)
                            setDeliveryLayoutVisible(false)
                            setButtonVisible(false)
                        }
                        else -> Unit
                    }
                    productChanged = false
                }
                is Success -> {
                    subscribe = it.value
                    subscriptionViewModel.getSummaryDelivery(deliveryId)
                    updateUi()
                    showLoading(false)
                }
                is Empty -> {
                    // Ends the screen; the confirm button of the removal dialog has already set
                    // the same result.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is ErrorState -> {
                    showLoading(false)
                    // Failures are routed through handleError, so an HTTP 400 closes the screen
                    // instead of showing an error.
                    handleError(it.error)
                }
            }
        }
    }

    private fun setupDeleteProductAndCloseOrderObserver() {
        subscriptionViewModel.deleteProductAndCloseOrderState().observeChanges(this) {
            when (it) {
                is Loading -> {
                    when (productChanged) {
                        false -> {
                            showLoading(true)
                            setDeliveryLayoutVisible(false)
                            setButtonVisible(false)
                        }
                        else -> Unit
                    }
                    productChanged = false
                }
                is Success -> {
                    // Success puts the processed-delivery text in the alert and forces it visible
                    // after updateUi has set its visibility by status.
                    subscribe = it.value
                    updateUi()
                    showDeliveryProcessedAlert()
                    setAlertVisible(true)
                    showLoading(false)
                }
                is Empty -> setResult(Activity.RESULT_OK)
                is ErrorState -> {
                    showLoading(false)
                    showError()
                }
            }
        }
    }

    private fun setupDetailDeliveryObserver() {
        subscriptionViewModel.detailDeliveryState().observeChanges(this) {
            when (it) {
                is Loading -> {
                    showLoading(true)
                    setDeliveryLayoutVisible(false)
                    setButtonVisible(false)
                }
                is Success -> {
                    // Order matters here: showSuccessSnackbar reads productChanged before it is
                    // cleared, and the summary is requested only after subscribe is set, because
                    // the summary observer writes into it.
                    subscribe = it.value
                    updateUi()
                    showFailedPayment()
                    showLoading(false)
                    showSuccessSnackbar()
                    setProductChanged(false)
                    subscriptionViewModel.getSummaryDelivery(deliveryId)
                }
                is ErrorState -> {
                    showLoading(false)
                    showError()
                }
                else -> Unit
            }
        }
    }

    private fun setUpSummaryDeliveryObserver() {
        subscriptionViewModel.summaryDeliveryState().observeChanges(this) {
            when (it) {
                is Loading -> {
                    // Only the resume card and its own loader change, so the rest of the delivery
                    // stays visible while the prices reload.
                    setResumeVisible(false)
                    setLoadingSummaryVisible(true)
                }
                is Success -> {
                    setLoadingSummaryVisible(false)
                    // Storing the summary on subscribe needs a prior detail, add or delete
                    // success; updateResume and the payment card then read it from there.
                    subscribe.summaryResponse = it.value
                    updateResume()
                    updateButtonVisibility()
                    findViewById<PaymentMethodCardView>(SubscriptionResources.IdResources.cvPaymentMethod)
                        .setSummary(it.value)
                    findViewById<PaymentMethodCardView>(SubscriptionResources.IdResources.cvPaymentMethod)
                        .updateEditVisibility()
                }
                is ErrorState -> {
                    setResumeVisible(false)
                    setLoadingSummaryVisible(false)
                    // A failed summary hides the resume and shows the stock alert instead.
                    showFailedStockAlert()
                }
                else -> Unit
            }
        }
    }

    private fun setupAddress() {
        // The address card is bound only when the delivery has an address; otherwise it keeps
        // whatever it showed before.
        subscribe.addressResponse?.let {
            findViewById<AddressCardView>(SubscriptionResources.IdResources.cvAddress)
                .bind(subscribe)
        }
    }

    private fun showFailedStockAlert(){
        findViewById<InfoAlertView>(SubscriptionResources.IdResources.iaInfoAlertFailedStock)
            .setVisible(true)
    }

    private fun setupDelivery(delivery: SubscribeResponse) {
        findViewById<DeliveryCardView>(SubscriptionResources.IdResources.cvDelivery)
            .bind(delivery, deliveryId, this)
    }

    private fun openProductSuggestion() {
        // Arguments are replaced on each opening with the add flag and the subscription id (not
        // deliveryId); this needs subscribe already loaded.
        productSuggestionDialog.apply {
            arguments = Bundle().apply {
                putBoolean(PARAM_ADD_PRODUCT, true)
                putString(PARAM_DELIVERY_ID, subscribe.id)
            }
            show(supportFragmentManager, localClassName)
        }
    }

    private fun showRemoveProductDialog(consumableId: String) {
        // Confirm sets RESULT_OK before the request, so the caller learns of the change even if
        // the screen closes when the reply arrives; cancel only dismisses the dialog.
        DialogUtils.showDialog(this,
            resources.getString(SubscriptionResources.StringIds.remove_product_title),
            resources.getString(SubscriptionResources.StringIds.remove_product_message),
            SubscriptionResources.StringIds.dialog_confirm,
            { _, _ ->
                setResult(Activity.RESULT_OK)
                subscriptionViewModel.deleteProduct(consumableId, deliveryId)
            },
            SubscriptionResources.StringIds.dialog_cancel,
            { dialog, _ -> dialog.dismiss() })
    }

    /**
     * Same flow as the plain removal dialog, but confirming removes the product and closes the
     * order in a single request.
     */
    private fun showRemoveProductAndCloseDialog(consumableId: String) {
        DialogUtils.showDialog(this,
            resources.getString(SubscriptionResources.StringIds.remove_product_and_close_title),
            resources.getString(SubscriptionResources.StringIds.remove_product_and_close_message),
            SubscriptionResources.StringIds.dialog_confirm, { _, _ ->
                setResult(Activity.RESULT_OK)
                subscriptionViewModel.deleteProductAndCloseOrder(consumableId, deliveryId)
            }, SubscriptionResources.StringIds.dialog_cancel, { dialog, _ -> dialog.dismiss() })
    }

    private fun setupPayment(payment: PaymentResponse) {
       // installmentCount and the card both take subscribe.installments; paymentIndex and
       // installments must already be set, which updateUi does before calling this.
       installmentCount = subscribe.installments
        findViewById<PaymentMethodCardView>(SubscriptionResources.IdResources.cvPaymentMethod)
            .bind(subscribe, paymentIndex, installments,
                subscribe.installments, deliveryId, this)
    }

    private fun showProductList() {
        findViewById<CardView>(SubscriptionResources.IdResources.cvListProduct)
            .setVisible(true)
    }

    private fun showHitchhikeProductList() {
        findViewById<CardView>(SubscriptionResources.IdResources.cvListProductHitchhike)
            .setVisible(true)
    }

    private fun showSuccessSnackbar() {
        // Shown only when the reload follows a quantity change that is still flagged; a missing
        // layout skips it.
        if (productChanged) {
            val parentLayout = findViewById<ConstraintLayout>(SubscriptionResources.IdResources.clDelivery)
            parentLayout?.let { view ->
                Snackbar.make(
                    view,
                    getString(SubscriptionResources.StringIds.success_update_delivery),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun setupCloseOrderButton() {
        findViewById<AppCompatButton>(SubscriptionResources.IdResources.btnCloseOrder)
            .setOnClickListener {
                // Payment-error statuses close the order directly through the view model. Any
                // other status opens CloseOrderNowActivity, whose result comes back in
                // onActivityResult.
                when (isPaymentError()) {
                    true -> closeOrderNow()
                    false -> startActivityForResult(
                        CloseOrderNowActivity.createIntent(this, subscribe.id), REQUEST_CLOSE_ORDER_NOW
                    )
                }
            }
    }

    private fun setAlertVisible(isVisible: Boolean) {
        findViewById<InfoAlertView>(SubscriptionResources.IdResources.iaInfoAlert)
            .setVisible(isVisible)
    }

    private fun updateAddProductsButton() {
        findViewById<AppCompatButton>(SubscriptionResources.IdResources.btnAddProducts)
            .setVisible(!StatusClosedOrderEnum.isProcessing(subscribe.status))
    }

    private fun countActiveConsumables(): Int {
        // Counts only subscribed consumables, not hitchhike ones, and treats a null list as 0.
        return subscribe.subscribedConsumables?.size ?: 0
    }

    private fun setDeliveryLayoutVisible(isVisible: Boolean) {
        findViewById<ConstraintLayout>(SubscriptionResources.IdResources.clDelivery)
            .setVisible(isVisible)
    }

    private fun readDeliveryIdFromIntent() {
        // A missing extra leaves deliveryId as the text "null", because toString on a null String?
        // returns that text.
        deliveryId = intent.extras?.getString(PARAM_DELIVERY_ID).toString()
    }

    private fun setButtonVisible(isVisible: Boolean) {
        findViewById<CardView>(SubscriptionResources.IdResources.cvButton).setVisible(isVisible)
    }

    private fun setResumeVisible(isVisible: Boolean) {
        findViewById<CardView>(SubscriptionResources.IdResources.cvResume)
            .setVisible(isVisible)
    }

    private fun setLoadingSummaryVisible(isVisible: Boolean) {
        findViewById<LoadingView>(SubscriptionResources.IdResources.lvSummary)
            .setVisible(isVisible)
    }

    private fun closeOrderNow() {
        subscriptionViewModel.closeOrderNow(subscribe.id)
    }

    private fun isPaymentError(): Boolean {
        return StatusClosedOrderEnum.isPaymentError(subscribe.status)
    }

    private fun hideProductList() {
        findViewById<CardView>(SubscriptionResources.IdResources.cvListProduct)
            .setVisible(false)
    }

    private fun hideHitchhikeProductList() {
        findViewById<CardView>(SubscriptionResources.IdResources.cvListProductHitchhike)
            .setVisible(false)
    }

    private fun disableAddress(){
        findViewById<AddressCardView>(SubscriptionResources.IdResources.cvAddress)
            .isEnabled = false
    }

    private fun readAddressId() {
        // Leaves addressId unchanged when the delivery has no address or no address id.
        subscribe.addressResponse?.id?.let {
            addressId = it.toInt()
        }
    }

    private fun setConsumableId(u: String) {
        consumableId = u
    }

    private fun showDeliveryProcessedAlert() {
        findViewById<InfoAlertView>(SubscriptionResources.IdResources.iaInfoAlert)
            .setTextAlert(resources.getString(SubscriptionResources.StringIds.delivery_will_be_processed))
    }

    private fun setPaymentIndex(q: Int) {
        paymentIndex = q
    }

    private fun setProductChanged(w: Boolean) {
        productChanged = w
    }

    private fun setInstallments(o: List<PossibleInstallment>?) {
        // A null list leaves the previous installments in place.
        o?.let { installments = it }
    }

    private fun setConsumablePosition(v: Int) {
        consumablePosition = v
    }

    private fun setSubscribe(p: SubscribeResponse) {
        subscribe = p
    }

    private fun updateUi() {
        setSubscribe(subscribe)
        // Installments and payment index are set before setupPayment reads them further down.
        setInstallments(subscribe.summaryResponse?.possibleInstallments)
        setPaymentIndex(subscribe.payment?.id ?: 0)
        updateSubscribedProducts()
        showHitchhikeConsumables()
        setupDelivery(subscribe)
        // The toolbar title is built from the delivery's long display date.
        setToolbarTitle(getString(SubscriptionResources.StringIds.scheduler_deliveries, subscribe.displayRealizeAtLong))
        subscribe.payment?.let { setupPayment(it) }
        setupAddress()
        setDeliveryLayoutVisible(true)
        updateAddProductsButton()
        // The alert follows the processing status here; callers may override it afterwards, as
        // showFailedPayment and the delete-and-close success do.
        setAlertVisible(StatusClosedOrderEnum.isProcessing(subscribe.status))
        readAddressId()
        // The address card is disabled after each bind in updateUi, so it cannot be edited from
        // this screen.
        disableAddress()
    }

    private fun showHitchhikeConsumables() {
        // A null hitchhike list hides its card. Otherwise the list is bound with the processing
        // status, its heading text and this activity as both listeners.
        subscribe.hitchhikeConsumables?.let {
            showHitchhikeProductList()
            findViewById<ListSubscribedConsumablesView>(SubscriptionResources.IdResources.listHitchhikeProducts)
                .bind(
                this,
                StatusClosedOrderEnum.isProcessing(subscribe.status),
                it, resources.getString(SubscriptionResources.StringIds.receive_product_only_once),
                supportFragmentManager,
                localClassName,
                deliveryId,
                    subscribe.isNextDelivery,
                this, this
            )
        } ?: hideHitchhikeProductList()
    }

    private fun updateSubscribedProducts() {
        // Same binding as the hitchhike list but with the subscribed heading; a null list hides
        // the card.
        subscribe.subscribedConsumables?.let {
            showProductList()
            findViewById<ListSubscribedConsumablesView>(SubscriptionResources.IdResources.listSubscribedProducts)
                .bind(this,
                    StatusClosedOrderEnum.isProcessing(subscribe.status),
                    it, resources.getString(SubscriptionResources.StringIds.subscribed_products),
                    supportFragmentManager,
                    localClassName,
                    deliveryId,
                    subscribe.isNextDelivery,
                    this, this )
        } ?: hideProductList()
    }

    private fun updateResume() {
        // With no summary, the stock alert appears instead. The total prefers the credits total
        // when it has text, and the product count uses all consumables, not just subscribed ones.
        subscribe.summaryResponse?.let {
            setResumeVisible(true)
            findViewById<ResumeValuesView>(SubscriptionResources.IdResources.resumeValues)
                .setSubtotal(it.displaySubtotal)
            findViewById<ResumeValuesView>(SubscriptionResources.IdResources.resumeValues)
                .setShipping(it.displayShippingCost, it.displayShippingCost == "")
            findViewById<ResumeValuesView>(SubscriptionResources.IdResources.resumeValues)
                .setDiscount(it.displayDiscount, it.displayDiscount != "")
            findViewById<ResumeValuesView>(SubscriptionResources.IdResources.resumeValues).apply {
                if (it.displayTotalWithCredits != "") setTotal(it.displayTotalWithCredits) else setTotal(it.displayTotal)
            }
            findViewById<ResumeValuesView>(SubscriptionResources.IdResources.resumeValues)
                .setSubscriptionDiscount(it.displayDiscountPercent, it.displayDiscountPercent != "")
            subscribe.consumables?.size?.let {
                findViewById<ResumeValuesView>(SubscriptionResources.IdResources.resumeValues)
                    .setProductQuantity(it)
            }
        } ?: showFailedStockAlert()
    }

    private fun updateButtonVisibility() {
        // The close-order card shows only for the next delivery, and only while that delivery is
        // not processing.
        when (subscribe.isNextDelivery) {
            true -> setButtonVisible(!StatusClosedOrderEnum.isProcessing(subscribe.status))
            false -> setButtonVisible(false)
        }
    }

    override fun onRemoveProduct(consumableId: String, deliveryId: String) {
        // Removing from a pending next delivery that still has subscribed consumables asks to
        // remove and close together; any other case uses the plain dialog. Example: a pending next
        // delivery with two subscribed items gets the close dialog, while the same delivery with a
        // non-pending status gets the plain one.
        when (countActiveConsumables() > 0 &&
                StatusClosedOrderEnum.isPending(subscribe.status) &&
                subscribe.isNextDelivery) {
            true -> showRemoveProductAndCloseDialog(consumableId)
            false -> showRemoveProductDialog(consumableId)
        }
    }

    override fun onRemoveProduct(consumableId: String) {
        // Unlike the two-argument version, this ignores the pending status. With subscribed
        // consumables left, the next delivery gets the close dialog and others the plain one; with
        // none left, the plain dialog is always used.
        when (countActiveConsumables() > 0) {
            true -> {
                when (subscribe.isNextDelivery) {
                    true -> showRemoveProductAndCloseDialog(consumableId)
                    false -> showRemoveProductDialog(consumableId)
                }
            }
            false -> {
                showRemoveProductDialog(consumableId)
            }
        }
    }

    override fun onQuantityChanged(consumableId: String, position: Int) {
        // Reposting before the fields change is fine, because the runnable reads them only when it
        // runs on this thread's looper 2000 ms later.
        postPendingRunnable()
        setProductChanged(true)
        setConsumablePosition(position)
        setConsumableId(consumableId)
        setResult(Activity.RESULT_OK)
    }

    private fun handleError(e: Throwable) {
        // HTTP 400 closes the screen and other HTTP codes show the error; other throwables change
        // nothing beyond the loader the observer already hid.
        when (e) {
            is HttpException -> {
                when (e.code()) {
                    RESULT_CODE_400 -> finish()
                    else -> showError()
                }
            }
        }
    }

    override fun onProductsSkipped(listProduct: ArrayList<VariantResponse>) {
        // Opens the credit card screen, flagging whether any product was chosen, then dismisses
        // the dialog and sets RESULT_ADD_PRODUCT (200) for the caller.
        startActivityForResult(
            creditCardNavigator.createIntent(this).apply {
                putExtra(PARAM_ADD_PRODUCT, listProduct.isNotEmpty())
            }, REQUEST_ADD_PRODUCT
        )
        productSuggestionDialog.dismiss()
        setResult(RESULT_ADD_PRODUCT)
    }

    override fun onProductsConfirmed(listProduct: ArrayList<VariantResponse>) {
        // An empty confirmation sends nothing and only closes the dialog.
        when (listProduct.isNotEmpty()) {
            true -> subscriptionViewModel.addConsumables(subscribe.id, listProduct)
            else -> Unit
        }
        productSuggestionDialog.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK from any child screen reloads the delivery, switching to the delivery id the
        // child returned when there is one.
        when (resultCode) {
            Activity.RESULT_OK -> {
                data?.getStringExtra(PARAM_DELIVERY_ID)?.let {
                    deliveryId = it
                }
                subscriptionViewModel.getDetailDelivery(deliveryId)
            }
        }
        if (resultCode == REQUEST_ADD_PRODUCT) {
            finish()
        }
        // Results 300 and 500 from a child screen are passed on unchanged to this screen's caller,
        // and this screen then closes.
        if (resultCode == RESULT_CODE_300){
            setResult(RESULT_CODE_300)
            finish()
        }
        if (resultCode == RESULT_CODE_500){
            setResult(RESULT_CODE_500)
            finish()
        }
    }

    override fun onOpenProduct(slug: String, sku: String) {
        // Product detail dialogs open the product page through the breed navigator, passing false
        // as the third argument.
        breedNavigator.openProduct(slug, sku, false)
    }

    companion object {
        /**
         * Intent extra key written by newIntent and read back in readDeliveryIdFromIntent and
         * onActivityResult.
         */
        const val PARAM_DELIVERY_ID = "param_delivery_id"
        const val PARAM_ADDRESS_ID = "param_address_id"
        const val PARAM_ADD_PRODUCT = "param_add_product"
        const val PARAM_DELIVERY_DAY = "param_delivery_day"
        const val PARAM_LIST_PRODUCT = "param_list_product"
        /**
         * Request codes go to startActivityForResult; the result codes are passed to setResult for
         * this screen's caller.
         */
        const val REQUEST_ADD_PRODUCT = 10
        const val RESULT_ADD_PRODUCT = 200
        const val RESULT_CODE_300 = 300
        const val RESULT_CODE_500 = 500
        const val REQUEST_CLOSE_ORDER_NOW = 100
        private const val RESULT_CODE_400 = 400

        /**
         * Builds the launch intent, putting the delivery id under PARAM_DELIVERY_ID, where
         * readDeliveryIdFromIntent expects it.
         */
        fun newIntent(context: Context, deliveryId: String): Intent {
            return Intent(context, DetailDeliveryActivity::class.java).apply {
                putExtras(bundleOf(PARAM_DELIVERY_ID to deliveryId))
            }
        }
    }
}
