/*
 * Drives the referral page through the shared backend: each test opens the page from its link with
 * the referralPage helper, waits for the coupon to load, then taps share, an image, download,
 * retry or edit and checks the intent, download request or text that follows. Tests change backend
 * state first, such as outages or extra customers, before the page opens. Intents that the app
 * starts are read back in order from Robolectric's queue, and a result from the edit screen is
 * delivered back to the page by hand.
 */
package br.com.qualanix.qualanix.refactor.presentation.member_get_member

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.Customer
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.openLink
import android.app.DownloadManager
import android.os.Looper
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import java.time.Duration
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import backend.PaymentRoutes
import br.com.qualanix.qualanix.all
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MemberGetMemberTest {

    /**
     * A getter, so each use reads the current test application; shadowOf(app).nextStartedActivity
     * takes the oldest started intent off the queue, so each call sees the next one.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theCouponAndItsShareLinksComeFromTheBackendAndShareOpensTheSheet() {
        val screen = referralPage()
        val coupon = screen.findViewById<TextView>(R.id.text_coupon)
        // The share text is built from the coupon, so the tap waits until the backend's coupon has
        // been shown.
        waitUntil { coupon.text.toString() == "ANA1" }

        screen.findViewById<View>(R.id.button_share).performClick()
        // ACTION_CHOOSER carries the real send intent in EXTRA_INTENT, which is unwrapped on the
        // next line.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The text names the coupon twice: once in the sentence and once as the link's query
        // value.
        assertEquals("Use meu cupom ANA1: https://www.store.example/indique-e-ganhe?cupom=ANA1", send.getStringExtra(Intent.EXTRA_TEXT))

        // An image opens the viewer for the coupon's image of its channel.
        screen.findViewById<ViewGroup>(R.id.layout_images).getChildAt(0).performClick()
        val viewer = shadowOf(app).nextStartedActivity
        // The first image belongs to the instagram channel, so the viewer gets that channel with
        // the coupon.
        assertEquals(listOf("ANA1", "instagram"), listOf(viewer.getStringExtra("coupon"), viewer.getStringExtra("channel")))
    }

    @Test
    fun theCouponsImageShowsAndItsDownloadIsQueuedForTheDownloadsFolder() {
        val screen = referralPage()
        waitUntil { screen.findViewById<TextView>(R.id.text_coupon).text.toString() == "ANA1" }
        screen.findViewById<ViewGroup>(R.id.layout_images).getChildAt(0).performClick()
        val viewer = open<Activity>(shadowOf(app).nextStartedActivity)
        // Each poll moves the main looper's clock on by 100 ms, so the delayed image request runs
        // after about five polls, and the button is only tapped once it is enabled.
        val download = viewer.findViewById<View>(R.id.mgm_image_download)
        // The viewer asks for the image half a second after it opens; the button waits for the image.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); download.isEnabled }

        download.performClick()
        // The shadow download manager keeps the enqueued requests; index 0 is the first, and the
        // request's shadow exposes its uri and destination.
        val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>(shadowOf(viewer.getSystemService(DownloadManager::class.java)).getRequest(0))
        // The image address is the backend's base url followed by a path made of the coupon and
        // the channel.
        assertEquals(HostedQualaNixApp.backend.url + "indique/ANA1/instagram.png", request.uri.toString())
        // Only the file name is compared, made of the coupon and the channel, so the folder path
        // of the destination plays no part.
        assertEquals("cupom-ANA1-instagram.png", request.destination.lastPathSegment)
    }

    @Test
    fun aReferralPageThatFailsToLoadOffersARetryThatLoadsIt() {
        // With one outage the first load of the page fails, which shows the error view; the retry
        // then loads normally.
        HostedQualaNixApp.backend.areas.filterIsInstance<PaymentRoutes>().single().referralOutages = 1
        val screen = referralPage()
        val error = screen.findViewById<View>(R.id.error_view)
        waitUntil { error.isShown }
        // single throws unless exactly one shown TextView in the error view carries the retry
        // label.
        val retry = error.all().filterIsInstance<TextView>().single { it.isShown && it.text == "Tentar novamente" }

        retry.performClick()
        waitUntil { screen.findViewById<TextView>(R.id.text_coupon).text.toString() == "ANA1" }
        // Once the coupon loads, the error view must be hidden again.
        assertFalse(error.isShown)
    }

    /** The referral page from its link, after the app's start and the seeded customer's sign-in. */
    private fun referralPage(): Activity = open(openLink("https://www.store.example/minha-conta/indique-um-petlover", MemberGetMemberActivity::class.java))

    @Test
    fun anEditedCouponIsSavedAndAnEmptyOrTakenOneShowsTheServersError() {
        // A second customer is seeded before the page opens; with it present, the coupon bia2 is
        // expected to be refused as already in use.
        HostedQualaNixApp.backend.data.customers += Customer(2, "c0ffee00-0000-4000-8000-000000000002", "bia@example.com", "x", "Bia", "Lima", "", "")
        val screen = referralPage()
        waitUntil { screen.findViewById<TextView>(R.id.text_coupon).text.toString() == "ANA1" }
        screen.findViewById<View>(R.id.button_edit).performClick()
        // The edit screen is started for a result; its intent is kept so that the result can be
        // handed back to the page later.
        val editIntent = shadowOf(screen).nextStartedActivityForResult
        val edit = open<Activity>(editIntent.intent)
        val input = edit.findViewById<EditText>(R.id.mgm_coupon_input)
        val error = edit.findViewById<TextView>(R.id.mgm_coupon_error)

        // Each pair is the text typed and the server's expected message: an empty coupon has 0
        // characters, below the minimum of 4, and bia2 is taken.
        for ((typed, message) in listOf("" to "O cupom deve ter de 4 a 12 caracteres", "bia2" to "Este cupom já está em uso")) {
            input.setText(typed)
            edit.findViewById<View>(R.id.mgm_coupon_submit).performClick()
            // The error view is checked for both visibility and text, so the wait only ends once
            // the message for this attempt has shown.
            waitUntil { error.visibility == View.VISIBLE && error.text.toString() == message }
        }

        // anapet has 6 characters, within 4 to 12, so it is accepted and the page shows it
        // upper-cased as ANAPET.
        input.setText("anapet")
        edit.findViewById<View>(R.id.mgm_coupon_submit).performClick()
        waitUntil { edit.isFinishing }
        // Robolectric does not deliver the result by itself, so the edit screen's result code and
        // intent are passed to the page by hand.
        shadowOf(screen).receiveResult(editIntent.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        waitUntil { screen.findViewById<TextView>(R.id.text_coupon).text.toString() == "ANAPET" }
        // After a successful change, the edit button is expected to be no longer visible.
        assertTrue(screen.findViewById<View>(R.id.button_edit).visibility != View.VISIBLE)
    }
}
