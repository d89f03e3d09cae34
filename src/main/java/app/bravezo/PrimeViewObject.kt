/*
 * Gathers the state for the prime screen: membership flag, pet tags, benefits, chat data, and
 * several link and phone strings.
 */
package app.bravezo

import br.com.qualanix.prime.presentation.view_objects.BenefitsViewObject
import br.com.qualanix.prime.presentation.view_objects.ChatViewObject

/**
 * As a data class, its equality and copies cover all eight fields.
 */
data class PrimeViewObject(
    val hasPrime: Boolean,
    val pets: List<PetTagViewObject>,
    val benefits: BenefitsViewObject,
    val faqUrl: String,
    val addPetUrl: String,
    val scheduleAppointmentUrl: String,
    val petFinderPhone: String,
    val chat: ChatViewObject
)
