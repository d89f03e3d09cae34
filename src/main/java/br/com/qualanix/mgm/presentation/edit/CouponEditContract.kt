/*
 * Wraps the coupon edit screen as an activity-result contract: the input view object travels to
 * MgmEditCouponActivity under EXTRA_DATA, and the edited one comes back under the same key.
 */
package br.com.qualanix.mgm.presentation.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import br.com.qualanix.mgm.presentation.edit.view_object.MgmEditVO
import androidx.activity.result.contract.ActivityResultContract

class CouponEditContract: ActivityResultContract<MgmEditVO?, MgmEditVO?>() {
    override fun createIntent(context: Context, input: MgmEditVO?): Intent {
        return Intent(context, MgmEditCouponActivity::class.java).apply {
            putExtra(EXTRA_DATA, input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): MgmEditVO? {
        return when (resultCode){
            // Any result other than RESULT_OK, including cancel or back, yields null.
            Activity.RESULT_OK -> intent?.getParcelableExtra(EXTRA_DATA)
            else -> null
        }
    }

    companion object {
        const val EXTRA_DATA = "edit_view_object"
    }
}
