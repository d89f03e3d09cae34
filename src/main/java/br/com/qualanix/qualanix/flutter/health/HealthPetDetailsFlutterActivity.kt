/*
 * Hosts the Flutter pet details route and turns method calls from the Dart side into launches of
 * other native screens. launch stores the optional map in a companion field before it returns the
 * Intent, and getDefaultArguments gives that map to the base activity. handleCall looks up the
 * method name in FlutterChannelMethod and starts the search location, health financial, coverage
 * journey or financial purchases screen. Any other method, including an unknown name, does
 * nothing.
 */
package br.com.qualanix.qualanix.flutter.health

import android.content.Context
import android.content.Intent
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.getArgumentsMap
import br.com.qualanix.qualanix.flutter.location.SearchLocationFlutterActivity
import br.com.qualanix.qualanix.flutter.utils.FlutterChannelMethod
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class HealthPetDetailsFlutterActivity : BaseFlutterActivity() {
    override fun getChannelName() = "br.com.qualanix.flutter.favorites"

    override fun getRouteName() = "healthPetDetails"

    override fun getDefaultArguments(): Map<String, Any?>? = arguments

    override fun getMethodCallHandler() =
        MethodChannel.MethodCallHandler { call, result -> handleCall(this, call, result) }

    override fun createError(call: MethodCall): HummingbirdError = HummingbirdError(call)

    companion object {
        // Set by launch, read as the default arguments and cleared in onDestroy when the screen
        // finishes. Null is a valid value.
        private var arguments: Map<String, Any?>? = null

        private fun handleCall(
            activity: HealthPetDetailsFlutterActivity,
            call: MethodCall,
            result: MethodChannel.Result
        ) {
            with(activity) {
                when(FlutterChannelMethod.findByMethod(call.method)){
                    FlutterChannelMethod.OpenSearchLocation -> {
                        // This branch hands the pending result to the search location screen's
                        // createIntent. None of the other branches use result.
                        val intent = SearchLocationFlutterActivity.createIntent(activity, result)
                        startActivity(intent)
                    }
                    FlutterChannelMethod.OpenHealthFinancial -> {
                        val intent = HealthFinancialFlutterActivity.createIntent(activity)
                        startActivity(intent)
                    }

                    FlutterChannelMethod.OpenHealthCoverageJourney -> {
                        // Sends the map that getArgumentsMap builds from this call on to the
                        // coverage journey screen.
                        val intent = HealthCoverageFlutterActivity.createIntent(
                            activity,
                            call.getArgumentsMap()
                        )
                        startActivity(intent)
                    }

                    FlutterChannelMethod.OpenHealthFinancialPurchases -> {
                      val intent = HealthFinancialPurchasesFlutterActivity.createIntent(activity)
                      startActivity(intent)
                    }

                    else -> Unit
                }
            }
        }

        // Calling launch without a map sets arguments to null, which replaces any map left from an
        // earlier launch.
        fun launch(context: Context, map: Map<String, Any?>? = null): Intent {
            arguments = map
            return Intent(context, HealthPetDetailsFlutterActivity::class.java)
        }
    }

    override fun onDestroy() {
        // Only a finishing activity clears the map, so an activity recreated after a configuration
        // change still finds it.
        if (isFinishing) arguments = null
        super.onDestroy()
    }
}
