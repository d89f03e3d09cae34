/*
 * Adapter for option cards where one option at a time can be selected, with -1 meaning nothing is
 * selected. The secondary constructor wraps the caller's listener so each click first moves the
 * selection and redraws the affected cards, then passes the click on. Holders are created with
 * that wrapper, so this constructor must be the one used.
 */
package br.com.qualanix.qualanix.pet.onboarding.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.LayoutIds
import br.com.qualanix.qualanix.domain.pet.OptionVO

class SelectableOptionAdapter() : RecyclerView.Adapter<OptionCardViewHolder>() {
    private var options: List<OptionVO>? = null

    private var selectedPosition: Int = -1

    private lateinit var listenerWrapper: OptionClickListener

    constructor(
        options: List<OptionVO>?,
        listener: OptionClickListener,
        selectedPosition: Int = -1
    ) : this() {
        this.options = options
        this.selectedPosition = selectedPosition

        // Updates the selection before forwarding the click to the caller
        this.listenerWrapper = object : OptionClickListener {
            override fun onOptionClick(position: Int, option: OptionVO) {
                setSelectedPosition(position)
                listener.onOptionClick(position, option)
            }
        }
    }

    private fun setSelectedPosition(position: Int) {
        // Negative positions and clicks on the card already selected change nothing. For example,
        // with 2 selected, a click on 5 redraws rows 2 and 5, and row 5 now shows as selected.
        if (-1 < position && this.selectedPosition != position) {
            val oldSelectedPosition = this.selectedPosition
            this.selectedPosition = position

            // Only the old row needs redrawing when something was selected before.
            if (oldSelectedPosition > -1) {
                notifyItemChanged(oldSelectedPosition)
            }
            notifyItemChanged(this.selectedPosition)

        }
    }

    override fun getItemCount(): Int {
        return this.options?.size ?: 0
    }

    override fun onBindViewHolder(holder: OptionCardViewHolder, position: Int) {
        this.options?.let {
            // A card shows as selected only when its position equals selectedPosition.
            holder.bind(it[position], position == this.selectedPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionCardViewHolder {
        return OptionCardViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.optionCardItem, parent, false), this.listenerWrapper)
    }
}
