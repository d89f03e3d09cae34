package br.com.qualanix.qualanix.flutter.product

import android.app.Activity
import br.com.qualanix.qualanix.CatalogSteps.shown
import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.startApp
import io.flutter.embedding.engine.dart.DartExecutor

/** From the app's start, with the Flutter product page on, a product's link: the host that shows the page, and the page's Dart side. */
fun openTheFlutterProductPage(): Pair<Activity, DartExecutor> {
    startApp()
    RemoteConfigValues.set(mapOf(RemoteConfigValues.HOME_FLAG to false, "pdp_flutter_enabled" to true))
    val host = open<Activity>(openLink("https://www.store.example/racao-caes-adultos/p", MainActivity::class.java, signIn = false))
    return host to host.shown<ProductFlutterFragment>().flutterEngine!!.dartExecutor
}
