/*
 * Lets the user choose between rescheduling a delivery and keeping it, and sends a reschedule
 * request for the delivery id passed in the launch intent. onCreate reads the id, starts observing
 * the view model's subscribe state and wires the continue button, while radio clicks build the
 * request and enable that button. Continue either calls subscribe or just closes, and the observed
 * states then drive the loading indicator, the button, errors and, on success, a tab reset and
 * result code 300 before finishing.
 */
package br.com.qualanix.qualanix.subcription.delivery.adjustment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.core.extensions.observe
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.tabs.BreedNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import q5.DeliveryAdjustmentRequest
import app.core.ErrorState
import app.core.Loading
import app.core.Success

class DeliveryAdjustmentActivity(
    val menuResId: Int = 0
) : AbstractActivity(
    layoutRes = R.layout.activity_delivery_adjustment,
    toolbar = R.id.toolbar
) {

    private val viewModel: DeliveryAdjustmentViewModel by viewModel()
    private val tabs: BreedNavigator by inject()

    /**
     * Set only from the launch extra; if that extra is absent it stays unset and the reschedule
     * path throws when it reads it.
     */
    private lateinit var deliveryId: String
    /**
     * Created only when rbReschedule is checked through onRadioButtonClicked, which is also the
     * only case in which continue reads it.
     */
    private lateinit var deliveryAdjustmentRequest: DeliveryAdjustmentRequest

    companion object {
        private const val RESCHEDULE = "reschedule"

        @JvmStatic
        fun createIntent(context: Context, deliveryId: String): Intent {
            val intent = Intent(context, DeliveryAdjustmentActivity::class.java)
            // The key must match the one loadDeliveryId reads.
            intent.putExtras(bundleOf("param_delivery_id" to deliveryId))
            return intent
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    fun onBindViews() {

    }

    override fun getScreenNameRes(): Int = 0

    private fun loadDeliveryId() {
        intent.apply {
            getStringExtra("param_delivery_id")?.let {
                deliveryId = it
            }
        }
    }

    private fun setupContinueButton() {
        // The radio state is read at click time, so the choice that counts is the one checked when
        // continue is pressed.
        findViewById<AppCompatButton>(R.id.btnContinue).setOnClickListener {
            val rescheduleButton = findViewById<RadioButton>(R.id.rbReschedule)
            if (rescheduleButton.isChecked) {
                viewModel.subscribe(deliveryId, deliveryAdjustmentRequest)
            } else {
                finish()
            }
        }
    }

    private fun initRescheduleRequest() {
        deliveryAdjustmentRequest = DeliveryAdjustmentRequest(RESCHEDULE)
    }

    private fun finishWithResult() {
        // Sets result code 300 with no data and does not close the screen, so the Success branch
        // calls finish itself.
        setResult(300)
    }

    private fun observeSubscribeState() {
        // ErrorState re-shows the button so the user can retry, and Success resets the tabs and
        // closes with the result code.
        observe(viewModel.subscribeState(), this) {
            when (it) {
                is ErrorState -> {
                    setLoading(false)
                    findViewById<AppCompatButton>(R.id.btnContinue).setVisible(true)
                    showError()
                }
                is Loading -> {
                    setLoading(true)
                    setAlertVisible(false)
                    // The button is hidden so the request cannot be sent twice. ErrorState
                    // shows it again.
                    findViewById<AppCompatButton>(R.id.btnContinue).setVisible(false)
                }
                is Success -> {
                    tabs.reset()
                    finishWithResult()
                    finish()
                }
                else -> Unit
            }

        }
    }

    private fun setAlertVisible(visible: Boolean) {
        findViewById<ConstraintLayout>(R.id.clAlert).setVisible(visible)
    }

    private fun init() {
        loadDeliveryId()
        observeSubscribeState()
        setupContinueButton()
    }

    private fun enableContinueButton() {
        findViewById<AppCompatButton>(R.id.btnContinue).isEnabled = true
    }

    /**
     * Unchecked events are ignored, and choosing keep delivery enables continue without building a
     * request, so continue then only finishes the screen.
     */
    fun onRadioButtonClicked(view: View) {
        val checked = (view as RadioButton).isChecked
        when (view.getId()) {
            R.id.rbReschedule -> {
                if (checked) {
                    initRescheduleRequest()
                    enableContinueButton()
                }
            }
            R.id.rbKeepDelivery -> {
                if (checked) {
                    enableContinueButton()
                }
            }
        }
    }

}
