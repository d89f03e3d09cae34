package theme

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.AttrRes

/** The colour the context's theme gives the attribute, or black when the theme has none. */
fun Context.resolveColor(@AttrRes attribute: Int): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(attribute, value, true)) {
        if (value.resourceId != 0) getColor(value.resourceId) else value.data
    } else {
        Color.BLACK
    }
}
