/*
 * Checks the login-gated path of an account link. DeepLinkActivity first starts SsoLoginActivity;
 * once the Dart side completes the login, the original link comes back, now routes to its screen
 * and leaves the user stored. The tests play the Dart side with callFromDart on the login screen's
 * engine. The first test passes the parsed answer of a real HTTP sign-in to the hosted backend.
 * The second calls another method on the same channel, one whose sign-in can't reach its server,
 * and expects an error reply to Dart.
 */
package br.com.qualanix.deeplink

import android.content.Intent
import android.net.Uri
import br.com.qualanix.foundation.user.domain.UserRepository
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.flutter.sso.SsoLoginActivity
import br.com.qualanix.qualanix.refactor.ui.address.AddressListActivity
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.waitUntil
import com.google.gson.Gson
import io.flutter.embedding.engine.dart.DartExecutor
import domain.result.Result
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginRouteTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun linkThatNeedsALoginOpensTheSsoLoginAndGoesOnToItsScreenOnceSignedIn() {
        RemoteConfigValues.set(mapOf(RemoteConfigValues.HOME_FLAG to false))
        val link = "https://www.store.example/minha-conta/enderecos"
        // No user is signed in and the home flag is off, so setup runs DeepLinkActivity to
        // onResume and its only expected start is the SSO login.
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        val login = shadowOf(app).nextStartedActivity
        assertEquals(SsoLoginActivity::class.java.name, login.component?.className)

        // The recorded login intent is reused, so the login screen gets whatever extras
        // DeepLinkActivity attached.
        val sso = Robolectric.buildActivity(SsoLoginActivity::class.java, login).setup().get()
        // Dart's part: the login route signs in on the backend and hands the answer to completeLogin.
        sso.flutterEngine!!.dartExecutor.callFromDart("br.com.qualanix.flutter.favorites", "completeLogin", signIn("ana@example.com", "secret123"))
        // The login screen finishes itself after handling completeLogin; waiting for that ensures
        // the redirect below has been recorded.
        waitUntil { sso.isFinishing }

        val redirect = shadowOf(app).nextStartedActivity
        // The redirect carries the same link string. A second pass through DeepLinkActivity now
        // finds a signed-in user and goes straight to AddressListActivity.
        assertEquals(link, redirect.dataString)
        Robolectric.buildActivity(DeepLinkActivity::class.java, redirect).setup()
        assertEquals(AddressListActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // The user is read back from the Koin-held UserRepository. The cast fails the test if
        // getUser returns anything but Result.Success.
        val user = runBlocking { GlobalContext.get().get<UserRepository>().getUser() } as Result.Success
        assertEquals("ana@example.com", user.value.email)
    }

    @Test
    fun microsoftButtonRunsMsalWhoseFailureAnswersDartAsTheOtherButtonsDo() {
        val sso = open<SsoLoginActivity>(openLink("https://www.store.example/minha-conta/enderecos", SsoLoginActivity::class.java, signIn = false))
        // MSAL takes the configuration and asks Microsoft's cloud for its sign-in page, which no server answers here
        val reply = sso.flutterEngine!!.dartExecutor.callFromDart("br.com.qualanix.flutter.favorites", "signInMicrosoft", null)
        // A larger bound is passed to waitUntil because the error only comes back after the
        // sign-in attempt fails on the network.
        waitUntil(60) { reply.isAnswered }
        assertEquals(DartExecutor.Reply.Status.ERROR, reply.status)
        assertEquals("", reply.errorCode)
    }

    private fun signIn(email: String, password: String): Map<*, *> {
        // The credentials are sent as a JSON body to the backend's SSO login path. The parsed
        // reply is a plain Map, handed unchanged to Dart as the completeLogin argument.
        val body = Gson().toJson(mapOf("email" to email, "password" to password)).toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(HostedQualaNixApp.backend.url + "superapp/sso/login").post(body).build()
        // use closes the response. Gson reads the JSON object into a Map, with any numbers as
        // Double.
        return OkHttpClient().newCall(request).execute().use { Gson().fromJson(it.body!!.string(), Map::class.java) }
    }
}
