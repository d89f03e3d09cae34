/*
 * Mutable species record with an id, name and image code, the item type SpeciesDao reads and
 * inserts.
 */
package br.com.qualanix.qualanix.pet.onboarding.species.data.local

data class SpeciesLocal(
    var id: Int,
    var name: String,
    var imageCode: String
)
