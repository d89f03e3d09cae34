package services

/**
 * Asks to be told when a product is back in stock.
 */
interface InStockNotifier {
    suspend fun notify(sku: String)
}
