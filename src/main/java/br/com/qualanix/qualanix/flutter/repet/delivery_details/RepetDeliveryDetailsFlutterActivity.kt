/*
 * Hosts the repet delivery details Flutter route and passes the delivery id from the intent as its
 * only default argument. Method calls go to a shared handler that is built with this activity in
 * both argument positions, and the activity itself also implements MethodCallHandler. When that
 * handler dispatches the place-order call, onMethodCall opens CloseOrderNowActivity for the
 * delivery through a result launcher. A RESULT_OK from that screen shows a two-second success
 * snackbar over the content view, and any other result shows nothing.
 */
package br.com.qualanix.qualanix.flutter.repet.delivery_details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import br.com.qualanix.designsystem.snackbar.DesignSystemSnackbarType
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.repet.utils.RepetMethodChannel
import br.com.qualanix.qualanix.flutter.repet.utils.RepetMethodChannelHandler
import br.com.qualanix.qualanix.flutter.repet.utils.deliveryId
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import br.com.qualanix.qualanix.repet.legacy.close_now.CloseOrderNowActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import feedback.SnackbarBuilder

private object channel {
    const val CHANNEL_PACKAGE = "br.com.qualanix.flutter.favorites"
    const val CHANNEL_NAME = "repetDeliveryDetails"
}

private object intentKeys {
    const val DELIVERY_ID = "deliveryId"
}

class RepetDeliveryDetailsFlutterActivity : BaseFlutterActivity(), MethodChannel.MethodCallHandler {

    companion object {
        private fun RepetDeliveryDetailsFlutterActivity.createHandler() =
            RepetMethodChannelHandler(this, this)

        private fun RepetDeliveryDetailsFlutterActivity.handleActivityResult(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                SnackbarBuilder.fromResource(findViewById<View>(android.R.id.content), AppResources.StyleIds.successMessage)
                    .setType(DesignSystemSnackbarType.Success)
                    .setDuration(2000)
                    .show(0)
            }
        }

        @JvmStatic
        fun newIntent(context: Context, deliveryId: String): Intent =
            Intent(context, RepetDeliveryDetailsFlutterActivity::class.java)
                .putExtras(bundleOf(intentKeys.DELIVERY_ID to deliveryId))
    }

    private val handler: RepetMethodChannelHandler by lazy { createHandler() }
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches the STARTED state.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleActivityResult(it) }

    override fun getChannelName() = channel.CHANNEL_PACKAGE
    override fun getRouteName() = channel.CHANNEL_NAME
    override fun getMethodCallHandler() = handler
    /**
     * Throws if the activity was started without the deliveryId extra, so it must be launched
     * through newIntent.
     */
    override fun getDefaultArguments() = mapOf(intentKeys.DELIVERY_ID to intent.getStringExtra(intentKeys.DELIVERY_ID)!!)

    override fun createError(call: MethodCall) = HummingbirdError(call)

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Only the place-order call is acted on and every other method is ignored here; neither
        // branch sends anything back through result.
        when (RepetMethodChannel.fromMethod(call.method)) {
            RepetMethodChannel.OpenRepetPlaceOrder -> {
                resultLauncher.launch(CloseOrderNowActivity.createIntent(this, call.deliveryId))
            }
            else -> Unit
        }
    }
}
