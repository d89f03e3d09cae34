/*
 * Shows one product received through the launching Intent, asks the view model to simulate its
 * monthly subscription delivery, and lets the user pick a quantity before creating the
 * subscription. onCreate reads the two extras, registers observers for the simulation and creation
 * states, then init starts the simulation. Only after the simulation's Success does bindProduct
 * fill and reveal the product layout and wire the quantity buttons. The quantity text view is the
 * shared state: the plus, minus and submit handlers all parse it as an Int, and the price texts
 * are recomputed from it.
 */
package br.com.qualanix.qualanix.subcription.subscribeproduct

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.NestedScrollView
import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.core.component.ListItemHorizontalView
import br.com.qualanix.qualanix.core.component.LoadingView
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.component.QualaNixImageView
import br.com.qualanix.qualanix.core.extensions.observe
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import br.com.qualanix.qualanix.domain.subscription.response.SubscribedProductResponse
import br.com.qualanix.qualanix.subcription.R
import listitem.ListItemData
import org.koin.androidx.viewmodel.ext.android.viewModel
import request.SubscriptionOptions
import request.SubscriptionRequest
import resource.Failure
import resource.Loading
import resource.Success
import support.ContextColors

/**
 * Tela que recebe sku e produto como parâmetros, simula a entrega da assinatura
 * e permite escolher a quantidade antes de criar a assinatura.
 */
internal class HitchhikeProductActivity(
    private val layoutResId: Int = 0
) : AbstractActivity(R.layout.activity_hitchhike_product, R.id.toolbar) {

    /**
     * Resolved lazily by Koin on first access.
     */
    private val viewModel: SubscribeProductViewModel by viewModel()
    /**
     * Set only by the simulation Success; showItemList and showSubscriptionTexts read it, so they
     * must not run before that result arrives, or the lateinit access throws.
     */
    private lateinit var listSubscriptionResponse: List<SubscribeResponse>
    /**
     * The only store of the chosen quantity, kept as text and parsed with toInt wherever a number
     * is needed.
     */
    private lateinit var quantityView: QualaNixFontTextView
    private lateinit var buttonMore: ImageView
    private lateinit var buttonLess: ImageView
    /**
     * Read from the PARAM_SUBSCRIBE extra; stays null when onCreate's extras check fails.
     */
    private var subscribedProduct: SubscribedProductResponse? = null
    /**
     * Assigned only when the sku extra is a non-null string; otherwise it stays uninitialized.
     */
    private lateinit var selectedSku: String

    override fun getLayoutResId(): Int {
        return layoutResId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        quantityView = findViewById(R.id.tvQuantity)
        buttonMore = findViewById(R.id.ivButtonMore)
        buttonLess = findViewById(R.id.ivButtonLess)

        // Both extras must be present; if either is missing the layout is shown but no observer is
        // registered and no simulation is requested.
        if (intent.hasExtra("param_select_sku") && intent.hasExtra(PARAM_SUBSCRIBE)) {
            intent.getStringExtra("param_select_sku")?.let { selectedSku = it }
            subscribedProduct = intent.getParcelableExtra(PARAM_SUBSCRIBE)
            observeDeliverySimulation()
            observeCreateSubscription()
            init()
        }
    }


    override fun onExtraSetup() {
        // Sem estilo extra a ser setado
    }

    /**
     * Função utilizada para observar os liveData de Delivery Simulation.
     *
     */
    private fun observeDeliverySimulation() {
        viewModel.deliverySimulationState().observe(this) {
            when (it) {
                is Loading -> setLoadingVisible(true)
                is Success -> {
                    // The data must be stored before bindProduct, which indexes and iterates this
                    // list.
                    listSubscriptionResponse = it.data
                    setLoadingVisible(false)
                    bindProduct()
                    // The argument is the scroll view's own visibility, so true reveals it here.
                    toggleScroll(true)
                }
                is Failure -> {
                    setLoadingVisible(false)
                    showError()
                }
            }
        }
    }

    private fun observeCreateSubscription() {
        viewModel.createSubscriptionState().observe(this) {
            when (it) {
                is Loading -> {
                    setLoadingVisible(true)
                    // Hides the scroll view and the submit card while the creation request runs,
                    // so the button cannot be tapped again meanwhile.
                    toggleScroll(loadingVisible = false)
                    findViewById<CardView>(R.id.cvButton).setVisible(false)
                }
                is Success -> {
                    setLoadingVisible(false)
                    // The caller receives result code 133, then the activity closes.
                    setResult(133)
                    finish()
                }
                is Failure -> {
                    setLoadingVisible(false)
                    showError()
                }
            }
        }
    }

    /**
     * Método responsável por renderizar os campos do produto selecionado.
     *
     */
    private fun bindProduct() {
        // Each field uses a safe-call chain, so a missing item or variant passes null to loadUrl
        // or to the text setter.
        findViewById<QualaNixImageView>(R.id.ivProduct).loadUrl(
            subscribedProduct?.item
                ?.variant?.imageUrl
        )
        findViewById<QualaNixFontTextView>(R.id.tvProductName).text =
            subscribedProduct?.item
                ?.variant?.name
        findViewById<QualaNixFontTextView>(R.id.tvPrice).text =
            subscribedProduct?.item
                ?.variant?.formattedPrice
        findViewById<QualaNixFontTextView>(R.id.tvOldPrice).text =
            subscribedProduct?.item
                ?.variant?.formattedListPrice
        // The buttons get their click listeners only here, so they do nothing before a successful
        // simulation.
        showItemList()
        showSubscriptionTexts()
        showSubscribeLayout()
        showSubmitButton()
        applyStrikeThroughPrice()
        setupQuantityButtons()
    }

    /**
     * Função utilizada para preencher a lista horizontal com os itens das assinaturas.
     *
     */
    private fun showItemList() {
        val items: MutableList<ListItemData> = mutableListOf()
        // Collects, across every simulated subscription, one entry per consumable that has an
        // image URL, labelled with its quantity. For example, responses holding two and one
        // URL-bearing consumables give three entries.
        listSubscriptionResponse.forEach { subscribeResponse ->
            val consumables = subscribeResponse.consumables
            consumables?.forEach {
                val item = it.item
                val url = item.variant.imageUrl
                if (url != null) {
                    items.add(
                        ListItemData(
                            url,
                            item.quantity.toString(), false
                        )
                    )
                }
                // The accumulated list is pushed after each consumable, so the view holds the full
                // list once the loops end; with no consumables at all the view is never updated.
                findViewById<ListItemHorizontalView>(R.id.livItems).setListItem(
                    items
                )
            }
        }
    }

    /**
     * Função expecífica para setar os textos informativos da assinatura.
     *
     */
    private fun showSubscriptionTexts() {
        // Only the first simulated subscription supplies the delivery date; an empty list throws
        // here.
        findViewById<QualaNixFontTextView>(R.id.tvSubscriptionHeader).text =
            getString(
                R.string.subscribe_product_header,
                listSubscriptionResponse[0].deliveryDate
            )
        findViewById<QualaNixFontTextView>(R.id.tvSubscriptionDescription).text =
            getString(R.string.subscribe_product_description)
        findViewById<QualaNixFontTextView>(R.id.tvSubscriptionNote).text =
            getString(R.string.subscribe_product_note)
    }

    /**
     * Função expecífica para habilitar o botão "-" apenas quando a quantidade é maior que 1.
     *
     */
    private fun updateLessButton() {
        // Parses the quantity text, which must be an integer string: "1" disables the minus
        // button, "2" or more enables it.
        buttonLess.isEnabled = quantityView.text.toString().toInt() > 1
        val tintColor = if (buttonLess.isEnabled) {
            ContextColors.getColor(this, R.color.quantity_button_enabled)
        } else {
            ContextColors.getColor(this, R.color.quantity_button_disabled)
        }

        // The tint follows the enabled state computed above.
        ImageViewCompat.setImageTintList(
            buttonLess,
            ColorStateList.valueOf(tintColor)
        )
    }

    /**
     * Função expecífica para riscar o preço antigo.
     *
     */
    private fun applyStrikeThroughPrice() {
        findViewById<QualaNixFontTextView>(R.id.tvOldPrice).apply {
            // ORs the flag in, so the other paint flags are kept and applying it again changes
            // nothing.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    private fun updateUnitPrice() {
        // Shows the single-unit formatted price, independent of the chosen quantity.
        findViewById<QualaNixFontTextView>(R.id.tvPriceUnity).text = getString(
            R.string.subscribe_product_unit_price,
            subscribedProduct?.item?.variant?.formattedPrice
        )
    }

    /**
     * Multiplies list price and price by the quantity and formats each with two decimals in the
     * default locale. For example, price 12.5 and quantity 3 give "37.50" inside
     * subscribe_product_price.
     */
    private fun updatePrices(value: Int) {
        findViewById<QualaNixFontTextView>(R.id.tvOldPrice).text =
            getString(
                R.string.subscribe_product_price,
                String.format("%.2f", subscribedProduct?.item?.variant?.listPrice?.times(value))
            )
        findViewById<QualaNixFontTextView>(R.id.tvPrice).text =
            getString(
                R.string.subscribe_product_price,
                String.format("%.2f", subscribedProduct?.item?.variant?.price?.times(value))
            )
        applyStrikeThroughPrice()
    }


    /**
     * The parameter controls the scroll view's own visibility: true shows it and false hides it.
     */
    private fun toggleScroll(loadingVisible: Boolean) {
        val scroll = findViewById<NestedScrollView>(R.id.nsvScroll)
        scroll.setVisible(loadingVisible)
    }

    private fun setUnitPriceVisible(loadingVisible: Boolean) {
        findViewById<QualaNixFontTextView>(
            R.id.tvPriceUnity
        ).setVisible(loadingVisible)
    }

    private fun setLoadingVisible(loadingVisible: Boolean) {
        val loading = findViewById<LoadingView>(R.id.lvLoadindView)
        loading.setVisible(loadingVisible)
    }

    /**
     * Método expecífico para exibir o layout de assinatura do produto.
     *
     */
    private fun showSubscribeLayout() {
        val layout = findViewById<ConstraintLayout>(R.id.clSubscribeProduct)
        layout.setVisible(true)
    }

    /**
     * Função expecífica para exibir o botão de inscrição.
     *
     */
    private fun showSubmitButton() {
        findViewById<CardView>(R.id.cvButton).setVisible(true)
    }

    private fun init() {
        updateLessButton()
        setupSubmitClick()
        // The start date is the first monthly initiate option's date. If any link in that chain is
        // null, no simulation is requested and the product layout is never filled; an empty
        // options list throws at get(0).
        subscribedProduct?.recurrences?.monthly?.initiateOptions?.get(0)?.date?.let { startDate ->
            viewModel.deliverySimulation(
                SubscriptionRequest(
                    type = 0,
                    startDate = startDate,
                    quantity = subscribedProduct?.item?.quantity,
                    sku = subscribedProduct?.item?.variant?.sku,
                    options = SubscriptionOptions()
                )
            )
        }
    }

    private fun setupSubmitClick() {
        findViewById<AppCompatButton>(R.id.btnSubscribe).setOnClickListener {
            // Uses the same start-date rule as init, but the quantity comes from the quantity
            // view, so that view must hold an integer string when the button is tapped.
            subscribedProduct?.recurrences?.monthly?.initiateOptions?.get(0)?.date?.let { startDate ->
                viewModel.createSubscription(
                    SubscriptionRequest(
                        type = 0,
                        startDate = startDate,
                        quantity = quantityView.text.toString().toInt(),
                        sku = subscribedProduct?.item?.variant?.sku,
                        options = SubscriptionOptions()
                    )
                )
            }
        }
    }

    private fun setupQuantityButtons() {
        buttonMore.setOnClickListener {
            // Increments with no upper bound, for example "2" becomes "3", then recomputes prices
            // and shows the unit price.
            quantityView.text = (quantityView.text.toString().toInt() + 1).toString()
            updateQuantity(isEnable = true)
        }
        buttonLess.setOnClickListener {
            if (quantityView.text != "") {
                // Decrements by one; updateLessButton then disables this button once the value
                // reaches 1, so further taps cannot take it below 1.
                quantityView.text = (quantityView.text.toString().toInt() - 1).toString()
                updateQuantity(quantityView.text != "")
            }
        }
    }

    private fun updateQuantity(isEnable: Boolean) {
        // updateLessButton and updatePrices both parse the new text; the unit price label is then
        // shown or hidden by isEnable and refreshed.
        updateLessButton()
        updatePrices(quantityView.text.toString().toInt())
        setUnitPriceVisible(isEnable)
        updateUnitPrice()
    }

    companion object {
        private const val REQUEST_CODE = 1
        const val PARAM_SUBSCRIBE = "param_subscribe"

        @JvmStatic
        fun createIntent(
            sku: String,
            subscribeResponse: SubscribedProductResponse,
            context: Context
        ): Intent = Intent(context, HitchhikeProductActivity::class.java).apply {
            // The sku uses this literal key and the product uses PARAM_SUBSCRIBE, matching the two
            // keys onCreate checks for.
            putExtra("param_select_sku", sku)
            putExtra(PARAM_SUBSCRIBE, subscribeResponse)
        }
    }
}
