/*
 * Drives the subscription-cancellation flow: on creation it asks the view model for cancellation
 * reasons and shows them in a list. Picking a reason stores it with its extra text, marks it in
 * the adapter, may open a screen for mandatory details, and reveals the confirm button. Confirming
 * sends the stored values to the view model. A successful cancel is tracked and opens the success
 * screen, and any returning child screen makes this activity finish with result 200.
 */
package br.com.qualanix.qualanix.subcription.cancelsubscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.core.component.ErrorSimpleView
import br.com.qualanix.qualanix.core.extensions.observe
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.extensions.setupRecyclerView
import br.com.qualanix.qualanix.domain.subscription.response.Reason
import br.com.qualanix.qualanix.domain.subscription.response.ReasonsCancelSubscriptionResponse
import br.com.qualanix.qualanix.subcription.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import request.CancelSubscriptionInput
import app.core.Empty
import app.core.ErrorState
import app.core.Loading
import app.core.Success
import analytics.AnalyticsEvent
import analytics.AppRouter

class ReasonsCancelSubscriptionActivity(val menuRes: Int = 0) : AbstractActivity(
    R.layout.activity_cancel_subscription,
    R.id.toolbar_default
), ReasonsAdapter.ClickAction {

    private lateinit var reasonsResponse: ReasonsCancelSubscriptionResponse
    private lateinit var adapter: ReasonsAdapter
    private val viewModel: CancelSubscriptionViewModel by viewModel()
    /**
     * Assigned only in onReasonSelected, and reading it earlier throws
     * UninitializedPropertyAccessException; both the confirm click and the success branch read it.
     */
    private lateinit var reason: Reason
    /**
     * Comes from the same selection callback as reason and is sent as the first argument of
     * CancelSubscriptionInput and as the analytics label.
     */
    private lateinit var additionalInformation: String
    private val appRouter: AppRouter by inject()

    private fun showConfirmButton() {
        findViewById<CardView>(R.id.cvButton).setVisible(true)
    }

    private fun setupReasonsList() {
        // Rebuilt on every Success of the reasons stream, so reasonsResponse must already hold the
        // new value when this runs.
        adapter = ReasonsAdapter(reasonsResponse.reasons, this)
        findViewById<RecyclerView>(R.id.rvReasonsCancel).setupRecyclerView(context = this, recyclerViewAdapter = adapter)
    }

    private fun setupConfirmButton(){
        findViewById<AppCompatButton>(R.id.confirm_button).setOnClickListener {
            viewModel.confirmCancellation(CancelSubscriptionInput(additionalInformation, reason.reason))
        }
    }

    private fun openSuccessScreen(){
        val intentSuccesssCancel = Intent(this, SubscriptionCanceledSuccessfully::class.java)
        // Uses the same request code 10 as the mandatory-info screen, so onActivityResult treats
        // both returns alike.
        startActivityForResult(intentSuccesssCancel, 10)
    }

    private fun setAdditionalInformation(additionalInformation: String){
        this.additionalInformation = additionalInformation
    }

    private fun setReason(reason: Reason){
        this.reason = reason
    }

    private fun observeReasons(){
        viewModel.reasons.observe(this) { resource ->
            when(resource){
                is Loading -> {
                    loading(true)
                }
                is Success -> {
                    reasonsResponse = resource.value
                    reasonsListVisible(true)
                    setupReasonsList()
                    loading(false)
                }
                is Empty -> {
                    // The list is never made visible on this path, so only the empty-state view
                    // shows.
                    loading(false)
                    findViewById<ErrorSimpleView>(R.id.evErrorEmpty).setVisible(true)
                }
                is ErrorState -> {
                    loading(false)
                    findViewById<ErrorSimpleView>(R.id.evErrorGeneric).setVisible(true)
                }
            }

        }
    }

    private fun observeCancelSubscription(){
        viewModel.cancelSubscriptionResult.observe(this){ resource ->
            when(resource){
                is Loading -> {
                    // Hides the list and button while the request runs, so they cannot be used
                    // again until an error puts them back.
                    reasonsListVisible(false)
                    confirmButtonVisible(false)
                    loading(true)
                }
                is Success -> {
                    loading(false)
                    // This reads reason.reason, so it relies on a reason having been selected first.
                    appRouter.track(AnalyticsEvent.ClickEvent(category = CANCEL_EVENT_CATEGORY, action = reason.reason, label = additionalInformation))
                    openSuccessScreen()
                }
                is Empty -> {
                    // The list and button stay hidden from the Loading branch, leaving only the
                    // empty-state view.
                    loading(false)
                    findViewById<ErrorSimpleView>(R.id.evErrorEmpty).setVisible(true)
                }
                is ErrorState -> {
                    loading(false)
                    // Restores the views hidden during Loading so the user can retry with the same
                    // stored reason.
                    reasonsListVisible(true)
                    confirmButtonVisible(true)
                    showError()
                }
            }
        }
    }

    private fun confirmButtonVisible(visible: Boolean){
        findViewById<CardView>(R.id.cvButton).setVisible(visible)
    }

    private fun reasonsListVisible(visible: Boolean){
        findViewById<RecyclerView>(R.id.rvReasonsCancel).setVisible(visible)
    }

    private fun init(){
        // The click listener is wired before any data arrives; the reasons request is started and
        // both result streams are then observed.
        setupConfirmButton()
        viewModel.loadReasons()
        observeReasons()
        observeCancelSubscription()
    }

    fun setupLayout() {}

    override fun getScreenNameRes(): Int = 0

    /**
     * Ignores requestCode and resultCode: any child started from here, including the
     * mandatory-info screen, ends this activity with result 200.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(200)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onReasonSelected(reason: Reason, additionalInformation: String) {
        setReason(reason)
        setAdditionalInformation(additionalInformation)
        adapter.selectReason(reason)
        // The confirm button is shown even when a mandatory-info screen is launched, but that
        // screen's return finishes this activity through onActivityResult.
        if(reason.isAdditionalInfoMandatory) {
            val intent =
                AdditionalInfoMandatoryActivity.create(this, reason)
            startActivityForResult(intent, 10)

        }
        showConfirmButton()
    }

    companion object IntentFactory {
        private const val CANCEL_EVENT_CATEGORY = "subscription_cancel_success"

        fun create(context: Context) = Intent(context, ReasonsCancelSubscriptionActivity::class.java)

    }
}
