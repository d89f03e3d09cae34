/*
 * Holds a tag's label and color string from JSON and caches the parsed color int, with black on a
 * parse failure.
 */
package br.com.qualanix.qualanix.core.navigator.productnavigation

import android.graphics.Color
import json.JsonField
import java.io.Serializable

data class ProductTagModel (
    @JsonField("name")
    var label: String? = "",
    @JsonField("color")
    var color: String? = null,
) : Serializable {

    private var _parsedColor: Int = 0

    val parsedColor: Int
        get() {
            // Zero means not yet parsed, so a color that parses to 0 is parsed again on each read.
            if (_parsedColor == 0) {
                _parsedColor = try {
                    Color.parseColor(color)
                } catch (e: Exception) {
                    Color.BLACK
                }
            }
            return _parsedColor
        }
}
