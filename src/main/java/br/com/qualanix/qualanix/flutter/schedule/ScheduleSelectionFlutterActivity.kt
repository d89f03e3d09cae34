/*
 * Opens the Flutter screen on the fixed route "scheduleSelection" over the same channel name the
 * schedule and search activities use. Its launch intent carries no extras, so the route never
 * depends on input.
 */
package br.com.qualanix.qualanix.flutter.schedule

import android.content.Context
import android.content.Intent
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall

class ScheduleSelectionFlutterActivity : BaseFlutterActivity() {
    companion object Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, ScheduleSelectionFlutterActivity::class.java)
        }
    }
    override fun getChannelName(): String = "br.com.qualanix.flutter.favorites"
    override fun getRouteName(): String = "scheduleSelection"
    override fun createError(call: MethodCall): HummingbirdError = HummingbirdError(call)
}
