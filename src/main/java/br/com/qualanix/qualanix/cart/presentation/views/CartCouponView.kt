/*
 * Shows a coupon field with one action button that either applies the typed code or removes the
 * current coupon, depending on what the caller passes. Input is forced to upper case at
 * construction. Each setCoupon call replaces the button's text and click listener, so the caller
 * must call it again after the coupon changes to switch between the apply and remove modes.
 */
package br.com.qualanix.qualanix.cart.presentation.views

import databinding.CartCouponBinding
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.extensions.hideKeyboard

class CartCouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CartCouponBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.couponInput.filters = arrayOf(InputFilter.AllCaps())
    }

    fun setCoupon(
        coupon: String?,
        applyListener: (String) -> Unit,
        removeListener: (String) -> Unit,
    ) {
        // A null, empty or whitespace-only coupon all count as none, so apply mode is shown.
        val hasCoupon = !coupon.isNullOrBlank()
        if (!hasCoupon) {
            with(binding) {
                actionButton.setText(R.string.cart_coupon_apply)
                actionButton.setOnClickListener {
                    hideKeyboard()
                    couponInput.clearFocus()
                    applyButton.requestFocus()
                    // Blank typed text is ignored, so applyListener only receives non-blank input.
                    couponInput.text?.let {
                        if (it.isNotBlank()) {
                            applyListener(it.toString())
                        }
                    }
                }
                applyButton.isEnabled = true
                // Clears the field so the text of a removed coupon does not linger.
                couponInput.setText(null)
            }
        } else {
            with(binding) {
                actionButton.setText(R.string.cart_coupon_remove)
                // The listener gets the coupon passed in, not the field text; coupon is non-null
                // here because hasCoupon was checked.
                actionButton.setOnClickListener { removeListener(coupon!!) }
                applyButton.isEnabled = false
                couponInput.setText(coupon)
            }
        }
    }
}
