/*
 * Gson response model for a checkout summary, where @field:SerializedName puts each JSON key on
 * the backing field. Every amount is kept as a String, so any arithmetic on it needs parsing
 * first.
 */
package app.checkout

import com.google.gson.annotations.SerializedName

class OrderSummary(
    @field:SerializedName("subtotal_amount") val subtotalAmount: String,
    @field:SerializedName("tax_amount") val taxAmount: String,
    @field:SerializedName("discount_amount") val discountAmount: String,
    @field:SerializedName("total_amount") val totalAmount: String,
    @field:SerializedName("shipping_amount") val shippingAmount: String,
    @field:SerializedName("coupon_code") val couponCode: String,
    @field:SerializedName("summary_products") val summaryProducts: List<SummaryProduct>
)
