/*
 * Drives LoginActivity, reached from the account menu's error view button or from its
 * createIntent. One test goes through empty fields, a wrong password and the right one, checking
 * UserRepository from Koin after each step: there is no user until the correct password, then the
 * seeded customer's email and public id. The other taps both social sign-in buttons, sends
 * RESULT_CANCELED back for each started activity and expects no dialog left showing. submit sets
 * both fields before each click, so every call replaces what the last one typed.
 */
package br.com.qualanix.qualanix.refactor.ui.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import br.com.qualanix.foundation.user.domain.UserRepository
import br.com.qualanix.qualanix.AccountSteps.accountMenu
import br.com.qualanix.qualanix.AccountSteps.koin
import br.com.qualanix.qualanix.AccountSteps.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.R
import app.ids.ViewIds
import br.com.qualanix.qualanix.waitUntil
import domain.result.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun emptyFieldsAndAWrongPasswordShowTheirErrorsAndTheSeededCustomerSignsIn() {
        // The account menu's error view has an action button, and the test expects it to start
        // LoginActivity.
        accountMenu().requireView().findViewById<View>(R.id.evError).findViewById<View>(ViewIds.buttonTextActionButton).performClick()
        val login = open<LoginActivity>(nextStarted())
        val users = koin<UserRepository>()

        login.submit("", "")
        // Asserted with no wait, so empty-field checks run on the click itself, before any
        // request.
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.text_email_error).visibility)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.text_password_error).visibility)

        login.submit("ana@example.com", "wrong")
        waitUntil { login.findViewById<View>(R.id.text_login_error).visibility == View.VISIBLE }
        // runBlocking is needed to call getUser here. Any result other than Success counts as not
        // signed in.
        assertTrue(runBlocking { users.getUser() } !is Result.Success)

        login.submit("ana@example.com", "secret123")
        waitUntil { runBlocking { users.getUser() } is Result.Success }
        val user = (runBlocking { users.getUser() } as Result.Success).value
        assertEquals("ana@example.com", user.email)
        assertEquals("c0ffee00-0000-4000-8000-000000000001", user.publicId)
    }

    @Test
    fun googleAndFacebookButtonsRunTheirSignInUpToTheSdkWhichCancels() {
        val login = open<LoginActivity>(LoginActivity.createIntent(accountMenu().requireContext()))

        login.findViewById<View>(R.id.button_google).performClick()
        val google = nextStarted()
        // A dialog shows while the first button's sign-in is pending, and the cancelled result
        // must dismiss it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        shadowOf(login).receiveResult(google, Activity.RESULT_CANCELED, null)
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)

        login.findViewById<View>(R.id.button_facebook).performClick()
        val facebook = nextStarted()
        // The second button must start the SDK's own login activity, checked by class name.
        assertEquals("com.facebook.FacebookActivity", facebook.component!!.className)
        shadowOf(login).receiveResult(facebook, Activity.RESULT_CANCELED, null)
        // getLatestDialog may return null; takeIf treats a dialog that is no longer showing the
        // same as none.
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
    }

    private fun LoginActivity.submit(email: String, password: String) {
        findViewById<EditText>(R.id.edit_email).setText(email)
        findViewById<EditText>(R.id.edit_password).setText(password)
        findViewById<View>(R.id.button_login).performClick()
    }
}
