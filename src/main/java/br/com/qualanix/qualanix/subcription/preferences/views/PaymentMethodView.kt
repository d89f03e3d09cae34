/*
 * A compound card that shows the payment method. bind stores the preferences, sets the label or an
 * empty-state string, and, for an Activity host only, makes the inner card open the credit card
 * list.
 */
package br.com.qualanix.qualanix.subcription.preferences.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.domain.subscription.response.PreferencesResponse
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.subcription.preferences.ListCreditCardActivity
import br.com.qualanix.qualanix.subcription.preferences.PreferencesFragment
import br.com.qualanix.qualanix.subcription.reactivatesubscription.ReactivateSubscriptionActivity

class PaymentMethodView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by bind. bindPayment reads it, so bind is the only safe entry point.
     */
    private lateinit var preferences: PreferencesResponse

    init {
        inflate(context, R.layout.view_payment_method, this)
    }

    fun bind(preferences: PreferencesResponse, obj: Any) {
        this.preferences = preferences
        bindPayment()
        bindActivityClick(obj = obj)
    }

    private fun bindActivityClick(obj: Any) {
        // Non-Activity hosts get no listener from this view.
        if (obj is Activity) {
            // The cast fails for any activity other than ReactivateSubscriptionActivity
            obj as ReactivateSubscriptionActivity
            // Unlike the fragment, which uses startActivity, this view starts the card list for a
            // result, so the host activity hears when it returns.
            findViewById<CardView>(R.id.cvPaymentMethodView).setOnClickListener {
                obj.startActivityForResult(
                    ListCreditCardActivity.newIntent(obj), PreferencesFragment.REQUEST_CODE
                )
            }
        }

    }

    private fun bindPayment() {
        findViewById<CardView>(R.id.cvPaymentMethodView).setVisible(true)
        // A null payment shows payment_method_empty. Otherwise the payment's label is shown.
        findViewById<QualaNixFontTextView>(R.id.tvPaymentMethod).text =
            if (preferences.payment == null) resources.getString(R.string.payment_method_empty) else preferences.payment?.label

    }
}
