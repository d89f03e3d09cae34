/*
 * Opens the health network affiliations loader route as its own Flutter activity with a
 * transparent background. It supplies only the error factory, channel name, route and background
 * mode, and BaseFlutterActivity handles the rest. createIntent builds an explicit intent with no
 * extras, so the route gets no arguments from here.
 */
package br.com.qualanix.qualanix.flutter.health

import android.content.Context
import android.content.Intent
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.plugin.common.MethodCall

class HealthAffiliationsLoaderFlutterActivity : BaseFlutterActivity() {

    override fun createError(call: MethodCall): HummingbirdError = HummingbirdError(call)

    override fun getChannelName(): String = "br.com.qualanix.flutter.favorites"
    override fun getRouteName(): String = "healthNetworkAffiliationsLoader"
    /**
     * With a transparent background, the activity underneath stays visible behind whatever the
     * Flutter route draws.
     */
    override fun getBackgroundMode(): FlutterActivityLaunchConfigs.BackgroundMode =
        FlutterActivityLaunchConfigs.BackgroundMode.transparent

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, HealthAffiliationsLoaderFlutterActivity::class.java)
        }
    }
}
