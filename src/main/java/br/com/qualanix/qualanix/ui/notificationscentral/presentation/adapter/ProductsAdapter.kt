package br.com.qualanix.qualanix.ui.notificationscentral.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.notification.model.NotificationProduct
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import br.com.qualanix.qualanix.core.component.QualaNixImageView

/**
 * Adapter for displaying products in a RecyclerView.
 *
 * @constructor Creates a new [ProductsAdapter] with the provided list of notification products.
 * @param productsList A list of notification products.
 */
class ProductsAdapter(
    private val productsList: List<NotificationProduct>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = productsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ProductViewHolder is ever created here.
        if (holder is ProductViewHolder) {
            holder.bind(productsList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // All positions share one view type, so viewType is not used.
        return ProductViewHolder(parent)
    }

    /**
     * ViewHolder class for representing a product item in the RecyclerView.
     *
     * @param parent The parent ViewGroup.
     */
    inner class ProductViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.item_notification_product) {
        /**
         * Binds the provided product to the ViewHolder.
         *
         * @param product The notification product to bind.
         */
        fun bind(product: NotificationProduct) = with(product) {
            // The image view is looked up on each bind. The product's image URL is the only data
            // shown.
            itemView.findViewById<QualaNixImageView>(R.id.product_image).loadUrlWithDefaults(image)
        }
    }
}
