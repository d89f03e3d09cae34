/*
 * Sets a TextView's compound drawables by resource id, where 0 leaves that side empty.
 */
package resources

import android.widget.TextView
import androidx.annotation.DrawableRes

fun TextView.setDrawables(
    @DrawableRes left: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes right: Int = 0,
    @DrawableRes bottom: Int = 0
) = setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
