package model

/**
 * An address of the boarding search: label is the full address, displayName the text shown in the
 * address field.
 */
data class Address(
    val label: String,
    val displayName: String = label
)
