package br.com.qualanix.qualanix.cart.presentation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.flutter.FlutterBottomNavActivity
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import br.com.qualanix.qualanix.refactor.presentation.main.MainActivity as LegacyMainActivity
import br.com.qualanix.qualanix.waitUntil
import br.com.qualanix.tabs.NavigationTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NativeCartTest {

    @Test
    fun theCartTabShowsTheStandInCartAWrongCouponsErrorAndTheRightCouponsTotal() {
        val storage = GlobalContext.get().get<CartStorage>()
        val home = Robolectric.buildActivity(FlutterBottomNavActivity::class.java).setup().get().flutterEngine!!.dartExecutor
        home.callFromDart("br.com.qualanix.flutter.favorites", "addToCart", mapOf("sku" to "RCA-3KG", "quantity" to 2))
        waitUntil { storage.cartTotalQuantity == 2 }

        val host = Robolectric.buildActivity(LegacyMainActivity::class.java).setup().get()
        host.findViewById<ViewGroup>(R.id.navigation_view).getChildAt(NavigationTab.CART.ordinal).performClick()
        waitUntil { host.shows("Ração Cães Adultos") && host.shows("R$ 179,80") }

        host.coupon("nope")
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "Cupom NOPE inválido" }
        ShadowDialog.getLatestDialog().dismiss()

        host.coupon("pet15")
        waitUntil { host.shows("R$ 152,83") }
        assertEquals("PET15", host.findViewById<EditText>(R.id.cart_coupon_input).text.toString())
    }

    private fun Activity.coupon(code: String) {
        findViewById<EditText>(R.id.cart_coupon_input).setText(code)
        findViewById<View>(R.id.cart_coupon_action_button).performClick()
    }

    private fun Activity.shows(text: String) = window.decorView.all().any { it.isShown && it is TextView && it.text.toString() == text }

    private fun View.all(): Sequence<View> = sequence {
        yield(this@all)
        if (this@all is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all())
    }
}
