/*
 * Opens a Flutter location-search screen for a caller that waits on a MethodChannel.Result.
 * createIntent stores that Result in a companion field. When Flutter invokes locationResult, the
 * call's argument map goes to the stored Result, the field is cleared and the screen finishes.
 * Because the field is cleared after each answer, onDestroy finds null and the caller is answered
 * only once.
 */
package br.com.qualanix.qualanix.flutter.location

import android.content.Context
import android.content.Intent
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.getArgumentsMap
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

private const val channelPrefix = "br.com.qualanix.flutter.favorites"
private const val engineId = "searchLocation"

class SearchLocationFlutterActivity : BaseFlutterActivity() {
    override fun getChannelName(): String = channelPrefix

    override fun getRouteName(): String = engineId

    override fun getMethodCallHandler(): MethodChannel.MethodCallHandler {
        // The channel's own Result is discarded, and replies go to the stored pendingResult
        // instead.
        return MethodChannel.MethodCallHandler { call, _ -> handleMethodCall(this, call) }
    }

    override fun createError(call: MethodCall): HummingbirdError {
        return HummingbirdError(call)
    }

    override fun onDestroy() {
        // When the screen closes without a chosen location, the waiting caller is answered with
        // null and the Result is cleared; a recreated screen keeps it.
        if (isFinishing) {
            pendingResult?.success(null)
            pendingResult = null
        }
        super.onDestroy()
    }

    companion object {
        /**
         * This field lives in the companion, so it outlives any single activity instance; a second
         * createIntent overwrites it, so only the latest caller is answered.
         */
        private var pendingResult: MethodChannel.Result? = null

        private fun handleMethodCall(
            activity: SearchLocationFlutterActivity,
            call: MethodCall
        ) {
            // Method names that are not recognised map to null and reach else, which ignores them.
            when (SearchLocationMethodChannel.fromMethod(call.method)) {
                SearchLocationMethodChannel.LocationResult -> {
                    pendingResult?.success(call.getArgumentsMap())
                    pendingResult = null
                    activity.finish()
                }

                else -> Unit
            }
        }

        fun createIntent(context: Context, result: MethodChannel.Result): Intent {
            pendingResult = result
            return Intent(context, SearchLocationFlutterActivity::class.java)
        }
    }
}
