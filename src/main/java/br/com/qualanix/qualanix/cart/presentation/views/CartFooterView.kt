/*
 * Fills the cart footer: a value line formatted through the cart_footer_value string, and an
 * action button whose text and background, along with the value's color, depend on whether the
 * order is subscribed. bind sets all of these and replaces the button listener on every call.
 * setFooterValue only rewrites the value text, so calling it after bind leaves the button as it
 * is.
 */
package br.com.qualanix.qualanix.cart.presentation.views

import databinding.CartFooterBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import designsystem.BackgroundDrawables
import designsystem.TextAppearances
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.extensions.setTextColorRes
import app.cart.CartResponse

class CartFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = CartFooterBinding.inflate(LayoutInflater.from(context), this)

    fun setFooterValue(value: String?) {
        binding.cartFooterValue.text = context.getString(R.string.cart_footer_value, value)
    }

    fun bind(response: CartResponse, buttonListener: () -> Unit) {
        binding.cartFooterValue.text = context.getString(R.string.cart_footer_value, response.getShippingMessage())
        // Both branches set the text, background and color, so a reused footer never keeps the
        // look of the other state.
        if (response.order.subscribed) {
            binding.actionButton.apply {
                setText(R.string.cart_footer_button_highlighted)
                setBackgroundResource(BackgroundDrawables.button_highlighted)
            }
            binding.cartFooterValue.setTextColorRes(TextAppearances.text_highlighted)
        } else {
            binding.actionButton.apply {
                setText(R.string.cart_footer_button_default)
                setBackgroundResource(BackgroundDrawables.button_default)
            }
            binding.cartFooterValue.setTextColorRes(TextAppearances.text_default)
        }
        // Replaced on every bind, so only the latest listener fires.
        binding.actionButton.setOnClickListener { buttonListener() }
    }
}
