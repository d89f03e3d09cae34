/*
 * Hosts the change-delivery-date fragment full-screen, taking the delivery id from the intent that
 * newIntent builds and passing it to the fragment.
 */
package br.com.qualanix.qualanix.repet.legacy.change_delivery_date.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

class ChangeDeliveryDateActivity : AppCompatActivity() {

    /**
     * Read lazily on first use in onCreate; the !! throws if the activity was started without this
     * extra, for example without going through newIntent.
     */
    private val deliveryId by lazy { intent.getStringExtra(PARAM_DELIVERY_ID)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction().apply {
            replace(
                android.R.id.content,
                ChangeDeliveryDateFragment.newInstance(deliveryId)
            )
        }.also { it.commit() }
    }

    companion object {
        private const val PARAM_DELIVERY_ID = "param_delivery_id"

        @JvmStatic
        fun newIntent(context: Context, deliveryId: String) =
            Intent(context, ChangeDeliveryDateActivity::class.java).apply {
                putExtras(bundleOf(PARAM_DELIVERY_ID to deliveryId))
            }
    }

}
