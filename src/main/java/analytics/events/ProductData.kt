/*
 * Models product payloads for tracking as a sealed hierarchy: either a single Product with price,
 * quantity and optional details, or an identified, named ProductList of Products. Both can carry
 * optional string custom attributes.
 */
package analytics.events

sealed class ProductData {

    data class Product(
        val sku: String,
        val price: Float,
        val name: String,
        val amount: Float,
        val brand: String,
        val quantity: Int,
        val variant: String?,
        val category: String?,
        val position: Int?,
        val subscribePrice: Float? = null,
        val customAttributes: HashMap<String, String>? = null
    ) : ProductData()

    data class ProductList(
        val id: String,
        val name: String,
        val products: List<Product>,
        val customAttributes: HashMap<String, String>? = null
    ) : ProductData()
}
