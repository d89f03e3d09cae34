/*
 * Converts UpdateCartRequest to and from JSON with Moshi, using the key names listed in options.
 * fromJson accepts keys in any order and skips unknown ones. It also tracks in a bit mask which of
 * the three defaulted properties appeared. If all three did, it calls the ordinary constructor;
 * otherwise it uses the reflective defaults constructor cached in constructorRef. toJson writes
 * all twelve keys in declaration order through the same delegate adapters.
 */
package br.com.qualanix.qualanix.flutter.cart.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class UpdateCartRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateCartRequest>() {
  /**
   * Key order sets the indexes that selectName returns, which must match the when branches in
   * fromJson (0 is email, 11 is discount_club_origin). Reordering one without the other assigns
   * values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "zipcode",
      "app_instance_id", "coupon_code", "order_number", "is_subscriber", "utm_campaign",
      "utm_medium", "utm_source", "products", "subscribe_discount_club", "discount_club_origin")

  /**
   * Shared by all nine String properties despite the "email" label.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Uses the boxed Boolean type to match the nullable properties, and is shared by isSubscriber
   * and subscribeDiscountClub.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSubscriber")

  private val productsAdapter: JsonAdapter<List<AddProductsRequestItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddProductsRequestItem::class.java),
      emptySet(), "products")

  /**
   * Volatile makes a constructor cached by one thread visible to others. Concurrent first calls
   * may each look it up and store an equivalent one.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateCartRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UpdateCartRequest)"

  public override fun fromJson(reader: JsonReader): UpdateCartRequest {
    // A missing non-defaulted key is not an error, because its local simply stays null and is
    // passed as null.
    var email: String? = null
    var zipcode: String? = null
    var appInstanceId: String? = null
    var couponCode: String? = null
    var orderNumber: String? = null
    var isSubscriber: Boolean? = null
    var utmCampaign: String? = null
    var utmMedium: String? = null
    var utmSource: String? = null
    var products: List<AddProductsRequestItem>? = null
    var subscribeDiscountClub: Boolean? = null
    var discountClubOrigin: String? = null
    // -1 sets all 32 bits. Bits 9, 10 and 11 match the parameter positions of products,
    // subscribeDiscountClub and discountClubOrigin. A cleared bit means the key was present, even
    // if its value was JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader)
        1 -> zipcode = stringAdapter.fromJson(reader)
        2 -> appInstanceId = stringAdapter.fromJson(reader)
        3 -> couponCode = stringAdapter.fromJson(reader)
        4 -> orderNumber = stringAdapter.fromJson(reader)
        5 -> isSubscriber = booleanAdapter.fromJson(reader)
        6 -> utmCampaign = stringAdapter.fromJson(reader)
        7 -> utmMedium = stringAdapter.fromJson(reader)
        8 -> utmSource = stringAdapter.fromJson(reader)
        9 -> {
          products = productsAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          subscribeDiscountClub = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          discountClubOrigin = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff1ff is -1 with bits 9 to 11 cleared, meaning all three keys were seen. For example,
    // JSON with only products yields 0xfffffdff, so the path below runs and defaults the other
    // two.
    if (mask0 == 0xfffff1ff.toInt()) {
      // All parameters with reflection defaults are assigned.
      return UpdateCartRequest(
        email = email,
        zipcode = zipcode,
        appInstanceId = appInstanceId,
        couponCode = couponCode,
        orderNumber = orderNumber,
        isSubscriber = isSubscriber,
        utmCampaign = utmCampaign,
        utmMedium = utmMedium,
        utmSource = utmSource,
        products = products,
        subscribeDiscountClub = subscribeDiscountClub,
        discountClubOrigin = discountClubOrigin
      )
    }
    // Some defaulted parameters are absent: call the synthetic constructor, which applies the
    // defaults for the bits still set in the mask. The constructor is looked up once and cached.
    val localConstructor: Constructor<UpdateCartRequest> = this.constructorRef ?:
        UpdateCartRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, List::class.java,
        Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
        // The cache is written only after a successful lookup, so a throwing lookup leaves it
        // empty.
        this.constructorRef = it
      }
    // The arguments follow the parameter types above: twelve properties, then the mask, then a
    // null marker. Properties whose bits are still set receive their declared default.
    return localConstructor.newInstance(
      email,
      zipcode,
      appInstanceId,
      couponCode,
      orderNumber,
      isSubscriber,
      utmCampaign,
      utmMedium,
      utmSource,
      products,
      subscribeDiscountClub,
      discountClubOrigin,
      mask0,
      /* DefaultConstructorMarker */ null
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdateCartRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including null properties. By default Moshi's writer drops a name
    // whose value is null unless serializeNulls is enabled.
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("zipcode")
    stringAdapter.toJson(writer, value.zipcode)
    writer.name("app_instance_id")
    stringAdapter.toJson(writer, value.appInstanceId)
    writer.name("coupon_code")
    stringAdapter.toJson(writer, value.couponCode)
    writer.name("order_number")
    stringAdapter.toJson(writer, value.orderNumber)
    writer.name("is_subscriber")
    booleanAdapter.toJson(writer, value.isSubscriber)
    writer.name("utm_campaign")
    stringAdapter.toJson(writer, value.utmCampaign)
    writer.name("utm_medium")
    stringAdapter.toJson(writer, value.utmMedium)
    writer.name("utm_source")
    stringAdapter.toJson(writer, value.utmSource)
    writer.name("products")
    productsAdapter.toJson(writer, value.products)
    writer.name("subscribe_discount_club")
    booleanAdapter.toJson(writer, value.subscribeDiscountClub)
    writer.name("discount_club_origin")
    stringAdapter.toJson(writer, value.discountClubOrigin)
    writer.endObject()
  }
}
