/*
 * Maps each thumbnail size to three values: the integer its XML enum attribute uses, a dimension
 * resource for the image side, and a dimension resource for the step between thumbnails in a
 * group. GIANT, EXTRA_LARGE and LARGE keep the default groupMargin of 0.
 */
package br.com.qualanix.designsystem.thumbnail

import designsystem.R

enum class DesignSystemThumbnailSize(
    private val enumAttr: Int,
    val imageSize: Int,
    val groupMargin: Int = 0
) {
    GIANT(0, R.dimen.spacing_14),
    EXTRA_LARGE(1, R.dimen.spacing_10),
    LARGE(2, R.dimen.spacing_8),
    MEDIUM(3, R.dimen.spacing_6, R.dimen.thumbnail_group_margin_medium),
    SMALL(4, R.dimen.spacing_4, R.dimen.spacing_3),
    EXTRA_SMALL(5, R.dimen.spacing_2, R.dimen.spacing_1);

    companion object {
        /**
         * Linear search over all the constants. It returns null for an integer that matches none
         * of them, such as 6.
         */
        fun fromEnumAttr(enumAttr: Int): DesignSystemThumbnailSize? {
            DesignSystemThumbnailSize.values().forEach {
                if (it.enumAttr == enumAttr) {
                    return it
                }
            }
            return null
        }
    }
}
