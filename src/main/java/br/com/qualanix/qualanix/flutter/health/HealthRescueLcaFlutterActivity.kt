/*
 * Opens the Flutter route healthLoyaltyRescueLca on the favorites channel. It passes no arguments
 * and does not override the call handler. launch only builds the Intent, and the caller must start
 * it.
 */
package br.com.qualanix.qualanix.flutter.health

import android.content.Context
import android.content.Intent
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall

class HealthRescueLcaFlutterActivity : BaseFlutterActivity() {

    override fun getChannelName() = "br.com.qualanix.flutter.favorites"
    override fun getRouteName() = "healthLoyaltyRescueLca"

    override fun createError(call: MethodCall): HummingbirdError = HummingbirdError(call)

    companion object {
        fun launch(context: Context): Intent {
            return Intent(context, HealthRescueLcaFlutterActivity::class.java)
        }
    }
}
