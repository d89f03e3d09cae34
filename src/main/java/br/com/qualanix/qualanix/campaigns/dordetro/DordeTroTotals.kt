package br.com.qualanix.qualanix.campaigns.dordetro

import br.com.qualanix.qualanix.core.util.MoneyFormat
import app.dordetro.model.DordeTroProductViewObject

class DordeTroTotals(
    private val products: List<DordeTroProductViewObject>,
) {
    /**
     * Recomputed from the current isChecked flags on every read, so it follows selection changes.
     * With nothing checked it formats 0.0.
     */
    val totalPrice: String
        get() {
            var sum = 0.0

            products.forEach { product ->
                if (product.isChecked) {
                    sum += product.productRawPrice
                }
            }

            return MoneyFormat.format(sum)
        }

    /**
     * Same sum as totalPrice, but over the raw subscriber prices.
     */
    val totalSubscriberPrice: String
        get() {
            var sum = 0.0

            products.forEach { product ->
                if (product.isChecked) {
                    sum += product.productRawSubscribersPrice
                }
            }

            return MoneyFormat.format(sum)
        }
}
