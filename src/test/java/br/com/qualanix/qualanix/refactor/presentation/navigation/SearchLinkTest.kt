package br.com.qualanix.qualanix.refactor.presentation.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.refactor.ui.shared.activity.SplashActivity
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 24/25: a search link, after the app's start, lists the stand-in's products for its term. */
@RunWith(RobolectricTestRunner::class)
class SearchLinkTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun searchLinkListsTheMatchingProductsAndNoHitShowsTheEmptyState() {
        RemoteConfigValues.set(mapOf("login_reg_new_flow" to "false"))
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        val hits = open("https://www.store.example/busca?q=racao")
        waitUntil { hits.texts().contains("Ração Cães Adultos") }
        assertFalse(hits.texts().contains("Areia para Gatos"))

        val none = open("https://www.store.example/busca?q=aquario")
        waitUntil { none.texts().any { it.startsWith("Nenhum resultado") } }
    }

    /** The link as Android delivers it: a VIEW intent to DeepLinkActivity, which starts the host. */
    private fun open(link: String): Activity {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, DeepLinkActivity::class.java)
        Robolectric.buildActivity(DeepLinkActivity::class.java, view).setup()
        var next = shadowOf(app).nextStartedActivity
        while (next != null && next.component?.className != MainActivity::class.java.name) next = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, next!!).setup().get()
    }

    private fun Activity.texts(): List<String> = window.decorView.all().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

    private fun View.all(): Sequence<View> = sequence {
        yield(this@all)
        if (this@all is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all())
    }
}
