/*
 * Shows a list of PetProduct entries as cards with image, name and subscriber price, and passes
 * the product on a tapped card to the OnProductClickListener given at construction. The whole list
 * is replaced by setProducts or emptied by clearProducts, and each of these redraws every row.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.addproductflow

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetProduct
import app.binding.ThreePriceCardBinding
import res.LayoutIds

class PetProductAdapter(
    private val productClickListener: OnProductClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var products: List<PetProduct> = mutableListOf()

    override fun getItemCount(): Int = products.size

    /**
     * Stores the caller's list itself rather than a copy, then redraws all rows because no
     * item-level change is worked out.
     */
    fun setProducts(products: List<PetProduct>) {
        this.products = products
        notifyDataSetChanged()
    }

    fun clearProducts() {
        this.products = mutableListOf()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ProductViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        when (holder) {
            is ProductViewHolder -> holder.bind(products[position])
            else -> Unit
        }

    interface OnProductClickListener {
        fun onProductClick(product: PetProduct)
    }

    inner class ProductViewHolder(
        val parentView: ViewGroup
    ) : BaseViewHolder(parentView, LayoutIds.petProductItem) {
        private val binding = ThreePriceCardBinding.bind(itemView)

        /**
         * A null product leaves the view untouched, so a recycled view would keep its earlier
         * content and click handler.
         */
        fun bind(product: PetProduct?) {
            product?.let {
                // The click handler is set again on each bind so that it reports the product shown
                // now, not one from an earlier use of this recycled view.
                itemView.setOnClickListener { productClickListener.onProductClick(product) }
                binding.image.loadImage(product.image)
                binding.title.setText(product.name)
                binding.subtitle.setText(product.displaySubscriberPrice)
            }
        }
    }
}
