/*
 * Reads and writes ProductResponse as a JSON object by hand, using one Moshi adapter per value
 * type, each fetched once when the adapter is built. fromJson walks the object's keys and matches
 * each against the options table by index. It keeps each decoded value in a local variable and
 * only after the object closes builds ProductResponse, failing on any required value that never
 * appeared. toJson writes every key in the same order as the options table. The options indices
 * and the when branches in fromJson must stay in step.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Needs a Moshi instance that can supply adapters for every nested model type; all lookups run in
 * the constructor, so an unsupported type fails when this adapter is created rather than partway
 * through parsing.
 */
class ProductResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductResponse>() {
    /**
     * Position in this list is the index that selectName returns, so index 7 "rating" fills
     * average and index 13 "buy_together_showcase" fills dordeTroShowcase; inserting or reordering
     * a name shifts every later branch in fromJson and must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description", "hints", "information", "number_of_comments",
        "number_of_reviews", "specifications", "specifications_summary", "rating", "slug",
        "sku", "variants", "reviews", "brand", "buy_together_showcase", "benefits_banner",
        "questions_and_answers", "delivery", "profile", "category", "subscription",
        "controlled_medicine"
    )

    /**
     * Shared by description, hints and information; their results are stored without a null check,
     * so a JSON null in any of the three leaves that value null.
     */
    private val descriptionAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "description"
        )
    /**
     * Requested for the primitive int type and shared by number_of_comments and number_of_reviews;
     * a null result raises unexpectedNull naming whichever key was being read.
     */
    private val commentsCountAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "commentsCount"
        )
    /**
     * Also decodes specifications_summary; neither list is null-checked, so both stay nullable.
     */
    private val specificationsAdapter: JsonAdapter<List<ProductSpecification>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductSpecification::class.java
            ),
            emptySet(),
            "specifications"
        )
    /**
     * Decodes the JSON key "rating" into the average value, which is optional.
     */
    private val averageAdapter: JsonAdapter<ProductAverage> =
        moshi.adapter(
            ProductAverage::class.java,
            emptySet(),
            "average"
        )
    /**
     * Reused for sku and category; all three keys reject a null result and must be present.
     */
    private val slugAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "slug"
        )
    private val variantsAdapter: JsonAdapter<List<ProductVariant>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductVariant::class.java
            ),
            emptySet(),
            "variants"
        )
    private val reviewsAdapter: JsonAdapter<List<ProductReview>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductReview::class.java
            ),
            emptySet(),
            "reviews"
        )
    private val brandAdapter: JsonAdapter<ProductBrand> =
        moshi.adapter(
            ProductBrand::class.java,
            emptySet(),
            "brand"
        )
    /**
     * Fed from the JSON key buy_together_showcase; the value is optional.
     */
    private val dordeTroShowcaseAdapter: JsonAdapter<DordeTroShowcase> =
        moshi.adapter(
            DordeTroShowcase::class.java,
            emptySet(),
            "dordeTroShowcase"
        )
    private val benefitsBannerAdapter: JsonAdapter<BenefitsBanner> =
        moshi.adapter(
            BenefitsBanner::class.java,
            emptySet(),
            "benefitsBanner"
        )
    private val questionsAndAnswersAdapter: JsonAdapter<List<ProductQuestionsAndAnswers>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductQuestionsAndAnswers::class.java
            ),
            emptySet(),
            "questionsAndAnswers"
        )
    /**
     * Delivery is required: the key must be present and its value non-null.
     */
    private val deliveryAdapter: JsonAdapter<ProductEmptyDelivery> =
        moshi.adapter(
            ProductEmptyDelivery::class.java,
            emptySet(),
            "delivery"
        )
    private val profileAdapter: JsonAdapter<ProductProfile> =
        moshi.adapter(
            ProductProfile::class.java,
            emptySet(),
            "profile"
        )
    private val subscriptionAdapter: JsonAdapter<SubscriptionModalContent> =
        moshi.adapter(
            SubscriptionModalContent::class.java,
            emptySet(),
            "subscription"
        )
    private val controlledMedicineAdapter: JsonAdapter<ControlledMedicine> =
        moshi.adapter(
            ControlledMedicine::class.java,
            emptySet(),
            "controlledMedicine"
        )

    /**
     * Capacity 37 is exact: 21 characters of "GeneratedJsonAdapter(" plus 15 of "ProductResponse"
     * plus 1 for ')'.
     */
    override fun toString(): String {
        return StringBuilder(37).append("GeneratedJsonAdapter(")
            .append("ProductResponse").append(')').toString()
    }

    /**
     * Collects values in local variables so keys may arrive in any order; a key seen twice keeps
     * its last value. Nine values may stay null: description, hints, information, both
     * specification lists, average, dordeTroShowcase, benefitsBanner and profile. The other twelve
     * must be both present and non-null.
     */
    override fun fromJson(reader: JsonReader): ProductResponse {
        // Nullable Int so that a missing number_of_comments can be told apart from a real zero.
        var commentsCount: Int? = null

        var reviewsCount: Int? = null

        var description: String? = null

        var hints: String? = null

        var information: String? = null

        var specifications: List<ProductSpecification>? = null

        var specificationsSummary: List<ProductSpecification>? = null

        var average: ProductAverage? = null

        var slug: String? = null

        var sku: String? = null

        var variants: List<ProductVariant>? = null

        var reviews: List<ProductReview>? = null

        var brand: ProductBrand? = null

        var dordeTroShowcase: DordeTroShowcase? = null

        var benefitsBanner: BenefitsBanner? = null

        var questionsAndAnswers: List<ProductQuestionsAndAnswers>? = null

        var profile: ProductProfile? = null

        var delivery: ProductEmptyDelivery? = null

        var category: String? = null

        var subscription: SubscriptionModalContent? = null

        var controlledMedicine: ControlledMedicine? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matching name and returns its index; on -1 the unknown name is
            // left unread, which is why that branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the name and then the value drops the whole unknown entry, nested
                    // objects included, and leaves the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> description = descriptionAdapter.fromJson(reader)
                1 -> {
                    hints = descriptionAdapter.fromJson(reader)
                }
                2 -> {
                    information = descriptionAdapter.fromJson(reader)
                }
                // A JSON null is rejected here, naming both the Kotlin property and the JSON key,
                // rather than waiting for the missing-property check after the loop.
                3 -> commentsCount = commentsCountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commentsCount",
                        "number_of_comments", reader)
                4 -> reviewsCount = commentsCountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reviewsCount",
                        "number_of_reviews", reader)
                // No null check here: specifications and specifications_summary may each be JSON
                // null or absent.
                5 -> specifications = specificationsAdapter.fromJson(reader)

                6 -> specificationsSummary = specificationsAdapter.fromJson(reader)

                7 -> {
                    average = averageAdapter.fromJson(reader)
                }
                // slug, sku and category share slugAdapter but report their own names when null.
                8 -> slug = slugAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("slug", "slug",
                        reader)
                9 -> sku = slugAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sku", "sku",
                        reader)
                10 -> variants = variantsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("variants",
                        "variants", reader)
                11 -> reviews = reviewsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reviews",
                        "reviews", reader)
                12 -> brand = brandAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("brand", "brand",
                        reader)
                13 -> {
                    dordeTroShowcase = dordeTroShowcaseAdapter.fromJson(reader)
                }
                14 -> {
                    benefitsBanner = benefitsBannerAdapter.fromJson(reader)
                }
                15 -> questionsAndAnswers = questionsAndAnswersAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("questionsAndAnswers",
                        "questions_and_answers", reader)
                16 -> delivery = deliveryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("delivery",
                        "delivery", reader)
                17 -> {
                    profile = profileAdapter.fromJson(reader)
                }
                18 -> category = slugAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("category",
                        "category", reader)
                19 -> subscription = subscriptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subscription",
                        "subscription", reader)
                20 -> controlledMedicine = controlledMedicineAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("controlledMedicine",
                        "controlled_medicine", reader)
            }
        }
        // Required-value checks run only after the whole object is consumed. For example, an
        // object lacking sku but holding every other required key reads through to endObject and
        // then fails with missingProperty for sku.
        reader.endObject()
        // Arguments are evaluated top to bottom, so when several required values are missing, the
        // first one in this list is reported. If both slug and brand are absent, the error names
        // slug.
        return ProductResponse(
            description = description,
            hints = hints,
            information = information,
            commentsCount = commentsCount ?: throw Util.missingProperty("commentsCount",
                "number_of_comments", reader),
            reviewsCount = reviewsCount ?: throw Util.missingProperty("reviewsCount",
                "number_of_reviews", reader),
            specifications = specifications,
            specificationsSummary = specificationsSummary,
            average = average,
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
            variants = variants ?: throw Util.missingProperty("variants", "variants",
                reader),
            reviews = reviews ?: throw Util.missingProperty("reviews", "reviews", reader),
            brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
            dordeTroShowcase = dordeTroShowcase,
            benefitsBanner = benefitsBanner,
            questionsAndAnswers = questionsAndAnswers ?: throw Util.missingProperty("questionsAndAnswers",
                "questions_and_answers", reader),
            delivery = delivery ?: throw Util.missingProperty("delivery", "delivery", reader),
            profile = profile,
            category = category ?: throw Util.missingProperty("category", "category", reader),
            subscription = subscription ?: throw Util.missingProperty("subscription",
                "subscription", reader),
            controlledMedicine = controlledMedicine ?: throw Util.missingProperty("controlledMedicine",
                "controlled_medicine", reader)
        )
    }

    /**
     * Writes all 21 keys in options order with the same adapters used for reading, so the names
     * written match what fromJson accepts; null optional values are still handed to their
     * adapters.
     */
    override fun toJson(writer: JsonWriter, productResponse: ProductResponse?) {
        if (productResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        descriptionAdapter.toJson(writer, productResponse.description)
        writer.name("hints")
        descriptionAdapter.toJson(writer, productResponse.hints)
        writer.name("information")
        descriptionAdapter.toJson(writer, productResponse.information)
        writer.name("number_of_comments")
        commentsCountAdapter.toJson(writer, productResponse.commentsCount)
        writer.name("number_of_reviews")
        commentsCountAdapter.toJson(writer, productResponse.reviewsCount)
        writer.name("specifications")
        specificationsAdapter.toJson(writer, productResponse.specifications)
        writer.name("specifications_summary")
        specificationsAdapter.toJson(writer, productResponse.specificationsSummary)
        // The average property is written under the key "rating", the counterpart of index 7 on
        // read.
        writer.name("rating")
        averageAdapter.toJson(writer, productResponse.average)
        writer.name("slug")
        slugAdapter.toJson(writer, productResponse.slug)
        writer.name("sku")
        slugAdapter.toJson(writer, productResponse.sku)
        writer.name("variants")
        variantsAdapter.toJson(writer, productResponse.variants)
        writer.name("reviews")
        reviewsAdapter.toJson(writer, productResponse.reviews)
        writer.name("brand")
        brandAdapter.toJson(writer, productResponse.brand)
        // dordeTroShowcase goes out under buy_together_showcase, mirroring index 13 on read.
        writer.name("buy_together_showcase")
        dordeTroShowcaseAdapter.toJson(writer, productResponse.dordeTroShowcase)
        writer.name("benefits_banner")
        benefitsBannerAdapter.toJson(writer, productResponse.benefitsBanner)
        writer.name("questions_and_answers")
        questionsAndAnswersAdapter.toJson(writer, productResponse.questionsAndAnswers)
        writer.name("delivery")
        deliveryAdapter.toJson(writer, productResponse.delivery)
        writer.name("profile")
        profileAdapter.toJson(writer, productResponse.profile)
        writer.name("category")
        slugAdapter.toJson(writer, productResponse.category)
        writer.name("subscription")
        subscriptionAdapter.toJson(writer, productResponse.subscription)
        writer.name("controlled_medicine")
        controlledMedicineAdapter.toJson(writer, productResponse.controlledMedicine)
        writer.endObject()
    }
}
