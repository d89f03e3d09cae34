/*
 * Holds one specification as a name and value with an optional orientation. Equality uses all
 * three fields, and orientation text is parsed without regard to case.
 */
package br.com.qualanix.product.features.domain.models

import java.util.Locale

class ProductSpecificationModel(
    val name: String?,
    val value: String?,
    val orientation: OrientationType?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductSpecificationModel) return false

        if (name != other.name) return false
        if (value != other.value) return false
        if (orientation != other.orientation) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so a model with every field null hashes to 31 * (31 * 0 + 0) + 0 =
        // 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (orientation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductSpecificationModel(name=$name, value=$value, orientation=$orientation)"
    }

    enum class OrientationType {
        VERTICAL, HORIZONTAL;

        companion object {
            // Falls back to HORIZONTAL when no type matches
            fun fromString(value: String?): OrientationType {
                OrientationType.values().forEach {
                    // Upper-casing with Locale.ROOT makes "vertical" match VERTICAL whatever the
                    // device locale is, and a null value never matches.
                    if (value != null && it.name == value.uppercase(Locale.ROOT)) return it
                }

                return HORIZONTAL
            }
        }
    }
}
