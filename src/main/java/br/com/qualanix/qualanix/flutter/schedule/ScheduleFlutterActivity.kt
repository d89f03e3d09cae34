/*
 * Opens the scheduling Flutter screen and picks its route from the launching intent's extras. A
 * pet id and document number together select "scheduleHealth" and are handed back as default
 * arguments. Otherwise the grooming flag selects "scheduleGrooming", and anything else falls to
 * "scheduleHome". Each extra is read lazily from the intent on first use, so the intent must
 * already carry them, as createIntent arranges.
 */
package br.com.qualanix.qualanix.flutter.schedule

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall

class ScheduleFlutterActivity : BaseFlutterActivity() {

    private val petId: String? by lazy { intent.getStringExtra("petId") }
    private val documentNumber: String? by lazy { intent.getStringExtra("documentNumber") }
    /**
     * A missing "grooming" extra reads as false.
     */
    private val grooming: Boolean by lazy { intent.getBooleanExtra("grooming", false) }

    companion object Launcher {
        /**
         * grooming is written into the intent extras, so every instance reads the value from its
         * own intent.
         */
        fun createIntent(isGrooming: Boolean, petId: String?, documentNumber: String?, context: Context): Intent {
            val intent = Intent(context, ScheduleFlutterActivity::class.java)
            intent.putExtras(bundleOf("petId" to petId, "documentNumber" to documentNumber, "grooming" to isGrooming))
            return intent
        }
    }

    override fun getChannelName(): String = "br.com.qualanix.flutter.favorites"

    override fun getRouteName(): String {
        return when {
            // Health is checked first, so an intent with a pet id, a document number and grooming
            // true still routes to "scheduleHealth".
            petId != null && documentNumber != null -> "scheduleHealth"
            grooming -> "scheduleGrooming"
            else -> "scheduleHome"
        }
    }

    override fun getDefaultArguments(): Map<String, String> {
        return if (petId != null && documentNumber != null)
            // The `!!` is needed because lazy-delegated properties cannot be smart-cast; the null
            // check above means it cannot throw here.
            mapOf(
                "petId" to petId!!,
                "documentNumber" to documentNumber!!
            )
        else
            emptyMap()
    }


    override fun createError(call: MethodCall): HummingbirdError = HummingbirdError(call)
}
