/*
 * Hosts the Flutter recurring-products screen. It gives its base activity a channel name, the
 * route "repetRecurringProducts", an error built from each call and one shared handler, and
 * createIntent is how other screens open it.
 */
package br.com.qualanix.qualanix.flutter.repet.recurring_products

import android.content.Context
import android.content.Intent
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.repet.utils.RepetMethodChannelHandler
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall

class RepetRecurringProductsFlutterActivity : BaseFlutterActivity() {

    companion object {
        /**
         * Lets Java callers call createIntent without going through Companion.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent =
            Intent(context, RepetRecurringProductsFlutterActivity::class.java)
    }

    /**
     * Created once on first access, so getMethodCallHandler always returns the same instance.
     */
    private val handler: RepetMethodChannelHandler by lazy {
        createHandler(this)
    }

    override fun getChannelName(): String =
        "br.com.qualanix.flutter.favorites"

    override fun getRouteName(): String =
        "repetRecurringProducts"

    override fun createError(call: MethodCall): HummingbirdError =
        HummingbirdError(call)

    override fun getMethodCallHandler(): RepetMethodChannelHandler =
        handler

    private fun createHandler(activity: RepetRecurringProductsFlutterActivity) =
        RepetMethodChannelHandler(activity)
}
