/*
 * One tag's text and its design-system type, for rendering.
 */
package br.com.qualanix.credit_card.list.presentation.view_objects

import br.com.qualanix.designsystem.tag.DesignSystemTagType

data class TagViewObject(
    val text: String,
    val type: DesignSystemTagType,
)
