/*
 * Hosts the Flutter pet registration route on the favorites channel. It passes one flag,
 * isFromSchedule, from the launching intent to Flutter as the default arguments. createIntent
 * writes the flag and readIsFromScheduleExtra reads it back under the same key.
 */
package br.com.qualanix.qualanix.flutter.pet

import android.content.Context
import android.content.Intent
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall

class PetRegistrationFlutterActivity : BaseFlutterActivity() {
    /**
     * Lazy so the intent is read only after the activity is attached.
     */
    private val isFromSchedule: Boolean by lazy { readIsFromScheduleExtra() }

    override fun getRouteName(): String { return "petRegistration" }
    override fun getChannelName(): String { return "br.com.qualanix.flutter.favorites" }
    override fun getDefaultArguments(): Map<String, Boolean> {
        return mapOf("isFromSchedule" to isFromSchedule)
    }
    override fun createError(call: MethodCall): HummingbirdError { return HummingbirdError(call) }

    companion object PetRegistrationIntentFactory {
        fun createIntent(context: Context, isFromSchedule: Boolean): Intent {
            val intent = Intent(context, PetRegistrationFlutterActivity::class.java)
            intent.putExtra("isFromSchedule", isFromSchedule)
            return intent
        }
    }

    /**
     * An intent built without createIntent has no extra, so the flag defaults to false.
     */
    private fun readIsFromScheduleExtra(): Boolean {
        return intent.getBooleanExtra("isFromSchedule", false)
    }
}
