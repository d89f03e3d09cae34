/*
 * Tests the app's start and its hosts. The splash finishes and starts the host that the Remote
 * Config home flag picks, with StartFlag writing that flag before each splash reads it. The
 * Flutter host answers on the shared channel, the native host switches tabs, and the legacy host
 * follows BreedNavigator. Each check builds its activity with Robolectric and idles the main
 * looper before reading the fragments it shows.
 */
package br.com.qualanix.qualanix

import android.os.Looper
import br.com.qualanix.qualanix.flutter.FlutterBottomNavActivity
import br.com.qualanix.qualanix.flutter.home.main.HomeFlutterFragment
import br.com.qualanix.qualanix.repet.RepetHubFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.refactor.ui.shared.activity.SplashActivity
import br.com.qualanix.qualanix.refactor.presentation.main.MainActivity as LegacyMainActivity
import br.com.qualanix.qualanix.ui.more.presentation.MoreFragment
import br.com.qualanix.tabs.BreedNavigator
import org.koin.core.context.GlobalContext
import io.flutter.embedding.engine.dart.DartExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun appStartsAndSplashHandsOverToTheHostTheFlagPicks() {
        assertTrue(RuntimeEnvironment.getApplication() is QualaNixApp)
        // Both flag values run in one test, and each splash reads the value set just before it is
        // built.
        assertEquals(FlutterBottomNavActivity::class.java.name, homeAfterSplash(true))
        assertEquals(MainActivity::class.java.name, homeAfterSplash(false))
    }

    @Test
    fun flutterHomeShowsItsRouteAndAnswersOnTheSharedChannel() {
        val home = Robolectric.buildActivity(FlutterBottomNavActivity::class.java).setup().get()
        val executor = home.flutterEngine!!.dartExecutor
        // The engine runs the Dart entrypoint named bottomNav.
        assertEquals("bottomNav", executor.dartEntrypoint!!.dartEntrypointFunctionName)

        val reply = executor.callFromDart("br.com.qualanix.flutter.favorites", "getAppVersion", null)

        assertEquals(DartExecutor.Reply.Status.SUCCESS, reply.status)
        // The expected versionCode is an Int, so a reply holding a Long would fail this equality.
        assertEquals(mapOf("versionName" to "7.2.1", "versionCode" to 70201), reply.result)
    }

    @Test
    fun nativeHomeShowsItsFirstTabAndSwitchesTabs() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(home.shownTab() is HomeFlutterFragment)

        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.nav_repet
        // Selecting the item posts the fragment change, and idling runs it before the check.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(home.shownTab() is RepetHubFragment)
    }

    @Test
    fun legacyHostShowsItsHomeTabAndTheTabTheNavigatorSelects() {
        val host = Robolectric.buildActivity(LegacyMainActivity::class.java).setup().get()
        assertTrue(host.shownFragment() is NewHomeFragment)

        // The navigator comes from the app's Koin context, the same one the host got at start.
        GlobalContext.get().get<BreedNavigator>().openAccount(false)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(host.shownFragment() is MoreFragment)
    }

    /**
     * Takes the last visible fragment in the manager's list. last() throws if none is visible.
     */
    private fun LegacyMainActivity.shownFragment() = supportFragmentManager.fragments.last { it.isVisible }

    /**
     * This can be null, which makes the is-checks fail.
     */
    private fun MainActivity.shownTab() = supportFragmentManager.findFragmentById(R.id.activity_main_content)

    /**
     * Sets the flag, builds the splash through its whole start, asserts that it finished, and
     * returns the class name of the activity it started.
     */
    private fun homeAfterSplash(flag: Boolean): String {
        StartFlag.set(flag)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }
}

/** Sets the Remote Config value that picks the home host, as the server would send it. */
object StartFlag {
    /**
     * Goes through RemoteConfigValues.set, which also resets the cached flag value so the next
     * read sees this one.
     */
    fun set(enabled: Boolean) = RemoteConfigValues.set(mapOf(RemoteConfigValues.HOME_FLAG to enabled))
}
