package br.com.qualanix.qualanix

import android.app.Activity
import android.content.Intent
import android.net.Uri
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.flutter.sso.SsoLoginActivity
import br.com.qualanix.qualanix.flutter.FlutterBottomNavActivity
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.refactor.ui.shared.activity.SplashActivity
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

private var startedApp: Any? = null

/** The app's start, once a test: the splash hands over to the native host; its intent. */
fun startApp(): Intent = startApp(emptyMap())

/** The app's start with the Remote Config values given: the home flag among them picks the host. */
fun startApp(remoteConfig: Map<String, Any>): Intent {
    RemoteConfigValues.set(mapOf(RemoteConfigValues.HOME_FLAG to false) + remoteConfig)
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    // Android's record of the screens started for a result holds every start: the splash's is none of the tests'.
    while (shadowOf(splash).nextStartedActivityForResult != null) Unit
    startedApp = RuntimeEnvironment.getApplication()
    return nextStarted(if (remoteConfig[RemoteConfigValues.HOME_FLAG] == true) FlutterBottomNavActivity::class.java else MainActivity::class.java)
}

/**
 * After the app's start, a link as Android delivers it: a VIEW intent to the activity whose intent
 * filter takes it; a route that needs a login, with nobody signed in (signIn), opens the SSO login,
 * where the seeded customer signs in as Dart would, and the app goes on to the route. Returns the
 * intent of the screen the route opens.
 */
fun openLink(link: String, screen: Class<*>, signIn: Boolean = true, remoteConfig: Map<String, Any> = emptyMap()): Intent {
    val app = RuntimeEnvironment.getApplication()
    if (startedApp !== app) startApp(remoteConfig)
    val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
    val target = checkNotNull(app.packageManager.resolveActivity(view, 0)) { "no activity takes $link" }.activityInfo
    open<Activity>(view.setClassName(target.packageName, target.name))
    if (signIn) {
        val sso = Robolectric.buildActivity(SsoLoginActivity::class.java, nextStarted(SsoLoginActivity::class.java)).setup().get()
        sso.flutterEngine!!.dartExecutor.callFromDart("br.com.qualanix.flutter.favorites", "completeLogin", ssoSignIn())
        waitUntil { sso.isFinishing }
        Robolectric.buildActivity(DeepLinkActivity::class.java, nextStarted(DeepLinkActivity::class.java)).setup()
    }
    return nextStarted(screen)
}

/** A signed-in link's native host, opened once the shop no longer answers; the sign-in's analytics post reaches the shop first (refused in flight, it would end the app). */
fun openWithTheShopDown(link: String): MainActivity {
    val intent = openLink(link, MainActivity::class.java)
    waitUntil { HostedQualaNixApp.backend.data.analyticsEvents.any { it.first == "dy/events" } }
    HostedQualaNixApp.backend.stop()
    return open(intent)
}

/** The next started activity of that class, skipping the others. */
fun nextStarted(screen: Class<*>): Intent {
    val app = RuntimeEnvironment.getApplication()
    var intent = shadowOf(app).nextStartedActivity
    while (intent != null && intent.component?.className != screen.name) intent = shadowOf(app).nextStartedActivity
    return checkNotNull(intent) { "${screen.name} not started" }
}

/** Dart's part of the login route: the SSO sign-in on the stand-in, whose answer completeLogin takes. */
private fun ssoSignIn(): Map<*, *> {
    val body = Gson().toJson(mapOf("email" to "ana@example.com", "password" to "secret123")).toRequestBody("application/json".toMediaType())
    val request = Request.Builder().url(HostedQualaNixApp.backend.url + "superapp/sso/login").post(body).build()
    return OkHttpClient().newCall(request).execute().use { Gson().fromJson(it.body!!.string(), Map::class.java) }
}
