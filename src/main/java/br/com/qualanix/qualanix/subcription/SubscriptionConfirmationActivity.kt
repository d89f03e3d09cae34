/*
 * Shows the end of a subscription purchase. On creation it sends any stored preferred delivery day
 * through CreditCardViewModel and waits for the result. It then shows the success card and two
 * buttons, each of which closes the screen with its own result code. If no day is stored, the
 * success state appears at once. The sku passed through buildIntent is read from the extras and
 * sent to the tracker.
 */
package br.com.qualanix.qualanix.subcription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.core.component.LoadingView
import br.com.qualanix.qualanix.core.extensions.observe
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.util.android.PreferencesStore
import br.com.qualanix.qualanix.domain.subscription.response.PreferencesResponse
import br.com.qualanix.qualanix.subcription.preferences.CreditCardViewModel
import br.com.qualanix.qualanix.subcription.track.SubscriptionTracker
import app.core.ErrorState
import app.core.Loading
import app.core.Success
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionConfirmationActivity(
    private val screenResId: Int = 0
) : AbstractActivity(R.layout.activity_subscription_confirmation, R.id.toolbar) {
    private val viewModel: CreditCardViewModel by viewModel()
    private val preferences: PreferencesStore by inject()
    private val tracker: SubscriptionTracker by inject()

    /**
     * This stays empty when the launching intent carried no sku.
     */
    private var sku = ""

    private fun setupKeepBuyingButton() {
        findViewById<AppCompatButton>(R.id.btnKeepBuying).setOnClickListener {
            // Returns RESULT_KEEP_BUYING to the activity that started this one for a result.
            setResult(RESULT_KEEP_BUYING)
            finish()
        }
    }

    private fun savePreferredDelivery() {
        val delivery = preferredDelivery
        // A value of 0 means no day is stored, and clearDeliveryPreference writes that same value,
        // so a saved day is sent only until it succeeds.
        if (delivery != 0) {
            viewModel.savePreferences(
                PreferencesResponse(
                    preferredDeliveryDay = delivery
                )
            )
        } else {
            showSuccessState()
        }
    }

    private val preferredDelivery get() = preferences.getInt(PREFERRED_DELIVERY_KEY)

    private fun setupSeeDeliveriesButton() {
        findViewById<AppCompatButton>(R.id.btnSeeDeliveries).setOnClickListener {
            setResult(RESULT_SEE_DELIVERIES)
            finish()
        }
    }

    private fun clearDeliveryPreference() {
        preferences.putInt(PREFERRED_DELIVERY_KEY, 0)
    }

    private fun observeViewModel() {
        // On ErrorState only the error is shown; the success card and buttons are not made visible
        // here.
        viewModel.preferencesState.observe(this@SubscriptionConfirmationActivity) {
            when (it) {
                is Loading -> setLoadingVisible(true)
                is Success -> {
                    // Resetting the stored day to 0 after the save succeeds keeps a later launch
                    // from sending it again.
                    clearDeliveryPreference()
                    setLoadingVisible(false)
                    showSuccessState()
                }
                is ErrorState -> {
                    setLoadingVisible(false)
                    showError()
                }
                else -> Unit
            }
        }
    }

    private fun showKeepBuyingButton() {
        findViewById<AppCompatButton>(R.id.btnKeepBuying).setVisible(true)
    }

    private fun showSeeDeliveriesButton() {
        findViewById<AppCompatButton>(R.id.btnSeeDeliveries).setVisible(true)
    }

    private fun showSuccessMessage() {
        findViewById<CardView>(R.id.cvMessageSucess).setVisible(true)
    }

    private fun showSuccessState() {
        showSuccessMessage()
        showKeepBuyingButton()
        showSeeDeliveriesButton()
    }

    private fun setLoadingVisible(visible: Boolean) {
        findViewById<LoadingView>(R.id.lvLoading).setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    private fun trackScreen() {
        tracker.trackSubscriptionCreatedEvent(sku)
    }

    override fun getScreenNameRes(): Int = screenResId

    fun setupViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        // The observer is registered before savePreferredDelivery starts the request, so the
        // states the request produces have a receiver.
        observeViewModel()
        savePreferredDelivery()
        setupSeeDeliveriesButton()
        setupKeepBuyingButton()
        // The sku must be read before trackScreen, which sends it; swapping the two lines would
        // track an empty sku.
        sku = intent.getStringExtra("sku_param") ?: ""
        trackScreen()
    }

    companion object {
        private const val PREFERRED_DELIVERY_KEY = "preferred_delivery"

        const val RESULT_SEE_DELIVERIES = 122

        const val RESULT_KEEP_BUYING = 144

        fun buildIntent(
                context: Context,
                sku: String? = null
        ): Intent {
            val intent = Intent(
                    context,
                    SubscriptionConfirmationActivity::class.java
            )
            // A null sku is stored as a null extra, which getStringExtra returns as null and init
            // turns into an empty string.
            intent.putExtras(bundleOf("sku_param" to sku))
            return intent
        }
    }
}
