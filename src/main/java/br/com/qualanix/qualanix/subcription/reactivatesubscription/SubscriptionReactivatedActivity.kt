/*
 * Shows the confirmation screen opened for a result after a cancel-flagged reactivation. Its two
 * buttons each set a distinct result code and finish, and the launching screen forwards either
 * code to its own caller and closes. Leaving by back keeps the default RESULT_CANCELED, which
 * matches neither code, so the launching screen stays open.
 */
package br.com.qualanix.qualanix.subcription.reactivatesubscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.subcription.R

class SubscriptionReactivatedActivity(
    @LayoutRes private val layoutId: Int = 0
) : AbstractActivity(
    layoutRes = R.layout.activity_subscription_reactivated
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
    }

    private fun init(){
        bindCancelButton()
        bindDoneButton()
    }

    // result codes are read by ReactivateSubscriptionActivity.onActivityResult
    private fun bindDoneButton() {
        findViewById<AppCompatButton>(R.id.btnDone).setOnClickListener {
            // 144 is the done code; the launching screen treats it exactly like 122.
            setResult(144)
            finish()
        }
    }

    private fun bindCancelButton() {
        findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener {
            // 122 is the cancel code; it still closes the launching screen rather than returning
            // to it.
            setResult(122)
            finish()
        }
    }


    fun initViews() {

    }

    fun getLayoutResId(): Int {
        return layoutId
    }

    override fun getScreenNameRes(): Int = 0

    companion object {
        fun createIntent(
            context: Context
        ): Intent {
            return Intent(
                context,
                SubscriptionReactivatedActivity::class.java
            )
        }
    }
}
