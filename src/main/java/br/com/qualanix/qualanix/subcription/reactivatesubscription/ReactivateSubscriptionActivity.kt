/*
 * Drives the subscription reactivation screen: on creation it reads the chosen sku and cancel flag
 * from the intent, registers observers on the view model's preferences and reactivation streams,
 * wires the confirm button, then asks for preferences. A Loading state from either stream hides
 * the cards and shows the spinner, while preferences that arrive successfully bind the delivery
 * day, payment and address views and reveal the confirm button. Pressing the button tracks the
 * action and requests reactivation. On success the flow either opens the confirmation screen for a
 * result or opens the subscribe-product screen, and result codes from the confirmation screen are
 * handed back to this screen's caller.
 */
package br.com.qualanix.qualanix.subcription.reactivatesubscription

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.core.extensions.observe
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.domain.subscription.response.PreferencesResponse
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.subcription.preferences.views.DeliveryAddressView
import br.com.qualanix.qualanix.subcription.preferences.views.PaymentMethodView
import br.com.qualanix.qualanix.subcription.preferences.views.PreferredDeliveryDayView
import br.com.qualanix.qualanix.subcription.subscribeproduct.SubscribeProductActivity
import br.com.qualanix.qualanix.subcription.track.SubscriptionTracker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.core.ErrorState
import app.core.Loading
import app.core.Success

class ReactivateSubscriptionActivity(
    @LayoutRes private val layoutId: Int = 0
) : AbstractActivity(
    layoutRes = R.layout.activity_reactivate_subscription
) {

    private val viewModel: ReactivateSubscriptionViewModel by viewModel()
    private val subscriptionTracker: SubscriptionTracker by inject()
    private val productListDialog: ProductListSuspendedSubscriptionDialog by inject()
    /**
     * Null when the caller passed no sku, in which case openSubscribeProduct just finishes without
     * starting anything.
     */
    private var selectedSku : String? = null
    /**
     * Picks the path taken after a successful reactivation; stays false when the extra is absent
     * or was put as null.
     */
    private var isCancel  : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
    }

    /**
     * The button is enabled only when both address and payment are non-null and is never disabled
     * here, so once enabled it stays enabled across later refetches.
     */
    private fun enableConfirmButton(preferencesResponse: PreferencesResponse) {
        preferencesResponse.address?.let {
            preferencesResponse.payment?.let {
                findViewById<AppCompatButton>(R.id.btnReactivate).isEnabled = true
            }
        }
    }

    /**
     * Extras are read first so isCancel is set before any reactivation result is handled, and
     * observers are registered before the fetch is started.
     */
    private fun init() {
        readIntentExtras()
        observePreferences()
        observeReactivation()
        setupConfirmButton()
        viewModel.fetchPreferences()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // RESULT_OK is -1, so this branch never overlaps the confirmation screen's codes below; it
        // reloads preferences so the cards show current data.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.fetchPreferences()
        }

        // result codes set by SubscriptionReactivatedActivity
        if (resultCode == 122 || resultCode == 144) {
            // Passes the confirmation screen's code on to this screen's caller and closes, so both
            // screens leave the back stack together.
            setResult(resultCode)
            finish()
        }
    }

    private fun readIntentExtras() {
        selectedSku = intent.getStringExtra(
            "param_select_sku")

        isCancel = intent.getBooleanExtra(
            PARAM_IS_CANCEL,false
        )
    }

    fun initViews() {

    }

    fun getLayoutResId(): Int {
        return layoutId
    }

    override fun getScreenNameRes(): Int = 0

    /**
     * Hides every card including the button card; showPreferences re-shows only the reactivation
     * card and the button card directly.
     */
    private fun hideCards(){
        findViewById<CardView>(R.id.cvReactiveSubscription).setVisible(false)
        findViewById<CardView>(R.id.cvCardDeliveryDay).setVisible(false)
        findViewById<CardView>(R.id.cvPaymentMethodView).setVisible(false)
        findViewById<CardView>(R.id.cvDeliveryAddressView).setVisible(false)
        findViewById<CardView>(R.id.cvButton).setVisible(false)
    }

    /**
     * An ErrorState only stops the spinner, so the cards hidden by the preceding Loading stay
     * hidden and no message is shown here.
     */
    private fun observeReactivation() {
        viewModel.reactivation().observe(this) {
            when (it) {
                is Loading -> {
                    hideCards()
                    showLoading(true)
                }
                is Success -> {
                    showLoading(false)
                    // With isCancel set this screen stays open awaiting 122 or 144 from the
                    // confirmation screen; otherwise it hands off to the subscribe-product screen
                    // and closes.
                    if(isCancel){
                        openSubscriptionReactivated()
                    } else {
                        openSubscribeProduct()
                    }
                }
                is ErrorState -> {
                    showLoading(false)
                }
                else -> Unit
            }
        }
    }

    private fun openSubscribeProduct() {
        selectedSku?.let {
            startActivity(SubscribeProductActivity.newIntent(it, this))
        }
        // Runs even when selectedSku is null.
        finish()
    }

    private fun openSubscriptionReactivated(){
        // Request code 10 is never checked in onActivityResult; only the result code decides what
        // happens.
        startActivityForResult(SubscriptionReactivatedActivity.createIntent(this), 10)
    }

    private fun setupConfirmButton() {
        findViewById<AppCompatButton>(R.id.btnReactivate).setOnClickListener {
            // Tracking happens before the request, so it is recorded even when reactivation later
            // fails.
            subscriptionTracker.trackManagementView()
            viewModel.reactivateSubscription()
        }
    }

    private fun observePreferences() {
        viewModel.preferences().observe(this) {
            when (it) {
                is Loading -> {
                    hideCards()
                    showLoading(true)
                }
                is Success -> {
                    showLoading(false)
                    showPreferences(it.value)

                }
                is ErrorState -> {
                    showLoading(false)
                }
                else -> Unit

            }

        }
    }

    private fun showConfirmButton() {
        findViewById<CardView>(R.id.cvButton).setVisible(true)
    }

    /**
     * Each view binds the same response and receives this activity as its second argument.
     */
    private fun showPreferences(preferencesResponse: PreferencesResponse) {
        findViewById<CardView>(R.id.cvReactiveSubscription).setVisible(true)
        findViewById<PreferredDeliveryDayView>(R.id.preferredDeliveryDayView).bind(preferencesResponse, this)
        findViewById<PaymentMethodView>(R.id.paymentMethodView).bind(preferencesResponse, this)
        findViewById<DeliveryAddressView>(R.id.deliveryAddressView).bind(preferencesResponse, this)
        enableConfirmButton(preferencesResponse)
        showConfirmButton()
    }

    companion object {
        const val PARAM_IS_SUBSCRIPTION_NEW_PRODUCT = "param_is_subscription_new_product"
        const val PARAM_IS_CANCEL = "param_is_cancel"

        /**
         * Both extras are optional: a null sku reads back as null and a null isCancel reads back
         * as false through the getBooleanExtra default.
         */
        fun createIntent(
            context: Context,
            selectedSku: String? = null,
            isCancel: Boolean? = null
        ): Intent {
            val intent = Intent(
                context,
                ReactivateSubscriptionActivity::class.java
            )
            intent.putExtras(
                bundleOf(
                    "param_select_sku" to selectedSku,
                    PARAM_IS_CANCEL to isCancel
                )
            )
            return intent
        }
    }
}
