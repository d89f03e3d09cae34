/*
 * Lookup from tag colour names to design-system tag types, with lowercase keys that callers match
 * exactly.
 */
package app.creditcard.mapper

import br.com.qualanix.designsystem.tag.DesignSystemTagType

val tagTypesByColor = mapOf(
    "blue" to DesignSystemTagType.Info,
    "yellow" to DesignSystemTagType.Alert,
    "red" to DesignSystemTagType.Negative
)
