/*
 * Groups plain holders for AppsFlyer product and purchase values; the tracker reads sku, name and
 * Float price from AppsFlyerProduct.
 */
package br.com.qualanix.qualanix.core.analytics.appsFlyer

object AppsFlyerModels {
    class AppsFlyerProduct(
        val sku: String,
        val name: String,
        val price: Float,
    )

    class AppsFlyerPurchase(
        val revenue: Float,
        val transactionId: String,
        val skus: List<String>,
        val quantities: List<Int>,
        val prices: List<Float>,
        val isTest: Boolean
    )
}
