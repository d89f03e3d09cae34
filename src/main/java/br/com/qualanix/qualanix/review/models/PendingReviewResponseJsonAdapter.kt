/*
 * Converts PendingReviewResponse to and from JSON using Moshi. fromJson walks the object once,
 * matching each key against options by index and filling local variables. It then builds the
 * result in one of two ways: through the primary constructor when isSent was present, or through
 * the reflective defaults constructor when it was absent. toJson writes all five fields in a fixed
 * order. Delegate adapters are resolved once, in the constructor, from the supplied Moshi
 * instance.
 */
package br.com.qualanix.qualanix.review.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class PendingReviewResponseJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<PendingReviewResponse>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
		"images",
		"name",
		"rating",
		"slug",
		"isSent",
	)

	private val imagesAdapter: JsonAdapter<PendingReviewImages> =
		moshi.adapter(PendingReviewImages::class.java, emptySet(), "images")

	/**
	 * Also used for slug, since both fields are plain strings.
	 */
	private val nameAdapter: JsonAdapter<String> =
		moshi.adapter(String::class.java, emptySet(), "name")
	private val ratingAdapter: JsonAdapter<Float> =
		moshi.adapter(Float::class.java, emptySet(), "rating")
	private val sentAdapter: JsonAdapter<Boolean> =
		moshi.adapter(Boolean::class.java, emptySet(), "isSent")

	/**
	 * Filled lazily on the first read that omits isSent. After that, reads reuse the stored
	 * constructor instead of looking it up again.
	 */
	@Volatile
	private var cachedConstructor: Constructor<PendingReviewResponse>? = null

	override fun fromJson(reader: JsonReader): PendingReviewResponse {
		// Starts as false so the value handed to the defaults constructor is a valid Boolean even
		// when the key never appears.
		var sent: Boolean? = false
		var rating: Float? = null
		var images: PendingReviewImages? = null
		var name: String? = null
		var slug: String? = null
		reader.beginObject()
		// Each set bit tells the defaults constructor to use the declared default for that
		// parameter. -1 marks every parameter as defaulted until it is read.
		var mask = -1
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> images = imagesAdapter.fromJson(reader)
					?: throw unexpectedNull("images", "images", reader)
				1 -> name = nameAdapter.fromJson(reader)
					?: throw unexpectedNull("name", "name", reader)
				2 -> rating = ratingAdapter.fromJson(reader)
					?: throw unexpectedNull("rating", "rating", reader)
				// A JSON null for any required key throws at once rather than being stored.
				3 -> slug = nameAdapter.fromJson(reader)
					?: throw unexpectedNull("slug", "slug", reader)
				4 -> {
					sent = sentAdapter.fromJson(reader)
						?: throw unexpectedNull("isSent", "isSent", reader)
					// 0xffffffEF is -17, so -1 and -17 gives -17. This clears bit 4 (value 16),
					// which matches isSent at constructor position 4.
					mask = mask and 0xffffffEF.toInt()
				}
				-1 -> {
					// Unknown keys are skipped, name and value, so extra server fields do not fail
					// the parse.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Equality holds only when isSent was read. In that case every parameter is explicit and
		// the plain constructor is enough.
		if (mask == 0xffffffef.toInt()) {
			return PendingReviewResponse(
				images = images
					?: throw missingProperty("images", "images", reader),
				name = name
					?: throw missingProperty("name", "name", reader),
				rating = rating
					?: throw missingProperty("rating", "rating", reader),
				slug = slug
					?: throw missingProperty("slug", "slug", reader),
				isSent = sent as Boolean,
			)
		} else {
			// The signature is the five properties followed by the int mask and the marker. The
			// marker type distinguishes this synthetic constructor from the primary one.
			val localConstructor = cachedConstructor ?: PendingReviewResponse::class.java.getDeclaredConstructor(PendingReviewImages::class.java, String::class.java,
				Float::class.java, String::class.java, Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
				cachedConstructor = it
			}
			// Required fields are still checked here. Only isSent may be missing, and its bit in
			// mask makes the constructor substitute the default.
			return localConstructor.newInstance(
				images ?: throw missingProperty("images", "images", reader),
				name ?: throw missingProperty("name", "name", reader),
				rating ?: throw missingProperty("rating", "rating", reader),
				slug ?: throw missingProperty("slug", "slug", reader),
				sent,
				mask,
				null)
		}
	}

	override fun toJson(writer: JsonWriter, value: PendingReviewResponse?) {
		if (value == null) {
			// Writing a null directly is rejected. Nullable values need the adapter wrapped with
			// nullSafe.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("images")
		imagesAdapter.toJson(writer, value.images)
		writer.name("name")
		nameAdapter.toJson(writer, value.name)
		writer.name("rating")
		ratingAdapter.toJson(writer, value.rating)
		writer.name("slug")
		nameAdapter.toJson(writer, value.slug)
		writer.name("isSent")
		sentAdapter.toJson(writer, value.isSent)
		writer.endObject()
	}

	override fun toString(): String {
		// 43 is only the initial buffer size for the fixed description string.
		return buildString(43) {
			append("GeneratedJsonAdapter(").append("PendingReviewResponse").append(')')
		}
	}
}
