/*
 * Hosts the Flutter add-recurrence route and passes sku, slug, product and origin as its starting
 * arguments. newIntent keeps product and origin in companion fields and puts only slug and sku
 * into the intent extras, so product and origin reach Flutter only if newIntent runs before the
 * activity starts. Every call from Flutter goes through handleMethodCall. The finish call returns
 * a quantity to the caller as an activity result, and any other call is forwarded to the shared
 * handler. The companion fields are cleared once the activity is finishing.
 */
package br.com.qualanix.qualanix.flutter.repet.add_recurrence

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.getArgumentsMap
import br.com.qualanix.qualanix.flutter.repet.utils.RepetMethodChannel
import br.com.qualanix.qualanix.flutter.repet.utils.RepetMethodChannelHandler
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class RepetAddRecurrenceFlutterActivity : BaseFlutterActivity() {

    companion object {
        // Held outside the intent extras; cleared in onDestroy.
        var product: Map<String, Any>? = null
        var origin: String? = null

        fun newIntent(
            context: Context,
            slug: String,
            sku: String,
            product: HashMap<String, Any>? = null,
            origin: String? = null,
        ): Intent {
            // Overwrites any values left from an earlier launch, and a null argument clears them.
            this.product = product
            this.origin = origin
            return Intent(
                context, RepetAddRecurrenceFlutterActivity::class.java
            ).putExtras(bundleOf(
                intentKeys.SLUG_KEY to slug,
                intentKeys.SKU_KEY to sku,
            ))
        }

        private fun RepetAddRecurrenceFlutterActivity.createHandler() =
            RepetMethodChannelHandler(this)

        private fun RepetAddRecurrenceFlutterActivity.handleMethodCall(
            call: MethodCall, result: MethodChannel.Result,
        ) {
            when (RepetMethodChannel.fromMethod(call.method)) {
                RepetMethodChannel.FinishAddingToAdvancement -> {
                    val resultIntent = Intent()
                    // A missing quantity, or one that is not an Int (for example a Long), is
                    // returned as 0.
                    val quantity = call.getArgumentsMap()["quantity"] as? Int ?: 0
                    resultIntent.putExtra(BundleKeys.QUANTITY, quantity)
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
                else -> handler.onMethodCall(call, result)
            }
        }

        private fun RepetAddRecurrenceFlutterActivity.readSlugExtra() =
            intent.getStringExtra(intentKeys.SLUG_KEY).orEmpty()

        private fun RepetAddRecurrenceFlutterActivity.readSkuExtra() =
            intent.getStringExtra(intentKeys.SKU_KEY).orEmpty()
    }

    /**
     * Lazy, so the extra is read on first use, once the intent is set; a missing extra becomes an
     * empty string.
     */
    private val slug: String by lazy { readSlugExtra() }
    private val sku: String by lazy { readSkuExtra() }
    private val handler: RepetMethodChannelHandler by lazy { createHandler() }

    override fun getChannelName() = channel.CHANNEL_PACKAGE
    override fun getRouteName() = channel.CHANNEL_NAME
    override fun getMethodCallHandler() =
        MethodChannel.MethodCallHandler { call, result -> handleMethodCall(call, result) }
    override fun getDefaultArguments() = mapOf(
        "sku" to sku,
        "slug" to slug,
        "product" to product,
        "origin" to origin,
    )

    override fun createError(call: MethodCall) = HummingbirdError(call)

    override fun onDestroy() {
        // Clears only on a real finish and not on a configuration change, so a recreated activity
        // still sees product and origin.
        if (isFinishing) {
            origin = null
            product = null
        }
        super.onDestroy()
    }
}
