/*
 * Maps method names from the orders channel to enum entries; for example, closeMyOrders resolves
 * to Close, and any unknown name yields null.
 */
package br.com.qualanix.qualanix.flutter.orders

enum class OrdersFlutterChannelMethod(private val method: String) {
    OpenSearch("openSearch"),
    ReorderPurchase("reorderPurchase"),
    OpenProduct("openProduct"),
    Close("closeMyOrders");

    companion object {
        fun fromMethod(method: String): OrdersFlutterChannelMethod? {
            return values().firstOrNull { it.method == method }
        }
    }
}
