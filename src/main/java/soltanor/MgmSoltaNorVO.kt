/*
 * Pairs a SoltaNorVO with a ReceiveAwardsVO as one listable item.
 */
package soltanor

import listing.Listable

data class MgmSoltaNorVO(
    val soltaNor: SoltaNorVO,
    val receiveAwards: ReceiveAwardsVO
) : Listable
