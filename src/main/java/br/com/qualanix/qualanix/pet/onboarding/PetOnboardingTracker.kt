/*
 * Sends pet onboarding steps to analytics. trackStep builds an onboarding event from the step's
 * numeric id (as a string), its tracking name and an optional value, then hands it to the
 * composite tracker. The nested enum lists the twelve steps, and findStep maps a form field name
 * back to its step.
 */
package br.com.qualanix.qualanix.pet.onboarding

import br.com.qualanix.qualanix.analytics.CompositeEventTracker
import br.com.qualanix.qualanix.analytics.Event

class PetOnboardingTracker(private val analyticsTrackerManager: CompositeEventTracker) {

    /**
     * The value defaults to an empty string when a step carries no answer.
     */
    fun trackStep(step: PetOnboardingAnalyticsStep, value: String = "") {
        analyticsTrackerManager.track(
            Event.OnboardingEvent(
                step.id.toString(),
                step.step,
                value
            )
        )
    }

    /**
     * field is the key findStep matches, step is the name sent in the event, and id is sent as
     * text, so GENDER is sent as "3".
     */
    enum class PetOnboardingAnalyticsStep(val field: String, val step: String, val id: Int) {
        SPECIE("specie", "specie", 1),
        NAME("name", "name", 2),
        GENDER("gender_id", "gender", 3),
        BREED("breed_id", "breed", 4),
        CASTRATED("castrated_id", "castrated", 5),
        SIZE("size_id", "size", 6),
        BIRTHDATE("birth_date", "birthdate", 7),
        SHAPE("shape_id", "shape", 8),
        WEIGHT("weight", "weight", 9),
        PHOTO("photo", "photo", 10),
        COMPLETED("completed", "completed", 11),
        PET_PROFILE("pet profile", "pet profile", 12);

        companion object StepLookup {
            // Matches the lower-cased field name; unknown fields are rejected
            fun findStep(stepField: String): PetOnboardingAnalyticsStep {
                enumValues<PetOnboardingAnalyticsStep>().forEach { registerStep ->
                    if (registerStep.field == stepField.lowercase()) return registerStep
                }
                throw RuntimeException(String.format("Invalid step code: %s", stepField))
            }
        }
    }
}
