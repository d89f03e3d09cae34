/*
 * Maps the two spayed states to string keys that share a spayed_ prefix.
 */
package br.com.qualanix.boarding.commons.model

enum class SpayedType(val key: String) {
    SPAYED_POSITIVE("spayed_positive"),
    SPAYED_NEGATIVE("spayed_negative")
}
