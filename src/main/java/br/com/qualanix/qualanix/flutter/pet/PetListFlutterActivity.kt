/*
 * Hosts the Flutter "petList" route and turns two channel calls into native screens. For an
 * OpenRepetModal call, the arguments are parsed into CartProductRepetModalData and stored in the
 * modal activity's static modalData field, and only then is that activity started. For
 * AddToCurrentRepet, sku, slug and an optional product map go into the add-recurrence screen's
 * intent. Any other or unknown method name is ignored.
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

class PetListFlutterActivity : BaseFlutterActivity() {
  override fun getChannelName(): String {
    return "br.com.qualanix.flutter.favorites"
  }

  override fun getRouteName(): String {
    return "petList"
  }

  override fun getMethodCallHandler(): MethodChannel.MethodCallHandler {
    return MethodChannel.MethodCallHandler { call, result ->
      handleChannelCall(this, call, result)
    }
  }

  override fun createError(call: MethodCall): HummingbirdError {
    return HummingbirdError(call)
  }

  private fun handleChannelCall(activity: PetListFlutterActivity, call: MethodCall, result: MethodChannel.Result) {
    when (PetChannelMethod.fromRawValue(call.method)) {
      PetChannelMethod.OpenRepetModal -> activity.openCartRepetModal(call)
      PetChannelMethod.AddToCurrentRepet -> activity.openRepetAddRecurrence(call)
      else -> {}
    }
  }

  private fun openRepetAddRecurrence(call: MethodCall) {
    val args = call.getArgumentsMap()

    // sku and slug must be present as strings. A missing or differently typed value throws before
    // any screen opens.
    val sku = args["sku"] as String
    val slug = args["slug"] as String
    // Because of type erasure, as? checks only for HashMap. A missing or non-map product becomes
    // null.
    val product = args["product"] as? HashMap<String, Any>

    val intent = RepetAddRecurrenceFlutterActivity.newIntent(
      this, slug, sku, product
    )
    startActivity(intent)
  }

  private fun openCartRepetModal(call: MethodCall) {
    val args = call.getArgumentsMap()
    // Assigned before startActivity so that the field holds this call's data when the modal
    // launches.
    CartProductRepetModalActivity.modalData = args.parseCartProduct()
    startActivity(Intent(this, CartProductRepetModalActivity::class.java))
  }

  private fun Map<String, Any?>.parseCartProduct(): CartProductRepetModalData {
    // Required keys use hard casts, so a missing key or a value of another type throws and no
    // modal opens. Only list_price and discount_badge may be absent, and they become null.
    val mainPeriods = this["main_periods"] as List<Map<String, Any?>>
    val periods = this["periods"] as List<Map<String, Any?>>
    val benefits = this["benefits"] as Map<String, Any?>
    val benefitsList = benefits["items"] as List<Map<String, Any?>>

    val sku = this["sku"] as String
    val fullName = this["full_name"] as String
    val image = this["image"] as String
    // price must arrive as a floating-point number. A Dart int decodes as Int and fails this cast.
    val price = this["price"] as Double
    val listPrice = this["list_price"] as? Double
    val displayPrice = (this["display_price"] as String)
    // Without display_list_price the old price equals the current one. For example, display_price
    // "10.00" alone gives displayOldPrice "10.00".
    val displayOldPrice = this["display_list_price"] as? String ?: displayPrice
    val discountBadge = this["discount_badge"] as? String

    // Both period lists map the same five fields. value must decode as Int, because the Flutter
    // standard codec sends integers beyond 32 bits as Long, which fails the cast.
    val mainPeriodsObjects = mainPeriods.map {
      SubscriptionPeriod(
        it["is_default_option"] as Boolean,
        it["label"] as String,
        it["short_label"] as String,
        it["value"] as Int,
        it["behavior"] as String
      )
    }

    val periodsObjects = periods.map {
      SubscriptionPeriod(
        it["is_default_option"] as Boolean,
        it["label"] as String,
        it["short_label"] as String,
        it["value"] as Int,
        it["behavior"] as String
      )
    }

    val benefitsObjects = benefitsList.map {
      SubscriptionBenefitsItem(
        it["icon"] as String,
        it["label"] as String
      )
    }

    val benefitsObject = SubscriptionBenefits(
      benefits["title"] as String,
      benefits["label"] as String,
      benefitsObjects
    )

    // The literal 1 between displayOldPrice and discountBadge is the same for every modal and is
    // not read from the arguments.
    return CartProductRepetModalData(
      sku,
      fullName,
      image,
      price,
      listPrice,
      displayPrice,
      displayOldPrice,
      1,
      discountBadge,
      mainPeriodsObjects,
      periodsObjects,
      benefitsObject
    )
  }

  companion object {
    fun createIntent(context: Context): Intent {
      return Intent(context, PetListFlutterActivity::class.java)
    }
  }
}
