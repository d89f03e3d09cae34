package app.subscription.pricing

import br.com.qualanix.qualanix.core.util.MoneyFormat
import dordetro.model.DordeTroViewObject.DordeTroProduct

/**
 * The showcase's totals over its checked products, as currency text: at the subscriber's
 * (monthly) prices and at the one-off prices.
 */
class ProductTotals(
    private val products: List<DordeTroProduct>,
) {
    val selectedMonthlyTotal: String
        get() = MoneyFormat.formatCurrency(products.filter { it.isChecked }.sumOf { it.priceRawSubscribe })

    val selectedTotal: String
        get() = MoneyFormat.formatCurrency(products.filter { it.isChecked }.sumOf { it.priceRaw })
}
