/*
 * Defines tag color types, each pairing a pale 010 background attribute with a 1000 tint attribute
 * from the same theme color family; both are resolved against the theme by the tag.
 */
package br.com.qualanix.designsystem.tag

import androidx.annotation.AttrRes
import designsystem.R

enum class DesignSystemTagType(@AttrRes val backgroundColor: Int, @AttrRes val tintColor: Int) {
    Neutral(
        backgroundColor = R.attr.ds_color_light_neutral_010,
        tintColor = R.attr.ds_color_light_neutral_1000
    ),
    Positive(
        backgroundColor = R.attr.ds_color_light_positive_010,
        tintColor = R.attr.ds_color_light_positive_1000
    ),
    Negative(
        backgroundColor = R.attr.ds_color_light_negative_010,
        tintColor = R.attr.ds_color_light_negative_1000
    ),
    Alert(
        backgroundColor = R.attr.ds_color_light_alert_010,
        tintColor = R.attr.ds_color_light_alert_1000
    ),
    Info(
        backgroundColor = R.attr.ds_color_light_info_010,
        tintColor = R.attr.ds_color_light_info_1000
    ),
    Primary(
        backgroundColor = R.attr.ds_color_light_primary_010,
        tintColor = R.attr.ds_color_light_primary_1000
    );

    companion object {
        /**
         * Maps an ordinal to a type, so 0 is Neutral and 5 is Primary, while negative or larger
         * values such as 6 give null.
         */
        fun fromIndex(index: Int) = values().getOrNull(index)
    }
}
