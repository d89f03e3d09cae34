/*
 * Maps service key strings to feature types, with a lookup by key.
 */
package br.com.qualanix.qualanix.home.model.responses

enum class HomeServicesFeatureType(val key: String) {
    Boarding("boarding"),
    PetSitting("pet_sitting"),
    DogWalking("dog_walking"),
    Vet("vet"),
    DayCare("day_care"),
    HealthInsurance("health_insurance"),
    Invalid("");

    companion object {
        /**
         * Does a case-sensitive scan of the entries and returns the first match, so a key matching
         * no entry gives null rather than Invalid.
         */
        fun fromKey(featureType: String) : HomeServicesFeatureType? {
            return values().find { it.key == featureType }
        }
    }
}
