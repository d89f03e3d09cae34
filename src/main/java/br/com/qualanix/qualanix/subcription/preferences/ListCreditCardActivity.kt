/*
 * Shows the user's saved credit cards in a list and lets them add a card, make one primary, or
 * delete one, with every action sent to a view model and every result coming back through observed
 * states. onCreate calls init, which registers all observers before asking for the first load, so
 * that load's states are seen. Selecting a card stores its id and asks the view model whether the
 * card is primary. The answer opens either a blocking dialog or a delete confirmation that sends
 * the stored id to deleteCreditCard. A successful delete reloads the list, and the add button
 * opens another screen whose returned card goes to createCreditCard.
 */
package br.com.qualanix.qualanix.subcription.preferences

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.core.component.BlockPrimaryCreditCardRemoveDialog
import br.com.qualanix.qualanix.core.extensions.observeChanges
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.extensions.setupRecyclerView
import br.com.qualanix.qualanix.domain.creditcard.CreditCardCategory
import br.com.qualanix.qualanix.domain.creditcard.LocalCreditCardModel
import br.com.qualanix.qualanix.domain.subscription.repetvo.CreditCardVO
import br.com.qualanix.qualanix.subcription.CreditCardListener
import br.com.qualanix.qualanix.subcription.SubscriptionResources

import com.google.android.material.floatingactionbutton.FloatingActionButton

import app.core.DialogUtils
import app.core.Empty
import app.core.ErrorState
import app.core.Loading
import app.core.Success

import navigation.CreditCardNavigator

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * layoutId defaults to 0 and is only returned by getLayoutId; the layout actually inflated is the
 * fixed resource passed to AbstractActivity. The activity is both listeners the adapter takes, so
 * it passes itself twice.
 */
class ListCreditCardActivity(
    private val layoutId: Int = 0
) :
    AbstractActivity(
        SubscriptionResources.LayoutResources.activity_list_credit_card,
        SubscriptionResources.ViewIds.toolbar
    ), CreditCardListener<CreditCardVO>,
    CreditCardAdapter.AdapterListener {

    companion object {
        /**
         * Links the add-card launch to onActivityResult; a result with any other code, or one that
         * is not RESULT_OK, is ignored.
         */
        private const val REQUEST_CODE = 12

        fun newIntent(context: Context): Intent {
            return Intent(context, ListCreditCardActivity::class.java)
        }
    }

    private val viewModel: CreditCardViewModel by viewModel()
    private val navigator: CreditCardNavigator by inject()

    /**
     * Assigned only when a card-list state is Success, and setupRecyclerView reads it, so the
     * adapter cannot be built before the first successful load.
     */
    private lateinit var creditCards: ArrayList<CreditCardVO>
    private lateinit var adapter: CreditCardAdapter
    private var selectedPosition: Int = 0
    /**
     * Carries the chosen card from onCardSelected to the later isPrimary answer, and stays 0 until
     * a card is selected.
     */
    private var selectedCardId: Int = 0

    fun onSetupDefault() = Unit

    override fun getScreenNameRes(): Int = 0

    /**
     * Builds a new adapter on each call instead of updating the old one, so every Success replaces
     * the whole list.
     */
    private fun setupRecyclerView() {
        adapter = CreditCardAdapter(creditCards, this, this)
        findViewById<RecyclerView>(SubscriptionResources.ViewIds.rvCreditCard).setupRecyclerView(this, adapter)
    }

    private fun onAddCardClicked(v: View) {
        startActivityForResult(navigator.addCreditCardIntent(this), REQUEST_CODE)
    }

    private fun showPrimaryCardRemoveDialog() {
        BlockPrimaryCreditCardRemoveDialog().show(supportFragmentManager, localClassName)
    }

    /**
     * Loading shows the spinner but leaves the list as it is; Empty and ErrorState both just hide
     * the list and show no message.
     */
    private fun observeCreditCardList() {
        this.viewModel.creditCardsState().observeChanges(this) { state ->
            when (state) {
                is Loading -> {
                    showLoading(true)
                }

                is Success -> {
                    // The value must be an ArrayList at runtime, because the cast throws for any
                    // other list type.
                    creditCards = state.value as ArrayList<CreditCardVO>
                    setupRecyclerView()
                    setRecyclerViewVisible(true)
                    showLoading(false)
                }

                is Empty -> {
                    showLoading(false)
                    setRecyclerViewVisible(false)
                }

                is ErrorState -> {
                    showLoading(false)
                    setRecyclerViewVisible(false)
                }
            }
        }
    }

    private fun observeIsPrimary() {
        // Only Success is acted on, so a loading or failed check gives the user no feedback. The
        // card acted on is whatever selectedCardId holds when the answer arrives.
        this.viewModel.isPrimaryState().observe(this) { resource ->

            when (resource) {

                // A primary card can't be removed; any other card asks for confirmation first
                is Success -> {
                    if (resource.value) {
                        showPrimaryCardRemoveDialog()
                    } else {
                        showDeleteConfirmation(selectedCardId)
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Observes the same creditCardsState as observeCreditCardList, so both blocks run on each
     * state. This one also hides the list while loading and reports errors.
     */
    private fun observeCreateCard() {
        viewModel.creditCardsState().observeChanges(this) { state ->
            when (state) {
                is Loading -> {
                    setRecyclerViewVisible(false)
                    showLoading(true)
                }

                is Success -> {
                    creditCards = state.value as ArrayList<CreditCardVO>
                    setupRecyclerView()
                    setRecyclerViewVisible(true)
                    showLoading(false)
                }

                is Empty -> {
                    showLoading(false)
                    setRecyclerViewVisible(false)
                }

                is ErrorState -> {
                    showLoading(false)

                    // A message of "Card declined" is shown as it is, while a null or "" message
                    // falls back to the default error.
                    if (state.error.message?.isNotEmpty() == true) {
                        state.error.message?.let { showErrorMessage(it) }
                    } else {
                        showDefaultError()
                    }
                }
            }
        }
    }

    /**
     * On Success the list is hidden and loadCreditCards is called. Its states then come back
     * through the creditCardsState observers, which show the list again.
     */
    private fun observeDeleteCard() {
        viewModel.deleteCreditCardState().observeChanges(this) { state ->
            when (state) {
                is Loading -> {
                    setRecyclerViewVisible(true)
                    showLoading(true)
                }

                is Success -> {
                    showLoading(false)
                    setRecyclerViewVisible(false)
                    viewModel.loadCreditCards()

                }

                is Empty -> {
                    showLoading(false)
                    setRecyclerViewVisible(false)
                }

                is ErrorState -> {
                    showLoading(false)

                    if (state.error.message?.isNotEmpty() == true) {
                        state.error.message?.let { showErrorMessage(it) }
                    } else {
                        showDefaultError()
                    }
                }
            }
        }
    }

    /**
     * The argument passed in is selectedCardId from observeIsPrimary, so despite the parameter
     * name, deleteCreditCard receives a card id.
     */
    private fun showDeleteConfirmation(itemPositionFromRecyclerView: Int) {
        DialogUtils.showDialog(
            this,
            resources.getString(SubscriptionResources.StringIds.delete_credit_card_title),
            resources.getString(SubscriptionResources.StringIds.delete_credit_card_message),
            SubscriptionResources.StringIds.delete_credit_card_confirm,
            { dialog, which ->
                onDeleteConfirmed(itemPositionFromRecyclerView, dialog, which)
            },
            SubscriptionResources.StringIds.cancel,
            { dialog, which ->
                onDeleteCancelled(dialog, which)
            }
        )
    }

    private fun onDeleteConfirmed(
        itemPositionFromRecyclerView: Int,
        dialog: DialogInterface,
        which: Int
    ) {
        viewModel.deleteCreditCard(itemPositionFromRecyclerView)
    }

    private fun onDeleteCancelled(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun setRecyclerViewVisible(isVisible: Boolean) {
        findViewById<RecyclerView>(SubscriptionResources.ViewIds.rvCreditCard).setVisible(isVisible)
    }

    /**
     * Observers must be registered before loadCreditCards so the first Loading and Success states
     * reach them.
     */
    private fun init() {
        this.observeCreditCardList()
        this.observeCreateCard()
        this.observeDeleteCard()
        this.observeIsPrimary()
        this.viewModel.loadCreditCards()
    }


    override fun onCardSelected(creditCard: CreditCardVO) {
        // The isPrimary answer arrives later through observeIsPrimary, which reads this stored id.
        selectedCardId = creditCard.cardId
        this.viewModel.checkIsPrimary(creditCard)
    }

    override fun onCardSetPrimary(creditCard: CreditCardVO, position: Int) {
        selectedPosition = position
        // The list is hidden while the category changes to "primary" and stays hidden until an
        // observed state makes it visible again.
        setRecyclerViewVisible(false)
        viewModel.updateCategory(creditCard.cardId, CreditCardCategory("primary"))
    }

    fun getLayoutId(): Int = layoutId



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The add screen must return a LocalCreditCardModel under the extra "card", because
            // the non-null cast throws if the extra is missing or of another type.
            val card = data?.extras?.getSerializable("card") as LocalCreditCardModel
            viewModel.createCreditCard(card)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers and the first load are set up before the add button gets its click listener.
        init()

        findViewById<FloatingActionButton>(SubscriptionResources.ViewIds.fabAddCreditCard)
            .setOnClickListener { onAddCardClicked(it) }
    }

}
