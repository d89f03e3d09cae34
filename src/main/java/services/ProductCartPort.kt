package services

/**
 * Puts products into the cart: sku to quantity.
 */
interface ProductCartPort {
    fun purchase(products: Map<String, Int>)
}
