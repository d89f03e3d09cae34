/*
 * Maps each lowercase code to a theme color attribute id from AttrIds; the five codes match those
 * of AlertTypeViewObject.
 */
package br.com.qualanix.agenda.presentation.view_objects.events

import app.resource.AttrIds

enum class IconColorViewObject(
    val code: String,
    val colorAttr: Int
) {
    Neutral(code = "neutral", colorAttr = AttrIds.colorNeutral),
    Positive(code = "positive", colorAttr = AttrIds.colorPositive),
    Negative(code = "negative", colorAttr = AttrIds.colorNegative),
    Alert(code = "alert", colorAttr = AttrIds.colorAlert),
    Info(code = "info", colorAttr = AttrIds.colorInfo)
}
