/*
 * Shows a Flutter modal on a transparent background, taking its route arguments from the companion
 * fields that callers set before launch. getArguments copies modalData into a mutable map and adds
 * origin only when it is non-null. onDestroy clears both fields only when the activity is
 * finishing, so a recreated instance can still read them.
 */
package br.com.qualanix.qualanix.flutter.cart

import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.cart.data.CartProductRepetModalData
import br.com.qualanix.qualanix.flutter.cart.manager.CartFlutterRequestHandler
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.plugin.common.MethodCall
import org.koin.android.ext.android.inject

private const val REPET_MODAL_CHANNEL_NAME: String = "br.com.qualanix.flutter.favorites"
private const val REPET_MODAL_METHOD_NAME: String = "openProductRepetModal"

class CartProductRepetModalActivity : BaseFlutterActivity() {

    private val requestHandler: CartFlutterRequestHandler by inject()

    override fun getChannelName() = REPET_MODAL_CHANNEL_NAME

    override fun getRouteName() = REPET_MODAL_METHOD_NAME

    override fun getArguments(): Map<String, Any?> {
        // modalData must be set before launch; the non-null assertion throws otherwise.
        return modalData!!.toMap().toMutableMap().apply {
            origin?.let { put("origin", it) }
        }
    }

    override fun createError(call: MethodCall) = HummingbirdError(call)

    override fun getBackgroundMode(): FlutterActivityLaunchConfigs.BackgroundMode =
        FlutterActivityLaunchConfigs.BackgroundMode.transparent

    override fun onDestroy() {
        // Zero resource ids suppress the exit animation.
        overridePendingTransition(0,0)
        // Skipped on recreation, keeping the data for the new instance.
        if (isFinishing) {
            modalData = null
            origin = null
        }
        super.onDestroy()
    }

    companion object {
        // Read by getArguments; reset in onDestroy.
        var modalData: CartProductRepetModalData? = null
        var origin: String? = null
    }
}
