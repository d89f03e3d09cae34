/*
 * Tells DiffUtil how an old and a new list of card view objects differ: a card keeps its identity
 * when its id matches, and it is redrawn only when the two objects are unequal.
 */
package br.com.qualanix.credit_card.list.ui

import androidx.recyclerview.widget.DiffUtil
import br.com.qualanix.credit_card.list.presentation.view_objects.CardViewObject

class CreditCardDiffCallback(
        private val oldCards:List<CardViewObject>,
        private val newCards:List<CardViewObject>
): DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldCards[oldItemPosition].id == newCards[newItemPosition].id
    }

    override fun getOldListSize(): Int {
        return oldCards.size
    }

    override fun getNewListSize(): Int {
        return newCards.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldCards[oldItemPosition] == newCards[newItemPosition]
    }
}
