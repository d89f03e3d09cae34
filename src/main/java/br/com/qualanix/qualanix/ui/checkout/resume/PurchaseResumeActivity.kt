/*
 * Shows the summary screen for an order that was just placed. The order comes in serialized in the
 * launching intent, built by createIntent, and is drawn at once from that copy: total, price
 * summary, address and shipments. The view model then reloads it. On success the reloaded
 * cashback, pickup shop and payment data are merged into the screen; on error the payments are
 * drawn from the intent copy alone. The shared order field is read by almost every bind method, so
 * it must be set in onCreate before init and the binds run. The screen also queues a feedback
 * dialog chain and sends purchase analytics, including an Algolia summary.
 */
package br.com.qualanix.qualanix.ui.checkout.resume

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.analytics.CheckoutAnalytics as AppCheckoutAnalytics
import app.ui.binding.CheckoutResumeBinding
import binding.ProductCardBinding
import app.core.DialogUtils
import app.core.Empty
import app.core.ErrorState
import app.core.Success
import app.navigation.NavigationRouter
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.algolia.domain.models.AlgoliaPurchasedItemModel
import br.com.qualanix.qualanix.algolia.domain.models.AlgoliaSummaryModel
import br.com.qualanix.qualanix.core.extensions.isNotNullOrBlank
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.storage.PostalAddressStorage
import br.com.qualanix.qualanix.core.user.UserSessionManager
import br.com.qualanix.qualanix.core.util.android.ExternalAppLauncher
import br.com.qualanix.qualanix.domain.pet.model.PetDisclosureCard
import br.com.qualanix.qualanix.flutter.orders.details.OrderDetailsFlutterActivity
import br.com.qualanix.qualanix.legacy.cart.analytics.OmniOnboardingTracker
import br.com.qualanix.qualanix.nupay.ViewTextReader
import br.com.qualanix.qualanix.refactor.data.model.Cashback
import br.com.qualanix.qualanix.refactor.data.model.OrderModel
import br.com.qualanix.qualanix.refactor.data.model.OrderPaymentModel
import br.com.qualanix.qualanix.refactor.data.model.OrderShipmentModel
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentType
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutAnalytics
import br.com.qualanix.qualanix.ui.base.BaseActivity
import br.com.qualanix.qualanix.utils.UiUtils
import br.com.qualanix.qualanix.utils.PaymentTextBuilder
import br.com.qualanix.qualanix.utils.SupportEmailSender
import algolia.summary.AlgoliaSummaryHandler
import strings.DeepLinkStrings
import ui.util.applyInsetMargins
import ui.util.applyInsetPadding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PurchaseResumeActivity : BaseActivity() {

    private val activityViewModel by viewModel<CheckoutResumeViewModel>()
    private val utils by inject<SupportEmailSender>()
    private val trackingService by inject<AppCheckoutAnalytics>()
    private val checkoutViewModel by inject<CheckoutAnalytics>()
    private val storage by inject<PostalAddressStorage>()
    private val userSession by inject<UserSessionManager>()
    private val orderNavigator by inject<NavigationRouter>()
    private val cartAnalytics by inject<OmniOnboardingTracker>()
    private val algoliaTracker by inject<AlgoliaSummaryHandler>()
    /**
     * Inflated on first access, and setContentView in onCreate is that first access; no lock is
     * used, so it must only be touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { CheckoutResumeBinding.inflate(layoutInflater) }

    /**
     * Set only from the intent extra in onCreate. The bind methods skip their work when it is
     * null, but the observer and bindPayments read it with !!, so they assume it is present.
     */
    private var order: OrderModel? = null
    /**
     * Holds the progress dialog opened by showLoading so that showContent can dismiss it.
     */
    private var dialog: AlertDialog? = null
    /**
     * Chooses between the subscription success card (true) and the plain success message (false)
     * once the order reload succeeds.
     */
    private var subscribeChecked = false

    // region ─── Lifecycle ───────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.root.applyInsetMargins(false, true)
        binding.appBar.applyInsetPadding(true, false)

        // The cast to a nullable type gives null when the extra is missing. The value must have
        // been stored as a Serializable by createIntent.
        order = intent.getSerializableExtra(EXTRA_ORDER) as OrderModel?
        subscribeChecked = intent.getBooleanExtra(EXTRA_SUBSCRIBE_CHECKED, false)

        // Runs after order is read, because init passes the order to the view model and derives
        // the analytics flags from its shipments.
        init()

        setToolbarTitle()

        bindOrderDetails()

        // Observing starts after the first binding pass, so results from the reload are applied on
        // top of views already filled from the intent copy.
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, including when the user comes back from a screen opened from here,
        // not only on first display.
        trackingService.trackDeepLinkFromResId(R.string.deep_link_resume_screen_view)
    }

    // endregion

    // region ─── Initialisation ──────────────────────────────────────────────────────

    private fun init() {
        setupBackButton()

        // The feedback dialog is scheduled only when consumeResumeDialogsFlag returns false.
        if (!activityViewModel.consumeResumeDialogsFlag() == true) {
            scheduleFeedbackDialog()
        }

        order?.apply {
            // Starts the reload; the result arrives through getOrderLiveData, which
            // observeViewModel handles.
            activityViewModel.loadOrder(number, this)

            // A shipment counts as prime when its carrier is PETSHOP_DELIVERY or its shipping rate
            // is named "Qualanix Já". Omni onboarding is prime or store pickup.
            val hasPrime = shipments
                .any { it.carrier == DELIVERY_TYPE || it.selectedShippingRate.name == QUALANIX_JA_NAME }

            val hasPickupLocation = shipments
                .any { it.carrier == PICKUP_TYPE }

            // Example: a single shipment with carrier PETSHOP_PICKUP gives hasPrime false and
            // hasPickupLocation true, so the purchase is tracked as omni onboarding but no prime
            // banner tap is sent.
            val isOmniOnboarding = hasPrime || hasPickupLocation

            cartAnalytics.trackPurchase(isOmniOnboarding)

            // The prime banner event is sent only for prime shipments, tagged with the city read
            // from PostalAddressStorage.
            if (hasPrime) {
                trackingService.trackBannerTap(
                    "omni_prime",
                    "buy_with_prime",
                    storage.getCity()
                )
            }
        }
    }

    // endregion

    // region ─── ViewModel observation ────────────────────────────────────────────────

    private fun observeViewModel() {
        // Empty shows the progress dialog. Success merges the reloaded data. ErrorState falls back
        // to the intent copy. Both Success and ErrorState end in showContent, which closes the
        // dialog.
        activityViewModel.getOrderLiveData().observe(this) { state ->
            when (state) {
                is Empty -> showLoading()
                is Success -> {
                    // The reloaded cashback is copied onto the intent order before bindCashback,
                    // because bindCashback reads only the order field.
                    order?.cashback = state.value.cashback
                    bindCashback()
                    bindSubscriptionMessage()
                    // The card's result arrives through the second observer below, not here.
                    activityViewModel.fetchPetDisclosureCard()
                    showPickupShop(state.value.shipments)
                    // The intent order's payment list decides which sections are shown, and the
                    // reloaded list supplies newer NuPay and Pix data for those types.
                    bindPayments(
                        this.order!!.payments,
                        state.value.payments
                    )
                    showContent()
                    bindAlgoliaSummary(order)
                }

                is ErrorState -> {
                    // The same list is passed twice, so the NuPay and Pix lookups in bindPayments
                    // find the order's own payment entries.
                    bindPayments(
                        this.order!!.payments,
                        this.order!!.payments
                    )
                    showContent()
                }
                else -> {}
            }
        }
        activityViewModel.getPetDisclosureLiveData().observe(this) { state ->
            if (state is Success) {
                // Only Success fills the disclosure card; other states leave it hidden.
                bindDisclosureCard(state.value)
            }
        }
    }

    // endregion

    // region ─── UI binding ──────────────────────────────────────────────────────────

    private fun setToolbarTitle() {
        toolbar.title = getString(R.string.resume_screen_title_should_be_hardcoded_as_twitter)
    }

    private fun bindOrderDetails() {
        bindTotal()
        bindPriceSummary()
        bindShippingAddress()
        bindShipments()

        // Opens the order details screen for this order number and finishes, so pressing back
        // there does not return to this summary.
        binding.confirmButton.setOnClickListener {
            startActivity(OrderDetailsFlutterActivity.createIntent(this, order?.number))
            finish()
        }
    }

    private fun bindSubscriptionMessage() {
        if (subscribeChecked) {
            bindPrimeMessage()
            showSuccessCard()
        } else {
            showSuccessMessage()
        }
    }

    private fun bindPrimeMessage() {
        // The subscription copy replaces the card texts only for a completed session whose user is
        // not a subscriber; otherwise the layout's own texts remain.
        if (userSession.isCompleted && !userSession.isSubscriber) {
            binding.totalSummary.title.text =
                getString(R.string.resume_jahper_message_title)
            binding.totalSummary.subtitle.text =
                getString(R.string.resume_jahper_message_description)
        }
    }

    private fun showSuccessCard() =
        binding.totalSummary.cardView.setVisible(true)

    private fun showSuccessMessage() {
        binding.summaryCard.setVisible(true)
    }

    private fun setupBackButton() {
        // This back button sits inside the success card. It goes to the orders list and closes
        // this screen.
        binding.totalSummary.backButton.setOnClickListener {
            orderNavigator.toOrders()
            finish()
        }
    }

    private fun bindTotal() {
        order?.apply {
            binding.totalText.text =
                resources.getString(R.string.resume_total_order_text, this.number)
        }
    }

    private fun bindPriceSummary() {
        order?.apply {
            // Each bind call returns a receiver for the next call, so the whole summary is filled
            // in one chain. The interest line is flagged visible only when interestTotal is above
            // zero. The SKU count is the number of line items, not the sum of their quantities.
            binding.resumeValues
                .bindItemPrice(this.itemTotal)
                .bindAdjustmentTotal(this.adjustmentTotal)
                .bindHasPurchaseWithSubscription(this.isSubscribed)
                .bindShipmentTotal(this.shipTotal, true)
                .bindTotal(this.displayTotalWithCredit)
                .bindPetCreditsUsed(this.petCreditsUsed)
                .bindTotalInterest(this.displayInterestTotal, this.interestTotal > 0)
                .bindSkuCount(this.lineItems.size)

            // Both discount club cards and their title, subtitle and price texts are shown only
            // when the order has a discount club summary.
            this.discountClubSummary?.let {
                binding.resumeValues.bindDiscountClubLine()
                binding.firstCard.visibility = View.VISIBLE
                binding.secondCard.visibility = View.VISIBLE
                binding.subtitleText.text = this.discountClubSummary?.message
                binding.titleText.text = this.discountClubSummary?.label
                binding.priceText.text = this.discountClubSummary?.value
            }
        }
    }

    private fun bindShippingAddress() {
        this.order?.apply {
            binding.shippingSection.root.setVisible(true)
            // The section title is formatted with the recipient's first name from the shipping
            // address.
            binding.shippingSection.titleText.text = resources.getString(
                R.string.resume_shipment_title,
                this.shipAddress.firstName
            )
            binding.shippingSection.addressText.text = buildShippingAddressText()
        }
    }

    private fun bindShipments() {
        this.order?.apply {

            this.shipments?.apply {
                // Each shipment gets its own ShipmentView with a 1-based position and the total
                // count. For example, three shipments are bound as 1 of 3, 2 of 3 and 3 of 3, and
                // added to totalsLayout in list order.
                forEachIndexed { index, shipment ->
                    val shipmentView = ShipmentView(this@PurchaseResumeActivity).apply {
                        bindShipment(shipment, index + 1, size)
                    }

                    binding.totalsLayout.addView(shipmentView)
                }
            }
        }
    }

    private fun showPickupShop(shipments: List<OrderShipmentModel>) {
        // Only the first pickup shipment that has a shop address is used. Without one, the method
        // returns and the shipping address section stays visible.
        val shipment = shipments.find {
            it.carrier == PICKUP_TYPE && it.shopAddress != null
        } ?: return

        // For a pickup, the home address section is hidden and replaced by the map showing the
        // shop address.
        binding.shippingSection.root.visibility = View.GONE
        binding.purchaseMap.visibility = View.VISIBLE
        binding.purchaseMap.bindShopAddress(shipment.shopAddress)
    }

    // endregion

    // region ─── Payment binding ─────────────────────────────────────────────────────

    private fun bindPayments(
        orderPayments: List<OrderPaymentModel>,
        responsePayments: List<OrderPaymentModel>
    ) {
        // Each payment in the order turns on its own section and sends a screen view, so an order
        // with more than one payment type can show several sections.
        orderPayments.forEach { orderPayment ->
            when (orderPayment.paymentType) {
                CheckoutPaymentType.BILLET -> {
                    checkoutViewModel.trackScreenView("Pedido | Boleto")
                    bindBilletPayment(order!!, orderPayment)
                }

                CheckoutPaymentType.NU_PAY -> {
                    checkoutViewModel.trackScreenView("Pedido | Nubank")
                    val nuPayPayment = responsePayments
                        .find { it.paymentType == CheckoutPaymentType.NU_PAY } ?: orderPayment
                    bindNuPayment(order!!.displayTotalWithCredit, nuPayPayment)
                }

                CheckoutPaymentType.CREDIT_CARD -> {
                    checkoutViewModel.trackScreenView("Pedido | Cartao de Credito")
                    // A non-null discount club label from the order replaces the installment text
                    // in the card section.
                    bindCreditCardPayment(orderPayment, order?.discountClubPaymentLabel)
                }

                CheckoutPaymentType.PIX -> {
                    checkoutViewModel.trackScreenView("Pedido | Pix")
                    val pixPayment = responsePayments
                        .find { it.paymentType == CheckoutPaymentType.PIX } ?: orderPayment
                    bindPixPayment(order!!, pixPayment)
                }

                CheckoutPaymentType.CREDIT -> {
                    // The account credit note is shown only when credit is the order's only
                    // payment. For example, credit plus a card shows only the card section.
                    if (order!!.payments!!.size == 1) {
                        checkoutViewModel.trackScreenView("Pagamento | Credito em Conta")
                        showCreditBalancePayment()
                    }
                }
            }
        }
    }

    private fun bindBilletPayment(order: OrderModel, payment: OrderPaymentModel) {
        binding.couponSection.root.visibility = View.VISIBLE
        binding.couponSection.billetCodeText.text = payment.billetCodeFormatted
        // The billet code group is hidden when the formatted code is null or blank, while the
        // total and both buttons are still set.
        binding.couponSection.groupBilletCode.visibility =
            if (payment.billetCodeFormatted.isNotNullOrBlank()) View.VISIBLE else View.GONE
        binding.couponSection.totalText.text =
            getString(R.string.payment_boleto_subtitle, order.displayTotalWithCredit)

        binding.couponSection.copyButton.setOnClickListener { copyBilletCode(payment) }
        binding.couponSection.openBilletButton.setOnClickListener { openBilletUrl(payment) }
    }

    private fun bindCreditCardPayment(payment: OrderPaymentModel, discount: String?) {
        binding.paymentSection.root.visibility = View.VISIBLE
        binding.paymentSection.cardSummaryText.text = getString(
            R.string.resume_credit_card_summary_text,
            payment.paymentSource.creditCardType,
            payment.paymentSource.creditCardLastDigits
        )

        // The label and the installment text are mutually exclusive, so each branch hides one view
        // and shows the other.
        if (discount != null) {
            binding.paymentSection.tvCardCreditValue.visibility = View.GONE
            binding.paymentSection.tvDiscountClubPaymentLabel.visibility = View.VISIBLE
            binding.paymentSection.tvDiscountClubPaymentLabel.text = discount
        } else {
            binding.paymentSection.tvDiscountClubPaymentLabel.visibility = View.GONE
            binding.paymentSection.tvCardCreditValue.visibility = View.VISIBLE
            binding.paymentSection.tvCardCreditValue.text =
                getString(R.string.payment_credit_card_card, payment.installments, payment.installmentAmount)
        }

        binding.paymentSection.paymentStatusText.text =
            getString(PaymentStateEnum.fromStatus(payment.state).status)
    }

    private fun bindNuPayment(total: String, payment: OrderPaymentModel) {
        binding.thirdCard.visibility = View.VISIBLE
        binding.nupayView.bindPayment(total, payment)

        // Posting through the main looper delays ViewTextReader.open until after the current
        // observer callback and binding pass return.
        Handler(Looper.getMainLooper()).postDelayed({
            ViewTextReader.open(this, payment.urlReferral)
        }, 1)
    }

    private fun bindPixPayment(order: OrderModel, payment: OrderPaymentModel) {
        binding.footerSection.root.visibility = View.VISIBLE
        binding.footerSection.totalText
            .text = getString(R.string.payment_boleto_subtitle, order.displayTotalWithCredit)

        val textBuilder = PaymentTextBuilder(payment)
        binding.footerSection.apply {
            titleText.text = textBuilder.headerText
            descriptionText.text = textBuilder.bodyText

            // The simple template hides the Pix code group and does not set the code or
            // instruction texts; the full template fills all of them.
            if (textBuilder.isSimpleTemplate) {
                groupPixCode.visibility = View.GONE
            } else {
                pixCodeText.text = payment.pixCode
                instructionsTitleText.text = textBuilder.resumeTitle
                instructionsText.text = textBuilder.resumeInstructions
            }

            // The copy listener is set for both templates, even when the code group is hidden.
            copyButton.setOnClickListener { copyPixCode(payment) }
        }
    }

    private fun showCreditBalancePayment() {
        binding.noteSection.root.visibility = View.VISIBLE
    }

    private fun bindDisclosureCard(card: PetDisclosureCard) {
        // Each field is applied only when it is non-null. The card becomes visible only when it
        // has a button with a URL, so a button with a title but no URL leaves the card hidden.
        card.image?.let { binding.priceSummary.disclosureImage.loadImage(it) }
        card.title?.let { binding.priceSummary.titleText.text = it }
        card.subtitle?.let { binding.priceSummary.subtitleText.text = it }
        card.button?.let { button ->
            button.title?.let { binding.priceSummary.actionButton.text = it }
            button.url?.let { url ->
                binding.priceSummary.actionButton.setOnClickListener {
                    // The URL is routed through DeepLinkActivity instead of being opened directly.
                    val intent = DeepLinkActivity.buildIntent(baseContext, url)
                    startActivity(intent)
                }
                binding.priceSummary.root.setVisible(true)
            }
        }
    }

    // endregion

    // region ─── Dialogs ─────────────────────────────────────────────────────────────

    private fun scheduleFeedbackDialog() {
        // Posted on the toolbar view with a REDIRECT_DELAY_MS delay of 2000 ms, so the dialog
        // appears after the screen has been shown.
        toolbar.postDelayed(
            { showFeedbackDialog() },
            REDIRECT_DELAY_MS
        )
    }

    private fun showFeedbackDialog() {
        // Yes opens the app's store page. The negative button dismisses this dialog and continues
        // to the exit confirmation.
        DialogUtils.showDialog(
            this,
            getString(R.string.do_you_liked_purchase),
            getString(R.string.feedback_dialog_message),
            R.string.yes_confirmation,
            { dialog, _ ->
                ExternalAppLauncher.openAppInStore(this)
                dialog.dismiss()
            },
            DeepLinkStrings.dialogNegativeButton,
            { dialog, _ ->
                dialog.dismiss()
                showExitConfirmation()
            }
        )
    }

    private fun showExitConfirmation() {
        // There is no title. Confirming sends a feedback email through SupportEmailSender; the
        // negative button only dismisses.
        DialogUtils.showDialog(
            this,
            null,
            getString(R.string.exit_confirmation),
            R.string.confirm_confirmation_dialog_title,
            { dialog, _ ->
                utils.sendFeedbackEmail(this)
                dialog.dismiss()
            },
            DeepLinkStrings.dialogNegativeButton,
            { dialog, _ -> dialog.dismiss() }
        )
    }

    // endregion

    // region ─── Loading / content state ─────────────────────────────────────────────

    private fun showLoading() {
        // The reference is kept so that showContent can dismiss this dialog.
        dialog = DialogUtils.showProgressDialog(this, R.string.loading_progress)
    }

    private fun showContent() {
        // The details layout is shown only after the dialog is closed, on both the success and the
        // error path.
        DialogUtils.dismissDialog(dialog, this)
        binding.detailsLayout.visibility = View.VISIBLE
    }

    // endregion

    // region ─── Utilities ───────────────────────────────────────────────────────────

    private fun openBilletUrl(payment: OrderPaymentModel) {
        openUrl(payment.urlReferral)
    }

    private fun openUrl(url: String?) {
        url?.let {
            startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(it) })
        }
    }

    private fun copyBilletCode(payment: OrderPaymentModel) {
        // Spaces are removed before copying, so a formatted code such as "1234 5678" is copied as
        // "12345678".
        copyToClipboard(
            payment.billetCodeFormatted.replace(BLANK, EMPTY),
            R.string.payment_billet_code_copied
        )
    }

    private fun copyPixCode(payment: OrderPaymentModel) {
        copyToClipboard(payment.pixCode, R.string.payment_pix_code_copied)
    }

    private fun copyToClipboard(text: String, feedbackMessageResId: Int) {
        // EMPTY is passed as the clipboard label; the resource id is the feedback message shown
        // after copying.
        UiUtils.copyToClipboard(this, EMPTY, text, feedbackMessageResId)
    }

    /**
     * The parts are joined with single spaces in this order: street, number, complement,
     * neighbourhood, city. For example "Rua A", "10", "Apto 2", "Centro", "Recife" gives "Rua A 10
     * Apto 2 Centro Recife".
     */
    private fun buildShippingAddressText(): String? = order?.run {
        shipAddress.address1 +
                BLANK + shipAddress.number +
                BLANK + shipAddress.address2 +
                BLANK + shipAddress.neighborhood +
                BLANK + shipAddress.city
    }

    // endregion

    private fun bindAlgoliaSummary(order: OrderModel?) {
        // Called only on Success. It sends the total with credit and one entry per line item, with
        // the price converted to a string and the quantity converted to an Int.
        order?.let {
            algoliaTracker.sendSummary(
                this,
                AlgoliaSummaryModel(
                    total = it.totalWithCredit,
                    purchasedItems = it.lineItems.map {
                        AlgoliaPurchasedItemModel(
                            sku = it.sku,
                            price = it.price.toString(),
                            quantity = it.quantity.toInt(),
                        )
                    }
                )
            )
        }
    }

    private fun bindCashback() {
        // Nothing is added and the frame stays hidden when the cashback list is null or empty.
        // Otherwise one product_item card per cashback entry is inflated into couponFrame and
        // shows its value and expiry date.
        order?.cashback?.takeIf(List<Cashback>::isNotEmpty)?.run {
            val infalter: LayoutInflater = LayoutInflater.from(this@PurchaseResumeActivity)
            binding.couponFrame.setVisible(true)

            forEach { cashback ->
                val view: View =
                    infalter.inflate(R.layout.product_item, binding.couponFrame, false)
                val productCardBinding = ProductCardBinding.bind(view)
                productCardBinding.cashbackValueText.text =
                    getString(R.string.description_cashback, cashback.valueCashback)
                productCardBinding.cashbackDateText.text =
                    getString(R.string.date_description_cashback, cashback.formattedDateExpire)
                binding.couponFrame.addView(view)
            }
        }
    }

    companion object {

        const val EMPTY = ""
        const val SINGLE = 1

        const val UNIT_COUNT = 1
        /**
         * Delay in milliseconds before the feedback dialog is shown.
         */
        const val REDIRECT_DELAY_MS = 2_000L

        /**
         * Carrier and shipping-rate names compared in init and showPickupShop to detect pickup and
         * prime shipments.
         */
        const val PICKUP_TYPE = "PETSHOP_PICKUP"
        const val DELIVERY_TYPE = "PETSHOP_DELIVERY"
        const val QUALANIX_JA_NAME = "Qualanix Já"

        /**
         * Intent keys written by createIntent and read back in onCreate; both sides must use the
         * same constants.
         */
        const val EXTRA_ORDER = "BUNDLE_EXTRA_ORDER"
        const val EXTRA_SUBSCRIBE_CHECKED = "BUNDLE_EXTRA_SUBSCRIBE_CHECKED"

        const val BLANK = " "

        @JvmStatic
        fun createIntent(
            context: Context,
            order: OrderModel,
            subscribeChecked: Boolean
        ) =
            Intent(context, PurchaseResumeActivity::class.java).apply {
                // The order is stored as a Serializable extra, which onCreate reads with
                // getSerializableExtra.
                putExtra(EXTRA_ORDER, order)
                putExtra(EXTRA_SUBSCRIBE_CHECKED, subscribeChecked)
            }
    }
}
