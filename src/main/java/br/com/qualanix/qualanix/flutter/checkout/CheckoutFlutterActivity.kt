/*
 * Hands checkout data to a Flutter route through the static stepData rather than through the
 * Intent. createIntent stores the data, getDefaultArguments returns it and onDestroy clears it.
 */
package br.com.qualanix.qualanix.flutter.checkout

import android.content.Context
import android.content.Intent
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall

class CheckoutFlutterActivity : BaseFlutterActivity() {
    override fun getChannelName(): String =
        CheckoutKeys.channelName

    override fun getRouteName(): String =
        CheckoutKeys.methodName

    override fun getDefaultArguments(): Map<String, Any?>? =
        stepData

    override fun createError(call: MethodCall) = HummingbirdError(call)

    override fun onDestroy() {
        // Cleared only when finishing, so a recreate where isFinishing is false still finds the
        // data.
        if (isFinishing) stepData = null
        super.onDestroy()
    }

    companion object {
        // Shared with the Flutter screen; cleared again when the activity finishes.
        var stepData: Map<String, Any?>? = null

        /**
         * Must run before the activity starts, and a second call replaces the earlier data.
         */
        @JvmStatic
        fun createIntent(context: Context, stepData: Map<String, Any?>) =
            Intent(context, CheckoutFlutterActivity::class.java).apply {
                // Qualified because the parameter of the same name shadows the companion property.
                CheckoutFlutterActivity.stepData = stepData
            }
    }
}
