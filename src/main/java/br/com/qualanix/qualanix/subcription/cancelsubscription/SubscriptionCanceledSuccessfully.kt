/*
 * Confirmation screen opened after a cancellation succeeds. Its only action sets result 200 and
 * closes it, and the screen that started it then finishes in its own onActivityResult.
 */
package br.com.qualanix.qualanix.subcription.cancelsubscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.subcription.R

class SubscriptionCanceledSuccessfully(val menuRes: Int = 0) : AbstractActivity(R.layout.activity_cancel_subscription_success, R.id.toolbar_default) {


    companion object IntentFactory {
        fun create(context: Context) = Intent(context, SubscriptionCanceledSuccessfully::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupConfirmButton()
    }

    private fun setupConfirmButton(){
        findViewById<AppCompatButton>(R.id.success_confirm_button).setOnClickListener {
            // This result code is set here but not checked by the caller, which finishes on any
            // return.
            setResult(200)
            finish()
        }
    }

    fun setupLayout() = Unit

    override fun getScreenNameRes(): Int = 0

}
