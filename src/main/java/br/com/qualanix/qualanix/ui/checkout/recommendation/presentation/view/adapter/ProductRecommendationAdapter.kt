/*
 * A RecyclerView adapter that shows one spinner card per product recommendation. Each row shows
 * the selected variant's image, brand and name. Its spinner lists the image URLs of the product's
 * variants under a placeholder. Choosing a real entry marks the card with a checked badge and
 * passes the matching variant SKU to the selectedProduct callback. Returning to the placeholder
 * clears the badge.
 */
package br.com.qualanix.qualanix.ui.checkout.recommendation.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SpinnerCardBinding
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import br.com.qualanix.qualanix.core.navigator.productnavigation.VariantRecommendationViewModel
import br.com.qualanix.qualanix.ui.base.model.ProductRecommendationViewModel

class ProductRecommendationAdapter(
    private val recommendations: List<ProductRecommendationViewModel>,
    private val selectedProduct: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int  = recommendations.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VariantViewHolder(parent)
    }

    /**
     * A row whose selectedVariant or variants is null is left as its recycled holder had it, with
     * nothing new bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VariantViewHolder -> {
                val item = recommendations[position].selectedVariant
                val list = recommendations[position].variants
                if (item != null && list != null) {
                    holder.bind(item, list)
                }
            }
        }
    }

    /**
     * An inner class, so the spinner listener can call the adapter's selectedProduct callback.
     */
    inner class VariantViewHolder(parent: ViewGroup) :
        BaseViewHolder(parent, R.layout.spinner_card),
        AdapterView.OnItemSelectedListener {

        private val binding = SpinnerCardBinding.bind(itemView)

        /**
         * These lists are reused across binds and are cleared each time; index 0 is always the
         * placeholder.
         */
        val primaryOptions: MutableList<String> = mutableListOf()
        val secondaryOptions: MutableList<String> = mutableListOf()
        val tertiaryOptions: MutableList<String> = mutableListOf()

        fun bind(item: VariantRecommendationViewModel, itemList: List<VariantRecommendationViewModel>) {
            binding.imageView.g(item.unit)
            binding.subtitleText.text = item.variantName
            binding.titleText.text = item.brand

            // One placeholder at position 0, followed by the option values
            primaryOptions.clear()
            // primaryOptions and secondaryOptions each take an option only when both its sku and
            // imageUrl are non-null, so index n in both lists refers to the same variant. For
            // example, with three variants where the second has no sku, both lists have size 3 and
            // position 2 maps to the third variant.
            primaryOptions.add("Escolha um item")
            itemList.forEach { option ->
                if (option.sku != null) option.imageUrl?.let { primaryOptions.add(it) }
            }

            secondaryOptions.clear()
            secondaryOptions.add("Escolha um item")
            itemList.forEach { option ->
                if (option.imageUrl != null) option.sku?.let { secondaryOptions.add(it) }
            }

            tertiaryOptions.clear()
            tertiaryOptions.add("Escolha um item")
            itemList.forEach { option ->
                option.variantId?.let { tertiaryOptions.add(it) }
            }

            // The spinner displays primaryOptions, while onItemSelected reads secondaryOptions at
            // the same position, which relies on the alignment built above.
            ArrayAdapter(
                itemView.context,
                R.layout.simple_spinner_item,
                primaryOptions
            ).also { adpter ->

                adpter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                binding.spinner.adapter = adpter
                binding.spinner.onItemSelectedListener = this
            }

        }

        /**
         * Position 0 is the placeholder. Any higher position sets the checked badge and sends the
         * SKU found at that index.
         */
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (position > 0) {
                binding.badgeImage.setImageResource(R.drawable.ic_material_ic_check_circle_24px)
                selectedProduct(secondaryOptions[position])
            } else {
                binding.badgeImage.setImageResource(R.drawable.ic_material_ic_check_circle_empty_24px)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // Nothing to do
        }
    }
}
