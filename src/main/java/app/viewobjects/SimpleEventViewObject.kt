/*
 * An event that has only the shared fields. Unlike ProductEventViewObject, it takes iconColor from
 * the caller. Like it, it renames type, label and isConcluded to title, description and isEnabled
 * when passing them to the base.
 */
package app.viewobjects

import br.com.qualanix.agenda.presentation.view_objects.events.IconColorViewObject
import br.com.qualanix.agenda.presentation.view_objects.events.IconViewObject

class SimpleEventViewObject(
    type: String,
    subtitle: String?,
    label: String,
    footnote: String?,
    isConcluded: Boolean,
    button: ButtonViewObject?,
    icon: IconViewObject,
    iconColor: IconColorViewObject
) : EventViewObject(
    title = type,
    subtitle = subtitle,
    description = label,
    footnote = footnote,
    isEnabled = isConcluded,
    button = button,
    icon = icon,
    iconColor = iconColor
)
