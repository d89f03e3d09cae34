/*
 * Shows the subscription tab's home screen. It asks HomeViewModel for the home data whenever the
 * tab is shown, when a launched screen returns a matching result code, or when the error view's
 * button is pressed. It then renders each UiState into the content, pending-delivery and
 * next-delivery views. Separate events from the view model reveal the cancelled, empty or
 * generic-error views, and every new state hides those three again. The fragment is also the
 * listener for its child views and settings rows, turning their callbacks into activity launches
 * or tab navigator calls.
 */
package br.com.qualanix.qualanix.subcription.newhome.ui.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.viewbinding.UiState
import br.com.qualanix.qualanix.core.arch.ui.viewBinding
import br.com.qualanix.qualanix.core.util.android.MessageDisplayer
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.subcription.SubscriptionResources
import br.com.qualanix.qualanix.subcription.cancelsubscription.ReasonsCancelSubscriptionActivity
import br.com.qualanix.qualanix.subcription.databinding.NewHomeFragmentBinding
import br.com.qualanix.qualanix.subcription.delivery.detaildelivery.DetailDeliveryActivity
import br.com.qualanix.qualanix.subcription.newhome.ui.presentation.HomeViewModel
import br.com.qualanix.qualanix.subcription.newhome.ui.presentation.HomeViewObject
import br.com.qualanix.qualanix.subcription.newhome.ui.presentation.settings.SettingsEnum
import br.com.qualanix.qualanix.subcription.preferences.DeliveryEditActivity
import br.com.qualanix.qualanix.subcription.preferences.ListAddressActivity
import br.com.qualanix.qualanix.subcription.preferences.ListCreditCardActivity
import br.com.qualanix.tabs.NavigationTab
import br.com.qualanix.tabs.TabbedFragment
import navigation.BoardingNavigator
import navigation.CreditCardNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewHomeSubscriptionFragment : TabbedFragment(),
    OpenDetailDeliveryListener,
    SubscriptionActions.Listener,
    OrdersListener,
    SubscriptionListener {

    companion object {
        @JvmStatic
        fun newInstance(): NewHomeSubscriptionFragment {
            return NewHomeSubscriptionFragment()
        }
    }

    private val viewModel: HomeViewModel by viewModel()
    private val creditCardNavigator: CreditCardNavigator by inject()
    private val router: BoardingNavigator by inject()
    private val binding: NewHomeFragmentBinding by viewBinding { NewHomeFragmentBinding.bind(it) }
    private val messageDisplayer: MessageDisplayer by inject()

    override fun onHelpRequested() {
        getTabNavigator().showHelp()
    }

    override fun openAddressList() {
        startActivity(ListAddressActivity.createIntent(requireActivity()))
    }

    /**
     * Runs only for UiState.Success. It shows the state's message, then passes the data to the
     * child views with this fragment as their listener. The next-deliveries listener is set after
     * the list, so a row tap is forwarded back here to openDeliveryDetail.
     */
    private fun bindSuccess(state: HomeViewObject) {
        showMessage(state.messageRes())
        binding.contentHome.bind(state, this, getTabNavigator(), creditCardNavigator, user, this)
        binding.contentHome.setOpenChatListener { openChat() }
        binding.pendingDeliveries.setPendingDeliveries(state.pendingDeliveries(), this)
        binding.nextDeliveries.setNextDeliveries(state.nextDeliveries(), this)
        binding.nextDeliveries.setOpenDetailDeliveryListener(this)
    }

    /**
     * Runs before every state is handled. Loading shows only the spinner, Success shows only the
     * content container, and any other state shows neither. The cancelled, empty and error views
     * are always hidden here, so they stay visible only until the next state arrives.
     */
    private fun renderLoadingState(state: UiState<HomeViewObject>) {
        binding.lvLoading.isVisible = state.isLoading()
        binding.viewsContainer.isVisible = state.hasContent()
        binding.csCanceledSubscription.isVisible = false
        binding.esvEmptyState.isVisible = false
        binding.esvErrorGeneric.isVisible = false
    }

    private fun showMessage(resId: Int) {
        messageDisplayer.show(resId)
    }

    private fun showGenericError() {
        showMessage(SubscriptionResources.StringIds.generic_error)
    }

    private fun openChat() {
        router.navigate(requireContext())
    }

    /**
     * The layout id returned here is what getLayoutResId gives the base class, despite the
     * property's name; headerTitleRes supplies the toolbar title string.
     */
    val titleRes: Int
        get() = SubscriptionResources.LayoutResources.newHomeFragment
    val headerTitleRes: Int
        get() = SubscriptionResources.StringIds.subscriptionTitle

    override fun getLayoutResId(): Int = titleRes

    override fun getTitleResId(): Int = headerTitleRes

    override fun getToolbarMenuResId(): Int = 0

    override val tab: NavigationTab
        get() = NavigationTab.SUBSCRIPTIONS

    override fun openCreditCardList() {
        startActivity(ListCreditCardActivity.newIntent(requireContext()))
    }

    /**
     * Refetches on every tab display, not once per view creation, so the screen reloads each time
     * the user comes back to this tab.
     */
    override fun onTabShown() {
        super.onTabShown()
        viewModel.fetchHome()
    }

    override fun onOrdersOpened() {
        getTabNavigator().openOrders()
    }

    override fun openHelp() {
        getTabNavigator().openSupport()
    }

    /**
     * Only resultCode is checked, and requestCode is ignored. Both screens this fragment starts
     * for a result share request code 10, so they can't be told apart here. The two checks don't
     * depend on each other, but no single code matches both.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result codes sent back by the subscription screens
        if (resultCode == Activity.RESULT_OK ||
            resultCode == 10 ||
            resultCode == 122
        ) {
            viewModel.fetchHome()
        }
        if (resultCode == 144) {
            getTabNavigator().refresh()
        }
    }

    private fun observeViewState() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. An Error state
        // shows a message but no error view; that view appears only through errorEvent.
        viewModel.homeState.observe(viewLifecycleOwner) { state ->
            renderLoadingState(state)
            when (state) {
                is UiState.Success -> bindSuccess(state.data)
                is UiState.Error -> showGenericError()
                else -> Unit
            }
        }
    }

    private fun observeCanceledSubscription() {
        viewModel.cancelledEvent.observe(viewLifecycleOwner) {
            // The cancelled view is never hidden by this event. Because renderLoadingState hides
            // it on every new state, it stays visible only until homeState changes.
            binding.csCanceledSubscription.bind(user, this, reactivable = false)
        }
    }

    private fun configureEmptyStateImage() {
        binding.esvEmptyState.run {
            setWidthImage(WRAP_CONTENT)
            setHeightImage(WRAP_CONTENT)
        }
    }

    private fun observerEmptySubscription() {
        viewModel.emptyEvent.observe(viewLifecycleOwner) {
            configureEmptyStateImage()
            binding.esvEmptyState.isVisible = true
            // The empty view's button opens the screen built by creditCardNavigator.
            binding.esvEmptyState.setButtonListener {
                startActivity(creditCardNavigator.createIntent(requireContext()))
            }
        }
    }

    private fun observerErrorGeneric() {
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            binding.esvErrorGeneric.isVisible = true
            // The retry button fetches again, and the resulting Loading state hides this error
            // view through renderLoadingState.
            binding.esvErrorGeneric.setButtonListener { viewModel.fetchHome() }
        }
    }

    /**
     * Registering the observers here, rather than in onCreate, ties them to this view instance, so
     * a recreated view gets fresh observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewState()
        observeCanceledSubscription()
        observerEmptySubscription()
        observerErrorGeneric()
        bindSettings()
    }

    /** The subscription's settings, one row each, opening what this fragment's SubscriptionListener methods open. */
    private fun bindSettings() {
        // One row is inflated for each SettingsEnum constant, in declaration order. The rows are
        // added to llSettings without clearing it, and a new view starts without the rows of the
        // previous one.
        val settings = requireView().findViewById<LinearLayout>(R.id.llSettings)
        SettingsEnum.values().forEach { setting ->
            val row = layoutInflater.inflate(R.layout.item_home_setting, settings, false) as TextView
            row.setText(setting.title)
            row.setCompoundDrawablesWithIntrinsicBounds(setting.icon, 0, 0, 0)
            row.setOnClickListener { openSetting(setting) }
            settings.addView(row)
        }
    }

    /**
     * The when is an expression, so it must cover every constant, and adding a SettingsEnum value
     * will not compile until a branch is added here.
     */
    private fun openSetting(setting: SettingsEnum) = when (setting) {
        SettingsEnum.OPEN_LIST_PRODUCTS -> getTabNavigator().openProducts()
        SettingsEnum.CHANGE_PREFERRED_DAY -> openEditDelivery()
        SettingsEnum.OPEN_MY_ADDRESS -> openAddressList()
        SettingsEnum.OPEN_MY_CREDIT_CARD -> openCreditCardList()
        SettingsEnum.CANCEL_SUBSCRIPTION -> openCancelSubscription()
    }

    override fun openDeliveryDetail(deliveryId: String) {
        startActivity(
            DetailDeliveryActivity.newIntent(
                context = requireActivity(),
                deliveryId = deliveryId
            )
        )
    }

    override fun openEditDelivery() {
        startActivityForResult(
            DeliveryEditActivity.createIntent(requireActivity()),
            10
        )
    }

    override fun openCancelSubscription() {
        startActivityForResult(
            ReasonsCancelSubscriptionActivity.create(requireContext()),
            10
        )
    }
}

/**
 * Only Loading counts as loading, and only Success counts as having content.
 */
private fun <Data> UiState<Data>.isLoading(): Boolean = this is UiState.Loading

private fun <Data> UiState<Data>.hasContent(): Boolean = this is UiState.Success
