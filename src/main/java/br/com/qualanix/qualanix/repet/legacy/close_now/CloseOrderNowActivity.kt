/*
 * Shows one delivery's pending order for review and lets the user close it now, with chosen gifts
 * and suggested add-ons. onCreate reads the delivery id, registers four LiveData observers, then
 * requests the delivery detail. A successful detail stores the subscription and requests the
 * summary, whose success fills the screen and opens the product suggestion dialog. The dialogs
 * call back here: confirmed products trigger addConsumable, whose response replaces the
 * subscription, and picked gifts are kept in giftsUpdate until the close button sends them. Every
 * error state shows a dialog that finishes the activity.
 */
package br.com.qualanix.qualanix.repet.legacy.close_now

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.core.extensions.addPositiveButton
import br.com.qualanix.qualanix.core.extensions.setStyledTitle
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.extensions.setupRecyclerView
import br.com.qualanix.qualanix.core.extensions.showDialog
import br.com.qualanix.qualanix.domain.subscription.request.ChoosableGiftUpdateDescription
import br.com.qualanix.qualanix.domain.subscription.request.ChoosableGiftsUpdate
import br.com.qualanix.qualanix.domain.subscription.response.ChoosableGiftList
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import br.com.qualanix.qualanix.domain.subscription.response.VariantResponse
import br.com.qualanix.qualanix.repet.legacy.product_suggestion.ProductSuggestionDialog
import br.com.qualanix.qualanix.subcription.delivery.adjustment.DeliveryAdjustmentActivity
import databinding.ListScreenBinding
import designsystem.Colors
import designsystem.DeepLinkStrings
import gifts.ui.GiftSelectFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.core.Empty
import app.core.ErrorState
import app.core.Loading
import app.core.Success

/**
 * Android creates activities through the no-argument constructor that the default value produces,
 * so menuRes is 0 when the framework launches this screen.
 */
class CloseOrderNowActivity(
    private val menuRes: Int = 0
) :
    AbstractActivity(
        R.layout.activity_close_order_now,
        R.id.close_order_now_container
    ),
    ProductSuggestionDialog.ProductListener,
    GiftSelectFragment.GiftSelectListener {
    private val viewModel by viewModel<CloseOrderNowViewModel>()
    private val productSuggestionDialog by inject<ProductSuggestionDialog>()
    private val giftDialog by inject<GiftSelectFragment>()
    /**
     * Lazy because createBinding looks up a view inside the activity's layout. The first access is
     * in onCreate, after super.onCreate, so the view exists by then.
     */
    private val binding: ListScreenBinding by lazy { createBinding(this) }
    /**
     * Starts empty and is filled only by onAddProducts. onCloseOrderClick sends it as it stands,
     * so closing without picking a gift sends this default.
     */
    private var giftsUpdate = ChoosableGiftsUpdate()
    /**
     * A single list instance that every ProductImageAdapter receives. updateProductIds refills it
     * in place rather than replacing it.
     */
    private var productIds = arrayListOf<String>()
    private lateinit var deliveryId: String
    /**
     * Assigned first by the delivery-detail observer and replaced by the addConsumable response.
     * Every reader assumes one of those has already run, or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subscribe: SubscribeResponse
    private lateinit var adapter: ProductImageAdapter

    override fun getScreenNameRes(): Int = menuRes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before fetchDetailDelivery because deliveryId is read here and passed to that
        // call.
        init()
        binding.pbRepet.setOnClickListener(::onCloseOrderClick)
        viewModel.fetchDetailDelivery(deliveryId)
        productSuggestionDialog.setListener(this)
        giftDialog.setGiftSelectListener(this)
    }

    private fun init() {
        readDeliveryId()
        observeDeliveryState()
        observeCloseState()
        observeSubscribeState()
        observeSummaryState()
    }

    private fun readDeliveryId() {
        // Both !! throw if the intent lacks extras or the id. createIntent is what supplies the id
        // under PARAM_ID_DELIVERY.
        intent.extras!!.apply {
            deliveryId = getString(PARAM_ID_DELIVERY)!!
        }
    }

    private fun onCloseOrderClick(view: View) {
        // Uses the id of the subscription, not deliveryId, together with whatever gifts have been
        // picked so far.
        viewModel.closeOrderNow(subscribe.id, giftsUpdate)
    }

    private fun hideButtons() {
        setButtonVisible(false)
        setContainerVisible(false)
    }

    private fun setupProductList() {
        adapter = ProductImageAdapter(productIds)
        binding.rvProduct.setupRecyclerView(this, adapter, recyclerOrientation = RecyclerView.HORIZONTAL)
    }

    private fun setTotalColor(color: Int) {
        binding.tvRepet.setTextColor(color)
    }

    private fun setTotalText(text: String? = null) {
        binding.tvRepet.text = text
    }

    /**
     * With exactly one gift, its label and image are used even when it is not priority and even
     * when they are null. With several gifts, the last priority gift with a non-null image sets
     * the image, and the last priority gift with a non-null label sets the label, independently.
     * For example, A(priority, image a, no label) and B(priority, no image, label x) give image a
     * and label x. An empty list leaves both null, which shows the blocked icon and clears the
     * text.
     */
    private fun showGifts(list: List<ChoosableGiftList>) {
        var imageURL: String? = null
        var labelValue: String? = null
        if (list.size == 1) {
            labelValue = list[0].label
            imageURL = list[0].image
        } else {
            list.forEach {
                if (it.priority) {
                    it.image?.let { image -> imageURL = image }
                    it.label?.let { label -> labelValue = label }
                }
            }
        }
        showGiftImage(imageURL)
        setTotalText(labelValue)
    }

    /**
     * A URL selects the choosable icon with the available color; null selects the blocked icon
     * with the blocked color.
     */
    private fun showGiftImage(imageURL: String? = null) {
        imageURL?.let {
            binding.ivGiftChoosable.loadUrlWithDefaults(it)
            setGiftBlockedVisible(false)
            setGiftChoosableVisible(true)
            setTotalColor(resources.getColor(Colors.gift_available))
        } ?: run {
            setGiftBlockedVisible(true)
            setGiftChoosableVisible(false)
            setTotalColor(resources.getColor(Colors.gift_blocked))
        }
    }

    private fun updateProductIds(subscribe: SubscribeResponse) {
        // Empties the shared list in place, so the adapter's list is the same object that is
        // refilled below.
        productIds.removeAll(productIds)

        // Collects the product image URLs. Consumables without a URL are skipped, and a null
        // consumables list leaves the list empty.
        subscribe.consumables?.forEach { consumable ->
            consumable.item.variant.productImageUrl?.let { productIds.add(it) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code from the adjustment screen ends this one.
        if (requestCode == ADJUSTMENT_REQUEST) finish()
    }

    override fun onProductsSkipped(listProduct: ArrayList<VariantResponse>) {
    }

    override fun onProductsConfirmed(listProduct: ArrayList<VariantResponse>) {
        // An empty confirmation only dismisses the dialog. Otherwise the result, with the
        // subscription id, is set before the add call, so it stays even if that call fails.
        if (listProduct.isNotEmpty()) {
            setResultWithDelivery()
            viewModel.addConsumable(subscribe.id, listProduct)
        }
        productSuggestionDialog.dismiss()
    }

    override fun onAddProducts(
        gifts: List<ChoosableGiftUpdateDescription>,
        choosableGifts: List<ChoosableGiftList>
    ) {
        // Only the update descriptions are kept for closing; the full gift list is used just to
        // redraw the gift block.
        giftsUpdate.choosableGifts = gifts
        giftDialog.dismiss()
        showGifts(choosableGifts)
    }

    private fun observeSubscribeState() {
        viewModel.addConsumableLiveData.observe(this) { state ->
            when (state) {
                is Empty -> {
                    showLoading(true)
                    hideButtons()
                }
                is Success -> {
                    // The response replaces the whole subscription, so its summaryResponse comes
                    // from this response. The gift image and label are not redrawn here.
                    subscribe = state.value
                    updateProductIds(subscribe)
                    setupProductList()
                    refreshSummaryViews()
                    showLoading(false)
                    showBottomBar()
                    // When choosableGifts is null, the gift card keeps its current visibility.
                    state.value.summaryResponse?.choosableGifts?.let { gift ->
                        setGiftVisible(gift.isNotEmpty())
                    }
                }
                is Loading -> Unit
                is ErrorState -> {
                    showLoading(false)
                    showErrorDialog()
                }
            }
        }
    }

    private fun refreshSummaryViews() {
        showSummaryTotal()
        showPaymentInfo()
        showAddress()
        showResumeValues()
    }

    private fun observeCloseState() {
        // Both Empty and ErrorState hide or release the loading state. Success leaves the loader
        // and hidden buttons in place because the screen moves on to the adjustment activity.
        viewModel.closeOrderNowLiveData.observe(this) { state ->
            when (state) {
                is Empty -> {
                    showLoading(true)
                    hideButtons()
                }
                is Success -> {
                    // Closing reports RESULT_OK with no data. Compare setResultWithDelivery, which
                    // adds the subscription id. The delivery's adjustment comes next; this screen
                    // finishes when it returns.
                    setResult(Activity.RESULT_OK)
                    startActivityForResult(DeliveryAdjustmentActivity.createIntent(this, subscribe.id), ADJUSTMENT_REQUEST)
                }
                is Loading -> Unit
                is ErrorState -> {
                    showLoading(false)
                    showErrorDialog()
                }
            }
        }
    }

    private fun observeDeliveryState() {
        viewModel.detailDeliveryLiveData.observe(this) { state ->
            when (state) {
                is Empty -> {
                    // Unlike the other Empty branches, this one does not hide the buttons.
                    showLoading(true)
                }
                is Success -> {
                    subscribe = state.value
                    // The summary is requested only from here, so it always arrives after
                    // subscribe has been assigned.
                    viewModel.fetchSummary(deliveryId)
                }
                is Loading -> Unit
                is ErrorState -> {
                    showLoading(false)
                    showErrorDialog()
                }
            }
        }
    }

    private fun observeSummaryState() {
        viewModel.summaryLiveData.observe(this) { state ->
            when (state) {
                is Success -> {
                    // Writes into the subscription held from the detail call. Each successful
                    // summary rebuilds the whole screen and opens the suggestion dialog again.
                    subscribe.summaryResponse = state.value
                    showBottomBar()
                    showLoading(false)
                    updateProductIds(subscribe)
                    showGiftSection()
                    setupProductList()
                    showSummaryTotal()
                    showPaymentInfo()
                    showAddress()
                    showResumeValues()
                    setupGiftClick()
                    showProductSuggestion()
                }
                is ErrorState -> {
                    showLoading(false)
                    showErrorDialog()
                }
                else -> {}
            }
        }
    }

    private fun showAddress() {
        binding.tvEndereco.text = subscribe.addressResponse?.displayShortAddress
    }

    private fun setupGiftClick() {
        binding.cvGift.setOnClickListener(::onGiftClick)
    }

    private fun showProductSuggestion() {
        productSuggestionDialog.apply {
            arguments = Bundle().apply {
                // The argument named PARAM_DELIVERY_ID holds the subscription id.
                putString(PARAM_DELIVERY_ID, subscribe.id)
            }
        }.show(supportFragmentManager, localClassName)
    }

    private fun onGiftClick(view: View) {
        // Does nothing when the summary or its gift list is null or empty. The list is copied into
        // an ArrayList because putParcelableArrayList takes that type.
        subscribe.summaryResponse?.choosableGifts?.let { gifts ->
            if (gifts.isNotEmpty()) {
                giftDialog.apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList("param_list_gift", ArrayList(gifts))
                    }
                }.show(supportFragmentManager, localClassName)
            }
        }
    }

    private fun showErrorDialog() {
        showDialog {
            setStyledTitle("")
            setMessage(resources.getString(R.string.close_order_error_message))
            // The only button finishes the activity, so every error state ends this screen.
            addPositiveButton(getString(DeepLinkStrings.dialog_positive_button)) { finish() }
        }
    }

    private fun showSummaryTotal() {
        binding.tvValorRepet.text = subscribe.summaryResponse?.displayTotal
    }

    private fun showPaymentInfo() {
        // A null payment or summary leaves these texts empty.
        binding.tvCardCode.text = subscribe.payment?.lastDigits
        val possibleInstallments = subscribe.summaryResponse?.possibleInstallments
        possibleInstallments?.firstOrNull {
            // The label is set only when an option's count matches the subscription's
            // installments. Otherwise tvPayment keeps its previous text.
            it.count == subscribe.installments
        }?.also {
            binding.tvPayment.text = getString(R.string.installment_format, it.displayAmount)
        }
    }

    private fun showResumeValues() {
        binding.rvValure.setInstallmentValueText(
            subscribe.summaryResponse?.displaySubtotal
        )
        // The flag is a text match with ZERO_CURRENCY. A null summary gives false here and for
        // shipping.
        val creditsIsZero = subscribe.summaryResponse?.displayCreditsUsed == ZERO_CURRENCY
        binding.rvValure.setCreditsText(
            subscribe.summaryResponse?.displayCreditsUsed, creditsIsZero
        )
        // Like credits, this flag is true when the shipping is "R$0,00" (the free label shows); the
        // discount flag is true when the value is not.
        val priceIsZero = subscribe.summaryResponse?.displayShippingCost == ZERO_CURRENCY
        binding.rvValure.setPriceText(
            subscribe.summaryResponse?.displayShippingCost, priceIsZero
        )
        binding.rvValure.setFeeText(
            subscribe.summaryResponse?.displayTotalWithCredits
        )
        // A null summary makes this flag true, since null differs from ZERO_CURRENCY.
        val discountIsZero = subscribe.summaryResponse?.displayDiscount != ZERO_CURRENCY
        binding.rvValure.setDiscountText(
            subscribe.summaryResponse?.displayDiscount, discountIsZero
        )
        // The count of consumables is what is passed to setInstallments. It is skipped when
        // consumables is null.
        subscribe.consumables?.size?.let {
            binding.rvValure.setInstallments(it)
        }
    }

    private fun showBottomBar() {
        setButtonVisible(true)
        setContainerVisible(true)
    }

    private fun setButtonVisible(visible: Boolean) {
        binding.cvButton.setVisible(visible)
    }

    private fun setContainerVisible(visible: Boolean) {
        binding.containerCloserOrderNow.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setGiftVisible(visible: Boolean) {
        binding.cvGift.setVisible(visible)
    }

    private fun setGiftBlockedVisible(visible: Boolean) {
        binding.ivGiftBlocked.setVisible(visible)
    }

    private fun setGiftChoosableVisible(visible: Boolean) {
        binding.ivGiftChoosable.setVisible(visible)
    }

    /**
     * PARAM_DELIVERY_ID carries the subscription id back to the caller. A later successful close
     * replaces this result with RESULT_OK and no data.
     */
    private fun setResultWithDelivery() {
        val intent = Intent().apply {
            putExtra(PARAM_DELIVERY_ID, subscribe.id)
        }
        setResult(Activity.RESULT_OK, intent)
    }

    private fun showGiftSection() {
        // An empty or null gift list leaves the gift card's visibility unchanged and draws no
        // gift.
        subscribe.summaryResponse?.choosableGifts?.let { gift ->
            if (gift.size > 0) {
                setGiftVisible(true)
                subscribe.summaryResponse?.choosableGifts?.let { showGifts(it) }
            }
        }
    }

    companion object {
        const val PARAM_ID_DELIVERY = "param_id_delivery"
        /**
         * Compared as text against the summary's display strings to decide the zero and free
         * flags.
         */
        const val ZERO_CURRENCY = "R$0,00"
        const val PARAM_DELIVERY_ID = "param_delivery_id"
        private const val ENABLED = 1
        private const val DISABLED = 0
        /**
         * Request code for the adjustment screen, matched in onActivityResult to finish this
         * activity.
         */
        private const val ADJUSTMENT_REQUEST = 300

        /**
         * Builds the only extra that readDeliveryId requires.
         */
        fun createIntent(context: Context, idDelivery: String): Intent {
            val intent = Intent(context, CloseOrderNowActivity::class.java)
            intent.putExtras(
                bundleOf(PARAM_ID_DELIVERY to idDelivery)
            )
            return intent
        }

        private fun createBinding(activity: CloseOrderNowActivity): ListScreenBinding {
            // Binds to a container inside the layout that is passed to AbstractActivity, so it
            // works only after that layout is set.
            return ListScreenBinding.bind(activity.findViewById(R.id.close_order_now_content))
        }
    }
}
