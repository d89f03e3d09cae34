/*
 * Immutable Listable block with a title, subtitle, image and an ordered list of IndicateItem
 * entries; toString nests each item's own label.
 */
package model.indicate

import listing.Listable

data class IndicateVO(val title: String, val subtitle: String, val items: List<IndicateItem>, val image: String) : Listable {
    override fun toString(): String {
        return "MgmForWhomToIndicateVO(title=$title, subtitle=$subtitle, items=$items, image=$image)"
    }
}
