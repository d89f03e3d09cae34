/*
 * Shows the subscription preferences tab. When its view is created it asks the view model to load
 * preferences and reacts to each result: loading hides every section, success stores the response,
 * binds the three card views and shows them, and an error shows a generic error view. Taps on the
 * cards and on the cancel button open other activities. Most of them are started with one shared
 * request code, and onActivityResult either reloads the data through the view model or asks the
 * navigator to reload, depending only on the result code.
 */
package br.com.qualanix.qualanix.subcription.preferences

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import br.com.qualanix.qualanix.core.extensions.observe
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.domain.subscription.response.PreferencesResponse
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.subcription.cancelsubscription.ReasonsCancelSubscriptionActivity
import br.com.qualanix.qualanix.subcription.preferences.views.DeliveryAddressView
import br.com.qualanix.qualanix.subcription.preferences.views.PaymentMethodView
import br.com.qualanix.qualanix.subcription.preferences.views.PreferredDeliveryDayView
import br.com.qualanix.tabs.NavigationTab
import br.com.qualanix.tabs.TabbedFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.core.ErrorState
import app.core.Loading
import app.core.Success

class PreferencesFragment : TabbedFragment() {

    /**
     * Koin supplies this view model. Here it is used only for loadPreferences and
     * preferencesResult, whatever its name says.
     */
    private val viewModel: CreditCardViewModel by viewModel()

    /**
     * Assigned only in the Success branch of observeViewModel. openAddressList reads addressId
     * from it, so a tap before the first success throws, because that is what Kotlin does when a
     * lateinit property is read before it is set.
     */
    lateinit var preferences: PreferencesResponse

    /**
     * Also hides the generic error view, so a Loading state after an ErrorState clears the old error.
     */
    private fun hideSections() {
        setDeliveryDayVisible(false)

        setPaymentVisible(false)

        setAddressVisible(false)

        setSubscriptionStatusVisible(false)

        setCancelSubscriptionVisible(false)

        setErrorGenericVisible(false)

    }

    /**
     * Leaves the generic error view as it is. Only hideSections, which runs on a Loading state,
     * clears it.
     */
    private fun showSections() {
        setDeliveryDayVisible(true)

        setPaymentVisible(component = true)

        setAddressVisible(component = true)

        setSubscriptionStatusVisible(true)

        setCancelSubscriptionVisible(component = true)


    }

    /**
     * Called once from onViewCreated, so requireView is always available here. The fragment sets
     * its own click listeners on the outer card views; the cards' bind adds none for a fragment
     * host.
     */
    private fun bindViews() {

        viewModel.loadPreferences()

        observeViewModel()


        setupCancelButton()


        requireView().findViewById<PreferredDeliveryDayView>(R.id.cvDeliveryDay).setOnClickListener {
            openDeliveryEdit(it)
        }
        requireView().findViewById<PaymentMethodView>(R.id.cvPayment).setOnClickListener {
            openCreditCards(it)
        }
        requireView().findViewById<DeliveryAddressView>(R.id.cvAddress).setOnClickListener {
            openAddressList(it)
        }
    }

    /**
     * Started for a result, so returning with RESULT_OK or RESULT_RELOAD triggers a refresh in
     * onActivityResult.
     */
    private fun openDeliveryEdit(view: View) {
        requireActivity().let { context ->
            startActivityForResult(
                DeliveryEditActivity.createIntent(
                    context
                ), REQUEST_CODE
            )
        }
    }

    /**
     * Uses startActivity rather than startActivityForResult, so returning from the card list never
     * reaches onActivityResult and never triggers a reload.
     */
    private fun openCreditCards(view: View) {
        requireActivity().let { context ->
            startActivity(ListCreditCardActivity.newIntent(context))
        }
    }

    /**
     * Passes the current addressId, which requires a successful load first.
     */
    private fun openAddressList(view: View) {
        requireActivity().let { context ->
            startActivityForResult(ListAddressActivity.createIntent(context,preferences.addressId), REQUEST_CODE)
        }
    }


    companion object {
        /**
         * Shared by every launch in this fragment and by the three card views, which is why
         * onActivityResult never checks requestCode.
         */
        const val REQUEST_CODE = 10

        /**
         * A custom result code, distinct from RESULT_OK (-1) and RESULT_CANCELED (0).
         */
        const val RESULT_RELOAD = 200
    }

    /**
     * Branches only on resultCode. RESULT_OK reloads preferences in place, RESULT_RELOAD reloads
     * through the navigator, and any other code, such as RESULT_CANCELED, does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            viewModel.loadPreferences()
        }

        if (resultCode == RESULT_RELOAD) {
            navigator.reload()
        }
    }

    /**
     * The layout must contain every id that the finders below look up.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_preferences
    }


    /**
     * bindViews runs after super so that requireView returns the created view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        bindViews()


    }

    private fun setupCancelButton() {
        requireView().findViewById<AppCompatButton>(R.id.btnCancelSubscription).setOnClickListener {
            openCancelSubscription(view = it)
        }
    }

    /**
     * Shares REQUEST_CODE, so a cancellation flow that returns RESULT_RELOAD triggers
     * navigator.reload.
     */
    private fun openCancelSubscription(view: View) {
        requireActivity().let { context ->
            startActivityForResult(
                ReasonsCancelSubscriptionActivity.IntentFactory.create(context), REQUEST_CODE
            )
        }
    }

    /**
     * Tied to viewLifecycleOwner, so the updates follow the view's lifecycle rather than the
     * fragment's.
     */
    private fun observeViewModel() {
        viewModel.preferencesResult().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Loading -> {
                    setLoading(true)
                    hideSections()

                }
                is Success -> {
                    // Must be stored before bindCardViews, because each card reads from it.
                    preferences = result.value

                    bindCardViews()

                    showSections()
                    setLoading(false)

                }
                is ErrorState -> {

                    // The sections are not shown in this branch, so only the error view is
                    // visible.
                    setLoading(false)

                    setErrorGenericVisible(true)

                }
                else -> Unit
            }

        }


    }

    /**
     * Passes the fragment as obj. A Fragment is not an Activity, so none of the cards attaches its
     * own click listener here.
     */
    private fun bindCardViews() {
        requireView().findViewById<PreferredDeliveryDayView>(R.id.cvDeliveryDay)
            .bind(preferences = preferences, obj = this)

        requireView().findViewById<PaymentMethodView>(R.id.cvPayment)
            .bind(preferences = preferences, obj = this)

        requireView().findViewById<DeliveryAddressView>(R.id.cvAddress)
            .bind(preferences = preferences, obj = this)
    }


    override fun getToolbarMenuResId(): Int {
        return 0
    }

    override fun getTitleResId(): Int = 0

    override val tab: NavigationTab
        get() = NavigationTab.SUBSCRIPTIONS


    /**
     * Each visibility helper looks its view up again through requireView, which throws if the view
     * has already been destroyed.
     */
    private fun setCancelSubscriptionVisible(component: Boolean) {
        requireView().findViewById<AppCompatButton>(R.id.btnCancelSubscription).setVisible(component)
    }

    private fun setAddressVisible(component: Boolean) {
        requireView().findViewById<DeliveryAddressView>(R.id.cvAddress).setVisible(component)
    }

    private fun setDeliveryDayVisible(component: Boolean) {
        requireView().findViewById<PreferredDeliveryDayView>(R.id.cvDeliveryDay)
            .setVisible(component)
    }

    private fun setPaymentVisible(component: Boolean) {
        requireView().findViewById<PaymentMethodView>(R.id.cvPayment).setVisible(component)

    }

    private fun setSubscriptionStatusVisible(component: Boolean) {
        requireView().findViewById<View>(R.id.cvSubscriptionStatus).setVisible(component)
    }

    private fun setErrorGenericVisible(component: Boolean) {
        requireView().findViewById<View>(R.id.evErrorGeneric).setVisible(component)
    }

}
