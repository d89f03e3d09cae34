/*
 * A RecyclerView adapter that shows each CartItem as a card with an image, a "new" flag and a
 * quantity label. The holder stores the item in bind and then runs its helpers, which read that
 * stored item. The flag appears only on the first position, and the label appears only for
 * quantities above BASE_RANK.
 */
package br.com.qualanix.qualanix.core.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.model.CartItem
import app.databinding.CardBinding
import br.com.qualanix.qualanix.core.extensions.setVisible
import res.IdRes
import res.LayoutIds

class ProductListAdapter(private val productLis: List<CartItem>) :
    RecyclerView.Adapter<ProductListAdapter.ProductViewHolder>() {

    companion object {
        /**
         * The comparison is between strings, so it is lexicographic. "2" and "10" are greater than
         * "1", "09" is not, and "1" itself hides the label.
         */
        private const val BASE_RANK = "1"
    }

    override fun getItemCount(): Int {
        return productLis.size
    }

    /**
     * Using the position as the view type gives every row its own type, so a holder is reused only
     * for the same position. onCreateViewHolder ignores viewType and always inflates the same
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.m, parent, false)
        return ProductViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(productLis[position])
    }

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = CardBinding.bind(itemView)
        /**
         * bind sets this first, and the helpers read it. Calling a helper earlier throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var item: CartItem
        /**
         * A custom getter, so findViewById runs again on every access.
         */
        private val labelView: TextView
            get() = itemView.findViewById(IdRes.z0)

        private fun bindImage() {
            binding.image.loadUrlWithDefaults(item.image)
        }

        private fun bindText() {
            labelView.text = item.quantity
        }

        private fun setNewFlagVisible(visible: Boolean) {
            binding.qualanixWidgetFlagNewProduct.setVisible(visible)
        }

        private fun setLabelVisible(visible: Boolean) {
            labelView.setVisible(visible)
        }

        fun bind(item: CartItem) {

            this.item = item

            bindImage()

            // The flag shows only for a selected item at position 0. For example, a selected item
            // at position 2 gets no flag.
            val selectedBackground =
                if (adapterPosition == 0 && item.isSelected) {
                    true
                } else {
                    false
                }
            setNewFlagVisible(selectedBackground)

            if (item.quantity > BASE_RANK) {
                setLabelVisible(true)
                bindText()
            } else {
                setLabelVisible(false)
            }
        }

    }
}
