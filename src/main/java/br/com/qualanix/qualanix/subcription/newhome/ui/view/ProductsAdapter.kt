/*
 * Binds each HomeProductItem to an image, with the product name as its content description. Any
 * tap is sent to ProductsListener without saying which product was tapped.
 */
package br.com.qualanix.qualanix.subcription.newhome.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.core.extensions.loadUrlInto
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.subcription.newhome.ui.presentation.HomeProductItem

/**
 * The images of the delivery's products, in a row; a tap on any follows the delivery.
 */
class ProductsAdapter(
    private val products: List<HomeProductItem>,
    private val listener: ProductsListener
) : RecyclerView.Adapter<ProductsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_home_product, parent, false)
    )

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = products[position]
        holder.image.contentDescription = product.name
        // A product without an image URL gets the placeholder set directly; this is needed because
        // a recycled view may still hold the previous product's image.
        product.image?.let { holder.image.loadUrlInto(it, placeholder = R.drawable.new_home_product) }
            ?: holder.image.setImageResource(R.drawable.new_home_product)
        // Every row calls the same method, so the position isn't passed on.
        holder.itemView.setOnClickListener { listener.onTrackDelivery() }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.ivProduct)
    }
}
