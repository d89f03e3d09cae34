/*
 * Sealed base holding the fields every event shares. Subclasses pass these values up through its
 * constructor, and the nullable ones mark the optional parts of an event.
 */
package app.viewobjects

import br.com.qualanix.agenda.presentation.view_objects.events.IconColorViewObject
import br.com.qualanix.agenda.presentation.view_objects.events.IconViewObject

sealed class EventViewObject(
    val title: String,
    val subtitle: String?,
    val description: String,
    val footnote: String?,
    val isEnabled: Boolean,
    val button: ButtonViewObject?,
    val icon: IconViewObject,
    val iconColor: IconColorViewObject
)
