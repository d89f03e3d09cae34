/*
 * Hosts the Flutter pet update route on the favorites channel and sends the pet id from the
 * launching intent as the default arguments. When Dart calls the return-to-pet-list method with a
 * successful result, the screen asks the injected navigation router to go back to the toolbar.
 * Every other call is ignored.
 */
package br.com.qualanix.qualanix.flutter.pet

import android.content.Context
import android.content.Intent
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.getArgumentsMap
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import app.navigation.NavigationRouter
import org.koin.android.ext.android.inject

class PetUpdateFlutterActivity : BaseFlutterActivity() {
    /**
     * Nullable even though createIntent requires an id, because the activity can be started by an
     * intent that lacks the extra.
     */
    private val petId: String? by lazy { readPetIdExtra() }
    /**
     * Resolved from Koin on first use, so the router is looked up only when an update result
     * arrives.
     */
    private val successNotifier: NavigationRouter by inject()

    override fun getRouteName(): String { return "petUpdate" }
    override fun getChannelName(): String { return "br.com.qualanix.flutter.favorites" }
    override fun getDefaultArguments(): Map<String, String?> {
        return mapOf("petId" to petId)
    }
    override fun getMethodCallHandler(): MethodChannel.MethodCallHandler {
        return MethodChannel.MethodCallHandler { call, result ->
            val method = PetFlutterChannelMethod.fromMethodName(call.method)
            if (method == PetFlutterChannelMethod.ReturnToPetList) { handleUpdateResult(call) }
        }
    }
    override fun createError(call: MethodCall): HummingbirdError { return HummingbirdError(call) }

    companion object PetUpdateIntentFactory {
        fun createIntent(context: Context, petId: String): Intent {
            val intent = Intent(context, PetUpdateFlutterActivity::class.java)
            intent.putExtra("petId", petId)
            return intent
        }
    }

    private fun readPetIdExtra(): String? { return intent.getStringExtra("petId") }

    private fun handleUpdateResult(call: MethodCall) {
        // Only a Boolean true counts as success. A missing key, null or any other value is treated
        // as failure, and nothing happens.
        val isSuccess = call.getArgumentsMap()["isSuccess"] == true
        if (isSuccess) { successNotifier.backToToolbar(true) }
    }
}
