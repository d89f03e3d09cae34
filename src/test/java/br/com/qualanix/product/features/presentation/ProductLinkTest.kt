/*
 * Opens the product link on MainActivity after startApp, without signing in, and checks the native
 * product page. It checks the page's texts, its shipping card and a design-system badge built on
 * that page. The shipping test uses the CatalogSteps helpers tap and openDialog. Tapping the rule
 * link starts a WebViewActivity whose extras carry the rule URL, and the postal-code dialog's
 * input is looked up again on each use. A malformed code must show the invalid message inside the
 * dialog, while a valid one puts the estimate on the page.
 */
package br.com.qualanix.product.features.presentation

import android.app.Activity
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.open
import android.widget.TextView
import br.com.qualanix.designsystem.badge.DesignSystemBadge
import br.com.qualanix.designsystem.input_text.DesignSystemInputText
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.CatalogSteps.openDialog
import br.com.qualanix.qualanix.CatalogSteps.tap
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.waitUntil
import br.com.qualanix.qualanix.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A product link opens the native product page, whose shipping card estimates a postal code. */
@RunWith(RobolectricTestRunner::class)
class ProductLinkTest {

    @Test
    fun productLinkShowsTheProductAndItsPrice() {
        startApp()

        val page = open<Activity>(openLink("https://www.store.example/racao-caes-adultos/p", MainActivity::class.java, signIn = false))
        // The name, the price and both variant sizes must all be shown at the same time.
        waitUntil { page.window.decorView.shownTexts().containsAll(listOf("Ração Cães Adultos 3 kg", "R$ 89,90", "3 kg", "15 kg")) }
    }

    @Test
    fun shippingCardEstimatesAPostalCodeAndShowsTheRule() {
        startApp()
        val page = open<Activity>(openLink("https://www.store.example/racao-caes-adultos/p", MainActivity::class.java, signIn = false))

        page.tap("Ver política de frete")
        val rule = nextStarted(WebViewActivity::class.java).extras!!
        // Any extra whose value starts with the rule URL is accepted, so the test doesn't depend
        // on the extra's key.
        assertTrue(rule.keySet().any { rule.get(it).toString().startsWith("https://www.store.example/regra/frete-gratis") })

        page.tap("Calcular frete")
        // The code ends in a letter, so the invalid message must appear among the input's own
        // shown TextViews.
        page.openDialog().input().setText("12345-67x")
        waitUntil { page.openDialog().input().all().any { it is TextView && it.isShown && it.text == "CEP inválido" } }

        // The dialog is looked up again rather than held in a variable, so the input of whatever
        // dialog is open gets the valid code.
        page.openDialog().input().setText("01310-100")
        waitUntil { page.window.decorView.shownTexts().containsAll(listOf("Chega amanhã", "R$ 9,90")) }
    }

    /** A badge styled with paddings and a content tint shows its text in that tint. */
    @Test
    fun aStyledBadgeShowsItsTextInItsContentTint() {
        startApp()
        val page = open<Activity>(openLink("https://www.store.example/racao-caes-adultos/p", MainActivity::class.java, signIn = false))
        // The attributes are given as strings in a built attribute set, with no XML layout
        // inflated.
        val style = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.horizontalPadding, "8").addAttribute(R.attr.verticalPadding, "4")
            .addAttribute(R.attr.badgeContentTint, "#FFAA0000").build()

        val badge = DesignSystemBadge(page, style)
        // single requires exactly one TextView inside the badge. 0xFFAA0000 is a Long literal, and
        // toInt keeps its low 32 bits, the ARGB value of "#FFAA0000".
        assertEquals(0xFFAA0000.toInt(), badge.all().filterIsInstance<TextView>().single().currentTextColor)
    }

    /**
     * The first design-system input in the dialog's view tree is the postal-code field.
     */
    private fun androidx.fragment.app.DialogFragment.input() = requireView().all().filterIsInstance<DesignSystemInputText>().first()
}
