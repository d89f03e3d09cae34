/*
 * Hosts the Flutter payment screen. It picks the retry or the update route from a boolean extra
 * and passes the delivery id as the deliveryId argument. createIntent writes both extras under the
 * same keys that the lazy readers take back.
 */
package br.com.qualanix.qualanix.flutter.repet.payment

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.repet.utils.RepetMethodChannelHandler
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall

class RepetPaymentFlutterActivity : BaseFlutterActivity() {

    /**
     * Lazy because the activity's intent is set only after construction, so reading it in an
     * initializer would find none.
     */
    private val deliveryIdLazy = lazy { readDeliveryId() }
    private val retryPaymentLazy = lazy { readRetryPaymentFlag() }
    private val methodChannelHandlerLazy = lazy { createMethodChannelHandler() }
    private val lazyHandler by methodChannelHandlerLazy

    private val deliveryId by deliveryIdLazy
    private val isRetryPayment by retryPaymentLazy

    override fun getChannelName(): String =
        "br.com.qualanix.flutter.favorites"

    /**
     * For example, an intent built with isRetryPayment true opens repetRetryPayment; a missing
     * extra defaults to false and opens repetUpdatePayment.
     */
    override fun getRouteName(): String {
            return if (isRetryPayment) {
                "repetRetryPayment"
            } else {
                "repetUpdatePayment"
            }
        }

    override fun getDefaultArguments(): Map<String, Any> =
        mapOf("deliveryId" to deliveryId)

    override fun getMethodCallHandler(): RepetMethodChannelHandler =
        lazyHandler

    override fun createError(call: MethodCall): HummingbirdError {
        return HummingbirdError(call)
    }

    companion object {
        private fun RepetPaymentFlutterActivity.createMethodChannelHandler() = RepetMethodChannelHandler(this)
        /**
         * The !! throws NullPointerException when the intent lacks a deliveryId string, on first
         * access from getDefaultArguments.
         */
        private fun RepetPaymentFlutterActivity.readDeliveryId() = intent.getStringExtra("deliveryId")!!
        private fun RepetPaymentFlutterActivity.readRetryPaymentFlag() =
            intent.getBooleanExtra("retry_payment_key", false)

        fun createIntent(context: Context, deliveryId: String, isRetryPayment: Boolean): Intent =
            Intent(context, RepetPaymentFlutterActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "deliveryId" to deliveryId,
                        "retry_payment_key" to isRetryPayment
                    )
                )
            }
    }
}
