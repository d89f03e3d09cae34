/*
 * Pairs message text with the style ranges that toSpannable applies.
 */
package app.styles

data class StyleMessageModel(val message: String, val styles: List<StyleModel>)
