/*
 * Feeds card view objects into a RecyclerView, building each row in code as a CreditCardItemView
 * and handing the shared action listener to every view holder; a new list replaces the old one,
 * and only the computed differences are dispatched as item changes.
 */
package br.com.qualanix.credit_card.list.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.credit_card.list.presentation.view_objects.CardViewObject

internal class CreditCardAdapter(
    private var items: List<CardViewObject>,
    private val listener: CreditCardActionListener,
) : RecyclerView.Adapter<CreditCardViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CreditCardViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditCardViewHolder {
        val context = parent.context
        val view = CreditCardItemView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT,
            )
        }
        return CreditCardViewHolder(view, listener)
    }

    /**
     * The old list is copied before the field is reassigned, so the diff compares the previous
     * contents with newItems; the diff is calculated synchronously on the calling thread.
     */
    fun updateItems(newItems: List<CardViewObject>) {
        val oldItems = items.toList()
        items = newItems

        val diff = DiffUtil.calculateDiff(
            CreditCardDiffCallback(oldItems, newItems),
        )

        diff.dispatchUpdatesTo(this)
    }
}
