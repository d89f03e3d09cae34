/*
 * An event that also carries a product list, an optional note and alert, and a background. It
 * passes its arguments to the base under other names: type becomes title, label becomes
 * description and isConcluded becomes isEnabled. The icon colour is always Neutral, so callers
 * cannot choose it.
 */
package app.viewobjects

import br.com.qualanix.agenda.presentation.view_objects.events.IconColorViewObject
import br.com.qualanix.agenda.presentation.view_objects.events.IconViewObject

class ProductEventViewObject(
    type: String,
    subtitle: String?,
    label: String,
    footnote: String?,
    isConcluded: Boolean,
    button: ButtonViewObject?,
    icon: IconViewObject,
    val note: String?,
    val alert: AlertViewObject?,
    val background: BackgroundViewObject,
    val products: List<ProductViewObject>
) : EventViewObject(
    title = type,
    subtitle = subtitle,
    description = label,
    footnote = footnote,
    isEnabled = isConcluded,
    button = button,
    icon = icon,
    iconColor = IconColorViewObject.Neutral
)
