/*
 * Feeds a RecyclerView one card per showcase product, filling image, name, price and subscriber
 * price from the product, and wiring the card and its add button to the listener.
 */
package cart.showcase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.CartShowcaseProductItemBinding

/**
 * The showcase's product cards, in the given order; taps go to the listener.
 */
class CartProductAdapter(
    private val products: List<CartShowcaseProduct>,
    private val listener: CartShowcaseListener,
) : RecyclerView.Adapter<CartProductAdapter.ProductViewHolder>() {

    /**
     * The list is taken at construction and nothing here changes it, so the count stays the same
     * with no notify calls.
     */
    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(CartShowcaseProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // Positions map straight to indices of products, so card order is list order.
        holder.bind(products[position])
    }

    inner class ProductViewHolder(private val binding: CartShowcaseProductItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(product: CartShowcaseProduct) {
            binding.productImage.loadImage(product.imageUrl)
            binding.productName.text = product.name
            binding.productPrice.text = product.price
            binding.productSubscriberPrice.text = product.subscriberPrice
            // Both click listeners are set again on every bind, so a recycled holder reports the
            // product it shows now, not the one it showed before.
            binding.root.setOnClickListener { listener.onProductClick(product.slug, product.sku, product.engagement) }
            // The add button sends only the sku and engagement; no slug is needed to add.
            binding.addButton.setOnClickListener { listener.onProductAddClick(product.sku, product.engagement) }
        }
    }
}
