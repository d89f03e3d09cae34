package br.com.qualanix.qualanix.refactor.ui.profile

import br.com.qualanix.qualanix.AccountSteps.koin
import br.com.qualanix.qualanix.AccountSteps.nextStarted
import br.com.qualanix.qualanix.AccountSteps.open
import br.com.qualanix.qualanix.AccountSteps.signIn
import br.com.qualanix.qualanix.AccountSteps.openLink
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.flutter.user_profile.PersonalDataFlutterActivity
import br.com.qualanix.qualanix.core.user.UserSessionManager
import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun personalDataLinkOpensTheFlutterFormUnderItsFlagWhoseChannelReadsAndUpdatesTheUser() {
        RemoteConfigValues.set(mapOf(RemoteConfigValues.HOME_FLAG to false, "personal_data_flutter_enabled" to true))
        signIn()
        openLink<Activity>("https://www.store.example/minha-conta/dados")
        val form = open<PersonalDataFlutterActivity>(generateSequence { nextStarted() }.first { it.component!!.className == PersonalDataFlutterActivity::class.java.name })
        val dart = form.flutterEngine!!.dartExecutor
        assertEquals("personalData", dart.dartEntrypoint!!.dartEntrypointFunctionName)

        assertEquals("ana@example.com", (dart.callFromDart(CHANNEL, "getUserData", null).result as Map<*, *>)["email"])
        dart.callFromDart(CHANNEL, "updateUserData", mapOf("first_name" to "Ana Clara", "phone" to "11911112222"))
        assertEquals("Ana Clara", koin<UserSessionManager>().firstName)
        assertEquals("11911112222", koin<UserSessionManager>().phone)
    }

    private companion object {
        const val CHANNEL = "br.com.qualanix.flutter.favorites"
    }
}
