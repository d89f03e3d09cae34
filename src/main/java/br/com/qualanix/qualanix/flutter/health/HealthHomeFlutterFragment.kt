/*
 * Hosts the Flutter "homeHealth" route on the favorites channel and turns calls from Dart into
 * native screen launches. Each incoming method name is resolved to a FlutterChannelMethod, and
 * each recognised value starts its own activity, passing along either the pending result or the
 * call's arguments map. A null or unlisted value falls to the else branch and nothing happens.
 * Each Flutter screen is built from the companion's newInstance.
 */
package br.com.qualanix.qualanix.flutter.health

import br.com.qualanix.qualanix.flutter.base.BaseFlutterFragment
import br.com.qualanix.qualanix.flutter.getArgumentsMap
import br.com.qualanix.qualanix.flutter.location.SearchLocationFlutterActivity
import br.com.qualanix.qualanix.flutter.utils.FlutterChannelMethod
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class HealthHomeFlutterFragment : BaseFlutterFragment() {

    override fun getChannelName(): String = "br.com.qualanix.flutter.favorites"
    override fun getRouteName(): String = "homeHealth"

    override fun getMethodCallHandler(): MethodChannel.MethodCallHandler {
        // requireContext throws IllegalStateException if a call arrives while the fragment is
        // detached, so launches depend on the fragment still being attached.
        return MethodChannel.MethodCallHandler { call, result ->
            when (FlutterChannelMethod.findByMethod(call.method)) {

                FlutterChannelMethod.OpenSearchLocation -> {
                    // Only this branch hands result to the next screen, so the search activity,
                    // not this handler, answers the Dart call.
                    requireContext().also { startActivity(SearchLocationFlutterActivity.createIntent(it, result)) }
                }

                FlutterChannelMethod.OpenHealthFinancial -> {
                    requireContext().also { startActivity(HealthFinancialFlutterActivity.createIntent(it)) }
                }

                FlutterChannelMethod.OpenHealthCoverageJourney -> {
                    // Dart arguments are forwarded unchanged as a map to the coverage journey.
                    requireContext().also { startActivity(HealthCoverageFlutterActivity.createIntent(it, call.getArgumentsMap())) }
                }

                FlutterChannelMethod.OpenSeekCare -> {
                    requireContext().also {
                        startActivity(HealthSeekCareFlutterActivity.launch(it, call.getArgumentsMap()))
                    }
                }

                FlutterChannelMethod.OpenHealthPetDetails -> {
                    requireContext().also {
                        startActivity(HealthPetDetailsFlutterActivity.launch(it, call.getArgumentsMap()))
                    }
                }
                FlutterChannelMethod.OpenHealthFinancialPurchases -> {
                    requireContext().also {
                        startActivity(HealthFinancialPurchasesFlutterActivity.createIntent(it))
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Errors for this channel wrap the failing call itself.
     */
    override fun createError(call: MethodCall): HummingbirdError {
        return HummingbirdError(call)
    }

    companion object Factory {
        fun newInstance(): HealthHomeFlutterFragment {
            return HealthHomeFlutterFragment()
        }
    }
}
