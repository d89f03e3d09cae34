package app.checkout

import Nc.c_2

/**
 * Amounts are strings, unlike the Double prices in SummaryProduct, so arithmetic needs parsing
 * first.
 */
class OrderSummary(
    @field:c_2("subtotal_amount") val subtotalAmount: String,
    @field:c_2("tax_amount") val taxAmount: String,
    @field:c_2("discount_amount") val discountAmount: String,
    @field:c_2("total_amount") val totalAmount: String,
    @field:c_2("shipping_amount") val shippingAmount: String,
    @field:c_2("coupon_code") val couponCode: String,
    @field:c_2("summary_products") val summaryProducts: List<SummaryProduct>
)
