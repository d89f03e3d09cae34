/*
 * Wraps AppCompat and ContextCompat lookups for colors and drawables and applies tints, each in
 * SRC_IN mode, which keeps the image's alpha shape and replaces its color with the given one.
 */
package resources

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

object DrawableHelper {
    fun getColorStateList(context: Context, @ColorRes id: Int): ColorStateList? =
        AppCompatResources.getColorStateList(context, id)

    fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable? =
        ContextCompat.getDrawable(context, resId)

    fun getTintedDrawable(context: Context, @DrawableRes id: Int, @ColorInt color: Int) =
        getDrawable(context, id)?.let(DrawableCompat::wrap)?.apply {
            setTint(color)
            setTintMode(PorterDuff.Mode.SRC_IN)
        }

    /**
     * Filters the ImageView's current image rather than tinting its drawable.
     */
    fun setImageTint(imageView: ImageView, @ColorInt color: Int) = imageView.setColorFilter(
        color,
        PorterDuff.Mode.SRC_IN
    )
}
