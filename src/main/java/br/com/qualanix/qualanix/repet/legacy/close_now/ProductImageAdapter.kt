/*
 * Binds a list of image URL strings to a RecyclerView. Each row inflates one item layout, and its
 * view holder loads the URL into an image view.
 */
package br.com.qualanix.qualanix.repet.legacy.close_now

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageLayoutBinding
import br.com.qualanix.qualanix.AppResources

class ProductImageAdapter(private val productLis: List<String>) :
    RecyclerView.Adapter<ProductImageAdapter.ProductImageViewHolder>() {

    override fun getItemCount(): Int {
        return productLis.size
    }

    /**
     * Each position becomes its own view type, so a holder is only reused for the same position,
     * and onCreateViewHolder runs once for each new position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ProductImageViewHolder, position: Int) {
        holder.showImage(productLis[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductImageViewHolder {
        return ProductImageViewHolder(LayoutInflater
            .from(parent.context)
            .inflate(
                AppResources.StringIds.productImageItem,
                parent,
                false
            )
        )
    }

    class ProductImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Bound once per holder from itemView, so each later showImage call only loads a new URL.
         */
        private val binding: ImageLayoutBinding = ImageLayoutBinding.bind(itemView)

        fun showImage(productImage: String) {
            binding.imageView.loadUrlWithDefaults(productImage)
        }
    }
}
