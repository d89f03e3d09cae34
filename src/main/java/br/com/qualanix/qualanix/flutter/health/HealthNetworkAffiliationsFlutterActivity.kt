/*
 * Hosts the Flutter route for health network affiliations and answers two method calls from the
 * Dart side on the favorites channel. launch stores the argument map in a companion field and
 * returns a plain Intent, so launch must run before that Intent is started; getArguments then
 * hands the stored map to the base activity. Incoming calls pass through handleCall, which turns
 * the method name into an enum entry and opens either a maps chooser or the location settings
 * screen. Method names that match no entry cause no action.
 */
package br.com.qualanix.qualanix.flutter.health

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.getFloat
import br.com.qualanix.qualanix.flutter.getStringOrEmpty
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import app.config.RemoteConfigService
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.koin.android.ext.android.inject

class HealthNetworkAffiliationsFlutterActivity : BaseFlutterActivity() {
    private val service: RemoteConfigService by inject()

    override fun getChannelName() = "br.com.qualanix.flutter.favorites"

    override fun getRouteName() = "healthNetworkAffiliations"

    override fun getArguments(): Map<String, Any>? = arguments

    /**
     * Passes this activity to the companion's handleCall, so the handler can read call arguments
     * and start intents from the activity.
     */
    override fun getMethodCallHandler() =
        MethodChannel.MethodCallHandler { call, result -> handleCall(this, call, result) }

    override fun createError(call: MethodCall): HummingbirdError = HummingbirdError(call)

    companion object {
        // Set by launch because the Intent carries no extras. onDestroy resets it to null when the
        // screen finishes, so starting the screen again without launch gives null.
        private var arguments: Map<String, Any>? = null

        private fun handleCall(
            activity: HealthNetworkAffiliationsFlutterActivity,
            call: MethodCall,
            result: MethodChannel.Result,
        ) {
            with(activity) {
                // findByMethod returns null for any name that is not in the enum, and that null
                // branch does nothing.
                when (HealthNetworkAffiliationsMethodChannel.findByMethod(call.method)) {
                    HealthNetworkAffiliationsMethodChannel.OpenGoogleMaps -> {
                        openAddressInMaps(call)
                    }
                    HealthNetworkAffiliationsMethodChannel.OpenLocationSettings -> {
                        openLocationSettings()
                    }
                    null -> Unit
                }
            }
        }

        fun launch(context: Context, args: Map<String, Any>): Intent {
            arguments = args
            return Intent(
                context,
                HealthNetworkAffiliationsFlutterActivity::class.java
            )
        }
    }

    override fun onDestroy() {
        // Because of the isFinishing check, a destroy that is not a finish, such as one caused by
        // a configuration change, keeps the map for the recreated activity.
        if (isFinishing) arguments = null
        super.onDestroy()
    }

    private fun openAddressInMaps(call: MethodCall) {
        val latitude = call.getFloat("latitude")
        val longitude = call.getFloat("longitude")
        val name = call.getStringOrEmpty("name")
        val address = call.getStringOrEmpty("address")

        // The coordinates go in the URI path, and the query is the name and address joined by " -
        // " and percent-encoded. For example, latitude -23.5, longitude -46.6, name Clinic and
        // address Main St give geo:-23.5,-46.6?q=Clinic%20-%20Main%20St.
        val uri = Uri.parse("geo:$latitude,$longitude?q=${Uri.encode("$name - $address")}")
        val mapIntent = Intent(Intent.ACTION_VIEW, uri)

        // The chooser asks the user which app should open the geo URI each time, rather than going
        // straight to a default handler.
        val shareIntent = Intent.createChooser(mapIntent, "Abrir endereço")
        startActivity(shareIntent)
    }

    private fun openLocationSettings() {
        val locationOnSettingsAction = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        var intent = Intent(locationOnSettingsAction)
        // Fall back to the general settings screen when no location settings screen exists
        if (packageManager.resolveActivity(intent, 0) == null) {
            intent = Intent(Settings.ACTION_SETTINGS)
        }

        startActivity(intent)
    }
}
