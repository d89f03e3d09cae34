/*
 * Defines the two tag sizes, each pairing a height dimension with a text size.
 */
package br.com.qualanix.designsystem.tag

import androidx.annotation.DimenRes
import br.com.qualanix.designsystem.text_view.TextSize
import designsystem.R

enum class DesignSystemTagSize(
    @DimenRes val height: Int,
    val textSize: TextSize
) {
    Small(R.dimen.ds_size_tag_small, TextSize.ExtraSmallBody),
    Medium(R.dimen.ds_size_tag_medium, TextSize.Body);

    companion object {
        /**
         * Index follows declaration order, 0 Small and 1 Medium; anything else gives null.
         */
        fun fromIndex(index: Int) = values().getOrNull(index)
    }
}
