/*
 * A compound card that shows the subscription's delivery address. bind stores the preferences,
 * fills the text and, only when the host is an Activity, makes the inner card open the address
 * list for a result. Fragment hosts must attach their own listener.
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
import br.com.qualanix.qualanix.subcription.preferences.ListAddressActivity
import br.com.qualanix.qualanix.subcription.preferences.PreferencesFragment
import br.com.qualanix.qualanix.subcription.reactivatesubscription.ReactivateSubscriptionActivity

class DeliveryAddressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set by bind. The click lambda reads it when the card is tapped, so a later bind changes the
     * addressId that is sent.
     */
    private lateinit var preferences: PreferencesResponse

    init {
        // Inflates the layout as children of this view, so the findViewById calls below search it.
        inflate(context, R.layout.view_delivery_address, this)
    }

    fun bind(preferences: PreferencesResponse, obj: Any) {
        this.preferences = preferences
        bindAddress()
        bindActivityClick(obj = obj)
    }

    private fun bindActivityClick(obj: Any) {
        // Any non-Activity host, such as a fragment, skips the block, and no listener is set here.
        if (obj is Activity) {
            // The cast fails for any activity other than ReactivateSubscriptionActivity
            obj as ReactivateSubscriptionActivity
            findViewById<CardView>(R.id.cvDeliveryAddressView).setOnClickListener {
                // The result goes to the host activity's onActivityResult, with the fragment's
                // shared request code.
                obj.startActivityForResult(
                    ListAddressActivity.createIntent(
                        obj, preferences.addressId
                    ), PreferencesFragment.REQUEST_CODE
                )
            }
        }

    }


    private fun bindAddress() {
        findViewById<CardView>(R.id.cvDeliveryAddressView).setVisible(true)
        with(preferences) {

            // A null address shows the delivery_address_empty string. Otherwise the address's
            // display value is shown.
            findViewById<QualaNixFontTextView>(R.id.tvDeliveryAddress).text =
                if (preferences.address == null) resources.getString(R.string.delivery_address_empty) else preferences.address?.display

        }

    }
}
