/*
 * Describes one style span between start and end; color is used only for COLOR.
 */
package app.styles

import br.com.qualanix.base.domain.model.StylesTypeModel

data class StyleModel(
    val type: StylesTypeModel,
    val start: Int,
    val end: Int,
    val color: String
)
