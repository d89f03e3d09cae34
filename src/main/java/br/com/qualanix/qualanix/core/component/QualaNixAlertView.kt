/*
 * Builds its layout in code: an icon to the left of a vertical stack with the title above the
 * message, on a pale background. The icon stays hidden until setIcon runs. After init, setIcon is
 * the only setter that can change the background.
 */
package br.com.qualanix.qualanix.core.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import color.ColorParser

/**
 * An alert box: an optional icon beside a title and a message. Colours come as "#RRGGBB" strings;
 * a missing or unreadable one keeps the default. Each setter returns the view, so calls chain.
 */
class QualaNixAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Sixteen-twelfths of nothing: 12dp converted to pixels, used both for the box's padding and
     * for the icon's gap before the text.
     */
    private val padding = (12 * resources.displayMetrics.density).toInt()
    private val iconView = QualaNixImageView(context).apply {
        val size = (24 * resources.displayMetrics.density).toInt()
        layoutParams = LayoutParams(size, size).apply { marginEnd = padding }
        visibility = View.GONE
    }
    private val titleView = TextView(context).apply { setTextColor(Color.BLACK) }
    private val messageView = TextView(context).apply { setTextColor(Color.DKGRAY) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(Color.parseColor("#FFF8E1"))
        addView(iconView)
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(messageView)
        })
    }

    fun setTitle(title: String?, color: String?): QualaNixAlertView {
        titleView.text = title
        // Unlike the message, a null or empty title is hidden and takes no space.
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The fallback is the title's current colour, so an unreadable colour keeps what an
        // earlier call set and does not reset to black.
        titleView.setTextColor(ColorParser.parseColor(color, titleView.currentTextColor))
        return this
    }

    fun setMessage(message: String?, color: String?): QualaNixAlertView {
        messageView.text = message
        messageView.setTextColor(ColorParser.parseColor(color, messageView.currentTextColor))
        return this
    }

    fun setIcon(icon: String?, iconColor: String?, background: String?): QualaNixAlertView {
        // The icon is shown whenever setIcon runs, whatever icon string is passed.
        iconView.visibility = View.VISIBLE
        iconView.loadImage(icon)
        // A null colour leaves the icon untinted; any other value is parsed with black as the
        // fallback.
        iconColor?.let { iconView.setColorFilter(ColorParser.parseColor(it, Color.BLACK)) }
        // A null background keeps the current one; any other value is parsed with white as the
        // fallback, so a bad string turns the box white and does not keep the pale default.
        background?.let { setBackgroundColor(ColorParser.parseColor(it, Color.WHITE)) }
        return this
    }
}
