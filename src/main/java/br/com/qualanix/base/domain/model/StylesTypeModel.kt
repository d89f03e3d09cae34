/*
 * Maps a style type string case-insensitively to COLOR or BOLD, otherwise NONE.
 */
package br.com.qualanix.base.domain.model

enum class StylesTypeModel {
    COLOR,
    BOLD,
    NONE;

    companion object {
        fun fromType(type: String) =
            values().find { it.name == type.uppercase() } ?: NONE
    }
}
