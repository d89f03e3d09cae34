/*
 * Reads and writes SsoUserModel as a JSON object with snake_case keys, using one adapter per value
 * type. fromJson walks the object once, matches each key by its index in options, stores the value
 * in a nullable local, and builds the model only after the closing brace, so keys may come in any
 * order. A required value fails in one of two ways: an explicit null throws while reading, and an
 * absent key throws when the model is built. toJson always writes all sixteen names in a fixed
 * order.
 */
package br.com.qualanix.qualanix.flutter.sso

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only to look up the four value adapters below at construction; each
 * adapter is reused on every call.
 */
class SsoUserModelJsonAdapter(
		moshi: Moshi
) : JsonAdapter<SsoUserModel>() {

	/**
	 * A name's position here is its branch number in fromJson, e.g. "email" is 1 and "facebook_id"
	 * is 15, so reordering or inserting a name means renumbering the branches to match.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("public_id", "email",
			"user_access_token", "firstname", "lastname", "document_number", "phone", "subscriber",
			"repet_subscriber", "new_record", "new_client", "last_address", "completed",
			"first_subscription", "google_id", "facebook_id")

	private val nonNullStringAdapter: JsonAdapter<String> =
			moshi.adapter(String::class.java, emptySet(), "publicId")

	/**
	 * Requested with the same String type as the adapter above; nullability is enforced only at
	 * the call sites, where the required fields add a throw on a null result.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter(String::class.java, emptySet(), "firstname")

	private val booleanAdapter: JsonAdapter<Boolean> =
			moshi.adapter(Boolean::class.java, emptySet(), "subscriber")

	private val ssoAddressModelAdapter: JsonAdapter<SsoAddressModel> =
			moshi.adapter(SsoAddressModel::class.java, emptySet(), "lastAddress")

	/**
	 * Every local starts as null, meaning not seen yet. If a key appears twice the last value
	 * wins, so {"email":"a","email":"b"} yields email "b".
	 */
	override fun fromJson(reader: JsonReader): SsoUserModel {
		var publicId: String? = null
		var email: String? = null
		var userAccessToken: String? = null
		var firstname: String? = null
		var lastname: String? = null
		var documentNumber: String? = null
		var phone: String? = null
		var subscriber: Boolean? = null
		var repetSubscriber: Boolean? = null
		var newRecord: Boolean? = null
		var newClient: Boolean? = null
		var lastAddress: SsoAddressModel? = null
		var completed: Boolean? = null
		var firstSubscription: Boolean? = null
		var googleId: String? = null
		var facebookId: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns the index of a known name and consumes it, or returns -1 and
			// leaves the name unread.
			when (reader.selectName(options)) {
				// An explicit JSON null on a required key throws here, with both the Kotlin and
				// JSON names, before the rest of the object is read.
				0 -> publicId = nonNullStringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("publicId", "public_id", reader)
				1 -> email = nonNullStringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("email", "email", reader)
				2 -> userAccessToken = nonNullStringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("userAccessToken", "user_access_token", reader)
				// Optional strings accept null, and they stay null when their key is absent.
				3 -> firstname = nullableStringAdapter.fromJson(reader)
				4 -> lastname = nullableStringAdapter.fromJson(reader)
				5 -> documentNumber = nullableStringAdapter.fromJson(reader)
				6 -> phone = nullableStringAdapter.fromJson(reader)
				7 -> subscriber = booleanAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("subscriber", "subscriber", reader)
				8 -> repetSubscriber = booleanAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("repetSubscriber", "repet_subscriber", reader)
				9 -> newRecord = booleanAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("newRecord", "new_record", reader)
				10 -> newClient = booleanAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("newClient", "new_client", reader)
				// The result is stored without a null check, so whatever the address adapter
				// returns is kept.
				11 -> lastAddress = ssoAddressModelAdapter.fromJson(reader)
				12 -> completed = booleanAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("completed", "completed", reader)
				13 -> firstSubscription = booleanAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("firstSubscription", "first_subscription", reader)
				14 -> googleId = nullableStringAdapter.fromJson(reader)
				15 -> facebookId = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// skipValue consumes the whole value, including nested objects and arrays, so
					// the next selectName starts at the following name.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Required fields are checked only here, after the whole object has been read. A key that
		// never appeared throws missingProperty, while absent optional keys become null.
		return SsoUserModel(
				publicId = publicId ?: throw Util.missingProperty("publicId", "public_id", reader),
				email = email ?: throw Util.missingProperty("email", "email", reader),
				userAccessToken = userAccessToken
						?: throw Util.missingProperty("userAccessToken", "user_access_token", reader),
				firstname = firstname,
				lastname = lastname,
				documentNumber = documentNumber,
				phone = phone,
				subscriber = subscriber
						?: throw Util.missingProperty("subscriber", "subscriber", reader),
				repetSubscriber = repetSubscriber
						?: throw Util.missingProperty("repetSubscriber", "repet_subscriber", reader),
				newRecord = newRecord
						?: throw Util.missingProperty("newRecord", "new_record", reader),
				newClient = newClient
						?: throw Util.missingProperty("newClient", "new_client", reader),
				lastAddress = lastAddress,
				completed = completed
						?: throw Util.missingProperty("completed", "completed", reader),
				firstSubscription = firstSubscription
						?: throw Util.missingProperty("firstSubscription", "first_subscription", reader),
				googleId = googleId,
				facebookId = facebookId
		)
	}

	override fun toJson(writer: JsonWriter, value: SsoUserModel?) {
		if (value == null) {
			// A null model is rejected rather than written; the message points callers that need
			// nullable values to nullSafe().
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("public_id")
		nonNullStringAdapter.toJson(writer, value.publicId)
		writer.name("email")
		nonNullStringAdapter.toJson(writer, value.email)
		writer.name("user_access_token")
		nonNullStringAdapter.toJson(writer, value.userAccessToken)
		writer.name("firstname")
		nullableStringAdapter.toJson(writer, value.firstname)
		writer.name("lastname")
		nullableStringAdapter.toJson(writer, value.lastname)
		writer.name("document_number")
		nullableStringAdapter.toJson(writer, value.documentNumber)
		writer.name("phone")
		nullableStringAdapter.toJson(writer, value.phone)
		writer.name("subscriber")
		booleanAdapter.toJson(writer, value.subscriber)
		writer.name("repet_subscriber")
		booleanAdapter.toJson(writer, value.repetSubscriber)
		writer.name("new_record")
		booleanAdapter.toJson(writer, value.newRecord)
		writer.name("new_client")
		booleanAdapter.toJson(writer, value.newClient)
		writer.name("last_address")
		ssoAddressModelAdapter.toJson(writer, value.lastAddress)
		writer.name("completed")
		booleanAdapter.toJson(writer, value.completed)
		writer.name("first_subscription")
		booleanAdapter.toJson(writer, value.firstSubscription)
		writer.name("google_id")
		nullableStringAdapter.toJson(writer, value.googleId)
		writer.name("facebook_id")
		nullableStringAdapter.toJson(writer, value.facebookId)
		writer.endObject()
	}

	override fun toString(): String {
		return "GeneratedJsonAdapter(" + "SsoUserModel" + ")"
	}
}
