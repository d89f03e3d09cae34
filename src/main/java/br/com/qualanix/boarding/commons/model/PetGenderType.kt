/*
 * Maps pet gender options to keys: MALE and FEMALE use one letter, while BOTH keeps the full word.
 */
package br.com.qualanix.boarding.commons.model

enum class PetGenderType(val key: String) {
    MALE("M"),
    FEMALE("F"),
    BOTH("BOTH")
}
