/*
 * Renders the subscriptions tab: every time the tab is shown it wires the views and click
 * handlers, then asks the view model to load the home subscription for the user's publicId. It
 * draws whichever state the view model's state stream emits. Loading hides every panel. Success
 * stores the response and binds the delivery, product and preferences cards and the chat card.
 * ErrorState maps the error message through SubscriptionErrorEnum to a suspended, cancelled, empty
 * or generic panel, and Empty shows the empty panel.
 */
package br.com.qualanix.qualanix.subcription.home

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import br.com.qualanix.qualanix.core.component.ErrorSimpleView
import br.com.qualanix.qualanix.core.extensions.observeChanges
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.domain.subscription.response.HomeSubscriptionResponse
import br.com.qualanix.qualanix.subcription.CardViewSubscriptionView
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.subcription.RepetBlockView
import br.com.qualanix.qualanix.subcription.reactivatesubscription.ReactivateSubscriptionActivity
import br.com.qualanix.tabs.NavigationTab
import br.com.qualanix.tabs.TabbedFragment
import navigation.BoardingNavigator
import navigation.CreditCardNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.core.Empty
import app.core.ErrorState
import app.core.Loading
import app.core.Success

class HomeSubscriptionFragment : TabbedFragment() {

    /**
     * Read from the "param_select_sku" argument and handed to both the canceled-subscription view
     * and the reactivation screen; it stays null when newInstance got no SKU.
     */
    private var selectSku: String? = null
    /**
     * initViews runs on every onTabShown, so this flag keeps the state stream from gaining another
     * observer each time, which would render every state more than once.
     */
    private var isStateObserved = false
    private val viewModel by viewModel<HomeSubscriptionViewModel>()
    private val searchNavigator by inject<CreditCardNavigator>()
    private val router by inject<BoardingNavigator>()
    /**
     * Assigned only in showSubscription; the bind*Card methods read it, so calling them before a
     * Success state throws UninitializedPropertyAccessException.
     */
    private lateinit var homeSubscriptionResponse: HomeSubscriptionResponse

    /**
     * Each of these getters runs requireView().findViewById on every access, so they throw
     * IllegalStateException before the view exists or after it is destroyed.
     */
    private val repetBlockView: RepetBlockView get() = requireView().findViewById(R.id.repetBlockView)
    private val csCanceledSubscription: CanceledSubscriptionView get() = requireView().findViewById(R.id.csCanceledSubscription)
    private val esvErrorGeneric: ErrorSimpleView get() = requireView().findViewById(R.id.esvErrorGeneric)
    private val esvEmptyState: ErrorSimpleView get() = requireView().findViewById(R.id.esvEmptyState)
    private val cvDelivery: CardViewSubscriptionView get() = requireView().findViewById(R.id.cvDelivery)
    private val cvProduct: CardViewSubscriptionView get() = requireView().findViewById(R.id.cvProduct)
    private val cvPreferences: CardViewSubscriptionView get() = requireView().findViewById(R.id.cvPreferences)
    private val cvChat: CardViewSubscriptionView get() = requireView().findViewById(R.id.cvChat)
    private val clSuspendedSubscription: View get() = requireView().findViewById(R.id.clSuspendedSubscription)
    private val btnReactivate: AppCompatButton get() = requireView().findViewById(R.id.btnReactivate)
    private val viewRouter: View get() = requireView().findViewById(R.id.viewRouter)

    override fun getLayoutResId(): Int = R.layout.fragment_current_subscription

    override fun getTitleResId() = R.string.subscription

    override fun getToolbarMenuResId() = 0

    override val tab get() = NavigationTab.SUBSCRIPTIONS

    override fun onTabHidden() {

    }

    /**
     * Each time the tab appears, the full setup and a fresh load run again.
     */
    override fun onTabShown() {
        super.onTabShown()
        initViews()
    }

    /**
     * Click listeners are reassigned on each call, replacing earlier ones, and the load request is
     * issued last, after the observer and handlers are in place.
     */
    private fun initViews() {
        repetBlockView.setTabsNavigator(navigator)
        readArguments()
        bindEmptyState()
        observeState()
        setupCardClicks()
        setupSearchButton()
        setupRouterClick()
        setupChatClick()
        resetEmptyStateImageSize()
        setupReactivateButton()
        // The canceled view gets the user, this fragment, the selected SKU and reactivable = true;
        // its chat action opens the subscription flow through the router.
        csCanceledSubscription.bind(
            user,
            this,
            selectSku,
            reactivable = true
        )
        csCanceledSubscription.setOpenChatClickListener {
            openSubscriptionFlow()
        }
        viewModel.loadHomeSubscription(user.publicId)
    }

    private fun readArguments() {
        // With no arguments or no such key, selectSku keeps its current value.
        arguments?.let {
            selectSku = it.getString("param_select_sku")
        }
    }

    private fun bindEmptyState() {
        esvErrorGeneric.setImage(R.drawable.empty_state)
    }

    private fun observeState() {
        if (isStateObserved) return
        isStateObserved = true
        viewModel.state.observeChanges(this) {
            when (it) {
                is Loading -> {
                    // Every panel is hidden before a new result arrives, so a panel from an
                    // earlier state does not stay on screen.
                    setLoading(true)

                    hideAllStates()
                }

                is Success -> {
                    it.value.apply(::showSubscription)
                    setLoading(false)
                }

                is ErrorState -> {
                    setLoading(false)
                    // The error message is used as the error code; a null message goes to the
                    // generic error.
                    it.error.message.apply(::handleErrorCode)
                }

                is Empty -> {
                    setLoading(false)
                    esvEmptyState.setVisible(true)
                }
            }
        }
    }

    private fun showSubscription(response: HomeSubscriptionResponse) {
        homeSubscriptionResponse = response
        bindDeliveryCard()
        bindProductCard()
        bindPreferencesCard()
        showChat()
    }

    private fun handleErrorCode(errorCode: String? = null) {
        // Exact string match against the enum values; null or any other text shows the generic
        // error with a retry button.
        when (errorCode) {
            SubscriptionErrorEnum.SUSPENDED.error -> showSuspendedState()
            SubscriptionErrorEnum.CANCELLED.error -> showCanceledCard()
            SubscriptionErrorEnum.EMPTY.error -> showEmptyStateView()
            else -> showGenericError()
        }
    }

    private fun setupCardClicks() {
        cvProduct.setOnClickListener {
            navigator.openProducts()
        }

        cvPreferences.setOnClickListener {
            navigator.openPreferences()
        }
    }

    private fun bindDeliveryCard() {
        // Bold range example: daysUntilNextDelivery 12 gives startBold 7 and endBold "12".length 2
        // + 7 + 5 = 14.
        cvDelivery.setMessage(
            obj = this,
            value = homeSubscriptionResponse.daysUntilNextDelivery,
            message = R.string.delivery_import_day,
            startBold = deliveryDaysOffset,
            endBold = homeSubscriptionResponse.daysUntilNextDelivery.toString().length
                .plus(weekDays)
                .plus(productDaysOffset)
        )
    }

    private fun bindProductCard() {
        // endBold is the length of the whole formatted message, so the bold range runs from offset
        // 9 to the end of the text; a 25-character message gives 9 to 25.
        cvProduct.setMessage(
            obj = this,
            value = homeSubscriptionResponse.rulesSize,
            message = R.string.productCountMessage,
            startBold = productDays,
            endBold = getString(
                R.string.productCountMessage,
                homeSubscriptionResponse.rulesSize
            ).length
        )
    }

    private fun bindPreferencesCard() {
        // Same scheme as the product card, with the bold range starting at offset 30 and ending at
        // the length of the formatted message.
        cvPreferences.setMessage(
            obj = this,
            value = homeSubscriptionResponse.preferredDeliveryDay,
            message = R.string.preferencesCountMessage,
            startBold = preferencesDays,
            endBold = getString(
                R.string.preferencesCountMessage,
                homeSubscriptionResponse.preferredDeliveryDay
            ).length
        )
    }

    // Makes the text between start and end bold
    private fun boldText(text: String, start: Int, end: Int): Spannable {
        val spannable = SpannableString(text)
        // SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge unbolded; setSpan throws if
        // start or end fall outside the text.
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    private fun setupSearchButton() {
        // The empty panel's button starts the activity built by the CreditCardNavigator.
        esvEmptyState.setButtonListener {
            searchNavigator.createIntent(requireContext()).apply {
                startActivity(this)
            }
        }
    }

    private fun setupReactivateButton() {
        btnReactivate.setOnClickListener {
            // The result comes back through onActivityResult under request code 10.
            ReactivateSubscriptionActivity.createIntent(requireContext(), selectSku)
                .apply {
                    startActivityForResult(
                        this,
                        10
                    )
                }
        }
    }

    private fun resetEmptyStateImageSize() {
        esvEmptyState.setWidthImage(ViewGroup.LayoutParams.WRAP_CONTENT)
        esvEmptyState.setHeightImage(ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads for any request and result code, cancellations included; result code 144 also
        // calls navigator.refresh().
        viewModel.loadHomeSubscription(user.publicId)
        if (resultCode == 144) navigator.refresh()
    }

    private fun showEmptyStateView() {
        esvEmptyState.setVisible(true)
    }

    private fun showGenericError() {
        esvErrorGeneric.setVisible(true)
        // The retry button re-issues the load, which emits Loading and hides this panel again.
        esvErrorGeneric.setButtonListener {
            viewModel.loadHomeSubscription(user.publicId)
        }
    }

    private fun showSuspendedState() {
        showSuspendedCard()
    }

    private fun openSubscriptionFlow() {
        router.navigate(requireContext())

    }

    private fun hideAllStates() {
        hideSubscriptionCards()
        esvErrorGeneric.setVisible(false)
        esvEmptyState.setVisible(false)
        viewSuspendedVisible(false)
        // With its default argument of false, this call hides the chat card.
        canToSeeChat()
        // Passing false hides the canceled-subscription view.
        showCanceledCard(false)
    }

    private fun hideSubscriptionCards() {
        cvDelivery.setVisible(false)
        cvProduct.setVisible(false)
        cvPreferences.setVisible(false)
    }

    private fun viewSuspendedVisible(isVisible: Boolean) {
        clSuspendedSubscription.setVisible(isVisible)
    }

    private fun showChat() {
        cvChat.setVisible(true)
    }

    private fun canToSeeChat(canSeeChat: Boolean = false) {
        cvChat.setVisible(canSeeChat)
    }

    private fun showCanceledCard(isVisible: Boolean = true) {
        csCanceledSubscription.setVisible(isVisible)
    }

    private fun setupRouterClick() {
        viewRouter.setOnClickListener {
            openSubscriptionFlow()
        }
    }

    private fun setupChatClick() {
        cvChat.setOnClickListener {
            openSubscriptionFlow()
        }
    }

    private fun showSuspendedCard() {
        viewSuspendedVisible(true)
    }

    /**
     * The constants are character offsets used as bold-range bounds by the bind*Card methods.
     */
    companion object FACTORY {
        private const val deliveryDaysOffset = 7
        private const val weekDays = 7

        private const val productDaysOffset = 5
        private const val productDays = 9

        private const val preferencesDays = 30

        @JvmStatic
        fun newInstance(selectSku: String? = null): HomeSubscriptionFragment {
            val arguments = Bundle()
            val fragment = HomeSubscriptionFragment()
            selectSku?.let { arguments.putString("param_select_sku", selectSku) }
            fragment.arguments = arguments
            return fragment
        }
    }

}
