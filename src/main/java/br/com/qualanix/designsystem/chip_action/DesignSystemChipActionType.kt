/*
 * Maps the XML enum attribute values 0 to 2 onto chip types, and fromEnumAttr returns null for any
 * other value.
 */
package br.com.qualanix.designsystem.chip_action

enum class DesignSystemChipActionType(private val enumAttr: Int) {
    TEXT(0),
    ICON(1),
    THUMB(2);

    companion object {
        fun fromEnumAttr(value: Int) = DesignSystemChipActionType.values().find {it.enumAttr == value}
    }
}
