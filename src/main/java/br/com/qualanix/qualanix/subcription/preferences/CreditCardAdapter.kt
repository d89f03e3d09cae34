/*
 * Binds each CreditCardVO to a row and routes its three taps to two listeners. A tap on the row
 * goes to CreditCardListener.onValueSelected, while the star and the bin go to AdapterListener.
 * The cards list is read as given.
 */
package br.com.qualanix.qualanix.subcription.preferences

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.domain.subscription.repetvo.CreditCardVO
import br.com.qualanix.qualanix.subcription.CreditCardListener
import br.com.qualanix.qualanix.subcription.SubscriptionResources

/**
 * The user's saved cards, one row each (brand and last digits): a tap picks the card, the star
 * makes it the main card and the bin removes it.
 */
class CreditCardAdapter(
    private val creditCards: List<CreditCardVO>,
    private val listener: CreditCardListener<CreditCardVO>,
    private val adapterListener: AdapterListener
) : RecyclerView.Adapter<CreditCardAdapter.ViewHolder>() {

    interface AdapterListener {
        /**
         * Called by the bin with the card whose row was tapped.
         */
        fun onCardSelected(creditCard: CreditCardVO)

        /**
         * position is the row's position at the time of the tap.
         */
        fun onCardSetPrimary(creditCard: CreditCardVO, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(SubscriptionResources.LayoutResources.item_subscription_credit_card, parent, false)
    )

    override fun getItemCount() = creditCards.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val creditCard = creditCards[position]
        // Reads brand, a space, four dots and the last digits, for example VISA •••• 4321.
        holder.card.text = "${creditCard.ccType} •••• ${creditCard.lastDigits}"
        holder.itemView.setOnClickListener { listener.onValueSelected(creditCard) }
        holder.primary.setOnClickListener {
            // bindingAdapterPosition is read at tap time so it reflects rows moved since binding;
            // it is RecyclerView.NO_POSITION while the row is being removed.
            adapterListener.onCardSetPrimary(creditCard, holder.bindingAdapterPosition)
        }
        holder.remove.setOnClickListener { adapterListener.onCardSelected(creditCard) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card: QualaNixFontTextView = view.findViewById(SubscriptionResources.ViewIds.tvCreditCard)
        val primary: ImageView = view.findViewById(SubscriptionResources.ViewIds.ivSetPrimary)
        val remove: ImageView = view.findViewById(SubscriptionResources.ViewIds.ivRemoveCard)
    }
}
