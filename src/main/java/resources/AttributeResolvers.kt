package resources

import android.content.Context
import androidx.annotation.AttrRes

/**
 * The Context extensions of ContextExtensions.kt in the form that takes the context as an argument.
 */
fun resolveAttributeData(context: Context, @AttrRes attr: Int): Int = context.resolveAttributeData(attr)

fun resolveAttributeDimensionPixelSize(context: Context, @AttrRes attr: Int): Int =
    context.resolveAttributeDimensionPixelSize(attr)
