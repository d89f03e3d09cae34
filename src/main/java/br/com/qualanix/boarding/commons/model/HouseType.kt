/*
 * Maps each housing option to a lowercase string key.
 */
package br.com.qualanix.boarding.commons.model

enum class HouseType(val key: String) {
    HOUSE("house"),
    APARTMENT("apartment"),
}
