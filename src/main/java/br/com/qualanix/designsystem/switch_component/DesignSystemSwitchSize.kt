/*
 * Maps each switch size to its XML enum value and to the drawables used for the track and the
 * thumb.
 */
package br.com.qualanix.designsystem.switch_component

import resources.R

enum class DesignSystemSwitchSize(
    val enumAttr: Int,
    val trackResource: Int,
    val thumbResource: Int
) {
    Small(0, R.drawable.selector_switch_track_normal, R.drawable.selector_switch_thumb_normal),
    Medium(1, R.drawable.selector_switch_track_large, R.drawable.selector_switch_thumb_large);

    companion object {
        /**
         * Returns null when no entry has the given value, for example 2.
         */
        internal fun fromEnumAttr(enumAttr: Int): DesignSystemSwitchSize? {
            return values().find { it.enumAttr == enumAttr }
        }
    }
}
