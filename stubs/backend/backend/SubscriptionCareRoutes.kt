/*
 * Stand-in backend (see Backend.kt): the subscription's care routes (subscriptions part 2): a delivery's adjustment
 * after its order was closed early, moving a product between deliveries. Paths are the app's Duck API interfaces'
 * (subscriptiondata.SubscribeService), under the customer's public id; a delivery's detail is SubscriptionRoutes'.
 */
package backend

import java.time.LocalDate
import java.time.format.DateTimeFormatter

class SubscriptionCareRoutes(private val data: ShopData) : Area {

    override fun register(routes: Routes) {
        // SubscribeService.adjustDelivery: "reschedule" dates the deliveries after this one a period apart from today,
        // the day its order was closed; the answer is the delivery as it now reads.
        routes.post("subscriptions/{publicId}/deliveries/{deliveryId}/adjustment") { request ->
            val delivery = delivery(request) ?: return@post notFound("delivery")
            if (request.json().get("action")?.asString != "reschedule") return@post unprocessable("action")
            val period = delivery.subscription.periodDays.toLong()
            data.deliveriesOf(delivery.subscription).filter { it.date > delivery.date && it.state != "finished" }
                .forEachIndexed { index, next -> next.date = LocalDate.now().plusDays(period * (index + 1)).toString() }
            routes.answer(read(request, "subscriptions/${request.param("publicId")}/deliveries/${delivery.id}"))
        }

        // SubscribeService.fetchMoveWindows: the deliveries still to come that a product may go to, one window each.
        routes.get("subscriptions/{publicId}/consumables/{consumableId}/windows") { request ->
            val subscription = subscriptionOf(request) ?: return@get notFound("subscription")
            val consumable = pending(subscription).flatMap { it.consumables }.firstOrNull { it.id.toString() == request.param("consumableId") }
                ?: return@get notFound("consumable")
            ok(mapOf(
                "variant" to mapOf("sku" to consumable.sku, "full_name" to productName(consumable.sku)),
                "windows" to pending(subscription).map { delivery ->
                    mapOf(
                        "label" to "Entrega de ${display(delivery.date)}", "start_at" to delivery.date, "end_at" to delivery.date,
                        "display_start_at" to display(delivery.date), "display_end_at" to display(delivery.date),
                        "is_empty" to delivery.consumables.isEmpty(), "regularity" to "days",
                        "appointments" to listOf(mapOf("id" to delivery.id.toString(), "realize_at" to delivery.date, "display_realize_at" to display(delivery.date))),
                    )
                },
            ))
        }

        // SubscribeService.moveProduct: the products the events name leave their delivery for the one in "to".
        routes.post("subscriptions/{publicId}/consumables/move") { request ->
            val subscription = subscriptionOf(request) ?: return@post notFound("subscription")
            val body = request.json()
            val target = pending(subscription).firstOrNull { it.id.toString() == body.get("to")?.asString } ?: return@post notFound("delivery")
            val ids = body.getAsJsonArray("events")?.map { it.asJsonObject.get("id").asString }.orEmpty()
            val moved = ids.map { id -> pending(subscription).flatMap { it.consumables }.firstOrNull { it.id.toString() == id } ?: return@post notFound("consumable") }
            moved.forEach { consumable ->
                data.deliveries.forEach { it.consumables.remove(consumable) }
                target.consumables.firstOrNull { it.sku == consumable.sku }?.let { it.quantity += consumable.quantity } ?: target.consumables.add(consumable)
            }
            ok()
        }
    }

    /** A read of another route of the stand-in, with the request's headers. */
    private fun read(request: Request, path: String) = Request("GET", path, emptyMap(), request.headers, "")

    private fun subscriptionOf(request: Request) = data.customerByPublicId(request.param("publicId"))?.let(data::subscriptionOf)

    private fun delivery(request: Request): Delivery? = subscriptionOf(request)?.let(data::deliveriesOf)
        ?.firstOrNull { it.id.toString() == request.param("deliveryId") }

    /** The deliveries still to come. */
    private fun pending(subscription: Subscription) = data.deliveriesOf(subscription).filter { it.state != "finished" }

    private fun productName(sku: String) = data.products.first { product -> product.variants.any { it.sku == sku } }.name

    private fun display(date: String) = LocalDate.parse(date).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
}
