/*
 * Converts AccountUserResponse to and from a JSON object with snake_case keys, using Moshi. The
 * constructor gets one delegate adapter per value type from the given Moshi, and fromJson and
 * toJson share those delegates. fromJson keeps each field in a nullable local and builds the
 * object only after the closing brace. A required key sent as JSON null fails at once with
 * unexpectedNull, while a required key left out fails after the object is read, with
 * missingProperty.
 */
package br.com.qualanix.account.commons.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountUserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountUserResponse>() {
  /**
   * selectName returns this list's index for a known key (0 for "id", up to 14 for "new_record")
   * and -1 for any other key, so reordering it means renumbering the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "is_completed",
      "document_number", "phone", "firstname", "lastname", "user_access_token", "social",
      "confirmed", "subscriber", "public_id", "last_address", "repet_subscriber",
      "new_record")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  /**
   * Shared by all seven required string fields; social has its own nullable adapter, so a null
   * there is kept rather than rejected.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "email")

  /**
   * Shared by is_completed, confirmed, subscriber and repet_subscriber; the callers throw if it
   * yields null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isCompleted")

  private val socialAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "social")

  private val lastAddressAdapter: JsonAdapter<AccountAddressResponse> =
      moshi.adapter(AccountAddressResponse::class.java, emptySet(), "lastAddress")

  /**
   * javaObjectType asks for the boxed Boolean rather than the primitive, which lets new_record
   * hold null.
   */
  private val newSocialAccountAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "newSocialAccount")

  /**
   * A key that appears twice is read twice, and the later value overwrites the earlier one in its
   * local.
   */
  override fun fromJson(reader: JsonReader): AccountUserResponse {
    var id: Long? = null
    var email: String? = null
    var isCompleted: Boolean? = null
    var documentNumber: String? = null
    var phone: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var accessToken: String? = null
    var social: String? = null
    var confirmed: Boolean? = null
    var subscriber: Boolean? = null
    var publicId: String? = null
    var lastAddress: AccountAddressResponse? = null
    var repetSubscriber: Boolean? = null
    var newSocialAccount: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"id": null} throws here and names both the property id and the JSON key
        // id.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        2 -> isCompleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCompleted",
            "is_completed", reader)
        3 -> documentNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("documentNumber", "document_number", reader)
        4 -> phone = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phone", "phone", reader)
        5 -> firstName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("firstName", "firstname", reader)
        6 -> lastName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lastName", "lastname", reader)
        7 -> accessToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accessToken", "user_access_token", reader)
        // No null check here, so an explicit null and an absent key both leave social null.
        8 -> social = socialAdapter.fromJson(reader)
        9 -> confirmed = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("confirmed", "confirmed", reader)
        10 -> subscriber = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subscriber", "subscriber", reader)
        11 -> publicId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("publicId", "public_id", reader)
        12 -> lastAddress = lastAddressAdapter.fromJson(reader)
        13 -> repetSubscriber = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("repetSubscriber", "repet_subscriber", reader)
        // The JSON key new_record fills the newSocialAccount property; null is accepted.
        14 -> newSocialAccount = newSocialAccountAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including any nested object or array, so the next
          // hasNext starts at the following key.
          reader.skipValue()
        }
      }
    }
    // Required-field checks follow this call, so a missing key is reported only once the whole
    // object has been consumed.
    reader.endObject()
    // For example, an object with every key except "phone" reads without error and then throws
    // missingProperty for phone here; social, lastAddress and newSocialAccount just stay null when
    // absent.
    return AccountUserResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        isCompleted = isCompleted ?: throw
            Util.missingProperty("isCompleted", "is_completed", reader),
        documentNumber = documentNumber ?: throw
            Util.missingProperty("documentNumber", "document_number", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstname", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastname", reader),
        accessToken = accessToken ?: throw Util.missingProperty("accessToken",
            "user_access_token", reader),
        social = social,
        confirmed = confirmed ?: throw Util.missingProperty("confirmed", "confirmed", reader),
        subscriber = subscriber ?: throw Util.missingProperty("subscriber", "subscriber", reader),
        publicId = publicId ?: throw Util.missingProperty("publicId", "public_id", reader),
        lastAddress = lastAddress,
        repetSubscriber = repetSubscriber ?: throw
            Util.missingProperty("repetSubscriber", "repet_subscriber", reader),
        newSocialAccount = newSocialAccount
    )
  }

  /**
   * Writing a null value throws, so callers that may hold null must use the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: AccountUserResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, so a written object reads back
    // through the same branches.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("is_completed")
    booleanAdapter.toJson(writer, value.isCompleted)
    writer.name("document_number")
    stringAdapter.toJson(writer, value.documentNumber)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("firstname")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastname")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("user_access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("social")
    socialAdapter.toJson(writer, value.social)
    writer.name("confirmed")
    booleanAdapter.toJson(writer, value.confirmed)
    writer.name("subscriber")
    booleanAdapter.toJson(writer, value.subscriber)
    writer.name("public_id")
    stringAdapter.toJson(writer, value.publicId)
    writer.name("last_address")
    lastAddressAdapter.toJson(writer, value.lastAddress)
    writer.name("repet_subscriber")
    booleanAdapter.toJson(writer, value.repetSubscriber)
    writer.name("new_record")
    newSocialAccountAdapter.toJson(writer, value.newSocialAccount)
    writer.endObject()
  }

  /**
   * The capacity 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for the type name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AccountUserResponse").append(')')
    }
}
