package br.com.qualanix.qualanix

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.qualanix.qualanix.refactor.ui.shared.activity.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (not part of the test run): starts the app from its launcher, does
 * the host's part only, and prints which activity and tab show and their visible texts.
 * -Dqualanix.bottomNavFlutter=true|false is the Remote Config value that picks the home host.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val flag = System.getProperty("qualanix.bottomNavFlutter", "false").toBoolean()
        StartFlag.set(flag)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        println("splash: ${splash.javaClass.name} finishing=${splash.isFinishing} -> ${next.component?.className}")
        @Suppress("UNCHECKED_CAST")
        val home = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = home.window.decorView
        println("activity: ${home.javaClass.name}")
        root.all().filterIsInstance<BottomNavigationView>().firstOrNull()?.let { nav ->
            println("tab: ${nav.menu.findItem(nav.selectedItemId)?.title}")
        }
        root.all().filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }
            .forEach { println("text: ${it.text}") }
    }

    private fun View.all(): Sequence<View> = sequence {
        yield(this@all)
        if (this@all is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all())
    }
}
