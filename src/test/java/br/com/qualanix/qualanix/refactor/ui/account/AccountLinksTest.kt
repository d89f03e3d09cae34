/*
 * Follows the two account mails from start to finish. Signing up mails an activation link, and the
 * forgotten-password screen mails a reset link. Each test reads the link from the body of the last
 * mail sent to the address and opens it with openLink, so the whole mail body must be the link.
 * data is a getter that reads HostedQualaNixApp.backend on each access, so the checks see the
 * current mails and customers. nextStarted hands over the activity that each button started.
 */
package br.com.qualanix.qualanix.refactor.ui.account

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import br.com.qualanix.qualanix.AccountSteps.lastMailTo
import br.com.qualanix.qualanix.AccountSteps.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.AppResources.IdIds
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.refactor.ui.account.activate.ActivateAccountActivity
import br.com.qualanix.qualanix.refactor.ui.account.password.ResetPasswordActivity
import br.com.qualanix.qualanix.refactor.ui.login.LoginActivity
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountLinksTest {

    private val data get() = HostedQualaNixApp.backend.data

    @Test
    fun signUpMailsTheActivationLinkThatActivatesTheAccountOnce() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.button_register).performClick()
        val signUp = open<Activity>(nextStarted())
        // The toolbar title shows that the register button led to the sign-up form.
        assertEquals("Criar conta", signUp.findViewById<Toolbar>(R.id.toolbar).title)
        // Fills each IdIds field with its value. The password is typed twice and matches, and the
        // document field gets eleven digits.
        mapOf(
            IdIds.textInput2Id to "bia@example.com", IdIds.textInput3Id to "Bia", IdIds.textInput4Id to "Lima",
            IdIds.textInput1Id to "52998224725", IdIds.textInput7Id to "11988887777",
            IdIds.textInput5Id to "segredo123", IdIds.textInput6Id to "segredo123",
        ).forEach { (id, text) -> signUp.findViewById<EditText>(id).setText(text) }
        // profile_subtitle is the view whose click submits the sign-up form.
        signUp.findViewById<View>(R.id.profile_subtitle).performClick()
        // The test waits until the form has closed and the activation mail is stored, and only
        // then expects the success toast.
        waitUntil { signUp.isFinishing && data.mails.any { it.to == "bia@example.com" } }
        assertEquals("Conta criada com sucesso", ShadowToast.getTextOfLatestToast())

        val link = lastMailTo("bia@example.com").body
        // signIn = false because the new account is not active yet.
        val activation = open<ActivateAccountActivity>(openLink(link, ActivateAccountActivity::class.java, signIn = false))
        waitUntil { activation.isFinishing }
        assertEquals(activation.getString(R.string.activate_account_success), ShadowToast.getTextOfLatestToast())

        // Opening the same link again must not finish the activity. It stays and shows the
        // account's email in activate_account_email, so an activation link works only once.
        val again = open<ActivateAccountActivity>(openLink(link, ActivateAccountActivity::class.java, signIn = false))
        waitUntil { again.findViewById<TextView>(R.id.activate_account_email).text.toString() == "bia@example.com" }
    }

    @Test
    fun forgottenPasswordMailsTheLinkWhoseFormSetsTheNewPassword() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edit_email).setText("ana@example.com")
        login.findViewById<View>(R.id.text_forgot_password).performClick()
        val forgot = open<ResetPasswordActivity>(nextStarted())
        // The email typed on the login screen is carried into the reset screen's field.
        assertEquals("ana@example.com", forgot.findViewById<EditText>(R.id.edit_email).text.toString())
        forgot.findViewById<View>(R.id.button_send).performClick()
        // button_resend becoming visible marks the request as sent; the mail is read only after
        // that.
        waitUntil { forgot.findViewById<View>(R.id.button_resend).visibility == View.VISIBLE }

        val reset = open<ResetPasswordActivity>(openLink(lastMailTo("ana@example.com").body, ResetPasswordActivity::class.java, signIn = false))
        reset.findViewById<EditText>(R.id.edit_password).setText("novasenha1")
        reset.findViewById<EditText>(R.id.edit_confirm_password).setText("outra")
        reset.findViewById<View>(R.id.button_confirm).performClick()
        // This is asserted right after the click, with no wait, so the mismatch is caught on the
        // screen before anything is sent.
        assertEquals(View.VISIBLE, reset.findViewById<View>(R.id.text_repeat_error).visibility)

        reset.findViewById<EditText>(R.id.edit_confirm_password).setText("novasenha1")
        reset.findViewById<View>(R.id.button_confirm).performClick()
        waitUntil { reset.isFinishing }
        // The backend's customer record must hold the new password, and signing in with it must
        // then work.
        assertEquals("novasenha1", data.customer("ana@example.com")!!.password)
        signIn(password = "novasenha1")
    }
}
