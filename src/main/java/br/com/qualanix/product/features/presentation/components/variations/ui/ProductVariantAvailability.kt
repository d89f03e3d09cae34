/*
 * Parses availability keys without regard to case, so "partial" gives PARTIAL, and unknown keys
 * fall back to TOTAL.
 */
package br.com.qualanix.product.features.presentation.components.variations.ui

enum class ProductVariantAvailability {
    TOTAL, PARTIAL, NONE;

    companion object {
        fun fromKey(key: String): ProductVariantAvailability = values().firstOrNull { it.name.equals(key, true) } ?: TOTAL
    }
}
