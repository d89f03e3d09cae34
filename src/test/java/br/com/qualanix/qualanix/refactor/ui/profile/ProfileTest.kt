/*
 * Covers the customer's own data in three ways. The native ProfileActivity, opened from the
 * account menu, shows the customer and saves an edited name. The same save logs an analytics event
 * under the FA tag, and that event's label must hold only the screen title. A personal-data link
 * opens the Flutter form while its remote config flag is on. Saves are checked in two places,
 * backend.data's customer record and the UserSessionManager from Koin. The Flutter test talks to
 * the activity's channel through callFromDart on CHANNEL.
 */
package br.com.qualanix.qualanix.refactor.ui.profile

import android.util.Log
import android.view.View
import android.widget.EditText
import br.com.qualanix.qualanix.AccountSteps.accountMenu
import br.com.qualanix.qualanix.AccountSteps.koin
import br.com.qualanix.qualanix.AccountSteps.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.flutter.user_profile.PersonalDataFlutterActivity
import br.com.qualanix.qualanix.core.user.UserSessionManager
import br.com.qualanix.qualanix.waitUntil
import androidx.appcompat.widget.Toolbar
import br.com.qualanix.qualanix.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun profileShowsTheCustomerAndSavesTheEditedName() {
        signIn()
        accountMenu().requireView().findViewById<View>(R.id.qualanix_container_user).performClick()
        val profile = open<ProfileActivity>(nextStarted())
        assertEquals("Meus dados", profile.findViewById<Toolbar>(R.id.toolbar).title)
        val email = profile.findViewById<EditText>(AppResources.IdIds.textInput2Id)
        val firstName = profile.findViewById<EditText>(AppResources.IdIds.textInput3Id)
        assertEquals("ana@example.com", email.text.toString())
        assertEquals("Ana", firstName.text.toString())
        // The document is compared by its digits only, so a mask the form adds does not affect the
        // check.
        assertEquals(HostedQualaNixApp.backend.data.customer("ana@example.com")!!.document.filter(Char::isDigit), profile.findViewById<EditText>(AppResources.IdIds.textInput1Id).text.toString().filter(Char::isDigit))

        shadowOf(profile).clickMenuItem(AppResources.IdIds.actionEdit)
        // Switching to edit mode must not mark the loaded document as invalid.
        assertFalse(profile.window.decorView.shownTexts().contains(profile.getString(R.string.invalidIdMessage)))
        firstName.setText("Ana Maria")
        shadowOf(profile).clickMenuItem(AppResources.IdIds.actionSave)
        waitUntil { profile.isFinishing }
        assertEquals("Dados salvos com sucesso", ShadowToast.getTextOfLatestToast())
        assertEquals("Ana Maria", HostedQualaNixApp.backend.data.customer("ana@example.com")!!.firstName)
        // The session must hold the new name too, so the rest of the app sees it without
        // reloading.
        assertEquals("Ana Maria", koin<UserSessionManager>().firstName)
    }

    @Test
    fun savingTheProfileLogsItsEventWithoutTheCustomersDocument() {
        // With the FA tag loggable at VERBOSE, ShadowLog keeps that tag's messages so they can be
        // read back.
        ShadowLog.setLoggable("FA", Log.VERBOSE)
        signIn()
        accountMenu().requireView().findViewById<View>(R.id.qualanix_container_user).performClick()
        val profile = open<ProfileActivity>(nextStarted())
        shadowOf(profile).clickMenuItem(AppResources.IdIds.actionEdit)
        shadowOf(profile).clickMenuItem(AppResources.IdIds.actionSave)
        // Keeps logged events from the app origin that mention the screen title anywhere in the
        // message.
        val logged = { ShadowLog.getLogsForTag("FA").map { it.msg }.filter { it.startsWith("Logging event: origin=app") && "Criar conta" in it } }
        waitUntil { logged().isNotEmpty() }
        // The label must end right after the title, with a comma or closing brace next.
        // "label=Criar conta}" passes, while "label=Criar conta 123" is left in the list and fails
        // the check.
        assertEquals(emptyList<String>(), logged().filterNot { Regex("label=Criar conta[,}]") in it })
    }

    @Test
    fun personalDataLinkOpensTheFlutterFormUnderItsFlagWhoseChannelReadsAndUpdatesTheUser() {
        signIn()
        // remoteConfig turns on personal_data_flutter_enabled, the flag the form opens under.
        // signIn = false because signIn() above has already signed in.
        val form = open<PersonalDataFlutterActivity>(openLink("https://www.store.example/minha-conta/dados", PersonalDataFlutterActivity::class.java,
            signIn = false, remoteConfig = mapOf("personal_data_flutter_enabled" to true)))
        val dart = form.flutterEngine!!.dartExecutor
        // The engine must run the personalData entrypoint.
        assertEquals("personalData", dart.dartEntrypoint!!.dartEntrypointFunctionName)

        // getUserData answers with a map whose email key holds the signed-in customer's address.
        assertEquals("ana@example.com", (dart.callFromDart(CHANNEL, "getUserData", null).result as Map<*, *>)["email"])
        // updateUserData takes snake_case keys, and the session's firstName and phone are checked
        // right after the call, with no wait.
        dart.callFromDart(CHANNEL, "updateUserData", mapOf("first_name" to "Ana Clara", "phone" to "11911112222"))
        assertEquals("Ana Clara", koin<UserSessionManager>().firstName)
        assertEquals("11911112222", koin<UserSessionManager>().phone)
    }

    private companion object {
        /**
         * Same channel name that AddressTest uses to call openAddAddress.
         */
        const val CHANNEL = "br.com.qualanix.flutter.favorites"
    }
}
