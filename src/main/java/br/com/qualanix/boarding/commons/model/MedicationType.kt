/*
 * Maps the two medication routes to lowercase string keys.
 */
package br.com.qualanix.boarding.commons.model

enum class MedicationType(val key: String) {
    ORAL("oral"),
    INJECTED("injected"),
}
