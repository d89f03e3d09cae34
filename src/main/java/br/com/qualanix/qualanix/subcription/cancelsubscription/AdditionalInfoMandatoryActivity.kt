/*
 * Takes the Reason packed by create from its intent and closes at once if it is absent. It shows
 * the reason's label as the title and watches the view model's cancellation state. On each tap of
 * btnSendAdditionalInfo with non-blank text, it asks the view model to cancel with that text and
 * reason.reason. Loading toggles the spinner, success returns RESULT_OK to the caller and closes,
 * and an error shows the error while keeping the screen open so the user can send again.
 */
package br.com.qualanix.qualanix.subcription.cancelsubscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import app.core.ErrorState
import app.core.Loading
import app.core.Success
import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.domain.subscription.response.Reason
import br.com.qualanix.qualanix.subcription.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import request.CancelSubscriptionInput

/**
 * Asks what the user has to say about a cancellation reason that requires it, then cancels the
 * subscription with that reason and text and closes.
 */
class AdditionalInfoMandatoryActivity : AbstractActivity(R.layout.activity_additional_info_mandatory, R.id.toolbar_default) {

    private val viewModel: CancelSubscriptionViewModel by viewModel()

    override fun getScreenNameRes(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() returns Unit, so a missing extra ends onCreate here and the activity closes
        // without setting up any view.
        val reason = intent.getParcelableExtra<Reason>(EXTRA_REASON) ?: return finish()
        setTitle(reason.label)
        // Observed with the activity as owner, so updates stop once it is destroyed.
        viewModel.cancelSubscriptionResult.observe(this) { state ->
            when (state) {
                is Loading -> showLoading(true)
                is Success -> {
                    showLoading(false)
                    setResult(RESULT_OK)
                    finish()
                }
                is ErrorState -> {
                    showLoading(false)
                    showError()
                }
                else -> Unit
            }
        }
        findViewById<AppCompatButton>(R.id.btnSendAdditionalInfo).setOnClickListener {
            val information = findViewById<EditText>(R.id.etAdditionalInfo).text.toString()
            // Blank or whitespace-only text sends nothing and shows no message.
            if (information.isNotBlank()) {
                viewModel.confirmCancellation(CancelSubscriptionInput(information, reason.reason))
            }
        }
    }

    companion object {
        private const val EXTRA_REASON = "param_reason"

        /**
         * Stores the reason under EXTRA_REASON, the key onCreate reads; Reason has to be
         * Parcelable for both putExtra and getParcelableExtra.
         */
        fun create(context: Context, reason: Reason): Intent =
            Intent(context, AdditionalInfoMandatoryActivity::class.java).putExtra(EXTRA_REASON, reason)
    }
}
