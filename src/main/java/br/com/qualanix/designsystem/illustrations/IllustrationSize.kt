/*
 * Lists the two illustration sizes, each pairing an attribute value with a dimension resource;
 * fromEnumAttr falls back to Size200x200 for any unmatched value.
 */
package br.com.qualanix.designsystem.illustrations

import androidx.annotation.DimenRes
import app.resource.ColorIds

enum class IllustrationSize(val enumAttr: Int, @DimenRes val dimenResId: Int) {
    Size120x120(0, ColorIds.illustrationSize120),
    Size200x200(1, ColorIds.illustrationSize200),
    ;

    companion object {
        fun fromEnumAttr(enumAttr: Int): IllustrationSize {
            return values().find { it.enumAttr == enumAttr } ?: Size200x200
        }
    }
}
