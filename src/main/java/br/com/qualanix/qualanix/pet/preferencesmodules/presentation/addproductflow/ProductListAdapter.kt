/*
 * Lists the variants of one product as text chips, gives the selected variant a different look,
 * and passes taps to an optional OnVariantSelectedListener. Selection is kept in each variant's
 * own selected flag, which selectVariant rewrites across the whole list. A tap only notifies the
 * listener and never changes a flag itself, so the highlight moves only when selectVariant is
 * called.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.addproductflow

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetProductVariant
import app.binding.SingleTextBinding
import res.LayoutIds
import theme.ColorIds
import theme.DrawableRes

class ProductListAdapter(
    private val variantsList: List<PetProductVariant>,
    private val listener: OnVariantSelectedListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = variantsList.size

    /**
     * Marks every variant whose sku matches as selected and clears all the others. For example,
     * with skus A, B and C and B chosen, only B ends up true; if two variants share a sku, both
     * are marked. All rows are redrawn because any of them may change colour.
     */
    fun selectVariant(selectedVariant: PetProductVariant) {
        variantsList.forEach { variant -> variant.selected = variant.sku == selectedVariant.sku }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        VariantViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        when (holder) {
            is VariantViewHolder -> holder.bind(variantsList[position])
            else -> Unit
        }

    interface OnVariantSelectedListener {
        fun onVariantSelected(variant: PetProductVariant)
    }

    inner class VariantViewHolder(
        val parentView: ViewGroup
    ) : BaseViewHolder(parentView, LayoutIds.petProductVariantItem) {
        private val binding = SingleTextBinding.bind(itemView)

        /**
         * The click listener is set once for each holder, not on each bind, so it finds the
         * variant from the holder's adapter position at the moment of the tap.
         */
        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                // The adapter position is NO_POSITION while the row is removed or the data is
                // waiting for layout. The tap is then ignored so the list is never read at index
                // -1.
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onVariantSelected(variantsList[position])
                }
            }
        }

        fun bind(variant: PetProductVariant?) {
            variant?.let {
                binding.text.setText(variant.shortName)
                itemView.context.also {
                    // Both branches set the background and the text colour, so a recycled view
                    // never keeps the look of the variant it showed before.
                    if (variant.selected) {
                        binding.container.background = ContextCompat.getDrawable(it, DrawableRes.variantSelectedBackground)
                        binding.text.setTextColor(ContextCompat.getColor(it, ColorIds.variantSelectedText))
                    } else {
                        binding.container.background = ContextCompat.getDrawable(it, DrawableRes.variantUnselectedBackground)
                        binding.text.setTextColor(ContextCompat.getColor(it, ColorIds.variantUnselectedText))
                    }
                }
            }
        }
    }
}
