/*
 * Shows one subscribed product's details for a contract id taken from the launching intent, and
 * lets the user change its quantity, open a delivery simulation or cancel the subscription.
 * onCreate reads the contract id, and init wires the click listeners. Only for a non-zero id, init
 * also subscribes to four view-model states and then asks the view model to load the detail. Each
 * Success from the detail or quantity state replaces the shared subscribeProduct field and
 * re-binds the views from it. Removing the product triggers a refetch whose outcome closes the
 * screen with a result code or shows an error.
 */
package br.com.qualanix.qualanix.subcription.subscribedproducts

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.widget.ImageView
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.core.component.ErrorSimpleView
import br.com.qualanix.qualanix.core.component.LoadingView
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.component.QualaNixImageView
import br.com.qualanix.qualanix.core.component.TimeLineView
import br.com.qualanix.qualanix.core.extensions.observe
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.util.lang.ListUtils
import br.com.qualanix.qualanix.domain.subscription.repetvo.SubscribeProductVO
import br.com.qualanix.qualanix.subcription.SubscriptionResources
import br.com.qualanix.qualanix.subcription.delivery.simulation.DeliverySimulationActivity
import br.com.qualanix.qualanix.subcription.home.SubscriptionErrorEnum
import org.koin.androidx.viewmodel.ext.android.viewModel
import request.SubscriptionUpdateRequest
import androidx.core.content.ContextCompat
import app.core.DialogUtils
import app.core.ErrorState
import app.core.Loading
import app.core.Success

/**
 * layoutId is read only by getResourceId; the layout and toolbar handed to the superclass come
 * from SubscriptionResources.
 */
class SubscriptionProductDetailActivity(
    private val layoutId: Int = 0
) : AbstractActivity(
    SubscriptionResources.LayoutResources.activity_subscription_product_detail,
    SubscriptionResources.IdResources.toolbar
) {
    /**
     * Obtained lazily through Koin's viewModel delegate, so the instance is scoped to this
     * activity and survives configuration changes.
     */
    private val viewModel: SubscribedProductsViewModel by viewModel()
    /**
     * Latest product from a detail or quantity-change Success, and null until the first one
     * arrives. Every bind method reads it through safe calls.
     */
    private var subscribeProduct: SubscribeProductVO? = null
    /**
     * Its text is the working quantity: the plus, minus and simulate actions parse it, and
     * refreshQuantity writes it from subscribeProduct.
     */
    private lateinit var tvQuantity: QualaNixFontTextView
    private lateinit var ivButtonMore: ImageView
    private lateinit var ivButtonLess: ImageView
    /**
     * Zero means no contract was passed, and init then registers no observers and loads nothing.
     */
    private var contractId = 0

    companion object {
        const val SOURCE_SCREEN = "subscription_product_detail_activity"
        const val EXTRA_CONTRACT_ID = "param_contract_id"
        const val REQUEST_CODE_REFRESH = 1
        /**
         * Passed when launching the simulation and matched in onActivityResult to recognise its
         * result.
         */
        private const val REQUEST_DELIVERY_SIMULATION = 1
        private const val DEFAULT_CONTRACT_ID = 0
        private const val DEFAULT_PRODUCT_INDEX = 0
        /**
         * Set when the product refetch fails with a suspended, cancelled or empty error, so the
         * caller can tell the subscription no longer exists.
         */
        const val RESULT_SUBSCRIPTION_ENDED = 10

        /**
         * Callers should start the screen through this so EXTRA_CONTRACT_ID is present; without it
         * contractId falls back to 0.
         */
        fun createIntent(context: Context, contractId: Int) =
            Intent(context, SubscriptionProductDetailActivity::class.java).apply {
                putExtra(EXTRA_CONTRACT_ID, contractId)
            }
    }

    /**
     * Restarts the timeline's colour animation each time delivery dates are bound.
     */
    private fun resetTimeLine() {
        val timeLineView = findViewById<TimeLineView>(SubscriptionResources.IdResources.tlTimeLineDelivery)
        timeLineView.startColorAnimation()
    }

    /**
     * Fills lateinit fields; reading tvQuantity or the buttons before this runs throws
     * UninitializedPropertyAccessException.
     */
    private fun bindViews() {
        tvQuantity = findViewById(SubscriptionResources.IdResources.tvQuantity)
        ivButtonMore = findViewById(SubscriptionResources.IdResources.ivButtonMore)
        ivButtonLess = findViewById(SubscriptionResources.IdResources.ivButtonLess)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields DEFAULT_CONTRACT_ID, which disables loading in init.
        contractId = intent.getIntExtra(EXTRA_CONTRACT_ID, DEFAULT_CONTRACT_ID)
        init()
    }

    private fun setupSimulateListener() {
        findViewById<ImageView>(SubscriptionResources.IdResources.iv_simulate).setOnClickListener {
            // Nothing launches until a product has loaded. The simulation receives the quantity
            // currently shown, not the product's stored quantity.
            subscribeProduct?.let { product ->
                startActivityForResult(
                    DeliverySimulationActivity.Launcher.buildIntent(
                        this,
                        product,
                        tvQuantity.text.toString().toInt(),
                        SOURCE_SCREEN
                    ),
                    REQUEST_DELIVERY_SIMULATION
                )
            }
        }
    }

    private fun setupCancelListener() {
        findViewById<AppCompatButton>(SubscriptionResources.IdResources.btn_cancel_subscription).setOnClickListener {
            showCancelDialog()
        }
    }

    /**
     * ORs the flag into the existing paint flags, so other flags are kept and repeated calls leave
     * the same result.
     */
    private fun applyStrikethroughPrice() {
        findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvPrice).paintFlags =
            findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun bindTitle() {
        findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvProductTitle).apply {
            text = subscribeProduct?.descriptionProduct
        }
    }

    /**
     * The minus button is enabled only above 1, so a shown quantity of 1 disables it and the tint
     * switches to the disabled colour.
     */
    private fun updateLessButtonState() {
        ivButtonLess.isEnabled = tvQuantity.text.toString().toInt() > 1
        val colorRes = if (ivButtonLess.isEnabled) {
            SubscriptionResources.ColorsId.quantityButtonEnabled
        } else {
            SubscriptionResources.ColorsId.quantityButtonDisabled
        }
        val color = ContextCompat.getColor(this, colorRes)
        ImageViewCompat.setImageTintList(ivButtonLess, ColorStateList.valueOf(color))
    }

    /**
     * Compares the error message with three enum error strings. A match ends the screen with
     * RESULT_SUBSCRIPTION_ENDED; any other message, null included, shows the generic error view
     * instead.
     */
    private fun finishIfUnavailable(errorType: String?) {
        if (errorType == SubscriptionErrorEnum.SUSPENDED.error ||
            errorType == SubscriptionErrorEnum.CANCELLED.error ||
            errorType == SubscriptionErrorEnum.EMPTY.error
        ) {
            setResult(RESULT_SUBSCRIPTION_ENDED)
            finish()
        } else {
            findViewById<ErrorSimpleView>(SubscriptionResources.IdResources.evErrorGeneric).setVisible(true)
        }
    }

    private fun bindSubtitle() {
        findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvProductSubtitle).apply {
            text = subscribeProduct?.displayFrequency
        }
    }

    /**
     * Makes both next-delivery views visible, but only tvDescriptionNextDelivery receives text
     * here.
     */
    private fun bindNextDelivery() {
        findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvDescriptionNextDelivery).setVisible(true)
        findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvDeliveryNext).setVisible(true)
        findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvDescriptionNextDelivery).apply {
            text = subscribeProduct?.displayNextDelivery
        }
    }

    /**
     * Loading hides both price views while the change is pending. Success stores the returned
     * product and rebinds quantity and pricing before showing the prices again, so stale totals
     * are never visible.
     */
    private fun observeQuantityChange() {
        observe(viewModel.changeQuantityState(), this) {
            when (it) {
                is Loading -> {
                    setPriceViewVisible(false)
                    showLoading(true)
                }
                is Success -> {
                    showLoading(false)
                    subscribeProduct = it.value
                    refreshQuantity()
                    setPriceViewVisible(true)
                }
                is ErrorState -> {
                    showLoading(false)
                    showError()
                }
                else -> Unit
            }
        }
    }

    /**
     * Loading hides the content and action button behind the progress view. Success binds
     * everything before revealing the scroll view; the button becomes visible inside
     * bindProductData.
     */
    private fun observeProductDetail() {
        observe(viewModel.productDetailState(), this) {
            when (it) {
                is Loading -> {
                    setProgressVisible(true)
                    setScrollVisible(false)
                    setButtonVisible(false)
                }
                is Success -> {
                    subscribeProduct = it.value
                    bindProductData()
                    setScrollVisible(true)
                    setProgressVisible(false)
                }
                is ErrorState -> {
                    setProgressVisible(false)
                    showError()
                }
                else -> Unit
            }
        }
    }

    /**
     * Reached after a successful removal, which calls fetchSubscribedProducts. A successful
     * refetch closes the screen with RESULT_OK.
     */
    private fun observeFetchProducts() {
        observe(viewModel.fetchProductsState(), this) {
            when (it) {
                is Success -> {
                    setResult(RESULT_OK)
                    finish()
                }

                is ErrorState -> {
                    showLoading(false)
                    finishIfUnavailable(it.error.message)
                }

                else -> Unit
            }
        }
    }

    /**
     * Success does not finish directly; it starts a refetch whose outcome observeFetchProducts
     * handles. Loading uses the same hiding as the initial detail load.
     */
    private fun observeRemoveProduct() {
        observe(viewModel.removeProductState(), this) {
            when (it) {
                is Loading -> {
                    setProgressVisible(true)
                    setScrollVisible(false)
                    setButtonVisible(false)
                }
                is Success -> {
                    viewModel.fetchSubscribedProducts()
                }
                is ErrorState -> {
                    showLoading(false)
                    showError()
                }
                else -> Unit
            }
        }
    }

    /**
     * updateLessButtonState reads tvQuantity, so callers must set the quantity text first, as
     * refreshQuantity does.
     */
    private fun bindPricing() {
        updateLessButtonState()
        subscribeProduct?.quantity?.let(::bindPriceTotals)
        bindUnitPrice()
    }

    /**
     * Each total is the unit price times the quantity, formatted to two decimals. For example, a
     * priceProduct of 12.5 with quantity 3 gives "37.50" inside priceFormat. String.format uses
     * the default locale, so the decimal separator follows the device.
     */
    private fun bindPriceTotals(quantity: Int) {
        findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvPrice).text =
            getString(
                SubscriptionResources.StringsId.priceFormat,
                String.format("%.2f", subscribeProduct?.priceProduct?.times(quantity))
            )

        findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvPriceSubscribed).text =
            getString(
                SubscriptionResources.StringsId.priceFormat,
                String.format("%.2f", subscribeProduct?.priceProductSubscriber?.times(quantity))
            )
        applyStrikethroughPrice()
    }

    /**
     * Uses the product's preformatted subscriber price rather than a computed value.
     */
    private fun bindUnitPrice() {
        findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvPriceUnity).text =
            getString(SubscriptionResources.StringsId.unitPriceFormat, subscribeProduct?.displayPriceProductSubscriber)
    }

    /**
     * The unit price shows only when the quantity text is non-empty. Pricing is then rebound from
     * that quantity.
     */
    private fun refreshQuantity() {
        tvQuantity.text = subscribeProduct?.quantity.toString()
        setUnitPriceVisible(tvQuantity.text != "")
        bindPricing()
    }

    /**
     * Sends the shown quantity plus one, so 2 requests 3. tvQuantity changes only when
     * changeQuantityState later reports Success. This runs on every detail bind, and
     * setOnClickListener replaces the previous listener.
     */
    private fun setupQuantityButtons() {
        ivButtonMore.setOnClickListener {
            viewModel.changeQuantity(
                contractId,
                SubscriptionUpdateRequest(
                    quantity = tvQuantity.text.toString().toInt() + 1
                )
            )
        }
        // Sends the shown quantity minus one. At 1 the button is disabled by
        // updateLessButtonState, so taps produce no click.
        ivButtonLess.setOnClickListener {
            if (tvQuantity.text != "") {
                viewModel.changeQuantity(
                    contractId,
                    SubscriptionUpdateRequest(
                        quantity = tvQuantity.text.toString().toInt() - 1
                    )
                )
            }
        }
    }

    private fun init() {
        setupSimulateListener()
        setupCancelListener()

        // Observers must be registered before loadProductDetail so its states are received. With a
        // zero id the screen keeps its layout defaults.
        if (contractId != DEFAULT_CONTRACT_ID) {
            observeProductDetail()
            observeQuantityChange()
            observeRemoveProduct()
            observeFetchProducts()
            viewModel.loadProductDetail(contractId)
        }

        bindViews()
    }

    /**
     * Returns the constructor's layoutId, which defaults to 0.
     */
    fun getResourceId(): Int = layoutId

    fun onAfterLayout() = Unit

    /**
     * Returns 0 for the screen name resource.
     */
    override fun getScreenNameRes(): Int = 0

    /**
     * Runs only for a non-empty date list and handles sizes 1, 2 and 3. Two dates fill first and
     * last with the centre icon hidden. Three dates also reveal the second label. One date hides
     * the date label and the timeline. Other sizes leave the labels as they are.
     */
    private fun bindDeliveryDates() {
        if (!ListUtils.isEmpty(subscribeProduct?.timeLineDelivery)) {
            val cvSettingDelivery =
                findViewById<CardView>(SubscriptionResources.IdResources.cvSettingsDelivery)
            cvSettingDelivery.setVisible(true)
            resetTimeLine()
            subscribeProduct?.timeLineDelivery?.let {
                if (it.size == 2) {
                    findViewById<TimeLineView>(SubscriptionResources.IdResources.tlTimeLineDelivery)
                        .setCenterIconVisible(false)
                    findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvFirstDelivery).text =
                        it[0]
                    findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvLastDelivery).text =
                        it[1]
                }
                if (it.size == 3) {
                    findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvSecondDelivery).setVisible(true)
                    findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvFirstDelivery).text =
                        it[0]
                    findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvSecondDelivery).text =
                        it[1]
                    findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvLastDelivery).text =
                        it[2]
                }

                if (it.size == 1) {
                    findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvDeliveryDate).setVisible(false)
                    findViewById<TimeLineView>(SubscriptionResources.IdResources.tlTimeLineDelivery).setVisible(false)
                    findViewById<TimeLineView>(SubscriptionResources.IdResources.tlTimeLineDelivery)
                        .setDotVisible(false)
                }
            }
        }
    }

    /**
     * Confirming removes the product by contract id and sku, using an empty sku if no product is
     * loaded. Cancelling only dismisses the dialog.
     */
    private fun showCancelDialog() {
        DialogUtils.showDialog(
            this,
            resources.getString(SubscriptionResources.StringsId.cancelDialogTitle),
            resources.getString(SubscriptionResources.StringsId.cancelDialogMessage),
            SubscriptionResources.StringsId.confirm,
            { _, _ ->
                viewModel.removeProduct(contractId, subscribeProduct?.sku.orEmpty())
            },
            SubscriptionResources.StringsId.cancel,
            { dialog, _ ->
                dialog.dismiss()
            }
        )
    }

    /**
     * The two price views first get the display strings. refreshQuantity then overwrites them with
     * computed totals when the product has a quantity.
     */
    private fun bindProductData() {
        subscribeProduct?.let {
            bindTitle()
            findViewById<QualaNixImageView>(SubscriptionResources.IdResources.ivProduct).loadImage(it.urlImage)
            findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvProductName).text =
                it.descriptionProduct
            findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvPriceSubscribed).text =
                it.displayPriceProductSubscriber
            findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvPrice).text =
                it.displayPriceProduct
            findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvPayment).text =
                it.payment?.paymentDescription
            findViewById<ConstraintLayout>(SubscriptionResources.IdResources.clSubscribeProduct).setVisible(true)

            refreshQuantity()
            applyStrikethroughPrice()
            // Installed only after a product is bound, so the plus and minus buttons do nothing
            // before the first successful load.
            setupQuantityButtons()
            bindDeliveryDates()
            bindSubtitle()
            bindNextDelivery()
            setButtonVisible(true)
        }
    }

    private fun setButtonVisible(value: Boolean) {
        findViewById<CardView>(SubscriptionResources.IdResources.cvButton).setVisible(value)
    }

    private fun setScrollVisible(value: Boolean) {
        findViewById<ScrollView>(SubscriptionResources.IdResources.scrollView).setVisible(value)
    }

    private fun setPriceViewVisible(value: Boolean) {
        findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvPrice).setVisible(value)
        findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvPriceSubscribed).setVisible(value)
    }

    private fun setUnitPriceVisible(value: Boolean) {
        findViewById<QualaNixFontTextView>(SubscriptionResources.IdResources.tvPriceUnity).setVisible(value)
    }

    private fun setProgressVisible(value: Boolean) {
        findViewById<LoadingView>(SubscriptionResources.IdResources.pbProgressBar).setVisible(value)
    }

    /**
     * Only a successful simulation result that carries data triggers a reload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_DELIVERY_SIMULATION && resultCode == RESULT_OK && data != null) {
            // Uses the contract id from the returned data, defaulting to 0, rather than this
            // screen's contractId.
            val returnedContractId = data.getIntExtra(
                SubscriptionProductDetailActivity.EXTRA_CONTRACT_ID,
                0
            )
            // Its states reach the UI only if init registered the observers, which happens only
            // for a non-zero contractId.
            viewModel.loadProductDetail(returnedContractId)
        }
    }
}
