/*
 * Lists the snackbar styles, each pairing a theme color attribute used as tint with an optional
 * drawable icon; an icon of 0 marks the absence of an icon.
 */
package br.com.qualanix.designsystem.snackbar

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import designsystem.R

enum class DesignSystemSnackbarType(@AttrRes val tintColor: Int, @DrawableRes val icon: Int = 0) {
    /**
     * Neutral gives no icon, so it keeps the default 0.
     */
    Neutral(
        tintColor = R.attr.ds_color_light_neutral_500
    ),
    Info(
        tintColor = R.attr.ds_color_light_primary_500,
        icon = R.drawable.ds_ic_24_info_fill
    ),
    Success(
        tintColor = R.attr.ds_color_light_positive_500,
        icon = R.drawable.ds_ic_24_check_circle_fill
    ),
    Warning(
        tintColor = R.attr.ds_color_light_alert_500,
        icon = R.drawable.ds_ic_24_alert_fill
    ),
    Error(
        tintColor = R.attr.ds_color_light_negative_500,
        icon = R.drawable.ds_ic_24_error_fill
    );

    companion object
}
