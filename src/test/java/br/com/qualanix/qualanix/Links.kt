package br.com.qualanix.qualanix

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.refactor.ui.shared.activity.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app from its launcher with the home flag given, as StartApp does. */
fun startApp(flutterHome: Boolean = false) {
    RemoteConfigValues.set(mapOf("login_reg_new_flow" to flutterHome.toString()))
    Robolectric.buildActivity(SplashActivity::class.java).setup()
}

/** A link as Android delivers it: a VIEW intent to DeepLinkActivity; returns the host it starts. */
fun openLink(link: String): Activity {
    val app = RuntimeEnvironment.getApplication()
    val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, DeepLinkActivity::class.java)
    Robolectric.buildActivity(DeepLinkActivity::class.java, view).setup()
    var next = shadowOf(app).nextStartedActivity
    while (next != null && next.component?.className != MainActivity::class.java.name) next = shadowOf(app).nextStartedActivity
    return Robolectric.buildActivity(MainActivity::class.java, next!!).setup().get()
}

/** The texts that the activity shows. */
fun Activity.shownTexts(): List<String> = window.decorView.all().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

fun View.all(): Sequence<View> = sequence {
    yield(this@all)
    if (this@all is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all())
}
