/*
 * Holds the title, subtitle and display value for one listable points row.
 */
package mgm2

import listing.Listable

data class MgmPointsVO(val title: String, val subtitle: String, val displayValue: String) : Listable
