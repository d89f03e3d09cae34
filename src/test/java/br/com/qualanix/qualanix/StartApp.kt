package br.com.qualanix.qualanix

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import br.com.qualanix.qualanix.refactor.ui.shared.activity.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (not part of the test run): starts the app from its launcher, with the
 * stand-in backend that the host runs, and does the host's part only:
 * -Dqualanix.remoteConfig=key=value,... gives Remote Config the values the server would (the home
 * flag login_reg_new_flow among them), and -Dqualanix.link=URL is delivered after the start as
 * Android delivers a link, a VIEW intent to the activity whose intent filter takes it. It follows
 * the activities that the app starts and prints the one that shows, its fragments and its visible
 * texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        RemoteConfigValues.set(System.getProperty("qualanix.remoteConfig").orEmpty())
        var shown = follow(Intent(app, SplashActivity::class.java).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        System.getProperty("qualanix.link")?.takeIf { it.isNotBlank() }?.let { link ->
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            val target = app.packageManager.resolveActivity(view, 0)?.activityInfo
                ?: error("no activity of the manifest takes $link")
            shown = follow(view.setClassName(target.packageName, target.name))
        }
        print(shown)
    }

    /** Starts the activity of the intent, then the one on top of what each starts in turn; returns the last. */
    private fun follow(first: Intent): Activity {
        var intent = first
        repeat(MAX_HOPS) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // Robolectric hands out the newest start first: the screen on top of what it started.
            val next = shadowOf(app).nextStartedActivity
            shadowOf(app).clearNextStartedActivities()
            println("started: ${type.name}${if (activity.isFinishing) " (finished)" else ""}${next?.let { " -> ${it.component?.className ?: it}" } ?: ""}")
            if (next?.component == null) return activity
            intent = next
        }
        error("more than $MAX_HOPS activities started in a row")
    }

    private fun print(activity: Activity) {
        val root = activity.window.decorView
        println("activity: ${activity.javaClass.name}")
        root.all().filterIsInstance<BottomNavigationView>().firstOrNull()?.let { nav ->
            println("tab: ${nav.menu.findItem(nav.selectedItemId)?.title}")
        }
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().flatMap { it.visibleTree() }
            .forEach { println("fragment: ${it.javaClass.name}") }
        root.all().filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }
            .forEach { println("text: ${it.text}") }
    }

    private fun Fragment.visibleTree(): List<Fragment> =
        if (!isVisible) emptyList() else listOf(this) + childFragmentManager.fragments.flatMap { it.visibleTree() }

    private companion object {
        const val MAX_HOPS = 8
    }
}
