/*
 * Wraps one card item view so that a recycler adapter can rebind it to another card.
 */
package br.com.qualanix.credit_card.list.ui

import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.credit_card.list.presentation.view_objects.CardViewObject

internal class CreditCardViewHolder(itemView: CreditCardItemView, private val listener: CreditCardActionListener) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * The cast holds because the constructor only accepts a CreditCardItemView.
     */
    fun bind(creditCard: CardViewObject) {
        (itemView as CreditCardItemView).bind(creditCard, listener)
    }

}
