/*
 * A compound card that shows the preferred delivery day and the delivery frequency. bind stores
 * the preferences and fills both texts. When the host is an Activity, it also makes the inner card
 * open the delivery editor for a result with the fragment's shared request code.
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
import br.com.qualanix.qualanix.subcription.preferences.DeliveryEditActivity
import br.com.qualanix.qualanix.subcription.preferences.PreferencesFragment
import br.com.qualanix.qualanix.subcription.reactivatesubscription.ReactivateSubscriptionActivity

class PreferredDeliveryDayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned by bind before bindDayText reads it. A read before any bind throws.
     */
    private lateinit var preferences: PreferencesResponse

    init {
        inflate(context, R.layout.view_preferred_delivery_day, this)
    }

    fun bind(preferences: PreferencesResponse, obj: Any) {
        this.preferences = preferences
        bindDayText()
        bindActivityClick(obj = obj)
    }

    private fun bindActivityClick(obj: Any) {
        // Fragments and other non-Activity hosts skip this block and handle the taps themselves.
        if (obj is Activity) {
            // The cast fails for any activity other than ReactivateSubscriptionActivity
            obj as ReactivateSubscriptionActivity
            findViewById<CardView>(R.id.cvCardDeliveryDay).setOnClickListener {
                // The host activity receives the editor's result under
                // PreferencesFragment.REQUEST_CODE.
                obj.startActivityForResult(
                    DeliveryEditActivity.createIntent(
                        obj
                    ), PreferencesFragment.REQUEST_CODE
                )
            }
        }

    }

    private fun bindDayText() {
        findViewById<CardView>(R.id.cvCardDeliveryDay).setVisible(true)
        // The day goes through a string template and becomes the text argument of the format. For
        // example, a value of 15 is passed as "15".
        findViewById<QualaNixFontTextView>(R.id.tvDeliveryDay).text =
            resources.getString(R.string.preferred_delivery_day, "${preferences.preferredDeliveryDay}")
        // regularityWindow is passed as the format argument unchanged.
        findViewById<QualaNixFontTextView>(R.id.tvDeliveryFrequency).text =
            resources.getString(R.string.delivery_frequency, preferences.regularityWindow)

    }
}
