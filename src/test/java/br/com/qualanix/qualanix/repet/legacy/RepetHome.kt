package br.com.qualanix.qualanix.repet.legacy

import android.os.Looper
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.flutter.repet.home.RepetHomeFlutterFragment
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.repet.RepetHubFragment
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.startApp
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Shadows.shadowOf

/** The native host's Repet tab selected: the host given, or the one that the app's start opens. Returns the tab's hub. */
fun openTheRepetTab(host: MainActivity = open(startApp())): RepetHubFragment {
    host.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.nav_repet
    shadowOf(Looper.getMainLooper()).idle()
    return host.supportFragmentManager.findFragmentById(R.id.activity_main_content) as RepetHubFragment
}

/** The Repet tab of the host that the app's start opens, signed in: Dart's Repet home calls the method for the delivery. Returns the host. */
fun callFromTheRepetHomeForTheDelivery(method: String, deliveryId: String): MainActivity {
    signIn()
    val hub = openTheRepetTab()
    val home = hub.childFragmentManager.findFragmentById(R.id.container) as RepetHomeFlutterFragment
    home.flutterEngine!!.dartExecutor.callFromDart("br.com.qualanix.flutter.favorites", method, mapOf("deliveryId" to deliveryId))
    return hub.requireActivity() as MainActivity
}
