/*
 * Reads all the card attributes from the TypedArray while it is built, so the array can be
 * recycled as soon as construction ends. Only padding can change later, through the card's
 * setPadding. Theme attributes are resolved through the given context, both for fallbacks and for
 * later requests.
 */
package br.com.qualanix.designsystem.card_base

import android.content.Context
import android.content.res.TypedArray
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import app.resource.AttrIds
import app.resource.ImageIds
import app.resource.StyleableAttrs
import resources.resolveAttributeData
import resources.resolveAttributeDimension
import resources.resolveAttributeDimensionPixelSize

internal class DesignSystemCardBaseHelper(context: Context, array: TypedArray) {

    /**
     * Falls back to the theme's card background colour when the XML gives none.
     */
    @ColorInt
    internal val backgroundColor = array.getColor(
        StyleableAttrs.cardBaseBackgroundColor,
        resolveColor(context, AttrIds.colorCardBackground)
    )

    /**
     * -1 stands for "not set" and matches no padding value, so padding below becomes Default.
     */
    private val paddingEnum = array.getInt(
        StyleableAttrs.cardBasePadding,
        -1
    )

    internal var padding = DesignSystemCardBasePadding.fromEnumAttr(paddingEnum)
        ?: DesignSystemCardBasePadding.Default

    internal fun paddingPx(context: Context) = context.resolveAttributeDimensionPixelSize(
        padding.paddingAttr
    )

    internal fun halfPadding(context: Context) = paddingPx(context) / 2

    @DrawableRes
    internal val backgroundRes = ImageIds.cardBackground

    /**
     * Elevated is false by default, which gives 0f; otherwise the theme's card elevation dimension
     * is used.
     */
    @FloatRange(from = 0.0)
    internal val elevation = resolveElevation(
        context,
        array.getBoolean(StyleableAttrs.cardBaseElevated, false)
    )

    internal fun resolveElevation(context: Context, isElevated: Boolean) =
        if (isElevated) context.resolveAttributeDimension(AttrIds.cardElevation) else 0f

    @ColorInt
    internal fun resolveColor(context: Context, @AttrRes colorAttr: Int) =
        context.resolveAttributeData(colorAttr)
}
