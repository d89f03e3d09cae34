/*
 * Converts a ProductVariant to and from a JSON object with snake_case keys using Moshi. fromJson
 * walks the object once and matches each key against the options table by position. It reads each
 * value with one of the shared per-type adapters into a local variable, and after the object
 * closes it builds ProductVariant, throwing missingProperty for any required key never seen.
 * toJson writes every property back under the same keys, in the same order as the options table.
 * The positions in options and the branches in fromJson must stay in step, because inserting a key
 * mid-list shifts every later index.
 */
package br.com.qualanix.product.features.data.models

import br.com.qualanix.base.data.StyleMessageResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ProductVariantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductVariant>() {
  /**
   * selectName returns a key's position in this list, so is_available is 0,
   * product_as_discontinued is 8 and club_discount_percentage is 27; any key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_available", "best_deal",
      "contents", "discount_percentage", "has_promotions", "is_favorited", "is_favoritable",
      "in_stock", "product_as_discontinued", "is_selected", "price", "subscriber_price",
      "list_price", "display_list_price", "display_list_subscriber_price", "display_price",
      "display_subscriber_price", "display_price_per_unit", "name", "promotions", "gifts", "sku",
      "subscriber_discount_percentage", "subscription_promotional", "tags", "variation",
      "availability", "club_discount_percentage")

  /**
   * One Boolean adapter serves all seven required flags (is_available, best_deal, has_promotions,
   * is_favorited, is_favoritable, in_stock, is_selected); the trailing label only names the first
   * property that uses it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(), "available")

  /**
   * Requesting the parameterized List<VariantContent> type makes Moshi supply a list adapter that
   * reads each element with the VariantContent adapter; contents is required.
   */
  private val contentsAdapter: JsonAdapter<List<VariantContent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VariantContent::class.java),
      kotlin.collections.emptySet(), "contents")

  /**
   * Shares the String type with stringAdapter; the nullable declaration is what lets optional keys
   * such as discount_percentage and club_discount_percentage keep a JSON null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "discountPercentage")

  /**
   * javaObjectType asks for the boxed Boolean, so product_as_discontinued can come through as
   * null, unlike the flags read by booleanAdapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      kotlin.collections.emptySet(), "discontinued")

  /**
   * Reads price, subscriber_price and list_price, all three required; none of them may be null.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      kotlin.collections.emptySet(), "price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "displayPrice")

  private val promotionsAdapter: JsonAdapter<List<VariantPromotion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VariantPromotion::class.java),
      kotlin.collections.emptySet(), "promotions")

  private val giftsAdapter: JsonAdapter<List<PromotionGiftItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromotionGiftItem::class.java),
      kotlin.collections.emptySet(), "gifts")

  /**
   * subscription_promotional is read into this nullable StyleMessageResponse and later passed to
   * the subscriberPromotion parameter.
   */
  private val styleMessageResponseAdapter: JsonAdapter<StyleMessageResponse?> =
      moshi.adapter(StyleMessageResponse::class.java, kotlin.collections.emptySet(),
      "subscriberPromotion")

  private val tagsAdapter: JsonAdapter<List<VariantTags>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VariantTags::class.java),
      kotlin.collections.emptySet(), "tags")

  /**
   * Each local starts null, meaning not seen yet. A required key that arrives as a JSON null fails
   * at once with unexpectedNull, while one that never arrives fails after the loop with
   * missingProperty. A key repeated in the input is read again and the last value wins. For
   * example, {"sku": null} stops inside the loop naming sku, whereas an object lacking sku gets
   * through the loop and fails when the constructor arguments are checked.
   */
  public override fun fromJson(reader: JsonReader): ProductVariant {
    var isAvailable: Boolean? = null
    var isBestDeal: Boolean? = null
    var contents: List<VariantContent>? = null
    var discountPercentage: String? = null
    var hasPromotions: Boolean? = null
    var isFavorited: Boolean? = null
    var isFavoritable: Boolean? = null
    var inStock: Boolean? = null
    var discontinued: Boolean? = null
    var isSelected: Boolean? = null
    var price: Double? = null
    var subscriberPrice: Double? = null
    var listPrice: Double? = null
    var displayListPrice: String? = null
    var displayListSubscriberPrice: String? = null
    var displayPrice: String? = null
    var displaySubscriberPrice: String? = null
    var displayPricePerUnit: String? = null
    var name: String? = null
    var promotions: List<VariantPromotion>? = null
    var gifts: List<PromotionGiftItem>? = null
    var sku: String? = null
    var subscriberDiscountPercentage: String? = null
    var subscriptionPromotional: StyleMessageResponse? = null
    var tags: List<VariantTags>? = null
    var variation: String? = null
    var availability: String? = null
    var clubDiscountPercentage: String? = null
    // The input must be a JSON object; the reader rejects an array or a primitive here.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isAvailable = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("available",
              "is_available", reader)
        }
        1 -> {
          isBestDeal = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("bestDeal",
              "best_deal", reader)
        }
        2 -> {
          contents = contentsAdapter.fromJson(reader) ?: throw unexpectedNull("contents",
              "contents", reader)
        }
        // discount_percentage is optional: absent and null both leave it null, and nothing is
        // thrown.
        3 -> discountPercentage = nullableStringAdapter.fromJson(reader)
        4 -> {
          hasPromotions = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasPromotions",
              "has_promotions", reader)
        }
        5 -> {
          isFavorited = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isFavorited",
              "is_favorited", reader)
        }
        6 -> {
          isFavoritable = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isFavoritable",
              "is_favoritable", reader)
        }
        7 -> {
          inStock = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("inStock", "in_stock",
              reader)
        }
        8 -> discontinued = nullableBooleanAdapter.fromJson(reader)
        9 -> {
          isSelected = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isSelected",
              "is_selected", reader)
        }
        10 -> {
          price = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price", reader)
        }
        11 -> {
          subscriberPrice = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
              "subscriberPrice", "subscriber_price", reader)
        }
        12 -> {
          listPrice = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("listPrice",
              "list_price", reader)
        }
        // display_list_subscriber_price is kept in displayListSubscriberPrice and handed to the
        // displaySubscriberListPrice parameter, so both names must be kept in step.
        13 -> displayListPrice = nullableStringAdapter.fromJson(reader)
        14 -> displayListSubscriberPrice = nullableStringAdapter.fromJson(reader)
        15 -> {
          displayPrice = stringAdapter.fromJson(reader) ?: throw unexpectedNull("displayPrice",
              "display_price", reader)
        }
        16 -> {
          displaySubscriberPrice = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
              "displaySubscriberPrice", "display_subscriber_price", reader)
        }
        17 -> displayPricePerUnit = nullableStringAdapter.fromJson(reader)
        18 -> {
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        }
        // promotions and gifts are stored without a null check, so a JSON null or a missing key
        // leaves the list null, whereas contents and tags throw.
        19 -> promotions = promotionsAdapter.fromJson(reader)
        20 -> gifts = giftsAdapter.fromJson(reader)
        21 -> {
          sku = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sku", "sku", reader)
        }
        // subscriber_discount_percentage is a required string, unlike discount_percentage and
        // club_discount_percentage, which may be null.
        22 -> {
          subscriberDiscountPercentage = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
              "subscriberDiscountPercentage", "subscriber_discount_percentage", reader)
        }
        23 -> subscriptionPromotional = styleMessageResponseAdapter.fromJson(reader)
        24 -> {
          tags = tagsAdapter.fromJson(reader) ?: throw unexpectedNull("tags", "tags", reader)
        }
        25 -> {
          variation = stringAdapter.fromJson(reader) ?: throw unexpectedNull("variation",
              "variation", reader)
        }
        26 -> {
          availability = stringAdapter.fromJson(reader) ?: throw unexpectedNull("availability",
              "availability", reader)
        }
        27 -> clubDiscountPercentage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so it is skipped before its value; unknown
          // keys are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in constructor-argument order, so when several are missing the
    // error names the earliest one, starting with available. Local names differ from some
    // parameters: displayPricePerUnit feeds displayPricePerUnity and clubDiscountPercentage feeds
    // clubDiscount.
    return ProductVariant(
        available = isAvailable ?: throw missingProperty("available", "is_available", reader),
        bestDeal = isBestDeal ?: throw missingProperty("bestDeal", "best_deal", reader),
        contents = contents ?: throw missingProperty("contents", "contents", reader),
        discountPercentage = discountPercentage,
        hasPromotions = hasPromotions ?: throw missingProperty("hasPromotions", "has_promotions",
            reader),
        isFavorited = isFavorited ?: throw missingProperty("isFavorited", "is_favorited", reader),
        isFavoritable = isFavoritable ?: throw missingProperty("isFavoritable", "is_favoritable",
            reader),
        inStock = inStock ?: throw missingProperty("inStock", "in_stock", reader),
        discontinued = discontinued,
        isSelected = isSelected ?: throw missingProperty("isSelected", "is_selected", reader),
        price = price ?: throw missingProperty("price", "price", reader),
        subscriberPrice = subscriberPrice ?: throw missingProperty("subscriberPrice",
            "subscriber_price", reader),
        listPrice = listPrice ?: throw missingProperty("listPrice", "list_price", reader),
        displayListPrice = displayListPrice,
        displaySubscriberListPrice = displayListSubscriberPrice,
        displayPrice = displayPrice ?: throw missingProperty("displayPrice", "display_price",
            reader),
        displaySubscriberPrice = displaySubscriberPrice ?: throw
            missingProperty("displaySubscriberPrice", "display_subscriber_price", reader),
        displayPricePerUnity = displayPricePerUnit,
        name = name ?: throw missingProperty("name", "name", reader),
        promotions = promotions,
        gifts = gifts,
        sku = sku ?: throw missingProperty("sku", "sku", reader),
        subscriberDiscountPercentage = subscriberDiscountPercentage ?:
            throw missingProperty("subscriberDiscountPercentage", "subscriber_discount_percentage",
            reader),
        subscriberPromotion = subscriptionPromotional,
        tags = tags ?: throw missingProperty("tags", "tags", reader),
        variation = variation ?: throw missingProperty("variation", "variation", reader),
        availability = availability ?: throw missingProperty("availability", "availability",
            reader),
        clubDiscount = clubDiscountPercentage
    )
  }

  /**
   * Writes all 28 keys in the options order, optional ones included; whether a null optional value
   * keeps its key in the output depends on the writer's serializeNulls setting. The instance
   * itself must not be null, and callers that need null support wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: ProductVariant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_available")
    booleanAdapter.toJson(writer, value_.available)
    writer.name("best_deal")
    booleanAdapter.toJson(writer, value_.bestDeal)
    writer.name("contents")
    contentsAdapter.toJson(writer, value_.contents)
    writer.name("discount_percentage")
    nullableStringAdapter.toJson(writer, value_.discountPercentage)
    writer.name("has_promotions")
    booleanAdapter.toJson(writer, value_.hasPromotions)
    writer.name("is_favorited")
    booleanAdapter.toJson(writer, value_.isFavorited)
    writer.name("is_favoritable")
    booleanAdapter.toJson(writer, value_.isFavoritable)
    writer.name("in_stock")
    // The inStock property goes out under the in_stock key, matching what fromJson reads.
    booleanAdapter.toJson(writer, value_.inStock)
    // The discontinued property goes out as product_as_discontinued, the key fromJson reads at
    // index 8.
    writer.name("product_as_discontinued")
    nullableBooleanAdapter.toJson(writer, value_.discontinued)
    writer.name("is_selected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("subscriber_price")
    doubleAdapter.toJson(writer, value_.subscriberPrice)
    writer.name("list_price")
    doubleAdapter.toJson(writer, value_.listPrice)
    writer.name("display_list_price")
    nullableStringAdapter.toJson(writer, value_.displayListPrice)
    writer.name("display_list_subscriber_price")
    nullableStringAdapter.toJson(writer, value_.displaySubscriberListPrice)
    writer.name("display_price")
    stringAdapter.toJson(writer, value_.displayPrice)
    writer.name("display_subscriber_price")
    stringAdapter.toJson(writer, value_.displaySubscriberPrice)
    writer.name("display_price_per_unit")
    nullableStringAdapter.toJson(writer, value_.displayPricePerUnity)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("promotions")
    promotionsAdapter.toJson(writer, value_.promotions)
    writer.name("gifts")
    giftsAdapter.toJson(writer, value_.gifts)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("subscriber_discount_percentage")
    stringAdapter.toJson(writer, value_.subscriberDiscountPercentage)
    writer.name("subscription_promotional")
    styleMessageResponseAdapter.toJson(writer, value_.subscriberPromotion)
    writer.name("tags")
    tagsAdapter.toJson(writer, value_.tags)
    writer.name("variation")
    stringAdapter.toJson(writer, value_.variation)
    writer.name("availability")
    stringAdapter.toJson(writer, value_.availability)
    writer.name("club_discount_percentage")
    nullableStringAdapter.toJson(writer, value_.clubDiscount)
    writer.endObject()
  }

  /**
   * Capacity 36 equals the built text's length: 21 characters for "GeneratedJsonAdapter(", 14 for
   * ProductVariant and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ProductVariant").append(')') }
}
