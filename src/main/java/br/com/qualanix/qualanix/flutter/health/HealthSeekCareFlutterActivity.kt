package br.com.qualanix.qualanix.flutter.health

import android.content.Context
import android.content.Intent
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall

class HealthSeekCareFlutterActivity : BaseFlutterActivity() {

    override fun getChannelName() = "br.com.qualanix.flutter.favorites"

    override fun getRouteName() = "healthSeekCare"

    override fun getDefaultArguments(): Map<String, Any?>? = arguments

    override fun createError(call: MethodCall): HummingbirdError = HummingbirdError(call)

    companion object {
        // Stays null unless launch was given a map. onDestroy resets it when the activity
        // finishes, so a restart without launch gets null.
        private var arguments: Map<String, Any?>? = null

        // Passing no map stores null and replaces arguments from an earlier launch.
        fun launch(context: Context, map: Map<String, Any?>? = null): Intent {
            arguments = map
            return Intent(context, HealthSeekCareFlutterActivity::class.java)
        }
    }

    override fun onDestroy() {
        if (isFinishing) arguments = null
        super.onDestroy()
    }
}
