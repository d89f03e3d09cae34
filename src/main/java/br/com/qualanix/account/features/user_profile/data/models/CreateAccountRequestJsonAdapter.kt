/*
 * Converts CreateAccountRequest to and from JSON with Moshi. fromJson reads the object's keys once
 * and matches each against the options table by index. It keeps each decoded value in a nullable
 * local and builds the request only after endObject, throwing if any key was absent. toJson writes
 * all eight keys in a fixed order. Both directions share the string and boolean adapters, which
 * the constructor builds once from the supplied Moshi instance.
 */
package br.com.qualanix.account.features.user_profile.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateAccountRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateAccountRequest>() {
  /**
   * Index order here must match the when branches in fromJson, with 0 as email through 7 as
   * password_confirmation; reordering one without the other puts values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "document_number",
      "phone", "firstname", "lastname", "newsletter_opt_in", "password",
      "password_confirmation")

  /**
   * This one String adapter is reused for all seven string fields, not just email.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Built for the primitive boolean class and used only for newsletter_opt_in.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "newsletterOptIn")

  override fun fromJson(reader: JsonReader): CreateAccountRequest {
    var email: String? = null
    var document_number: String? = null
    var phone: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var newsletter_opt_in: Boolean? = null
    var password: String? = null
    var password_confirmation: String? = null
    reader.beginObject()
    // Keys may arrive in any order, and a repeated key overwrites the earlier value, so
    // {"phone":"1","phone":"2"} yields phone "2".
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null on any known key throws at once through unexpectedNull, without
        // waiting for the missing-key check, since every property is non-null.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> document_number = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("documentNumber", "document_number", reader)
        2 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        3 -> firstname = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("firstName", "firstname", reader)
        4 -> lastname = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lastName", "lastname", reader)
        5 -> newsletter_opt_in = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("newsletterOptIn", "newsletter_opt_in", reader)
        6 -> password = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("password", "password", reader)
        7 -> password_confirmation = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("passwordConfirmation", "password_confirmation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips a nested object or array whole, so {"extra":{"a":1}} is ignored
          // without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed; when several keys are absent, the first in
    // argument order is the one reported, so document_number is reported before password.
    return CreateAccountRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        documentNumber = document_number ?:
            throw Util.missingProperty("documentNumber", "document_number", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        firstName = firstname ?: throw Util.missingProperty("firstName", "firstname", reader),
        lastName = lastname ?: throw Util.missingProperty("lastName", "lastname", reader),
        newsletterOptIn = newsletter_opt_in ?:
            throw Util.missingProperty("newsletterOptIn", "newsletter_opt_in", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        passwordConfirmation = password_confirmation ?:
            throw Util.missingProperty("passwordConfirmation", "password_confirmation", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateAccountRequest?) {
    // Writing a null request throws; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("document_number")
    stringAdapter.toJson(writer, value.documentNumber)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("firstname")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastname")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("newsletter_opt_in")
    booleanAdapter.toJson(writer, value.newsletterOptIn)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("password_confirmation")
    stringAdapter.toJson(writer, value.passwordConfirmation)
    writer.endObject()
  }

  /**
   * Capacity 42 is the exact length: 21 characters for "GeneratedJsonAdapter(", 20 for
   * "CreateAccountRequest" and 1 for ")".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreateAccountRequest").append(')') }
}
