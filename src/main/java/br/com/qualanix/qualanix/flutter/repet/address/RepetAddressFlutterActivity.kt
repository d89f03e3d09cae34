/*
 * Hosts the repet address Flutter route on the shared favorites channel package, and hands every
 * method call to a lazily created shared handler without overriding the default arguments.
 */
package br.com.qualanix.qualanix.flutter.repet.address

import android.content.Context
import android.content.Intent
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.repet.utils.RepetMethodChannelHandler
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall

private object channel {
    const val CHANNEL_PACKAGE = "br.com.qualanix.flutter.favorites"
    const val CHANNEL_NAME = "repetAddress"
}

class RepetAddressFlutterActivity : BaseFlutterActivity() {

    companion object {
        private fun RepetAddressFlutterActivity.createHandler() =
            RepetMethodChannelHandler(this)

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, RepetAddressFlutterActivity::class.java)
    }

    /**
     * Created on the first request for the handler, so it receives the fully constructed activity.
     */
    private val handler: RepetMethodChannelHandler by lazy { createHandler() }

    override fun getChannelName() = channel.CHANNEL_PACKAGE
    override fun getRouteName() = channel.CHANNEL_NAME

    override fun createError(call: MethodCall) = HummingbirdError(call)

    override fun getMethodCallHandler() = handler
}
