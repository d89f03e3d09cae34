/*
 * Size presets for the rating view. Each pairs dimension resources for minimum height and star
 * edge with the text size of the numeric label. Small and Medium share a text size.
 */
package br.com.qualanix.designsystem.rating

import androidx.annotation.DimenRes
import br.com.qualanix.designsystem.text_view.TextSize
import designsystem.R

enum class DesignSystemRatingSize(
    @DimenRes val minHeight: Int,
    @DimenRes val starSize: Int,
    val fontSize: TextSize
) {
    Small(R.dimen.rating_small_min_height, R.dimen.rating_small_star_size, TextSize.SmallBody),
    Medium(R.dimen.rating_medium_min_height, R.dimen.rating_medium_star_size, TextSize.SmallBody),
    Mini(R.dimen.rating_mini_min_height, R.dimen.rating_mini_star_size, TextSize.ExtraSmallBody);

    companion object Factory {
        /**
         * Indices follow declaration order, so 2 gives Mini and anything outside 0..2 gives null.
         */
        fun fromIndex(index: Int) = values().getOrNull(index)
    }
}
