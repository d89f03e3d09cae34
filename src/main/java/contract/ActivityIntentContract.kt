/*
 * Launches a caller-built Intent as is, and returns the raw result code and data wrapped in an
 * ActivityResult without checking for success.
 */
package contract

import androidx.activity.result.contract.ActivityResultContract
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

class ActivityIntentContract: ActivityResultContract<Intent, ActivityResult>() {
  override fun createIntent(context: Context, input: Intent): Intent {
    return input
  }

  override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
    return ActivityResult(resultCode, intent)
  }

  companion object
}
