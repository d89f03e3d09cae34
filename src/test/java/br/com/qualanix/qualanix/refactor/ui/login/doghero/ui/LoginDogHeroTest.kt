/*
 * Signs in through the PIN login screen reached from LoginActivity. The credentials start a PIN
 * screen, and the PIN arrives as the body of a mail. A wrong PIN shows an error, and a resent PIN
 * then signs in. The PIN activity finishes with RESULT_OK, and the test hands that result back to
 * the login screen with receiveResult. mails reads the backend's mail list again on each access,
 * and typePin fills the six one-digit inputs in order before submitting.
 */
package br.com.qualanix.qualanix.refactor.ui.login.doghero.ui

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import br.com.qualanix.qualanix.AccountSteps.koin
import br.com.qualanix.qualanix.AccountSteps.lastMailTo
import br.com.qualanix.qualanix.AccountSteps.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.user.UserSessionManager
import br.com.qualanix.qualanix.refactor.ui.login.LoginActivity
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginDogHeroTest {

    private val mails get() = HostedQualaNixApp.backend.data.mails

    @Test
    fun signInAsksForTheMailedPinAWrongOneIsRefusedAndAResentOneSignsIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.button_dog_hero).performClick()
        val dogHero = open<LoginDogHeroActivity>(nextStarted())

        dogHero.findViewById<EditText>(R.id.input_login_doghero_email).setText("ana@example.com")
        dogHero.findViewById<EditText>(R.id.input_login_doghero_password).setText("secret123")
        dogHero.findViewById<View>(R.id.button_login_doghero).performClick()
        // The PIN screen starts only once the credentials request has answered, so the test waits
        // on peekNextStartedActivity before nextStarted takes the intent.
        waitUntil { shadowOf(dogHero).peekNextStartedActivity() != null }
        val pinScreen = nextStarted()
        val pinInput = open<LoginDogHeroPinInputActivity>(pinScreen)
        val firstPin = lastMailTo("ana@example.com").body

        // The wrong PIN is picked so it differs from the mailed one: if the mail says 000000,
        // 111111 is typed, and otherwise 000000.
        pinInput.typePin(if (firstPin == "000000") "111111" else "000000")
        waitUntil { pinInput.findViewById<View>(R.id.text_pin_error_message).visibility == View.VISIBLE }

        val resend = pinInput.findViewById<TextView>(R.id.resend)
        (resend.text as Spanned).getSpans(0, resend.text.length, ClickableSpan::class.java).first().onClick(resend)
        // the app takes the new verification id with the resend's answer (its success dialog; a loading one shows before): a PIN typed before that is checked under the old one
        val resent = pinInput.getString(R.string.login_doghero_pin_input_resend_success_title)
        // Two mails means the first PIN plus the resent one.
        waitUntil { mails.size == 2 && ShadowDialog.getShownDialogs().any { it.isShowing && resent in it.window!!.decorView.shownTexts() } }
        // The resent PIN must differ from the first, so the sign-in below cannot pass on the old
        // one.
        assertNotEquals(firstPin, mails.last().body)
        pinInput.typePin(mails.last().body)
        waitUntil { pinInput.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(pinInput).resultCode)

        // Passing RESULT_OK back must make the login screen finish with RESULT_OK and leave the
        // customer's first name in UserSessionManager.
        shadowOf(dogHero).receiveResult(pinScreen, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_OK, shadowOf(dogHero).resultCode)
        assertEquals("Ana", koin<UserSessionManager>().firstName)
    }

    private fun LoginDogHeroPinInputActivity.typePin(pin: String) {
        listOf(R.id.edit_pin_input_1, R.id.edit_pin_input_2, R.id.edit_pin_input_3, R.id.edit_pin_input_4, R.id.edit_pin_input_5, R.id.edit_pin_input_6)
            .forEachIndexed { i, id -> findViewById<EditText>(id).setText(pin[i].toString()) }
        findViewById<View>(R.id.submit_button).performClick()
    }
}
