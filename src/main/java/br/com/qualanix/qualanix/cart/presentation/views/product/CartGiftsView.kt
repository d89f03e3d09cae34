package br.com.qualanix.qualanix.cart.presentation.views.product

import a9.CartGiftsBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import g8.CartGiftItem
import g8.CartGiftsInfo

class CartGiftsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: CartGiftsBinding =
        CartGiftsBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun setCartGifts(
        giftsInfo: CartGiftsInfo?,
        cartGiftSwitchListener: (CartGiftItem, Boolean) -> Unit
    ) {
        // A null info, a null list and an empty list all hide the view; rows from an earlier bind
        // stay but are unseen.
        if (giftsInfo?.gifts.isNullOrEmpty()) {
            this.isVisible = false
        } else {
            this.isVisible = true
            binding.title.text = giftsInfo?.title

            // Keeps the first child (the header) and drops previously added gift rows
            removeViews(1, childCount - 1)
            // Each call builds fresh rows in list order below the header, and vertical orientation
            // stacks them.
            giftsInfo?.gifts?.forEach {
                val giftsView = CartProductGiftView(context)
                giftsView.bind(
                    gift = it,
                    CartStorage.Source.DEFAULT,
                    cartGiftSwitchListener
                )
                addView(giftsView)
            }
        }
    }
}
