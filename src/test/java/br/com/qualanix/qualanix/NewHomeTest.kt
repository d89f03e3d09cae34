package br.com.qualanix.qualanix

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.qualanix.qualanix.refactor.presentation.main.MainActivity
import br.com.qualanix.qualanix.refactor.ui.shared.activity.DeepLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewHomeTest {

    @Test
    fun homeShowsTheServedSectionsAndABannerOpensItsLink() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = host.supportFragmentManager.fragments.single { it is NewHomeFragment }

        waitUntil { home.requireView().texts().contains("Ração para cães") }
        val texts = home.requireView().texts()
        assertTrue(texts.containsAll(listOf("Destaques", "Ração Cães Adultos", "Areia para Gatos")))

        home.requireView().all().filterIsInstance<TextView>().first { it.text == "Ração para cães" }.performClick()
        val link = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, link.component!!.className)
        assertEquals("https://www.shop.example/racao-caes-adultos/p", link.dataString)
    }

    private fun View.texts() = all().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

    private fun View.all(): Sequence<View> = sequence {
        yield(this@all)
        if (this@all is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all())
    }
}
