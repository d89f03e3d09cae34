/*
 * Renders a promotion's gift items as a vertical list. The view hides itself when there are no
 * promotional items; otherwise it sets the header title and rebuilds one gift row per item,
 * handing each row the caller's switch listener.
 */
package br.com.qualanix.qualanix.cart.presentation.views.product

import databinding.CartGiftsBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.cart.CartItem
import app.cart.Promotion

class CartGiftsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflating with this view as parent attaches the layout's children directly to it, so the
     * header is child 0, which the removeViews call below relies on.
     */
    private val binding: CartGiftsBinding =
        CartGiftsBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun setCartGifts(
        giftsInfo: Promotion?,
        cartGiftSwitchListener: (CartItem, Boolean) -> Unit
    ) {
        // A null promotion and a null or empty item list both hide the whole view.
        if (giftsInfo?.promotionalItems.isNullOrEmpty()) {
            this.isVisible = false
        } else {
            this.isVisible = true
            binding.title.text = giftsInfo?.title

            // Keeps the first child (the header) and drops previously added gift rows
            removeViews(1, childCount - 1)
            giftsInfo?.promotionalItems?.forEach {
                val giftsView = CartProductGiftView(context)
                giftsView.bind(
                    gift = it,
                    GiftItemColor.Default,
                    cartGiftSwitchListener
                )
                addView(giftsView)
            }
        }
    }
}
