/*
 * Listable item holding a title, text, image and coupon usage text.
 */
package soltanor

import listing.Listable

data class SoltaNorVO(
    val title: String,
    val text: String,
    val howToUseCoupon: String,
    val image: String,
) : Listable
