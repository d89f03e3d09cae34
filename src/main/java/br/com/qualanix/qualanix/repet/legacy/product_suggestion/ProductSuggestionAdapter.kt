/*
 * Shows a list of product variants as RecyclerView rows, each with an image, a name, a
 * struck-through regular price, a subscriber price and a discount line. The adapter passes each
 * position's variant and the shared SuggestionListener to a VariantViewHolder, whose bind fills
 * the row and wires two buttons. Tapping the add image swaps it for the selected image and label
 * and reports onAdd. Tapping the selected image swaps them back and reports onRemove. Whether a
 * row shows as added lives only in its views.
 */
package br.com.qualanix.qualanix.repet.legacy.product_suggestion

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.domain.subscription.response.VariantResponse
import app.ui.binding.ImageTextRowBinding

class ProductSuggestionAdapter(
    private val productLis: List<VariantResponse>,
    private val listener: SuggestionListener
) : RecyclerView.Adapter<ProductSuggestionAdapter.VariantViewHolder>() {

    override fun getItemCount(): Int {
        return productLis.size
    }

    // Every position gets its own view type, so holders are not shared between items
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: VariantViewHolder, position: Int) {
        holder.bind(productLis[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantViewHolder {
        return VariantViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.image_text_row, parent, false)
        )
    }

    class VariantViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ImageTextRowBinding.bind(view)

        /**
         * Add is shown as imageOne. Hiding it and showing imageThree plus footerText marks the row
         * as selected before the listener is told.
         */
        private fun bindAddListener(listener: SuggestionListener, variant: VariantResponse) {
            binding.imageOne.setOnClickListener {
                addVisible(false)
                selectedVisible(true)
                selectedLabelVisible(true)
                listener.onAdd(variant)
            }
        }

        /**
         * Exact reverse of the add handler: it restores imageOne, hides the selected image and
         * label, then calls onRemove.
         */
        private fun bindSelectListener(listener: SuggestionListener, variant: VariantResponse) {
            binding.imageThree.setOnClickListener {
                addVisible(true)
                selectedVisible(false)
                selectedLabelVisible(false)
                listener.onRemove(variant)
            }
        }

        /**
         * The flag is OR-ed in, so binding the same holder again keeps the strike-through on
         * rather than toggling it off.
         */
        private fun strikeThroughPrice() {
            binding.valueText.paintFlags = binding.valueText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        private fun addVisible(isVisible: Boolean) {
            binding.imageOne.setVisible(isVisible)
        }

        private fun selectedVisible(isVisible: Boolean) {
            binding.imageThree.setVisible(isVisible)
        }

        private fun selectedLabelVisible(isVisible: Boolean) {
            binding.footerText.setVisible(isVisible)
        }

        /**
         * Sets the texts and click handlers on every bind but sets no visibility, so the add or
         * selected state changes only through the two click handlers.
         */
        fun bind(variant: VariantResponse, listener: SuggestionListener) {
            strikeThroughPrice()
            binding.imageTwo.loadUrlWithDefaults(variant.productImageUrl)
            binding.titleText.text = variant.fullName
            binding.valueText.text = variant.displayPrice
            binding.captionText.text = variant.displaySubscriberPrice
            // The discount percentage is passed as the format argument of the
            // product_suggestion_discount string.
            binding.subtitleText.text = itemView.resources.getString(
                R.string.product_suggestion_discount, variant.displaySubscriberDiscountPercentage
            )
            bindAddListener(listener, variant)
            bindSelectListener(listener, variant)
        }
    }

    /**
     * Callbacks for row taps. The adapter receives one instance and hands it to every holder.
     */
    interface SuggestionListener {
        fun onRemove(variant: VariantResponse)
        fun onAdd(variant: VariantResponse)
    }
}
