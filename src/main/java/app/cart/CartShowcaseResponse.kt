/*
 * Groups titled showcase products; CartResponse reads it from the dy_recommendations key.
 */
package app.cart

import json.JsonField

data class CartShowcaseResponse(
    @JsonField("title") val title: String,
    @JsonField("products") val products: List<CartShowcaseProductResponse>
)
