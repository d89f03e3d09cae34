/*
 * Reads themed values through Context: helpers resolve an attribute against the current theme,
 * following references, then read either the raw TypedValue or the resource it points to.
 */
package resources

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.res.ResourcesCompat

fun Context.getDimensionPixelSize(id: Int): Int = resources.getDimensionPixelSize(id)

/**
 * If the theme lacks the attribute, resolveAttribute returns false and the fresh TypedValue's
 * data, 0, is returned.
 */
fun Context.resolveAttributeData(@AttrRes attr: Int): Int = TypedValue().apply {
    theme.resolveAttribute(attr, this, true)
}.data

/**
 * The attribute must reference a dimension resource; an inline value leaves resourceId 0, and the
 * lookup then throws Resources.NotFoundException.
 */
fun Context.resolveAttributeDimension(@AttrRes attr: Int): Float = TypedValue().apply {
    theme.resolveAttribute(attr, this, true)
}.let { resources.getDimension(it.resourceId) }

fun Context.resolveAttributeDimensionPixelSize(@AttrRes attr: Int): Int = TypedValue().apply {
    theme.resolveAttribute(attr, this, true)
}.let { resources.getDimensionPixelSize(it.resourceId) }

fun Context.resolveAttributeFloat(@AttrRes attr: Int): Float = TypedValue().apply {
    theme.resolveAttribute(attr, this, true)
}.float

fun Context.resolveAttributeFont(@AttrRes attr: Int) = TypedValue().apply {
    theme.resolveAttribute(attr, this, true)
}.let {
    // The !! turns a null font into a NullPointerException.
    ResourcesCompat.getFont(this, it.resourceId)
}!!
