/*
 * Immutable header data for a list entry, with display strings and an MgmEditVO for editing.
 */
package app.mgm.header

import br.com.qualanix.mgm.presentation.edit.view_object.MgmEditVO
import listing.Listable

data class MgmHeaderVO(
    val title: String,
    val subtitle: String,
    val coupon: String,
    val edit: String,
    val image: String,
    val description: String,
    val editVO: MgmEditVO
) : Listable
