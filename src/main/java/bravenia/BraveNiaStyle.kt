/*
 * Turns a TypedArray of DesignSystemBraveNia attributes into typed values: state, title, icon
 * resource and tint colour. All of them are read during construction, so the array must not be
 * recycled before the constructor returns.
 */
package bravenia

import android.content.Context
import android.content.res.TypedArray
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.resource.R
import br.com.qualanix.designsystem.card_accordion.DesignSystemBraveNiaState
import resources.resolveAttributeData

class BraveNiaStyle(
    array: TypedArray,
    private val context: Context,
) {
    /**
     * An absent attribute gives -1, which is passed unchanged to fromEnumAttr.
     */
    private val stateValue: Int = array.getInt(R.styleable.DesignSystemBraveNia_az_state, -1)

    /**
     * Declared after stateValue because properties initialize in source order.
     */
    val state: DesignSystemBraveNiaState = DesignSystemBraveNiaState.fromEnumAttr(stateValue)

    val title: String = array
        .getString(R.styleable.DesignSystemBraveNia_az_title)
        .orEmpty()

    @DrawableRes
    val iconResId: Int = array
        .getResourceId(R.styleable.DesignSystemBraveNia_az_icon, 0)


    /**
     * context is a constructor property, so it is already set when this fallback to
     * braveNiaTintColor resolves.
     */
    @ColorInt
    val tintColor: Int = array
        .getColor(R.styleable.DesignSystemBraveNia_az_tint_color, resolveColor(R.attr.braveNiaTintColor))

    @ColorInt
    fun resolveColor(@AttrRes attrResId: Int): Int {
        return resolveAttributeData(context, attrResId)
    }
}
