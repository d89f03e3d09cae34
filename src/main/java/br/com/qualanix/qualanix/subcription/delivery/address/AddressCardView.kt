/*
 * Shows a subscription's delivery address as a card: the constructor inflates the address card
 * layout into this LinearLayout, and bind stores the response and puts its first address line in
 * the street text view.
 */
package br.com.qualanix.qualanix.subcription.delivery.address

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import br.com.qualanix.qualanix.subcription.R

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView

class AddressCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var subscribeResponse: SubscribeResponse? = null

    init {
        inflate(context, R.layout.view_address_card, this)
    }

    fun bind(subscribe: SubscribeResponse) {
        subscribeResponse = subscribe

        // When the response has no address or the first line is null, the street view keeps
        // whatever text it already had.
        subscribe.addressResponse?.firttAddress?.also { address ->
            findViewById<QualaNixFontTextView>(R.id.tvStreet).text = address
        }
    }
}
