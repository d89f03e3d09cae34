/*
 * Converts between the JSON object of a prime response and PrimeResponse, with snake_case keys in
 * JSON and camelCase properties in Kotlin. Reading matches each key by index against a fixed
 * option list, hands the value to a sub-adapter built once from the Moshi instance, and keeps it
 * in a local variable. Only after the object closes are all seven fields checked and the
 * PrimeResponse built. Writing emits all seven keys in a fixed order through the same
 * sub-adapters.
 */
package br.com.qualanix.prime.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PrimeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PrimeResponse>() {
    /**
     * The key order here sets the indices used in fromJson: pets is 0 and chat is 6, so inserting
     * a key shifts every later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pets", "benefits", "faq_url",
            "add_pet_url", "schedule_appointment_url", "pet_finder_phone", "chat")

    /**
     * The parameterized type List<PetResponse> lets Moshi resolve the element adapter for each
     * pet.
     */
    private val petsAdapter: JsonAdapter<List<PetResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, PetResponse::class.java), emptySet(), "pets")

    private val benefitsAdapter: JsonAdapter<BenefitsResponse> = moshi.adapter(BenefitsResponse::class.java, emptySet(), "benefits")

    /**
     * Shared by faq_url, add_pet_url, schedule_appointment_url and pet_finder_phone, since all
     * four are plain strings.
     */
    private val faqUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "faqUrl")

    private val chatAdapter: JsonAdapter<ChatResponse> = moshi.adapter(ChatResponse::class.java, emptySet(), "chat")

    override fun fromJson(reader: JsonReader): PrimeResponse {
        reader.beginObject()
        var pets: List<PetResponse>? = null
        var benefits: BenefitsResponse? = null
        var faqUrl: String? = null
        var addPetUrl: String? = null
        var scheduleAppointmentUrl: String? = null
        var petFinderPhone: String? = null
        var chat: ChatResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected at once here, while an absent key is only
                    // caught after the loop.
                    pets = petsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pets", "pets", reader)
                }
                1 -> {
                    benefits = benefitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("benefits", "benefits", reader)
                }
                2 -> {
                    faqUrl = faqUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("faqUrl", "faq_url", reader)
                }
                3 -> {
                    addPetUrl = faqUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addPetUrl", "add_pet_url", reader)
                }
                4 -> {
                    scheduleAppointmentUrl = faqUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduleAppointmentUrl", "schedule_appointment_url", reader)
                }
                5 -> {
                    petFinderPhone = faqUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("petFinderPhone", "pet_finder_phone", reader)
                }
                6 -> {
                    chat = chatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chat", "chat", reader)
                }
                -1 -> {
                    // Unknown keys come back as -1, and both name and value are skipped, so extra
                    // fields are ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field still null here means its key never appeared; for example, a body without chat
        // throws a missing-property error that names both chat and chat.
        return PrimeResponse(
                pets = pets ?: throw Util.missingProperty("pets", "pets", reader),
                benefits = benefits ?: throw Util.missingProperty("benefits", "benefits", reader),
                faqUrl = faqUrl ?: throw Util.missingProperty("faqUrl", "faq_url", reader),
                addPetUrl = addPetUrl ?: throw Util.missingProperty("addPetUrl", "add_pet_url", reader),
                scheduleAppointmentUrl = scheduleAppointmentUrl ?: throw Util.missingProperty("scheduleAppointmentUrl", "schedule_appointment_url", reader),
                petFinderPhone = petFinderPhone ?: throw Util.missingProperty("petFinderPhone", "pet_finder_phone", reader),
                chat = chat ?: throw Util.missingProperty("chat", "chat", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: PrimeResponse?) {
        if (response == null) {
            // A null top-level value is refused outright, so nullable positions must use the
            // nullSafe wrapper the message mentions.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pets")
        petsAdapter.toJson(writer, response.pets)
        writer.name("benefits")
        benefitsAdapter.toJson(writer, response.benefits)
        writer.name("faq_url")
        faqUrlAdapter.toJson(writer, response.faqUrl)
        writer.name("add_pet_url")
        faqUrlAdapter.toJson(writer, response.addPetUrl)
        writer.name("schedule_appointment_url")
        faqUrlAdapter.toJson(writer, response.scheduleAppointmentUrl)
        writer.name("pet_finder_phone")
        faqUrlAdapter.toJson(writer, response.petFinderPhone)
        writer.name("chat")
        chatAdapter.toJson(writer, response.chat)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"PrimeResponse"})"
}
