package br.com.qualanix.qualanix

import android.content.Intent
import android.net.Uri
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.flutter.sso.SsoLoginActivity
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opens a link to a route that needs a login, as Android delivers it, with the home flag given; the
 * seeded customer signs in on the SSO login it opens (Dart's part played here), and the intent
 * that the app then starts for the route is returned.
 */
fun openSignedIn(link: String, homeFlag: Boolean = false): Intent {
    val app = RuntimeEnvironment.getApplication()
    RemoteConfigValues.set(mapOf(RemoteConfigValues.HOME_FLAG to homeFlag))
    Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
    val sso = Robolectric.buildActivity(SsoLoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    val body = Gson().toJson(mapOf("email" to "ana@example.com", "password" to "secret123")).toRequestBody("application/json".toMediaType())
    val request = Request.Builder().url(HostedQualaNixApp.backend.url + "superapp/sso/login").post(body).build()
    val answer = OkHttpClient().newCall(request).execute().use { Gson().fromJson(it.body!!.string(), Map::class.java) }
    sso.flutterEngine!!.dartExecutor.callFromDart("br.com.qualanix.flutter.favorites", "completeLogin", answer)
    waitUntil { sso.isFinishing }
    Robolectric.buildActivity(DeepLinkActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    return shadowOf(app).nextStartedActivity
}

/** Starts the activity that an intent names, through its whole start. */
@Suppress("UNCHECKED_CAST")
fun <T : android.app.Activity> open(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
