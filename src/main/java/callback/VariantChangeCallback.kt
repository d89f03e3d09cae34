package callback

/**
 * A variant picked in the variants view: its sku, its name, and whether the pick goes to the
 * availability consult (a partly available variant).
 */
typealias VariantChangeCallback = (sku: String, variantName: String, userAction: Boolean) -> Unit
