/*
 * Shows a first-purchase coupon offer and swaps it for an applied-coupon layout once the coupon is
 * used. setup stores the coupon, binds its texts, sets initial visibility and wires the apply
 * button. Applied state is not kept in a field. It is recomputed by comparing the "voucher"
 * preference with the current coupon's code, both in setup and whenever the view is made visible.
 * Preferences and cart access come from Koin injection.
 */
package br.com.qualanix.qualanix.home.presentation.view

import app.cart.state.CartActions
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import br.com.qualanix.qualanix.core.extensions.isNotNullOrEmpty
import br.com.qualanix.qualanix.core.util.android.PreferencesStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import u5.WelcomeCouponBinding
import x5.FirstPurchaseCoupon
import androidx.transition.TransitionManager

class WelcomeCouponView : ConstraintLayout, KoinComponent {

    private val binding: WelcomeCouponBinding =
        WelcomeCouponBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This stays null until setup runs. While it is null, nothing counts as applied and the top
     * text stays hidden.
     */
    private var currentCoupon: FirstPurchaseCoupon? = null
    private val preferenceUtils: PreferencesStore by inject()
    private val cartManager: CartActions by inject()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr)

    private fun bindCoupon(coupon: FirstPurchaseCoupon) {
        binding.apply {
            tvCouponTop.text = coupon.topText
            // The top line is hidden when the coupon has no top text.
            tvCouponTop.isVisible = coupon.topText.isNotNullOrEmpty()
            tvCouponTitle.text = coupon.title
            tvCouponSubtitle.text = coupon.subtitle
            btnApplyCoupon.text = coupon.buttonText
        }
    }

    private fun updateCouponViews(animate: Boolean) {
        val applied = isCouponApplied()
        if (applied) {
            binding.couponViews.visibility = View.GONE
            binding.tvCouponTop.visibility = View.GONE
            // Visibility changes made before beginDelayedTransition form the starting scene, so
            // only the applied views appearing is animated.
            if (animate) {
                TransitionManager.beginDelayedTransition(this)
            }
            binding.appliedCouponViews.visibility = View.VISIBLE
        } else {
            binding.couponViews.visibility = View.VISIBLE
            // The top text returns only if the current coupon has one, matching bindCoupon's rule.
            binding.tvCouponTop.visibility = if (currentCoupon?.topText.isNotNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.appliedCouponViews.visibility = View.GONE
        }
    }

    private fun isCouponApplied(): Boolean {
        // For example, a stored voucher "ABC" with a coupon code "XYZ" is not applied, so the
        // offer stays visible. A blank stored value never counts as applied.
        val appliedCoupon = preferenceUtils.getString("voucher")
        return appliedCoupon.isNotBlank() && appliedCoupon == currentCoupon?.code
    }

    private fun applyCoupon(coupon: FirstPurchaseCoupon) {
        // The code is written before the refresh so that isCouponApplied, which reads the same
        // key, sees this coupon as applied.
        preferenceUtils.putString("voucher", coupon.code)
        cartManager.removeItem(coupon.code)
        updateCouponViews(true)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Each time the view becomes visible, the applied state is re-read without animation, so
        // voucher changes made while it was hidden show up.
        if (visibility == View.VISIBLE) {
            updateCouponViews(false)
        }
    }

    fun setup(firstPurchaseCoupon: FirstPurchaseCoupon) {
        currentCoupon = firstPurchaseCoupon

        bindCoupon(firstPurchaseCoupon)
        updateCouponViews(false)

        // The listener captures this call's coupon, so calling setup again replaces both the shown
        // coupon and what the button applies.
        binding.btnApplyCoupon.setOnClickListener {
            applyCoupon(firstPurchaseCoupon)
        }

    }

}
