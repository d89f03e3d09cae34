/*
 * Opens the coverage journey Flutter route and passes its arguments through a static companion
 * field instead of intent extras. createIntent stores the map, and getDefaultArguments hands it
 * back to the base activity. This means createIntent must be called just before its startActivity,
 * because a later call replaces the map that any instance still reads.
 */
package br.com.qualanix.qualanix.flutter.health

import android.content.Context
import android.content.Intent
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall

class HealthCoverageFlutterActivity : BaseFlutterActivity() {

    override fun getDefaultArguments(): Map<String, Any?>? =
        Companion.params

    override fun createError(call: MethodCall): HummingbirdError = HummingbirdError(call)
    override fun getChannelName(): String = "br.com.qualanix.flutter.favorites"
    override fun getRouteName(): String = "healthCoverageJourney"

    /**
     * Cleared before super when the screen finishes, so the map does not outlive it.
     */
    override fun onDestroy() {
        // When a configuration change destroys the activity, isFinishing is false, so the map is
        // kept and the recreated activity gets the same arguments.
        if (isFinishing) {
            Companion.params = null
        }
        super.onDestroy()
    }

    companion object {
        private var params: Map<String, Any?>? = null

        /**
         * A null map, which is the default, also clears any map stored by an earlier call.
         */
        fun createIntent(context: Context, map: Map<String, Any?>? = null): Intent {
            params = map
            return Intent(context, HealthCoverageFlutterActivity::class.java)
        }
    }
}
