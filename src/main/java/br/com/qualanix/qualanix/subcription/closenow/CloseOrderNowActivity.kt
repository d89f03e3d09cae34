/*
 * Shows a subscription delivery before it is closed. It loads the subscription, then its summary,
 * then fills in the products, payment, address, totals and gift card, and it lets the user add
 * suggested products, pick gifts and close the order. Control starts in onCreate, which calls init
 * to register the view-model observers and then calls loadSubscribe. The subscribeState observer
 * stores the response in subscribe and requests the summary, and the summaryState observer binds
 * the screen. The fields subscribe, productIds, giftsUpdate and installmentIndex are shared by the
 * observers, the bind methods and the dialog callbacks.
 */
package br.com.qualanix.qualanix.subcription.closenow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.component.QualaNixImageView
import br.com.qualanix.qualanix.core.component.ResumeValuesView
import br.com.qualanix.qualanix.core.extensions.observe
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.extensions.setupRecyclerView
import br.com.qualanix.qualanix.domain.subscription.request.ChoosableGiftUpdateDescription
import br.com.qualanix.qualanix.domain.subscription.request.ChoosableGiftsUpdate
import br.com.qualanix.qualanix.domain.subscription.response.ChoosableGiftList
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import br.com.qualanix.qualanix.domain.subscription.response.VariantResponse
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.subcription.delivery.adjustment.DeliveryAdjustmentActivity
import br.com.qualanix.qualanix.subcription.productsuggestion.ProductSuggestionDialog
import choosablegift.ChoosableGiftDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewstate.Failure
import viewstate.Loading
import viewstate.Success

/**
 * Acts as the listener for both injected dialogs; onCreate registers it with each one.
 */
class CloseOrderNowActivity(override val layoutResId: Int = 0) :
    AbstractActivity(
        activityLayoutResId =
        R.layout.activity_close_order_now,
        activityParentId =
        R.id.closeOrderNowParent
    ), ProductSuggestionDialog.ProductSuggestionListener, ChoosableGiftDialog.Listener {

    private val viewModel: CloseOrderViewModel by viewModel()
    private val productSuggestionDialog: ProductSuggestionDialog by inject()
    /**
     * Set only by the subscribeState and addConsumableState successes; it must be assigned before
     * any bind method or the close button handler reads it.
     */
    private lateinit var subscribe: SubscribeResponse
    private lateinit var deliveryId: String

    /**
     * Gift choices from the dialog are sent with closeOrderNow. Until a choice is made, the
     * default-constructed instance is sent as is.
     */
    private var giftsUpdate: ChoosableGiftsUpdate = ChoosableGiftsUpdate()

    private lateinit var adapter: ProductAdapter
    /**
     * The same list instance is handed to every ProductAdapter and is refilled in place by
     * updateProductIds.
     */
    private var productIds: ArrayList<String> = arrayListOf()

    private val choosableGiftDialog: ChoosableGiftDialog by inject()

    /**
     * Nothing in this class changes it, so bindPayment always tries the first installment.
     */
    private var installmentIndex: Int = 0

    override fun onBindViews() {
    }

    private fun loadDeliveryId() {
        // Both non-null assertions throw if the launching intent lacks extras or this key;
        // createIntent supplies the key.
        deliveryId = intent.extras!!.getString(PARAM_ID_DELIVERY)!!
    }

    private fun setupProductList() {
        // A new adapter is built on each call, but it wraps the shared productIds list.
        adapter = ProductAdapter(productIds)
        findViewById<RecyclerView>(R.id.rvProduct).setupRecyclerView(
            this,
            adapter,
            orientation = 0
        )
    }

    private fun showCloseOrderNowButton() {
        setButtonVisible(true)
        setContainerVisible(true)
    }

    private fun hideCloseOrderNowButton() {
        setButtonVisible(false)
        setContainerVisible(false)
    }

    private fun setButtonVisible(visible: Boolean) {
        findViewById<CardView>(R.id.cvButton).setVisible(visible)
    }

    private fun setContainerVisible(visible: Boolean) {
        // GONE, not INVISIBLE, so the hidden container takes no layout space.
        findViewById<ConstraintLayout>(R.id.containerCloserOrderNow).visibility =
            if (visible) {
                View.VISIBLE
            } else View.GONE
    }

    private fun setGiftVisible(visible: Boolean) {
        findViewById<CardView>(R.id.cvGift).setVisible(visible)
    }

    private fun setGiftBlockedVisible(visible: Boolean) {
        findViewById<ImageView>(R.id.ivGiftBlocked).setVisible(visible)
    }

    private fun setGiftChoosableVisible(visible: Boolean) {
        findViewById<QualaNixImageView>(R.id.ivGiftChoosable).setVisible(visible)
    }

    private fun setTitle(text: String? = null) {
        findViewById<QualaNixFontTextView>(
            R.id.tvGiftTitle
        ).text = text
    }

    private fun setTitleColor(color: Int) {
        findViewById<QualaNixFontTextView>(
            R.id.tvGiftTitle
        ).setTextColor(color)
    }

    private fun updateGiftImage(url: String? = null) {
        // A non-null URL shows the loaded gift image in the available colour. Null shows the
        // blocked icon and the blocked title colour instead.
        if (url != null) {
            findViewById<QualaNixImageView>(R.id.ivGiftChoosable).loadImage(url)
            setGiftBlockedVisible(false)
            setGiftChoosableVisible(true)
            setTitleColor(resources.getColor(R.color.gift_title_available))
        } else {
            setGiftBlockedVisible(true)
            setGiftChoosableVisible(false)
            setTitleColor(resources.getColor(R.color.gift_title_blocked))
        }
    }

    private fun updateProductIds(response: SubscribeResponse) {
        // Empties the list in place (like clear) so the adapter's reference stays valid.
        productIds.removeAll(productIds)
        // Used only for its side effect. Consumables without a variant id are skipped, and null
        // consumables leave the list empty.
        response.consumables?.map { consumable ->
            consumable.item?.variant?.id?.let { productIds.add(it) }
        }
    }

    private fun finishWithDeliveryId() {
        // Sets RESULT_OK with the subscription id but does not finish the activity;
        // onActivityResult may later replace the result code.
        val returnDeliveryId = Intent()
        returnDeliveryId.putExtra(PARAM_DELIVERY_ID, subscribe.id)
        setResult(Activity.RESULT_OK, returnDeliveryId)
    }

    private fun updateGifts() {
        // The card is shown only for a non-null, non-empty gift list; otherwise its visibility is
        // left as it was.
        if (subscribe.summary?.choosableGifts?.isNotEmpty() == true) {
            setGiftVisible(true)
            subscribe.summary?.choosableGifts?.let { bindChoosableGifts(it) }
        }
    }

    private fun observeAddConsumable() {
        // Loading hides the button. Failure keeps it hidden because only Success shows it again.
        // Success replaces the whole subscription with the response and rebinds the list and the
        // summary, and the gift card follows whether the returned gift list is empty.
        observe(viewModel.addConsumableState, this) { it ->
            when (it) {
                is Loading -> {
                    showLoading(true)
                    hideCloseOrderNowButton()
                }
                is Success -> {
                    updateProductIds(it.value)
                    subscribe = it.value
                    setupProductList()
                    refreshSummary()
                    showLoading(false)
                    showCloseOrderNowButton()
                    subscribe.summary?.choosableGifts?.let {
                        setGiftVisible(it.isNotEmpty())
                    }
                }
                is Failure -> {
                    showLoading(false)
                    showError()
                }
            }
        }
    }

    private fun observeCloseOrderNow() {
        // Success leaves the loading indicator on and opens delivery adjustment with request code
        // 300, which onActivityResult checks. Failure keeps the button hidden.
        observe(viewModel.closeOrderNowState, this) { it ->
            when (it) {
                is Loading -> {
                    showLoading(true)
                    hideCloseOrderNowButton()
                }
                is Success -> {
                    startActivityForResult(
                        DeliveryAdjustmentActivity.createIntent(
                            this@CloseOrderNowActivity,
                            subscribe.id
                        ),
                        300
                    )
                }
                is Failure -> {
                    showLoading(false)
                    showError()
                }
            }
        }
    }

    private fun observeSubscribeState() {
        // Success keeps the loading indicator on; it is turned off only by the summary observer.
        // The summary is requested by delivery id, not by subscription id.
        viewModel.subscribeState.observe(this) {
            when (it) {
                is Loading -> {
                    showLoading(true)
                }
                is Success -> {
                    subscribe = it.value
                    viewModel.loadSummary(deliveryId)
                }
                is Failure -> {
                    showLoading(false)
                    showError()
                }
            }
        }
    }

    private fun observeSummary() {
        // There is no Loading branch. The summary is attached to the stored subscription before
        // anything is bound, and every Success opens the product suggestion dialog again.
        viewModel.summaryState.observe(this) {
            when (it) {
                is Success -> {
                    subscribe.summary = it.value
                    showCloseOrderNowButton()
                    showLoading(false)
                    updateProductIds(subscribe)
                    updateGifts()
                    setupProductList()
                    bindSummaryTitle()
                    bindPayment()
                    bindAddress()
                    bindResume()
                    setGiftClickListener()
                    showProductSuggestion()
                }
                is Failure -> {
                    showLoading(false)
                    showError()
                }
            }
        }
    }

    private fun bindAddress() {
        findViewById<QualaNixFontTextView>(R.id.tvAddress).text =
            subscribe.address?.formattedAddress
    }

    private fun setGiftClickListener() {
        findViewById<CardView>(R.id.cvGift).run {
            setOnClickListener {
                val list = subscribe.summary?.choosableGifts
                // A null or empty gift list makes the click do nothing.
                if (!list.isNullOrEmpty()) {
                    choosableGiftDialog.arguments = Bundle().apply {
                        // The dialog receives a copy of the summary's list, not the list itself.
                        putParcelableArrayList("param_list_gift", ArrayList(list))
                    }
                    choosableGiftDialog.show(
                        supportFragmentManager,
                        this@CloseOrderNowActivity.localClassName
                    )
                }
            }
        }
    }

    private fun showProductSuggestion() {
        // The arguments are replaced on each call so the dialog always gets the current
        // subscription id.
        productSuggestionDialog.arguments = Bundle().apply {
            putString(PARAM_DELIVERY_ID, subscribe.id)
        }
        productSuggestionDialog.show(
            this.supportFragmentManager,
            this.localClassName
        )
    }

    private fun bindSummaryTitle() {
        findViewById<QualaNixFontTextView>(R.id.tvSummaryTitle).text =
            subscribe.summary?.title
    }

    private fun bindPayment() {
        findViewById<QualaNixFontTextView>(R.id.tvPayment).run {
            text = subscribe.payment?.description
        }

        subscribe.summary?.let { summary ->
            if (summary.possibleInstallments.isNotEmpty()) {
                // getOrNull avoids an index error when the list is shorter than installmentIndex.
                val installment = summary.possibleInstallments.getOrNull(installmentIndex)
                // Falls back to the last installment when the indexed one is missing or has no
                // description. For example, if the entries are [null description, "3x"] at index
                // 0, the text becomes "3x". If that is null too, the text is left unchanged.
                val name = installment?.description ?: summary.possibleInstallments.last().description
                if (name != null) {
                    findViewById<QualaNixFontTextView>(R.id.tvInstallments).run {
                        text = getString(
                            R.string.installments_value,
                            name
                        )
                    }
                }
            }
        }
    }

    /**
     * The delivery id must be read before onCreate calls loadSubscribe with it, and the observers
     * are attached before any load starts.
     */
    private fun init() {
        loadDeliveryId()
        observeSubscribeState()
        observeCloseOrderNow()
        observeAddConsumable()
        observeSummary()
    }

    private fun bindResume() {
        val resume = findViewById<ResumeValuesView>(R.id.resumeValues)

        // Show SubTotal
        resume.showSubtotal(subscribe.summary?.subtotal)
        // Show Discount
        resume.showDiscount(
            subscribe.summary?.discount,
            subscribe.summary?.discount != EMPTY_STRING
        )
        // Show Shipping Cost
        resume.showShipping(
            subscribe.summary?.shipping,
            subscribe.summary?.shipping != EMPTY_STRING
        )
        // Show TOTAL
        resume.showTotal(subscribe.summary?.total)

        // Show Coupon Cost
        resume.showCoupon(
            subscribe.summary?.coupon,
            subscribe.summary?.coupon != EMPTY_STRING
        )

        // Show Quantity Of Products
        subscribe.consumables?.let { products ->
            resume.setProductQuantity(products.size)
        }
    }

    private fun refreshSummary() {
        bindSummaryTitle()
        bindPayment()
        bindAddress()
        bindResume()
    }

    private fun bindChoosableGifts(subcribers: List<ChoosableGiftList>) {

        var title: String? = null
        var urlImage: String? = null

        // A single gift is shown whether or not it is selected. With several gifts, the title and
        // the image are each taken from the last selected gift that has that field. For example,
        // A(selected, image a, no title) and B(selected, no image, title "B") give image a and
        // title "B". With none selected, both stay null, which shows the blocked icon and clears
        // the title.
        if (subcribers.size == 1) {
            title = subcribers[0].title
            subcribers[0].imageUrl?.let {
                urlImage = it
            }
        } else {
            subcribers.forEach {
                if (it.selected) {
                    it.imageUrl?.let {
                        urlImage = it
                    }
                    it.title?.let {
                        title = it
                    }
                }
            }
        }

        updateGiftImage(urlImage)
        setTitle(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        // The handler reads subscribe, so it depends on a loaded subscription.
        findViewById<AppCompatButton>(R.id.btnCloseOrderNow).setOnClickListener {
            viewModel.closeOrderNow(subscribe.id, giftsUpdate)
        }
        // This runs after init so that deliveryId is set and the observers are listening.
        viewModel.loadSubscribe(deliveryId)
        productSuggestionDialog.setListener(this)
        choosableGiftDialog.setListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result finishes this screen. Only an OK result for request 300 overrides the
        // result code with 300. Otherwise the caller gets whatever finishWithDeliveryId set
        // earlier, if anything.
        if (resultCode == Activity.RESULT_OK && requestCode == 300) {
            setResult(300)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Intentionally empty; suggestion updates need no action here.
     */
    override fun onSuggestionsUpdated(listProduct: ArrayList<VariantResponse>) {
    }

    override fun onProductsSelected(listProduct: ArrayList<VariantResponse>) {
        // An empty selection only dismisses the dialog. A non-empty one first sets the result and
        // then adds the products, and the addConsumableState observer handles the response.
        if (listProduct.isNotEmpty()) {
            finishWithDeliveryId()
            viewModel.addConsumables(
                subscribe.id,
                listProduct
            )
        }
        productSuggestionDialog.dismiss()
    }

    override fun onGiftsSelected(
        gifts: List<ChoosableGiftUpdateDescription>,
        choosableGifts: List<ChoosableGiftList>
    ) {
        // Stored for the next closeOrderNow call. subscribe.summary is not updated, so reopening
        // the dialog passes the summary's original list.
        giftsUpdate.gifts = gifts
        choosableGiftDialog.dismiss()
        // The card is rebound from the list the dialog returns, which carries the new selected
        // flags.
        bindChoosableGifts(choosableGifts)
    }

    companion object {
        /**
         * This is the input key read by loadDeliveryId. PARAM_DELIVERY_ID is the output key, and
         * it is also the key for the suggestion dialog's argument.
         */
        const val PARAM_ID_DELIVERY = "param_id_delivery"
        const val EMPTY_STRING = ""
        const val PARAM_DELIVERY_ID = "param_delivery_id"
        private const val VALUE_ZERO = 0
        private const val VALUE_ONE = 1

        fun createIntent(
            context: Context,
            idDelivery: String
        ): Intent {
            // This puts the delivery id under PARAM_ID_DELIVERY, the only extra this activity
            // requires.
            return Intent(
                context,
                CloseOrderNowActivity::class.java
            ).apply {
                putExtras(bundleOf(PARAM_ID_DELIVERY to idDelivery))
            }
        }
    }
}
