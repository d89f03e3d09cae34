/*
 * Pairs a discount title with its color, both kept as strings.
 */
package app.cart

import json.JsonField

class DiscountTag(
    @JsonField("color") val color: String,
    @JsonField("title") val title: String
)
