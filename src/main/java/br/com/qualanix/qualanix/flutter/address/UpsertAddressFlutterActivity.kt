/*
 * Hosts the Flutter "upsertAddress" route, prefilled when an address is passed in. newIntent
 * stores the model as an extra, and getArguments reads it back and flattens it into a string-keyed
 * map that the base class turns into JSON for the engine. Channel calls go to a
 * RepetMethodChannelHandler built once per activity, and failed calls become a HummingbirdError.
 */
package br.com.qualanix.qualanix.flutter.address

import android.content.Context
import android.content.Intent
import br.com.qualanix.qualanix.core.user.UserAddressModel
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.repet.utils.RepetMethodChannelHandler
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall

class UpsertAddressFlutterActivity : BaseFlutterActivity() {

    companion object {

        private fun createChannelHandler(activity: UpsertAddressFlutterActivity): RepetMethodChannelHandler {
            return RepetMethodChannelHandler(
                activity,
            )
        }

        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, model: UserAddressModel? = null): Intent {
            return Intent(context, UpsertAddressFlutterActivity::class.java).apply {
                putExtra("address", model)
            }
        }

    }

    override fun getChannelName() = "br.com.qualanix.flutter.favorites"

    override fun getRouteName() = "upsertAddress"

    /**
     * Built on first use, when configureFlutterEngine asks for the handler, and reused after that.
     */
    private val channelHandlerLazy = lazy { createChannelHandler(this) }

    private fun getChannelHandler(): RepetMethodChannelHandler = channelHandlerLazy.value

    override fun getMethodCallHandler(): RepetMethodChannelHandler = getChannelHandler()

    override fun getArguments(): Map<String, Any?>? {
        val model = intent.getSerializableExtra("address") as UserAddressModel?
        val args: Map<String, Any?>? =
            model?.let {
                // Keys follow the Flutter side: address1 is sent as street and firstName as
                // receiver. The id is sent as text, so an id of 42 arrives as "42".
                mapOf(
                    "id" to it.id.toString(),
                    "zipcode" to it.zipCode,
                    "state" to it.state,
                    "city" to it.city,
                    "neighborhood" to it.neighborhood,
                    "street" to it.address1,
                    "receiver" to it.firstName,
                    "complement" to it.address2,
                    "number" to it.number,
                    "reference" to it.reference,
                    "favorite" to it.isFavorite,
                )
            }
        // Null when no address was given, so the base class falls back to getDefaultArguments,
        // which is also null here.
        return args
    }

    override fun createError(call: MethodCall): HummingbirdError {
        return HummingbirdError(call)
    }
}
