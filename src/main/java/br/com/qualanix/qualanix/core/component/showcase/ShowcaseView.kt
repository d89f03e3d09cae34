/*
 * Draws a half-transparent black layer over its whole area except a rounded-rectangle cut-out. The
 * cut-out's geometry travels in a Parcelable Config, so it can ride in fragment arguments.
 * setConfig stores the config and requests a redraw, and onDraw rebuilds the clip path from it
 * each time. Config.create takes the rectangle from a target view's bounds in its parent's
 * coordinates.
 */
package br.com.qualanix.qualanix.core.component.showcase

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import br.com.qualanix.qualanix.core.extensions.dpToPx

class ShowcaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val clipPath = Path()

    private var config: Config? = null

    init {
        // Being clickable, the view consumes touches over its full bounds, the cut-out included.
        // The 0.5 alpha makes the black fill half-transparent.
        isFocusable = true
        isClickable = true
        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        alpha = 0.5f
    }

    fun setConfig(config: Config) {
        this.config = config
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until setConfig has been called.
        config?.let {
            with(clipPath) {
                reset()
                addRoundRect(it.clipRect, it.cornerRadius, it.cornerRadius, Path.Direction.CW)
                // DIFFERENCE removes the rounded rect from the clip, so drawColor fills everything
                // except the cut-out.
                canvas.clipPath(this, Region.Op.DIFFERENCE)
                canvas.drawColor(Color.BLACK)
            }
        }
    }

    class Config(val clipRect: RectF, val cornerRadius: Float, val applyWindowInsets: Boolean) :
        Parcelable {
        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which the Parcelable mechanism looks up
             * by that name.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Config> = ConfigCreator()
            private const val APPLY_WINDOW_INSETS_OFF = 0
            private const val APPLY_WINDOW_INSETS_ON = 1

            fun create(
                target: View,
                paddingX: Float = 16.dpToPx().toFloat(),
                paddingY: Float = 0f,
                cornerRadius: Float = 4.dpToPx().toFloat(),
                applyWindowInsets: Boolean = false
            ): Config {
                // paddingX narrows both sides, while paddingY moves the top and bottom down
                // together. For example, bounds 0,100,300,180 with paddingX 32 px give
                // 32,100,268,180.
                return Config(
                    RectF(
                        target.left + paddingX,
                        target.top + paddingY,
                        target.right - paddingX,
                        target.bottom + paddingY
                    ),
                    cornerRadius,
                    applyWindowInsets
                )
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order must match createFromParcel: rect, then radius, then the flag as an
            // int.
            dest.writeParcelable(clipRect, flags)
            dest.writeFloat(cornerRadius)
            dest.writeInt(if (applyWindowInsets) APPLY_WINDOW_INSETS_ON else APPLY_WINDOW_INSETS_OFF)
        }

        class ConfigCreator : Parcelable.Creator<Config> {
            override fun createFromParcel(parcel: Parcel): Config {
                // Any int other than APPLY_WINDOW_INSETS_OFF reads back as true.
                return Config(
                    parcel.readParcelable(Config::class.java.classLoader)!!,
                    parcel.readFloat(),
                    parcel.readInt() != APPLY_WINDOW_INSETS_OFF
                )
            }

            override fun newArray(size: Int): Array<Config?> {
                return arrayOfNulls(size)
            }
        }
    }
}
