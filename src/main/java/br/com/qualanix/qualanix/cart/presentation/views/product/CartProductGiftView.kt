package br.com.qualanix.qualanix.cart.presentation.views.product

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import app.cart.CartItem
import br.com.qualanix.qualanix.core.component.QualaNixImageView

/**
 * One gift of a cart: its image and name, and a switch that takes it into the order or leaves it
 * out. Turning the switch reports the gift and its new state to the listener given to bind.
 */
class CartProductGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val padding = (8 * resources.displayMetrics.density).toInt()
    private val imageView = QualaNixImageView(context).apply {
        val size = (40 * resources.displayMetrics.density).toInt()
        layoutParams = LayoutParams(size, size)
    }
    private val nameView = TextView(context).apply {
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        setPadding(padding, 0, padding, 0)
    }
    private val switch = SwitchCompat(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(padding, padding, padding, padding)
        addView(imageView)
        addView(nameView)
        addView(switch)
    }

    fun bind(gift: CartItem, color: GiftItemColor, listener: (CartItem, Boolean) -> Unit) {
        imageView.loadImage(gift.image)
        nameView.text = gift.name
        if (color is GiftItemColor.GiftColorSelector) {
            switch.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color.colorId))
        }
        // The listener is set after the state, so showing the gift's state reports nothing.
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = gift.active == true
        switch.setOnCheckedChangeListener { _, isChecked -> listener(gift, isChecked) }
    }
}
