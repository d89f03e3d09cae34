/*
 * Turns an agenda domain model into the agenda screen's view state: header, carousel days, the
 * event list and a flag for whether any event exists. The map method drives every other method
 * here. Each event is routed by its type. Scheduled and Order events become product events that
 * carry an alert, a background and products. Shipment events become simple events that carry an
 * icon color instead. Unknown alert, icon or color codes fall back to fixed defaults rather than
 * failing, and the class holds no state between calls.
 */
package agenda.mapping2

import agenda.model.AgendaModel
import agenda.model.CarouselItem
import agenda.model.EventAlertModel
import agenda.model.EventButtonModel
import agenda.model.EventItemModel
import agenda.model.EventProductModel
import agenda.model.HeaderModel
import br.com.qualanix.agenda.presentation.view_objects.AgendaViewState
import model.DayViewState
import br.com.qualanix.agenda.presentation.view_objects.HeaderViewState
import app.viewobjects.AlertViewObject
import app.viewobjects.BackgroundViewObject
import app.viewobjects.ButtonViewObject
import app.viewobjects.EventViewObject
import app.viewobjects.ProductEventViewObject
import app.viewobjects.ProductViewObject
import app.viewobjects.SimpleEventViewObject
import br.com.qualanix.agenda.domain.models.EventTypeModel
import br.com.qualanix.agenda.presentation.view_objects.events.AlertTypeViewObject
import br.com.qualanix.agenda.presentation.view_objects.events.EventTypeViewObject
import br.com.qualanix.agenda.presentation.view_objects.events.IconColorViewObject
import br.com.qualanix.agenda.presentation.view_objects.events.IconViewObject

class DefaultScheduleMapper : ScheduleMapper {
    /**
     * hasEvents is computed from the model's list, so it always agrees with the mapped events
     * list: an empty model list gives hasEvents false and an empty events list.
     */
    override fun map(model: AgendaModel): AgendaViewState {
        return AgendaViewState(
            header = mapHeader(model.header),
            carousel = model.carousel.map(::mapDay),
            hasEvents = model.events.isNotEmpty(),
            events = model.events.map(::mapEvent)
        )
    }

    private fun mapDay(item: CarouselItem): DayViewState {
        return DayViewState(
            title = item.label,
            imageUrl = item.imageUrl,
            deeplink = item.url
        )
    }

    private fun mapEvent(model: EventItemModel): EventViewObject {
        // The when is used as an expression without an else branch, so it must cover every
        // EventTypeModel case, and a new type will not compile until it gets a branch here.
        return when (model.type) {
            // Scheduled and Order share mapEventItem and differ only in the label of the type
            // passed in.
            EventTypeModel.Scheduled -> mapEventItem(model, EventTypeViewObject.Scheduled)
            EventTypeModel.Order -> mapEventItem(model, EventTypeViewObject.Order)
            EventTypeModel.Shipment -> mapShipment(model)
        }
    }

    private fun mapAlert(model: EventAlertModel?): AlertViewObject? {
        return model?.let {
            // A null alert maps to null. Otherwise the first enum value whose code equals the
            // alert's type is chosen, and a type such as "unknown" with no match becomes Neutral.
            val type = AlertTypeViewObject.values().firstOrNull { appEnum ->
                appEnum.code == it.type
            } ?: AlertTypeViewObject.Neutral
            // A null icon stays null here, whereas a non-null icon code that matches nothing
            // becomes Box through mapIcon.
            AlertViewObject(type, it.icon?.let { icon -> mapIcon(icon) }, it.message)
        }
    }

    private fun mapBackground(type: String?): BackgroundViewObject {
        // Only the exact, case-sensitive string "gradient" gives a gradient; null or any other
        // value, including "Gradient", gives a solid background.
        return if (type == "gradient") BackgroundViewObject.GradientBackground else BackgroundViewObject.SolidBackground
    }

    private fun mapValue(model: EventButtonModel?): ButtonViewObject? {
        // A null button model yields no button rather than an empty one.
        return model?.let { ButtonViewObject(it.label, it.action) }
    }

    private fun mapIcon(icon: String?): IconViewObject {
        // The enum values are searched linearly, and the first matching code wins; a null or
        // unmatched code gives Box.
        return IconViewObject.values().firstOrNull { it.code == icon } ?: IconViewObject.Box
    }

    private fun mapIconColor(color: String?): IconColorViewObject {
        // As with icons, a null or unmatched color code gives Neutral.
        return IconColorViewObject.values().firstOrNull { it.code == color }
            ?: IconColorViewObject.Neutral
    }

    private fun mapHeader(model: HeaderModel): HeaderViewState {
        return HeaderViewState(model.greeting, model.message)
    }

    private fun mapEventItem(
        model: EventItemModel,
        type: EventTypeViewObject
    ): ProductEventViewObject {
        // The model's highlighted flag becomes isConcluded, its code becomes note, and products
        // are mapped one to one in their original order.
        return ProductEventViewObject(
            type = type.label,
            subtitle = model.date,
            label = model.label,
            footnote = model.message,
            isConcluded = model.highlighted,
            button = mapValue(model.button),
            icon = mapIcon(model.icon),
            note = model.code,
            alert = mapAlert(model.alert),
            background = mapBackground(model.background),
            products = model.products.map(::mapAttendee)
        )
    }

    private fun mapAttendee(product: EventProductModel): ProductViewObject {
        // Passes the product's image and quantity unchanged into the view object.
        return ProductViewObject(product.image, product.quantity)
    }

    private fun mapShipment(model: EventItemModel): SimpleEventViewObject {
        // Shipment events omit alert, background, note and products, and they take an icon color
        // resolved from iconType.
        return SimpleEventViewObject(
            type = EventTypeViewObject.Shipment.label,
            subtitle = model.date,
            label = model.label,
            footnote = model.message,
            isConcluded = model.highlighted,
            button = mapValue(model.button),
            icon = mapIcon(model.icon),
            iconColor = mapIconColor(model.iconType)
        )
    }
}
