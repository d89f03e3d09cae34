/*
 * Row view that inflates the card item layout into itself and fills it from one card: brand icon,
 * masked last digits, holder name, expiration, tags and main-card switch. Because rows are reused,
 * bind runs for each card shown; it clears old state before writing new values and then attaches
 * listeners that capture the current card. Turning the switch on reports the card and flips the
 * switch straight back off, so the checked state comes only from the next bind.
 */
package br.com.qualanix.credit_card.list.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import br.com.qualanix.credit_card.R
import br.com.qualanix.credit_card.databinding.CreditCardItemBinding
import br.com.qualanix.credit_card.list.presentation.view_objects.CardViewObject
import br.com.qualanix.credit_card.list.presentation.view_objects.TagViewObject
import br.com.qualanix.designsystem.R as DesignSystemR
import br.com.qualanix.designsystem.tag.DesignSystemTag
import br.com.qualanix.designsystem.tag.DesignSystemTagSize
import resources.resolveAttributeDimensionPixelSize

@SuppressLint("ViewConstructor")
internal class CreditCardItemView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val binding = CreditCardItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        configurePadding()
    }

    fun bind(
        creditCard: CardViewObject,
        listener: CreditCardActionListener,
    ) {
        binding.run {
            renderTags(creditCard.tags)
            cardBrandImage.setImageResource(creditCard.type.imageResId)
            cardNumberText.text = context.getString(R.string.credit_card_masked_number, creditCard.lastDigits)
            holderNameText.text = creditCard.holderName
            expirationText.text = creditCard.expiration
            // Detaching the listener first keeps the isChecked assignment below from firing a
            // toggle for this card, or for whichever card the view showed before.
            mainCardSwitch.setOnCheckedChangeListener(null)
            mainCardSwitch.isChecked = creditCard.isMain
            deleteButton.isEnabled = creditCard.isEnabled
            bindListeners(creditCard, listener)
        }
    }

    private fun CreditCardItemBinding.renderTags(tags: List<TagViewObject>) {
        // Tags from the previous card are removed before new ones are added; an empty list leaves
        // the container hidden.
        tagsContainer.removeAllViews()

        tags.forEach { tag ->
            val tagView = DesignSystemTag(context).apply {
                setText(tag.text)
                setType(tag.type)
                setSize(DesignSystemTagSize.Small)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    marginEnd = tagMarginEnd
                }
            }
            tagsContainer.addView(tagView)
        }

        tagsContainer.isVisible = tags.isNotEmpty()
    }

    private fun bindListeners(
        creditCard: CardViewObject,
        listener: CreditCardActionListener,
    ) {
        binding.deleteButton.setOnClickListener { listener.onCardClicked(creditCard) }
        binding.mainCardSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                listener.onCardToggled(creditCard)
                // Setting false re-enters this listener with isChecked false, which the if
                // ignores, so the switch returns to off without a second callback.
                binding.mainCardSwitch.isChecked = false
            }
        }
    }

    private fun configurePadding() {
        // Padding comes from the design system spacing attributes, medium horizontally and small
        // vertically; with clipToPadding false, children can draw into that padding.
        clipToPadding = false
        val horizontalPadding = context.resolveAttributeDimensionPixelSize(DesignSystemR.attr.spacingMedium)
        val verticalPadding = context.resolveAttributeDimensionPixelSize(DesignSystemR.attr.spacingSmall)
        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding,
        )
    }

    private val tagMarginEnd: Int
        get() = context.resolveAttributeDimensionPixelSize(DesignSystemR.attr.spacingSmall)
}
