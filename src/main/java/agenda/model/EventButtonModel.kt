/*
 * Label and action string for the button on an agenda event.
 */
package agenda.model

data class EventButtonModel(
    val label: String,
    val action: String
)
