/*
 * Starts the app from the splash screen with remote flags set, so the main host shows the Flutter
 * home at homeApp with the tour enabled. It then finds the tour among the activities the
 * application started. Skipping the tour from Dart must finish it. A second main host started
 * afterwards must not start the tour again.
 */
package br.com.qualanix.qualanix.flutter.home

import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.flutter.home.main.HomeFlutterFragment
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.refactor.ui.shared.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTourTest {

    /**
     * A getter, so each use reads the application of the current test run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun flutterHomeOpensTheTourOnceAndSkippingClosesIt() {
        RemoteConfigValues.set(mapOf(RemoteConfigValues.HOME_FLAG to false, "cyrizo_enabled" to true))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val host = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()

        val home = host.supportFragmentManager.findFragmentById(R.id.activity_main_content) as HomeFlutterFragment
        assertEquals("homeApp", home.flutterEngine!!.dartExecutor.dartEntrypoint!!.dartEntrypointFunctionName)
        // generateSequence drains the queued started intents until none is left. single fails if
        // the tour intent was queued zero times or more than once.
        val tourIntent = generateSequence { shadowOf(app).nextStartedActivity }.single { it.component?.className == CyriZoFlutterActivity::class.java.name }

        val tour = Robolectric.buildActivity(CyriZoFlutterActivity::class.java, tourIntent).setup().get()
        tour.flutterEngine!!.dartExecutor.callFromDart("br.com.qualanix.flutter.favorites", "skipTour", null)
        assertTrue(tour.isFinishing)

        Robolectric.buildActivity(MainActivity::class.java).setup()
        // firstOrNull yields null when no tour intent is queued, which is what the once-only rule
        // requires of the second host.
        assertNull(generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == CyriZoFlutterActivity::class.java.name })
    }
}
