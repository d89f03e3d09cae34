/*
 * Loads a product by SKU and either lets the user pick a subscription quantity or redirects to an
 * existing subscription. onCreate reads the SKU from the intent, registers the state observer and
 * then requests the load. A Success state with no contracts binds the product and the quantity
 * stepper. A Success state with contracts opens the first contract's detail screen and finishes.
 * The quantity is kept only as the text of tvQuantity, and each step re-derives the totals from
 * it. Any result from the delivery simulation is passed back to the caller, and this activity then
 * finishes.
 */
package br.com.qualanix.qualanix.subcription.subscribeproduct

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.core.component.LoadingView
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.component.QualaNixImageView
import br.com.qualanix.qualanix.core.extensions.observeChanges
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.domain.subscription.repetvo.SubscribeProductVO
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.subcription.delivery.simulation.DeliverySimulationActivity
import br.com.qualanix.qualanix.subcription.subscribedproducts.SubscriptionProductDetailActivity
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.core.ErrorState
import app.core.Loading
import app.core.Success

/**
 * layoutId is read only by getLayoutResId; the layout given to AbstractActivity is always
 * activity_subscribe_product.
 */
class SubscribeProductActivity(private val layoutId: Int = 0) : AbstractActivity(R.layout.activity_subscribe_product) {

    companion object Launcher {

        private const val REQUEST_SUBSCRIBE = 1
        const val REQUEST_DELIVERY_SIMULATION = 200
        const val PARAM_SUBSCRIBE = "param_subscribe"

        /**
         * Stores the SKU under the same key onCreate checks; without it, no observer is registered
         * and no product is loaded.
         */
        @JvmStatic
        fun newIntent(sku: String, context: Context): Intent =
                Intent(context, SubscribeProductActivity::class.java).also { it.putExtra("param_select_sku", sku) }

    }

    private var sku: String? = null

    private val viewModel: SubscribeProductViewModel by viewModel()

    /**
     * Assigned only by a Success state, so the members that read it depend on a product having
     * loaded first.
     */
    private lateinit var subscribeProductVO: SubscribeProductVO
    private lateinit var tvQuantity: QualaNixFontTextView
    private lateinit var ivButtonMore: ImageView
    private lateinit var ivButtonLess: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tvQuantity = findViewById(R.id.tvQuantity)
        ivButtonMore = findViewById(R.id.ivButtonMore)
        ivButtonLess = findViewById(R.id.ivButtonLess)

        // The observer is registered before init so that it exists when loadProduct is requested.
        if (intent.hasExtra("param_select_sku")) {
            sku = intent.getStringExtra("param_select_sku")
            setupObservers()
            init()
        }

        // Wired whether or not a SKU was supplied.
        findViewById<AppCompatButton>(R.id.simulate_delivery_btn).setOnClickListener {
            onDeliverySimulationClick(it)
        }
    }

    private fun onDeliverySimulationClick(view: View) {
        // Sends the loaded product and the current quantity, parsed from the counter text.
        DeliverySimulationActivity.Launcher.buildIntent(
            this,
            subscribeProductVO,
            tvQuantity.text.toString().toInt()
        ).also {
            startActivityForResult(it, REQUEST_DELIVERY_SIMULATION)
        }
    }

    private fun openSubscriptionDetail() {
        // Only the first contract is used; if the list is null or empty, no activity is started.
        subscribeProductVO.contracts?.let { contracts ->
            contracts.getOrNull(0)?.let { contract ->
                SubscriptionProductDetailActivity.createIntent(
                    this,
                    contract.contractId
                )
            }
        }?.also { startActivity(it) }
    }

    private fun applyStrikeThrough() {
        findViewById<QualaNixFontTextView>(R.id.tv_subs_product_old_value).also {
            it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    private fun updateLessButtonState() {
        // Keeps the quantity at or above 1: at 1 the button is disabled and tinted gray, while at
        // 2 it is enabled and tinted crimson.
        ivButtonLess.isEnabled = tvQuantity.text.toString().toInt() > 1

        var color = ContextCompat.getColor(this, R.color.crimson)
        if (!ivButtonLess.isEnabled) color = ContextCompat.getColor(this, R.color.colorBasicGrayDarker)

        ImageViewCompat.setImageTintList(ivButtonLess, ColorStateList.valueOf(color))
    }

    private fun setupObservers() {
        viewModel.subscribeProductState.observeChanges(this) { state ->

            when (state) {
                is Loading -> showLoading(true)
                is Success -> {
                    subscribeProductVO = state.value
                    showLoading(false)

                    // A product that already has contracts is not offered again; the user is sent
                    // to that subscription and this screen closes.
                    if (subscribeProductVO.contracts.isNullOrEmpty()) {
                        bindProduct()
                    } else {
                        openSubscriptionDetail()
                        finish()
                    }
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
     * Totals are the unit prices times the quantity; for example, 10.5 and i = 3 give "31.50" (the
     * decimal separator follows the default locale).
     */
    private fun updatePrices(i: Int) {
        findViewById<QualaNixFontTextView>(R.id.tv_subs_product_old_value).text =
            getString(R.string.subscription_info_product_value_format, "%.2f".format(this.subscribeProductVO.priceProduct?.times(i)))

        findViewById<QualaNixFontTextView>(R.id.tv_subs_product_value).text =
            getString(R.string.subscription_info_product_value_format, "%.2f".format(this.subscribeProductVO.priceProductSubscriber?.times(i)))

        // OR-ing the flag leaves it set, so repeated calls keep the old price struck through.
        applyStrikeThrough()
    }

    /**
     * Shows the subscriber unit price string, which does not change with the quantity.
     */
    private fun updateUnitPrice() {
        findViewById<QualaNixFontTextView>(R.id.tvPriceUnity)
            .text = getString(R.string.subscription_info_product_unity_format, this.subscribeProductVO.displayPriceProductSubscriber)
    }

    private fun setupButtonListeners() {
        ivButtonMore.setOnClickListener { onIncrementClick(it) }
        ivButtonLess.setOnClickListener { onDecrementClick(it) }
    }

    private fun onIncrementClick(view: View?) {
        // There is no upper bound on the quantity.
        tvQuantity.text = (tvQuantity.text.toString().toInt() + 1).toString()
        updateQuantity(true)
    }

    private fun onDecrementClick(view: View?) {
        // Skips empty text, which toInt cannot parse; after the decrement the text comes from
        // Int.toString and is never empty, so updateQuantity receives true.
        if (tvQuantity.text == "") return
        tvQuantity.text = (tvQuantity.text.toString().toInt() - 1).toString()
        updateQuantity(tvQuantity.text != "")
    }

    /**
     * Refreshes, in order, the minus button, the totals for the new quantity, the visibility of
     * the unit price and its text.
     */
    private fun updateQuantity(isFormattedPrice: Boolean) {
        updateLessButtonState()
        updatePrices(tvQuantity.text.toString().toInt())
        setUnitPriceVisible(isFormattedPrice)
        updateUnitPrice()
    }

    /**
     * Fills every label from the preformatted display strings, then reveals the layout and button
     * card; the plus/minus listeners exist only after this runs.
     */
    private fun bindProduct() {
        findViewById<QualaNixImageView>(R.id.iv_subscription_product).loadImage(subscribeProductVO.urlImage)
        findViewById<QualaNixFontTextView>(R.id.tv_subs_product_title).text = subscribeProductVO.descriptionProduct
        findViewById<QualaNixFontTextView>(R.id.tv_subs_product_value).text = subscribeProductVO.displayPriceProductSubscriber
        findViewById<QualaNixFontTextView>(R.id.tv_subs_product_old_value).text = subscribeProductVO.displayPriceProduct
        findViewById<QualaNixFontTextView>(R.id.tv_lendingRecurrentValue).text = subscribeProductVO.displayPriceProductSubscriber
        findViewById<QualaNixFontTextView>(R.id.tv_lendingActualValue).text = subscribeProductVO.displayPriceProduct

        findViewById<QualaNixFontTextView>(R.id.reference_price)
            .also {
                it.text = subscribeProductVO.displayPriceProduct
                // Replaces the raw value set on the previous line with the formatted
                // reference-price string.
                it.text = getString(R.string.subscription_info_product_reference_price, subscribeProductVO.displayPriceProduct)
            }

        showSubscriptionLayout()
        showButtonCard()
        applyStrikeThrough()
        setupButtonListeners()
    }

    override fun showLoading(isLoading: Boolean) {

        findViewById<LoadingView>(R.id.lvLoadindView).setVisible(isLoading)
    }

    private fun setUnitPriceVisible(isFormattedPrice: Boolean) {
        findViewById<QualaNixFontTextView>(R.id.tvPriceUnity).setVisible(isFormattedPrice)
    }

    private fun showSubscriptionLayout() {
        findViewById<ConstraintLayout>(R.id.clSubscribeProduct).setVisible(true)
    }

    private fun showButtonCard() {
        findViewById<CardView>(R.id.cvButton).setVisible(true)
    }

    /**
     * Starts the load and computes the initial minus-button state from the counter's initial text,
     * which must parse as an integer.
     */
    private fun init() {
        sku?.let {
            viewModel.loadProduct(it)
        }
        updateLessButtonState()
    }

    fun onAfterLayout() {
    }

    /**
     * Returns 0 as the screen name resource.
     */
    override fun getScreenNameRes(): Int = 0

    fun getLayoutResId(): Int {

        return layoutId
    }

    /**
     * The request code is not checked: every result, including a cancellation, is forwarded to the
     * caller and this activity finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(resultCode)
        finish()
    }

}
