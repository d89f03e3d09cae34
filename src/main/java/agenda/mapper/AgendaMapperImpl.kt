/*
 * Converts an AgendaResponse into an AgendaModel by sending each section through its own private
 * extension. The header, the carousel and the event list are mapped separately, and each event
 * then maps its products, its optional alert and its optional button. Values are copied across as
 * they are, with two exceptions: the carousel image becomes imageUrl, and the event type string is
 * parsed into an EventTypeModel. The mapper holds no state, so each call stands on its own.
 */
package agenda.mapper

import agenda.model.AgendaModel
import agenda.model.CarouselItem
import agenda.model.EventAlertModel
import agenda.model.EventButtonModel
import agenda.model.EventItemModel
import agenda.model.EventProductModel
import agenda.model.HeaderModel
import br.com.qualanix.agenda.data.models.AgendaResponse
import br.com.qualanix.agenda.data.models.CarouselItemResponse
import br.com.qualanix.agenda.data.models.EventAlertResponse
import br.com.qualanix.agenda.data.models.EventButtonResponse
import br.com.qualanix.agenda.data.models.EventItemResponse
import br.com.qualanix.agenda.data.models.EventProductResponse
import br.com.qualanix.agenda.data.models.HeaderResponse

class AgendaMapperImpl : AgendaMapper {

    /**
     * Each output list keeps the order and size of its response list, and an empty list maps to an
     * empty list.
     */
    override fun map(response: AgendaResponse): AgendaModel =
        AgendaModel(
            header = response.header.mapHeader(),
            carousel = response.carousel.mapCarousel(),
            events = response.events.mapItems(),
        )

    private fun HeaderResponse.mapHeader(): HeaderModel =
        HeaderModel(
            greeting = greeting,
            message = message,
        )

    private fun List<CarouselItemResponse>.mapCarousel(): List<CarouselItem> =
        map { item ->
            CarouselItem(
                type = item.type,
                label = item.label,
                imageUrl = item.image,
                url = item.url,
            )
        }

    /**
     * The type goes through parseEventType, so an unknown string such as "pickup" becomes
     * Scheduled rather than failing.
     */
    private fun List<EventItemResponse>.mapItems(): List<EventItemModel> =
        map { item ->
            EventItemModel(
                type = item.type.parseEventType(),
                icon = item.icon,
                iconType = item.iconType,
                label = item.label,
                message = item.message,
                code = item.code,
                products = item.products.mapProducts(),
                alert = item.alert.mapAlert(),
                date = item.date,
                button = item.button.mapButton(),
                highlighted = item.highlighted,
                background = item.background,
            )
        }

    private fun List<EventProductResponse>.mapProducts(): List<EventProductModel> =
        map { product ->
            EventProductModel(
                quantity = product.quantity,
                image = product.image,
            )
        }

    /**
     * A null alert stays null. Inside let, the bare names read the receiver, which is smart-cast
     * to non-null.
     */
    private fun EventAlertResponse?.mapAlert(): EventAlertModel? =
        this?.let {
            EventAlertModel(
                type = type,
                icon = icon,
                message = message,
            )
        }

    /**
     * This uses the same null handling as mapAlert, so a missing button yields null.
     */
    private fun EventButtonResponse?.mapButton(): EventButtonModel? =
        this?.let {
            EventButtonModel(
                label = label,
                action = action,
            )
        }
}
