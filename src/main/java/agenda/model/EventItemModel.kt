/*
 * Data for one agenda event row. Message, code, alert, date and button may each be null, while
 * products may be an empty list.
 */
package agenda.model

import br.com.qualanix.agenda.domain.models.EventTypeModel

data class EventItemModel(
    val type: EventTypeModel,
    val icon: String,
    val iconType: String,
    val label: String,
    val message: String?,
    val code: String?,
    val products: List<EventProductModel>,
    val alert: EventAlertModel?,
    val date: String?,
    val button: EventButtonModel?,
    val highlighted: Boolean,
    val background: String
)
