/*
 * Hosts the Flutter pet profile route on the favorites channel and turns calls coming back from
 * Dart into native screens. The pet id comes in as an intent extra: createIntent writes it, it is
 * read lazily, and it is handed to Flutter as the route's default arguments. Incoming method calls
 * are dispatched by name. One parses the call's argument map into cart modal data and opens the
 * repet modal; the other starts the add-recurrence screen with the product's sku, slug and
 * optional product map. Parsing relies on hard casts, so Dart must send every required key with
 * exactly the expected type.
 */
package br.com.qualanix.qualanix.flutter.pet

import android.content.Context
import android.content.Intent
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.cart.CartProductRepetModalActivity
import br.com.qualanix.qualanix.flutter.cart.data.CartProductRepetModalData
import br.com.qualanix.qualanix.flutter.getArgumentsMap
import br.com.qualanix.qualanix.flutter.repet.add_recurrence.RepetAddRecurrenceFlutterActivity
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import br.com.qualanix.product.features.data.models.SubscriptionBenefits
import br.com.qualanix.product.features.data.models.SubscriptionBenefitsItem
import br.com.qualanix.product.features.data.models.SubscriptionPeriod
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class PetProfileFlutterActivity : BaseFlutterActivity() {
    /**
     * Lazy because the activity's intent is not yet attached when the instance is constructed; the
     * value is null when the extra was not set.
     */
    private val petId: String? by lazy { readPetIdExtra() }

    override fun getRouteName() = "petProfile"
    override fun getChannelName() = "br.com.qualanix.flutter.favorites"
    override fun getDefaultArguments() = mapOf("petId" to petId)
    override fun getMethodCallHandler() = MethodChannel.MethodCallHandler { call, result ->
        when (PetChannelMethod.fromRawValue(call.method)) {
            PetChannelMethod.OpenRepetModal -> { openRepetModal(call) }
            PetChannelMethod.AddToCurrentRepet -> { addToCurrentRepet(call) }
            else -> Unit
        }
    }

    override fun createError(call: MethodCall): HummingbirdError { return HummingbirdError(call) }

    companion object PetProfileIntentFactory {
        /**
         * Writes the id under the same key that readPetIdExtra reads. A null id gives the screen a
         * null petId argument.
         */
        fun createIntent(context: Context, petId: String?): Intent {
            val intent = Intent(context, PetProfileFlutterActivity::class.java)
            intent.putExtra("petId", petId)
            return intent
        }
    }

    private fun readPetIdExtra(): String? { return intent.getStringExtra("petId") }

    @Suppress("UNCHECKED_CAST")
    private fun addToCurrentRepet(call: MethodCall) {
        val data = call.getArgumentsMap()
        startActivity(
            RepetAddRecurrenceFlutterActivity.newIntent(
                context = this,
                sku = data["sku"] as String,
                slug = data["slug"] as String,
                product = data["product"] as? HashMap<String, Any>,
            )
        )
    }

    private fun openRepetModal(call: MethodCall) {
        val data = call.getArgumentsMap()
        // The modal receives its data through this shared field, not through the intent, so the
        // field has to be set before startActivity.
        CartProductRepetModalActivity.modalData = data.parseCartProduct()
        startActivity(Intent(this, CartProductRepetModalActivity::class.java))
    }

    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.parseCartProduct(): CartProductRepetModalData {
        val mainPeriods = (this["main_periods"] as List<Map<String, Any?>>).parseSubscriptionPeriods()
        val periods = (this["periods"] as List<Map<String, Any?>>).parseSubscriptionPeriods()
        val benefits = (this["benefits"] as Map<String, Any?>).let { map ->
            SubscriptionBenefits(
                title = map["title"] as String,
                label = map["label"] as String,
                items = (map["items"] as List<Map<String, Any?>>).map { item ->
                    SubscriptionBenefitsItem(
                        icon = item["icon"] as String,
                        label = item["label"] as String
                    )
                }
            )
        }

        return CartProductRepetModalData(
            sku = get("sku") as String,
            fullName = get("full_name") as String,
            image = get("image") as String,
            price = get("price") as Double,
            listPrice = get("list_price") as? Double,
            displayPrice = get("display_price") as String,
            // Falls back to the display price when no list price text is sent
            displayListPrice = (get("display_list_price") as? String)
                ?: get("display_price") as String,
            quantity = 1,
            discountBadge = get("discount_badge") as? String,
            mainPeriods = mainPeriods,
            periods = periods,
            benefits = benefits,
        )
    }

    /**
     * Keeps the order of the incoming list, and an empty list yields no periods. Each value must
     * decode as an Int.
     */
    private fun List<Map<String, Any?>>.parseSubscriptionPeriods() = map { item ->
        SubscriptionPeriod(
            isDefaultOption = item["is_default_option"] as Boolean,
            label = item["label"] as String,
            shortLabel = item["short_label"] as String,
            value = item["value"] as Int,
            behavior = item["behavior"] as String,
        )
    }
}
