package listener

/**
 * Told of the changes made to the products (consumables) of a delivery in its list.
 */
interface ConsumableListener {

    fun onQuantityChanged(consumableId: String, position: Int)

    fun onRemoveProduct(consumableId: String)
}
