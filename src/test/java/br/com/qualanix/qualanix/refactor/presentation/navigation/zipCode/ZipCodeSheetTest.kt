/*
 * Checks the listings header's postal-code sheet. With the home flag off, a search deep link
 * starts its activities; the MainActivity intent is taken from the started queue and built. The
 * header's placeholder is tapped to open the sheet, whose save button waits for a full code, and
 * what is saved is read back from the postal address storage held by Koin.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation.zipCode

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.core.storage.PostalAddressStorage
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZipCodeSheetTest {

    /**
     * A getter, so each use reads the current test application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun listingsPostalCodeSheetSavesAFullPostalCode() {
        // Set before any activity starts, so the deep link's screens see the home flag off.
        RemoteConfigValues.set(mapOf(RemoteConfigValues.HOME_FLAG to false))
        // The deep-link activity only starts the next screen; its intents are read from the
        // application's queue below.
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/busca?q=racao"))).setup()
        // Takes started intents in order until one targets MainActivity; the sequence stops at
        // null, and first then throws if no such intent was found.
        val host = Robolectric.buildActivity(MainActivity::class.java, generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == MainActivity::class.java.name }).setup().get()
        val placeholder = app.getString(R.string.header_zip_code_placeholder)
        // The header shows the placeholder once it has loaded; the tap below goes to the
        // placeholder's parent view.
        waitUntil { host.window.decorView.all().any { it is TextView && it.isShown && it.text.toString() == placeholder } }

        (host.window.decorView.all().first { it is TextView && it.isShown && it.text.toString() == placeholder }.parent as View).performClick()
        // Runs the queued fragment transaction so the sheet exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.supportFragmentManager.fragments.filterIsInstance<NavigationZipCodeBottomSheetFragment>().single().requireView()
        val input = sheet.findViewById<EditText>(R.id.editPostalCode)
        val save = sheet.findViewById<View>(R.id.button)

        "0131010".forEach { input.append(it.toString()) }
        // Seven digits are not a full code, so save stays disabled.
        assertFalse(save.isEnabled)
        // The eighth digit completes the code and enables save.
        input.append("0")
        assertTrue(save.isEnabled)
        save.performClick()

        // The eight digits 01310100 are stored as 01310-100, with a hyphen after the fifth digit.
        assertEquals("01310-100", GlobalContext.get().get<PostalAddressStorage>().getPostalCode())
    }
}
