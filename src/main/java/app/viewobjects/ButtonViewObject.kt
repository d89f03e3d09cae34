/*
 * Pairs a button's label with an action string; both are required and non-null.
 */
package app.viewobjects

data class ButtonViewObject(
    val label: String,
    val action: String
)
