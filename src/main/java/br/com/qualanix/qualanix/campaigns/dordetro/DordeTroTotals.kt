package br.com.qualanix.qualanix.campaigns.dordetro

import br.com.qualanix.qualanix.core.util.MoneyFormat
import app.dordetro.model.DordeTroProductViewObject

class DordeTroTotals(
    private val products: List<DordeTroProductViewObject>,
) {
    /**
     * Recomputed from the current checked flags on every read, so it follows selection changes.
     * With nothing checked it formats 0.0.
     */
    val totalPrice: String
        get() {
            var sum = 0.0

            products.forEach { product ->
                if (product.checked) {
                    sum += product.productRawPrice
                }
            }

            return MoneyFormat.formatCurrency(sum)
        }

    /**
     * Same sum as totalPrice, but over the raw subscriber prices.
     */
    val totalSubscriberPrice: String
        get() {
            var sum = 0.0

            products.forEach { product ->
                if (product.checked) {
                    sum += product.productRawSubscribersPrice
                }
            }

            return MoneyFormat.formatCurrency(sum)
        }
}
