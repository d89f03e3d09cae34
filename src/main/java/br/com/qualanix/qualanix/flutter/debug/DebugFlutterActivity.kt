/*
 * Opens the "debug" Flutter route, with its channel and route names written inline. It overrides
 * no default arguments, so whatever the base class supplies is used.
 */
package br.com.qualanix.qualanix.flutter.debug

import android.content.Context
import android.content.Intent
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall

class DebugFlutterActivity : BaseFlutterActivity() {
    override fun getChannelName(): String =
        "br.com.qualanix.flutter.favorites"

    override fun getRouteName(): String =
        "debug"

    override fun createError(call: MethodCall) = HummingbirdError(call)

    companion object {
        fun createIntent(context: Context) = Intent(context, DebugFlutterActivity::class.java)
    }
}
