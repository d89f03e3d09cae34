package br.com.qualanix.qualanix.flutter.health

import android.content.Context
import android.content.Intent
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall

/**
 * Opens the healthMemberGetMember Flutter route as its own activity, supplying only the error
 * factory, channel name and route to BaseFlutterActivity. createIntent returns an explicit intent
 * with no extras, so the route gets no arguments from here.
 */
class HealthMgmFlutterActivity : BaseFlutterActivity() {

    override fun createError(call: MethodCall): HummingbirdError = HummingbirdError(call)
    override fun getChannelName(): String = "br.com.qualanix.flutter.favorites"
    override fun getRouteName(): String = "healthMemberGetMember"

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, HealthMgmFlutterActivity::class.java)
        }
    }
}
