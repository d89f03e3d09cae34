package soltanor

import listing.Listable

/**
 * Same shape as SoltaNorVO, minus howToUseCoupon.
 */
data class ReceiveAwardsVO(
    val title: String,
    val text: String,
    val image: String,
) : Listable
