/*
 * Holds an alert's type, optional icon and message text; a null icon means the alert has none.
 */
package app.viewobjects

import br.com.qualanix.agenda.presentation.view_objects.events.AlertTypeViewObject
import br.com.qualanix.agenda.presentation.view_objects.events.IconViewObject

data class AlertViewObject(
    val type: AlertTypeViewObject,
    val icon: IconViewObject?,
    val message: String
)
