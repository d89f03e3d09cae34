/*
 * Converts UserModel to and from JSON objects with snake_case keys, using Moshi. fromJson matches
 * each key against a fixed name table and fills one local per property. It then builds the model
 * in one of two ways: by a direct constructor call, or, when some defaulted properties were
 * absent, through the Kotlin synthetic defaults constructor, which it finds by reflection and
 * caches. A bit mask tracks which of the four defaulted properties were read. toJson writes all
 * eighteen properties back under the same keys, and both directions share the three delegate
 * adapters.
 */
package br.com.qualanix.foundation.user.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Adaptador Moshi para o objeto usuário.
 *
 * @param moshi Moshi
 */
class UserModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UserModel>() {
    /**
     * selectName returns the position of a key in this list, so the order here fixes the indices 0
     * to 17 that the when branches in fromJson use; inserting or reordering a name shifts every
     * branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("public_id", "session_id",
            "token", "email", "first_name", "last_name", "document", "phone", "completed",
            "repet_subscriber", "google_id", "facebook_id", "is_first_subscription",
            "is_subscriber", "stix_registered", "session_reference_id", "session_access_token",
            "session_refresh_token")

    /**
     * Reused for every non-null string property, not only public_id; fromJson turns a null from it
     * into an error through Util.unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "publicId")

    /**
     * Shared by the six optional string properties; a JSON null is kept as null instead of raising
     * an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "firstName")

    /**
     * Adapter for the primitive boolean type, shared by all five boolean properties in both
     * directions.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "completed")

    @Volatile
    private var constructorRef: Constructor<UserModel>? = null

    override fun fromJson(reader: JsonReader): UserModel {
        // Each property starts as null so that, after the loop, an absent required key can be told
        // apart and reported by Util.missingProperty.
        var publicId: String? = null
        var sessionId: String? = null
        var token: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var document: String? = null
        var phone: String? = null
        var completed: Boolean? = null
        var repetSubscriber: Boolean? = null
        var googleId: String? = null
        var facebookId: String? = null
        var isFirstSubscription: Boolean? = null
        var isSubscriber: Boolean? = null
        // Holds false until stix_registered is read. When the key is absent, bit 14 of mask stays
        // set, so the defaults constructor uses UserModel's own default in place of this value.
        var stixRegistered: Boolean = false
        var sessionReferenceId: String? = null
        var sessionAccessToken: String? = null
        var sessionRefreshToken: String? = null

        // All 32 bits start set, and each of the four defaulted properties clears the bit at its
        // constructor parameter position when read. For example, with only stix_registered and
        // session_reference_id present, 0x4000 and 0x8000 are cleared, leaving 0xffff3fff. Bits 16
        // and 17 stay set, so both token defaults apply.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are consumed together with their values, nested or not,
                    // so unknown fields are ignored rather than failing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required string throws right here, while a key that never
                // appears is only reported after the object ends. A repeated key simply overwrites
                // the earlier value.
                0 -> {
                    publicId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("publicId", "public_id", reader)
                }
                1 -> {
                    sessionId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sessionId", "session_id", reader)
                }
                2 -> {
                    token = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("token", "token", reader)
                }
                3 -> {
                    email = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("email", "email", reader)
                }
                // Optional strings accept null and skip the error check. They also have no mask
                // bit, so an absent key just leaves null.
                4 -> firstName = nullableStringAdapter.fromJson(reader)
                5 -> lastName = nullableStringAdapter.fromJson(reader)
                6 -> document = nullableStringAdapter.fromJson(reader)
                7 -> phone = nullableStringAdapter.fromJson(reader)
                8 -> {
                    completed = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("completed", "completed", reader)
                }
                9 -> {
                    repetSubscriber = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("repetSubscriber", "repet_subscriber", reader)
                }
                10 -> googleId = nullableStringAdapter.fromJson(reader)
                11 -> facebookId = nullableStringAdapter.fromJson(reader)
                12 -> {
                    isFirstSubscription = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isFirstSubscription", "is_first_subscription", reader)
                }
                13 -> {
                    isSubscriber = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isSubscriber", "is_subscriber", reader)
                }
                14 -> {
                    stixRegistered = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("stixRegistered", "stix_registered", reader)
                    // Clearing bit 14 records that the value came from JSON, so the constructor
                    // keeps it instead of applying the default.
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    sessionReferenceId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sessionReferenceId", "session_reference_id", reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    sessionAccessToken = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sessionAccessToken", "session_access_token", reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    sessionRefreshToken = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sessionRefreshToken", "session_refresh_token", reader)
                    mask = mask and 0x20000.inv()
                }
            }
        }
        // endObject runs before any missing-property check, so the whole object is consumed even
        // when construction then fails.
        reader.endObject()
        // 0xfffc3fff is -1 with bits 14 to 17 cleared, so this holds only when all four defaulted
        // keys were present. The casts below rely on each of those locals having been assigned a
        // non-null value in the loop.
        if (mask == 0xfffc3fff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UserModel(
                    publicId = publicId ?: throw Util.missingProperty("publicId", "public_id", reader),
                    sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
                    token = token ?: throw Util.missingProperty("token", "token", reader),
                    email = email ?: throw Util.missingProperty("email", "email", reader),
                    firstName = firstName,
                    lastName = lastName,
                    document = document,
                    phone = phone,
                    completed = completed ?: throw Util.missingProperty("completed", "completed", reader),
                    repetSubscriber = repetSubscriber ?: throw Util.missingProperty("repetSubscriber", "repet_subscriber", reader),
                    googleId = googleId,
                    facebookId = facebookId,
                    isFirstSubscription = isFirstSubscription ?: throw Util.missingProperty("isFirstSubscription",
                            "is_first_subscription", reader),
                    isSubscriber = isSubscriber ?: throw Util.missingProperty("isSubscriber", "is_subscriber",
                            reader),
                    stixRegistered = stixRegistered,
                    sessionReferenceId = sessionReferenceId as String,
                    sessionAccessToken = sessionAccessToken as String,
                    sessionRefreshToken = sessionRefreshToken as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: UserModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

            // Arguments follow constructor parameter order. The mask comes next, and its still-set
            // bits among 14 to 17 tell the constructor which parameters take their defaults. Last
            // comes null for the DEFAULT_CONSTRUCTOR_MARKER slot. Required keys are checked here
            // in parameter order, so the first missing one is the one reported.
            return localConstructor.newInstance(
                    publicId ?: throw Util.missingProperty("publicId", "public_id", reader),
                    sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
                    token ?: throw Util.missingProperty("token", "token", reader),
                    email ?: throw Util.missingProperty("email", "email", reader),
                    firstName,
                    lastName,
                    document,
                    phone,
                    completed ?: throw Util.missingProperty("completed", "completed", reader),
                    repetSubscriber ?: throw Util.missingProperty("repetSubscriber", "repet_subscriber", reader),
                    googleId,
                    facebookId,
                    isFirstSubscription ?: throw Util.missingProperty("isFirstSubscription",
                            "is_first_subscription", reader),
                    isSubscriber ?: throw Util.missingProperty("isSubscriber", "is_subscriber",
                            reader),
                    stixRegistered,
                    sessionReferenceId,
                    sessionAccessToken,
                    sessionRefreshToken,
                    mask,
                    null
            )
        }
    }

    /**
     * Writes every property in the same order as options, including null optional strings, which
     * go through nullableStringAdapter.
     */
    override fun toJson(writer: JsonWriter, value: UserModel?) {
        // Null models are rejected outright; callers that need to write null must wrap the adapter
        // with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("public_id")
        stringAdapter.toJson(writer, value.publicId)
        writer.name("session_id")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("document")
        nullableStringAdapter.toJson(writer, value.document)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("completed")
        booleanAdapter.toJson(writer, value.completed)
        writer.name("repet_subscriber")
        booleanAdapter.toJson(writer, value.repetSubscriber)
        writer.name("google_id")
        nullableStringAdapter.toJson(writer, value.googleId)
        writer.name("facebook_id")
        nullableStringAdapter.toJson(writer, value.facebookId)
        writer.name("is_first_subscription")
        booleanAdapter.toJson(writer, value.isFirstSubscription)
        writer.name("is_subscriber")
        booleanAdapter.toJson(writer, value.isSubscriber)
        writer.name("stix_registered")
        booleanAdapter.toJson(writer, value.stixRegistered)
        writer.name("session_reference_id")
        stringAdapter.toJson(writer, value.sessionReferenceId)
        writer.name("session_access_token")
        stringAdapter.toJson(writer, value.sessionAccessToken)
        writer.name("session_refresh_token")
        stringAdapter.toJson(writer, value.sessionRefreshToken)
        writer.endObject()
    }

    /**
     * The capacity 31 is exactly the length of the result, GeneratedJsonAdapter(UserModel).
     */
    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(")
            append("UserModel")
            append(')')
        }
    }
}
