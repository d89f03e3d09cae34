/*
 * Contract for reporting a product list being shown and a product click.
 */
package analytics.events

interface ProductTracker {

    fun trackProductList(productList: ProductData.ProductList)

    fun trackProductClick(productList: ProductData.ProductList)
}
