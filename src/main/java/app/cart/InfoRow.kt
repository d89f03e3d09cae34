/*
 * Describes one titled row whose bold and separator flags default to false; CartResponse returns
 * these as shipping details.
 */
package app.cart

import json.JsonField

class InfoRow(
    @JsonField("title") val title: String?,
    @JsonField("value") val value: String?,
    @JsonField("is_bold") val bold: Boolean = false,
    @JsonField("color") val color: String?,
    @JsonField("display_separator") val displaySeparator: Boolean = false
)
