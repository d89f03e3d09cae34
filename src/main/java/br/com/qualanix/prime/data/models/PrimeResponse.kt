/*
 * Models the top-level prime payload: the list of pets, benefits, chat data, the pet finder phone
 * number, and links for the FAQ, for adding a pet and for scheduling an appointment.
 */
package br.com.qualanix.prime.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimeResponse(
    @Json(name = "pets")
    val pets: List<PetResponse>,
    @Json(name = "benefits")
    val benefits: BenefitsResponse,
    @Json(name = "faq_url")
    val faqUrl: String,
    @Json(name = "add_pet_url")
    val addPetUrl: String,
    @Json(name = "schedule_appointment_url")
    val scheduleAppointmentUrl: String,
    @Json(name = "pet_finder_phone")
    val petFinderPhone: String,
    @Json(name = "chat")
    val chat: ChatResponse
)
