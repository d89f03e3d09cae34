/*
 * Declares the screen that shows the Flutter route "personalData", filling in the channel name,
 * route and error factory that BaseFlutterActivity asks for.
 */
package br.com.qualanix.qualanix.flutter.user_profile

import android.content.Context
import android.content.Intent
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall

class PersonalDataFlutterActivity : BaseFlutterActivity() {
    companion object {
        /**
         * Builds an explicit intent for this activity, so callers need only a Context to launch
         * it.
         */
        fun createIntent(context: Context) = Intent(context, PersonalDataFlutterActivity::class.java)
    }

    override fun getChannelName() = "br.com.qualanix.flutter.favorites"
    override fun getRouteName() = "personalData"
    /**
     * Each call builds a new HummingbirdError from the call's own arguments.
     */
    override fun createError(call: MethodCall) = HummingbirdError(call)
}
