/*
 * Alert attached to an agenda event, carrying a type, an optional icon and a message.
 */
package agenda.model

data class EventAlertModel(
    val type: String,
    val icon: String?,
    val message: String
)
