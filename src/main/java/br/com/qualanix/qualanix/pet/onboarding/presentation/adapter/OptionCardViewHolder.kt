/*
 * Draws a selectable option card with its icon, a two-line title and a selection arrow. Use the
 * two-argument constructor: it reads the default and selected colors, binds the card layout and
 * makes the card its click target. bind then stores the option and applies the selected or default
 * look.
 */
package br.com.qualanix.qualanix.pet.onboarding.presentation.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardImageBinding
import app.AccentColorIds
import design.ColorIds
import br.com.qualanix.qualanix.core.extensions.getColor
import br.com.qualanix.qualanix.domain.pet.OptionVO
import app.pet.attributes.PetAttributes

class OptionCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    View.OnClickListener {

    private lateinit var option: OptionVO
    private var defaultBackgroundColor = 0
    private var selectedBackgroundColor = 0
    private var defaultTextColor = 0
    private var selectedTextColor = 0

    private lateinit var listener: OptionClickListener

    /**
     * bind and onClick need the binding and the listener that only this constructor sets.
     */
    constructor(itemView: View, listener: OptionClickListener) : this(itemView) {

        this.defaultBackgroundColor = itemView.getColor(ColorIds.optionBackground)
        this.selectedBackgroundColor = itemView.getColor(AccentColorIds.optionBackgroundSelected)

        this.defaultTextColor = itemView.getColor(ColorIds.optionText)
        this.selectedTextColor = itemView.getColor(ColorIds.optionTextSelected)

        this.listener = listener
        this.binding = CardImageBinding.bind(itemView)
        (binding.card).setOnClickListener(this)
    }

    private lateinit var binding: CardImageBinding

    /**
     * Selected cards get the selected background and text colors and a visible arrow. Otherwise
     * the arrow is INVISIBLE, so it still keeps its space in the layout.
     */
    private fun updateSelection(isSelected: Boolean) {
        binding.card.apply {
            setCardBackgroundColor(if (isSelected) selectedBackgroundColor else defaultBackgroundColor)
        }
        binding.titleText.apply {
            setTextColor(if (isSelected) selectedTextColor else defaultTextColor)
        }

        binding.arrowIcon.apply {
            visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        }
    }

    fun bind(option: OptionVO, isSelected: Boolean) {
        this.option = option
        binding.icon.apply {
            setImageResource(PetAttributes.toCode(option.imageCode))

        }

        binding.titleText.apply {
            val title = option.name
            val description = option.label
            // A null label still leaves the newline, so a name of "Dog" shows as "Dog\n".
            text = "$title\n${description ?: ""}"
        }

        updateSelection(isSelected)
    }

    override fun onClick(v: View) {
        // Sends the position at the time of the click and the option from the most recent bind.
        this.listener.onOptionClick(adapterPosition, this.option)
    }

}
