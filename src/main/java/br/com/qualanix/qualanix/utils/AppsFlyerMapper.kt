/*
 * Converts order and product data into the purchase and product models sent to AppsFlyer; both
 * functions are stateless and marked @JvmStatic so Java callers can reach them without the object
 * instance.
 */
package br.com.qualanix.qualanix.utils

import br.com.qualanix.qualanix.core.analytics.appsFlyer.AppsFlyerModels.AppsFlyerProduct
import br.com.qualanix.qualanix.core.analytics.appsFlyer.AppsFlyerModels.AppsFlyerPurchase
import br.com.qualanix.qualanix.refactor.data.model.OrderModel

object AppsFlyerMapper {
    @JvmStatic
    fun toOrderEvent(order: OrderModel): AppsFlyerPurchase {
        // The skus, quantities and prices lists are all built from lineItems in the same order, so
        // index i of each describes the same line item; an order with no line items yields three
        // empty lists.
        return AppsFlyerPurchase(
            revenue = order.totalWithCredit,
            transactionId = order.number,
            skus = order.lineItems.map { it.productVariantModel.sku },
            quantities = order.lineItems.map { it.quantity },
            prices = order.lineItems.map { it.productVariantModel.price },
            isTest = order.isNewClient
        )
    }

    @JvmStatic
    fun toItemEvent(sku: String, name: String, price: Float): AppsFlyerProduct {
        return AppsFlyerProduct(
            sku = sku,
            name = name,
            price = price
        )
    }
}
