/*
 * Describes one product line of a subscription for display: its identity, name, quantity and
 * thumbnail, its prices and discount as preformatted strings, and stock and highlight flags.
 * ItemBuilder collects these values through chained setters that store each value as given and
 * return the builder. build then passes them positionally in constructor order. Any setter left
 * uncalled leaves its default.
 */
package app.subscription.details

class SubscriptionItemModel(
    val id: Long,
    val name: String?,
    val quantity: Int?,
    val thumbnail: String?,
    val sku: String?,
    val price: String?,
    val oldPrice: String?,
    val discount: String?,
    val inStock: Boolean,
    val highlighted: Boolean
) {
    class ItemBuilder {
        /**
         * id defaults to 0 and both booleans default to false, so an item built without them reads
         * as id 0, out of stock and not highlighted.
         */
        private var id: Long = 0
        private var name: String? = null
        private var quantity: Int? = null
        private var thumbnail: String? = null
        private var sku: String? = null
        private var price: String? = null
        private var oldPrice: String? = null
        private var discount: String? = null
        private var inStock: Boolean = false
        private var highlighted: Boolean = false

        fun setId(id: Long): ItemBuilder {
            this.id = id
            return this
        }

        fun setName(name: String?): ItemBuilder {
            this.name = name
            return this
        }

        fun setQuantity(quantity: Int?): ItemBuilder {
            this.quantity = quantity
            return this
        }

        fun setThumbnail(thumbnail: String?): ItemBuilder {
            this.thumbnail = thumbnail
            return this
        }

        fun setSku(sku: String?): ItemBuilder {
            this.sku = sku
            return this
        }

        fun setPrice(price: String?): ItemBuilder {
            this.price = price
            return this
        }

        fun setOldPrice(oldPrice: String?): ItemBuilder {
            this.oldPrice = oldPrice
            return this
        }

        fun setDiscount(discount: String?): ItemBuilder {
            this.discount = discount
            return this
        }

        fun setInStock(inStock: Boolean): ItemBuilder {
            this.inStock = inStock
            return this
        }

        fun setHighlighted(highlighted: Boolean): ItemBuilder {
            this.highlighted = highlighted
            return this
        }

        /**
         * Arguments are positional, and price, oldPrice and discount are all String?, so
         * reordering the constructor parameters would still compile yet swap these values.
         */
        fun build(): SubscriptionItemModel {
            return SubscriptionItemModel(
                id, name, quantity, thumbnail, sku, price, oldPrice, discount,
                inStock, highlighted
            )
        }
    }
}
