/*
 * Lets the user change the credit card and installment count used to pay one subscription
 * delivery, then reports the saved delivery id back to the caller. Loading runs as a chain of
 * PaymentViewModel observers. The card list arrives first, and its success triggers loading the
 * subscription by delivery id. That success fills the installment, product and delivery-day fields
 * before bindContent draws the screen. Adding a card opens another screen and, on return, reloads
 * the card list and preferences and redraws. The save button's enabled state doubles as the
 * unsaved-changes flag checked on leaving, and saving either finishes the screen or keeps it open
 * with a snackbar, depending on the subscription status.
 */
package br.com.qualanix.qualanix.subcription.delivery.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.core.component.ListItemHorizontalView
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.extensions.observeChanges
import br.com.qualanix.qualanix.core.extensions.setSnackbarAction
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.extensions.setupRecyclerView
import br.com.qualanix.qualanix.core.util.lang.ListUtils
import br.com.qualanix.qualanix.domain.creditcard.LocalCreditCardModel
import br.com.qualanix.qualanix.domain.subscription.repetvo.CreditCardVO
import br.com.qualanix.qualanix.domain.subscription.response.ConsumableResponse
import br.com.qualanix.qualanix.domain.subscription.response.PossibleInstallment
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import br.com.qualanix.qualanix.subcription.CreditCardListener
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.subcription.delivery.schedule.StatusClosedOrderEnum
import com.google.android.material.snackbar.Snackbar
import app.core.DialogUtils.showDialog
import app.core.ErrorState
import app.core.Loading
import app.core.Success
import creditcards.CreditCardsResult
import model.ListItem
import navigation.CreditCardNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import request.PaymentRequest

/**
 * The layout and toolbar ids given to AbstractActivity define the screen, while layoutId is only
 * returned by getLayoutId. Of the two listener interfaces, onCreditCardSelected receives card
 * choices from the adapter built in bindCreditCardList, which is given this activity.
 */
class EditPaymentDeliveryActivity(private val layoutId: Int = DEFAULT_INDEX) :
    AbstractActivity(
        br.com.qualanix.qualanix.subcription.R.layout.activity_edit_payment_subscription,
        br.com.qualanix.qualanix.subcription.R.id.toolbar
    ),
    CreditCardListener<Int>, CreditCardAdapter.CreditCardListener {

    private val viewModel: PaymentViewModel by viewModel()
    private val addCardNavigator: CreditCardNavigator by inject()

    private lateinit var adapter: CreditCardAdapter
    private lateinit var listCreditCard: ArrayList<CreditCardVO>
    private lateinit var listProduct: ArrayList<ConsumableResponse>
    private lateinit var listPossibleInstallment: ArrayList<PossibleInstallment>

    /**
     * One-based installment count sent in PaymentRequest. It stays 0 until syncInstallmentNumber
     * copies it from the loaded subscription, and it changes when the user picks an option.
     */
    private var installmentNumber = DEFAULT_INDEX
    /**
     * cardCreditIdSelect is the card currently chosen in the list and cardCreditIdCurrent the one
     * last sent for saving. refreshSaveState compares the two to decide whether saving is enabled.
     */
    private lateinit var cardCreditIdSelect: String
    /**
     * Passed to the adapter as the card to mark. It starts as the intent extra and is replaced by
     * the principal card id once cards load.
     */
    private lateinit var cardCreditWithProblem: String
    private lateinit var cardCreditIdCurrent: String
    private lateinit var deliveryId: String
    /**
     * Assigned only from the card-selection result. bindCreditCardList reads it, so that result
     * must carry a principal card before content is bound.
     */
    private lateinit var creditCardPrincipal: String
    /**
     * Rebuilt in place by collectInstallmentOptions, which clears it first, so repeated binds do
     * not accumulate labels.
     */
    private val installmentOptions = ArrayList<String>()
    private lateinit var deliveryDay: String
    /**
     * Set from the subscription result. isPaymentFailedOrExhausted and the data loaders read it,
     * so they are only valid after that result has arrived.
     */
    private lateinit var subscribe: SubscribeResponse

    // ─────────────────────────── Lifecycle ───────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init registers every observer before asking the view model for its first state, so no
        // early result is missed. The button listeners are attached afterwards.
        init()
        bindPayButton()
        bindAddCardLink()
    }

    fun getLayoutId(): Int = layoutId

    fun setupViews() {}

    override fun getScreenNameRes(): Int = 0

    override fun onBackPressed() {
        // Back goes through the same unsaved-changes check as the toolbar arrow.
        confirmLeave()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the add-card screen started in bindAddCardLink is handled.
        // The new card goes to the view model, whose card-list result then triggers a preferences
        // reload and a redraw.
        if (requestCode == REQUEST_CODE_CREDIT_CARD && resultCode == Activity.RESULT_OK) {
            val card = data?.extras?.getSerializable(CARD_EXTRA) as LocalCreditCardModel
            viewModel.addCreditCard(card)
        }
    }

    // ─────────────────────────── init ────────────────────────────────────────

    private fun init() {
        setupToolbar()
        // Extras are read before loading starts because the card-selection observer needs
        // deliveryId for its follow-up request.
        readIntentExtras()
        setupObserver()
        setupObserverPaymentDelivery()
        setupObserverUpdateMethodPayment()
        setupObserverCreatedCreditCard()
        setupObserverPreferences()
        viewModel.loadInitialState()
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { confirmLeave() }
    }

    private fun readIntentExtras() {
        readDeliveryIdExtra()
        readCreditCardExtra()
    }

    private fun readCreditCardExtra() {
        intent.extras?.apply {
            // A missing extra, or a null one put there by createIntent, yields 0, so all three ids
            // start as "0". With extra 42, all three become "42".
            val cardId = getInt(EXTRA_CREDIT_CARD_PRINCIPAL, DEFAULT_INDEX)
            cardCreditIdSelect = cardId.toString()
            cardCreditIdCurrent = cardId.toString()
            cardCreditWithProblem = cardId.toString()
        }
    }

    private fun readDeliveryIdExtra() {
        intent.extras?.apply {
            // deliveryId is assigned only when this extra is present.
            getString("param_delivery_id")?.let { deliveryId = it }
        }
    }

    // ─────────────────────────── Observers ───────────────────────────────────

    private fun setupObserver() {
        viewModel.cardSelectionResult().observeChanges(this) { result ->
            when (result) {
                is Success -> {
                    setCreditCardsResult(result.value)
                    // The principal card is applied only when the response has one, and it
                    // overwrites the cardCreditWithProblem value taken from the intent.
                    result.value.cardResponse.creditCardPrincipal?.let { setCreditCardPrincipal(it) }
                    // The subscription request follows storing the cards because its success binds
                    // the card list too.
                    viewModel.loadSubscription(deliveryId)
                }
                is ErrorState -> {
                    showLoading(false)
                    setPaymentLayoutVisible(false)
                    setButtonVisible(false)
                    showError()
                }
                is Loading -> showLoading(true)
                else -> Unit
            }
        }
    }

    private fun setupObserverCreatedCreditCard() {
        viewModel.creditCardListResult().observeChanges(this) { result ->
            when (result) {
                is Success -> {
                    // The new card list replaces the old one. Preferences load next, and their
                    // success redraws the whole content with this list.
                    listCreditCard = result.value as ArrayList<CreditCardVO>
                    viewModel.loadPreferences()
                }
                is ErrorState -> {
                    showLoading(false)
                    showError()
                }
                is Loading -> {
                    setPaymentLayoutVisible(false)
                    showLoading(true)
                    setButtonVisible(false)
                }
                else -> Unit
            }
        }
    }

    private fun setupObserverPaymentDelivery() {
        viewModel.subscribeResult().observeChanges(this) { result ->
            when (result) {
                is Success -> {
                    subscribe = result.value
                    // Order matters: the installment list and number, the products and the
                    // delivery day must all be assigned before bindContent reads them.
                    loadInstallmentList()
                    syncInstallmentNumber()
                    loadConsumableList()
                    loadDeliveryDay()
                    bindContent()
                }
                is ErrorState -> {
                    showLoading(false)
                    setPaymentLayoutVisible(false)
                    setButtonVisible(false)
                    showError()
                }
                else -> Unit
            }
        }
    }

    private fun setupObserverPreferences() {
        viewModel.preferencesResult().observeChanges(this) { result ->
            when (result) {
                is Success -> {
                    // Redraws with the refreshed card list after a card was added.
                    bindContent()
                    showLoading(false)
                }
                is ErrorState -> {
                    showLoading(false)
                    showError()
                }
                else -> Unit
            }
        }
    }

    private fun setupObserverUpdateMethodPayment() {
        viewModel.updateMethodResult().observeChanges(this) { result ->
            when (result) {
                is Success -> {
                    // The result intent carries the saved delivery id back to the caller.
                    val intent = Intent()
                    intent.putExtra(
                        "param_delivery_id",
                        result.value.id
                    )
                    setResult(Activity.RESULT_OK, intent)
                    // For a failed or exhausted payment the screen closes after saving. Otherwise
                    // it stays open, confirms with a snackbar and shows the form again.
                    if (isPaymentFailedOrExhausted()) {
                        finish()
                    } else {
                        showSnackBar()
                        // Disabling marks the state as saved, so confirmLeave lets the user leave
                        // without a prompt.
                        disableSaveButton()
                        setPaymentLayoutVisible(true)
                        setButtonVisible(true)
                        showLoading(false)
                    }
                }
                is ErrorState -> {
                    showLoading(false)
                    showError()
                }
                is Loading -> {
                    setPaymentLayoutVisible(false)
                    showLoading(true)
                    setButtonVisible(false)
                }
                else -> Unit
            }
        }
    }

    // ─────────────────────────── Bind helpers ────────────────────────────────

    private fun bindPayButton() {
        val payButton: AppCompatButton = findViewById(R.id.button_save_payment)
        payButton.setOnClickListener {
            // A failed or exhausted subscription asks for confirmation first. Confirming submits,
            // and cancelling closes the screen without saving.
            if (isPaymentFailedOrExhausted()) {
                showLeaveDialog(
                    resources.getString(R.string.title_change_payment_method),
                    resources.getString(R.string.message_change_payment_method),
                    R.string.text_button_active,
                    R.string.text_button_cancel
                )
            } else {
                submitPaymentChange()
            }
        }
    }

    private fun bindAddCardLink() {
        val addCreditCard: QualaNixFontTextView = findViewById(R.id.tvAddCard)
        addCreditCard.setOnClickListener {
            // The picked card comes back through onActivityResult under REQUEST_CODE_CREDIT_CARD.
            startActivityForResult(addCardNavigator.addCreditCardIntent(this), REQUEST_CODE_CREDIT_CARD)
        }
    }

    /**
     * Called after the subscription loads and again after preferences load. Each call rebuilds the
     * adapter and the installment field from the current state.
     */
    private fun bindContent() {
        bindCreditCardList()
        bindProducts()
        bindDeliveryText()
        setPaymentLayoutVisible(true)
        setButtonVisible(true)
        setInstallmentsVisible(true)
        showAddCardLink()
        showProductsCard()
        setupInstallmentField()
        showLoading(false)
    }

    private fun bindCreditCardList() {
        // A new adapter is built on every bind, and onCreditCardSelected updates whichever one was
        // built last.
        adapter = CreditCardAdapter(
            listCreditCard,
            this,
            cardCreditIdSelect,
            creditCardPrincipal,
            isPaymentFailedOrExhausted(),
            cardCreditWithProblem
        )
        val recyclerView: RecyclerView = findViewById(R.id.rvCreditCard)
        recyclerView.setupRecyclerView(this, adapter)
    }

    private fun bindProducts() {
        val productItems = ArrayList<ListItem>()
        for (consumable in listProduct) {
            // Consumables without an item, or without a variant full name, are skipped, so the
            // shown list can be shorter than listProduct.
            val item = consumable.item ?: continue
            val variant = item.variant
            val name = variant.fullName ?: continue
            val quantityLabel = item.quantity.toString()
            productItems.add(ListItem(name, quantityLabel))
        }
        val listItemView: ListItemHorizontalView = findViewById(R.id.listViewProducts)
        listItemView.setListItem(productItems)
    }

    private fun bindDeliveryText() {
        val deliveryText: QualaNixFontTextView = findViewById(R.id.textViewDeliveryDay)
        deliveryText.text = deliveryDay
    }

    private fun showAddCardLink() = findViewById<QualaNixFontTextView>(R.id.tvAddCard).setVisible(true)

    private fun showProductsCard() = findViewById<CardView>(R.id.cvProducts).setVisible(true)

    private fun setupInstallmentField() {
        collectInstallmentOptions()
        preselectInstallment()

        val adapter = ArrayAdapter(this, R.layout.item_textview, installmentOptions)
        val autoTextView = findViewById<AppCompatAutoCompleteTextView>(R.id.auto_complete_installments)
        autoTextView.setAdapter(adapter)
        // The position indexes installmentOptions, which holds only the labeled installments in
        // list order. Picking the third entry sets installmentNumber to 3 and enables saving.
        autoTextView.setOnItemClickListener { _, _, position, _ ->
            // Installment numbers are 1-based
            installmentNumber = position + 1
            enableSaveButton()
        }
    }

    // ─────────────────────────── Data helpers ────────────────────────────────

    private fun setCreditCardsResult(data: CreditCardsResult) {
        listCreditCard = data.creditCards as ArrayList<CreditCardVO>
    }

    private fun setCreditCardPrincipal(creditCardId: String) {
        creditCardPrincipal = creditCardId
        cardCreditWithProblem = creditCardId
    }

    private fun syncInstallmentNumber() {
        installmentNumber = subscribe.installments
    }

    private fun loadInstallmentList() {
        // The options offered come from the possible installments in the subscription summary.
        listPossibleInstallment = subscribe.summaryResponse?.possibleInstallments as ArrayList<PossibleInstallment>
    }

    private fun loadDeliveryDay() {
        subscribe.displayRealizeAtDay.apply { deliveryDay = this }
    }

    private fun loadConsumableList() {
        listProduct = subscribe.consumables as ArrayList<ConsumableResponse>
    }

    private fun collectInstallmentOptions() {
        // Cleared first because bindContent, and with it this method, can run more than once.
        installmentOptions.clear()
        for (installment in listPossibleInstallment) {
            installment.label?.apply { installmentOptions.add(this) }
        }
    }

    private fun preselectInstallment() {
        if (!ListUtils.isEmpty(installmentOptions)) {
            // Shows the label for the current installment number and falls back to the first label
            // when that index is out of range. Installment 3 shows entry index 2, while 0 or a
            // count beyond the list shows the first entry.
            findViewById<AppCompatAutoCompleteTextView>(R.id.auto_complete_installments)
                .setText(installmentOptions.getOrNull(installmentNumber - 1) ?: installmentOptions.first())
        }
    }

    // ─────────────────────────── Visibility helpers ──────────────────────────

    private fun isPaymentFailedOrExhausted(): Boolean =
        subscribe.status == StatusClosedOrderEnum.PAYMENT_EXHAUSTED.status ||
                subscribe.status == StatusClosedOrderEnum.PAYMENT_FAILED.status

    private fun setPaymentLayoutVisible(show: Boolean) =
        findViewById<ConstraintLayout>(R.id.clPayment).setVisible(show)

    private fun setButtonVisible(show: Boolean) =
        findViewById<CardView>(R.id.cvButton).setVisible(show)

    private fun setInstallmentsVisible(show: Boolean) =
        findViewById<CardView>(R.id.cvInstallments).setVisible(show)

    /**
     * The disabled state means nothing is unsaved, which confirmLeave relies on.
     */
    private fun disableSaveButton() {
        findViewById<AppCompatButton>(R.id.button_save_payment).isEnabled = false
    }

    private fun enableSaveButton() {
        findViewById<AppCompatButton>(R.id.button_save_payment).isEnabled = true
    }

    // ─────────────────────────── Navigation ──────────────────────────────────

    private fun confirmLeave() {
        // The enabled save button is the only unsaved-changes signal. When it is enabled, a dialog
        // offers exit or stay; otherwise the screen closes at once.
        if (findViewById<AppCompatButton>(R.id.button_save_payment).isEnabled) {
            showDialog(
                this,
                resources.getString(R.string.want_leave_without_saving),
                resources.getString(R.string.want_leave_without_saving_message_payment),
                R.string.text_button_exit,
                { _, _ ->
                    finish()
                },
                R.string.text_button_stay,
                { dialog, _ ->
                    dialog.dismiss()
                }
            )
        } else {
            finish()
        }
    }

    private fun submitPaymentChange() {
        // Recording the submitted card as current lets refreshSaveState treat it as saved
        // afterwards.
        cardCreditIdCurrent = cardCreditIdSelect
        viewModel.updatePaymentMethod(
            deliveryId,
            PaymentRequest(
                installmentNumber,
                cardCreditIdSelect
            )
        )
        // Hides the form while the update runs. The update observer later shows it again or
        // finishes the screen.
        setPaymentLayoutVisible(false)
    }

    // ─────────────────────────── Dialogs & SnackBar ──────────────────────────

    private fun showSnackBar() {
        val layout = findViewById<ConstraintLayout>(R.id.clPayment)
        layout?.let {
            val snackBar = Snackbar.make(it, getString(R.string.changes_saved_successfully), Snackbar.LENGTH_LONG)
            snackBar.setSnackbarAction(
                getString(R.string.understand_all_caps),
                resources.getColor(R.color.color_warning)
            ) { snackBar.dismiss() }
            // Anchoring keeps the snackbar above the button card instead of covering it.
            snackBar.setAnchorView(R.id.cvButton)
            snackBar.show()
        }
    }

    private fun showLeaveDialog(
        title: String,
        description: String,
        positiveButton: Int,
        negativeButton: Int
    ) {
        showDialog(
            this,
            title,
            description,
            positiveButton,
            { _, _ ->
                submitPaymentChange()
            },
            negativeButton,
            { dialog, _ ->
                dialog.dismiss()
                // Cancelling dismisses the dialog and closes the screen without submitting.
                finish()
            }
        )
    }

    // ─────────────────────────── Callbacks ───────────────────────────────────

    override fun onValueSelected(value: Int) {}

    override fun onCreditCardSelected(creditCard: CreditCardVO, isSelected: Boolean, position: Int) {
        cardCreditIdSelect = creditCard.cardId.toString()
        // The adapter gets false for the failed-or-exhausted flag here, while the initial bind
        // passes the real status.
        adapter.updateSelection(
            cardCreditIdSelect, cardCreditWithProblem,
            false, position
        )
        // Only a selection, not a deselection, re-evaluates whether saving is allowed.
        if (isSelected) {
            refreshSaveState()
        }
    }

    private fun refreshSaveState() {
        // Example: with saved card "5", selecting "7" enables save, and selecting "5" again
        // disables it.
        if (cardCreditIdSelect != cardCreditIdCurrent) {
            enableSaveButton()
        } else {
            disableSaveButton()
        }
    }

    companion object {
        private const val DEFAULT_INDEX: Int = 0
        private const val FIRST_INDEX: Int = 1
        /**
         * Matched in onActivityResult to recognise the add-card screen's result.
         */
        private const val REQUEST_CODE_CREDIT_CARD: Int = 12
        const val CARD_EXTRA = "card"
        const val EXTRA_CREDIT_CARD_PRINCIPAL = "param_credit_card_principal"

        /**
         * Both arguments go into the bundle even when null. readIntentExtras then reads a null
         * card id as 0 and leaves deliveryId unset for a null delivery id.
         */
        fun createIntent(
            context: Context,
            deliveryId: String? = null,
            creditCardPrincipal: Int? = null
        ): Intent {
            val intent = Intent(context, EditPaymentDeliveryActivity::class.java)
            val bundle = bundleOf(
                "param_delivery_id" to deliveryId,
                EXTRA_CREDIT_CARD_PRINCIPAL to creditCardPrincipal
            )
            intent.putExtras(bundle)
            return intent
        }
    }
}
