/*
 * Shows the Flutter "cyriZo" route on the favorites channel and closes the activity once Dart
 * reports the tour as skipped or finished. Method names are resolved through CyriZoMethodChannel,
 * and unknown names do nothing.
 */
package br.com.qualanix.qualanix.flutter.home

import android.content.Context
import android.content.Intent
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class CyriZoFlutterActivity : BaseFlutterActivity() {

    override fun getChannelName(): String = "br.com.qualanix.flutter.favorites"
    override fun getRouteName(): String = "cyriZo"

    override fun getMethodCallHandler(): MethodChannel.MethodCallHandler {
        // The result is ignored, so no reply ever goes back to Dart.
        return MethodChannel.MethodCallHandler { call, _ ->
            when (CyriZoMethodChannel.fromMethod(call.method) )  {
                CyriZoMethodChannel.SkipTour,
                CyriZoMethodChannel.FinishTour -> {
                    finish()
                }
                else -> Unit
            }
        }
    }

    override fun createError(call: MethodCall): HummingbirdError {
        return HummingbirdError(call)
    }

    companion object Factory {
        /**
         * Builds a plain explicit intent with no extras.
         */
        fun createIntent(context: Context) = Intent(context, CyriZoFlutterActivity::class.java)
    }
}
