/*
 * Lists options as plain text rows. setItems swaps in a whole new list and redraws every row. Each
 * row is an OptionTextViewHolder inflated from the option text layout, and it passes clicks to the
 * listener given here.
 */
package br.com.qualanix.qualanix.pet.onboarding.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.LayoutIds
import br.com.qualanix.qualanix.core.extensions.inflateView
import br.com.qualanix.qualanix.domain.pet.OptionVO

class OptionAdapter(private val listener: OptionClickListener) :
    RecyclerView.Adapter<OptionTextViewHolder>() {

    /**
     * Stays null until setItems runs, and the adapter reports zero rows while it is null.
     */
    private var items: List<OptionVO>? = null

    override fun getItemCount(): Int {
        return this.items?.size ?: 0
    }

    override fun onBindViewHolder(holder: OptionTextViewHolder, position: Int) {
        this.items?.let {
            holder.bind(it[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionTextViewHolder {
        return OptionTextViewHolder(parent.inflateView(LayoutIds.optionTextItem), this.listener)
    }

    fun setItems(items: List<OptionVO>) {
        this.items = items
        notifyDataSetChanged()
    }
}
