/*
 * Stand-in backend (see Backend.kt): the subscription's care routes (subscriptions part 2): a delivery's adjustment
 * after its order was closed early, a delivery's card, moving a product between deliveries, the
 * subscription's preferences, its cancellation and reactivation. Paths are the app's Duck API interfaces'
 * (subscriptiondata.SubscribeService), under the customer's public id; a delivery's detail is SubscriptionRoutes'.
 */
package backend

import java.time.LocalDate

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

        // SubscribeService.updatePaymentMethod: the customer's card that pays the delivery (the subscription's, which its
        // deliveries share); a delivery whose payment failed stands by again, to be charged on the new card.
        routes.put("subscriptions/{publicId}/deliveries/{deliveryId}/payment") { request ->
            val delivery = delivery(request) ?: return@put notFound("delivery")
            val card = data.cards.firstOrNull { it.customerId == delivery.subscription.customerId && it.id.toString() == request.json().get("credit_card_id")?.asString }
                ?: return@put unprocessable("credit_card_id")
            delivery.subscription.cardId = card.id
            if (delivery.state in setOf("payment_failed", "payment_exhausted")) delivery.state = "stand_by"
            routes.answer(read(request, "subscriptions/${request.param("publicId")}/deliveries/${delivery.id}"))
        }

        // MergeDeliveriesService.fetchPreferredDay / updatePreferences (changeFavoriteDay): the preferred delivery day,
        // the address and card the subscription delivers with. A new day dates the deliveries that stand by on it.
        routes.get("subscriptions/{publicId}/preferences") { request ->
            subscriptionOf(request)?.let { ok(preferences(it)) } ?: notFound("subscription")
        }
        routes.put("subscriptions/{publicId}/preferences") { request ->
            val subscription = subscriptionOf(request) ?: return@put notFound("subscription")
            val body = request.json()
            val address = body.get("address_id")?.asString?.let { id ->
                data.addresses.firstOrNull { it.customerId == subscription.customerId && it.id.toString() == id } ?: return@put unprocessable("address_id")
            }
            val day = body.get("preferred_delivery_day")?.asInt
            if (day != null && day !in 1..28) return@put unprocessable("preferred_delivery_day")
            address?.let { subscription.addressId = it.id }
            day?.let { preferredDay ->
                preferredDays[subscription.publicId] = preferredDay
                // Each delivery moves to that day of its month, or of the first month after it whose day comes after today and after the delivery before.
                var after = LocalDate.now()
                pending(subscription).filter { it.state == "stand_by" }.forEach { delivery ->
                    after = generateSequence(LocalDate.parse(delivery.date).withDayOfMonth(preferredDay)) { it.plusMonths(1) }.first { it.isAfter(after) }
                    delivery.date = after.toString()
                }
            }
            ok(preferences(subscription))
        }

        // SubscribeService.reactivateSubscription: a suspended or cancelled subscription is active again, its next
        // delivery (its products) a period from today when none is to come.
        routes.post("subscriptions/{publicId}/reactivation") { request ->
            val subscription = subscriptionOf(request) ?: return@post notFound("subscription")
            if (subscription.state !in setOf("suspended", "cancelled")) return@post unprocessable(subscription.state)
            subscription.state = "active"
            if (pending(subscription).isEmpty()) {
                val date = LocalDate.now().plusDays(subscription.periodDays.toLong()).toString()
                data.deliveries += Delivery(data.newId(), subscription, date, subscription.items.map { Consumable(data.newId(), it.sku, it.quantity, it.price) }.toMutableList(), "stand_by")
            }
            ok(status(subscription))
        }

        // SubscribeService.fetchCancellationReasons / cancelSubscription: a cancellation needs one of the reasons, and
        // its details where the reason asks for them; the deliveries to come are dropped.
        routes.get("subscriptions/{publicId}/cancellation/reasons") { request ->
            subscriptionOf(request) ?: return@get notFound("subscription")
            ok(mapOf("reasons" to REASONS.map { (reason, label, details) -> mapOf("reason" to reason, "label" to label, "is_additional_info_mandatory" to details) }))
        }
        routes.post("subscriptions/{publicId}/cancellation") { request ->
            val subscription = subscriptionOf(request) ?: return@post notFound("subscription")
            val body = request.json()
            val reason = REASONS.firstOrNull { it.first == body.get("reason")?.asString } ?: return@post unprocessable("reason")
            if (reason.third && body.get("additional_information")?.asString.isNullOrBlank()) return@post unprocessable("additional_information")
            if (subscription.state == "cancelled") return@post unprocessable(subscription.state)
            subscription.state = "cancelled"
            data.deliveries.removeAll(pending(subscription).filter { it.state == "stand_by" })
            ok(status(subscription))
        }

        // SubscribeService.fetchMoveWindows: the deliveries still to come that a product may go to, one window each.
        routes.get("subscriptions/{publicId}/consumables/{consumableId}/windows") { request ->
            val subscription = subscriptionOf(request) ?: return@get notFound("subscription")
            val consumable = pending(subscription).flatMap { it.consumables }.firstOrNull { it.id.toString() == request.param("consumableId") }
                ?: return@get notFound("consumable")
            ok(mapOf(
                "variant" to mapOf("sku" to consumable.sku, "full_name" to productName(consumable.sku)),
                "windows" to pending(subscription).map { delivery ->
                    deliveryWindow(delivery) +
                        ("appointments" to listOf(mapOf("id" to delivery.id.toString(), "realize_at" to delivery.date, "display_realize_at" to display(delivery.date))))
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

    /** The preferred day that each subscription's customer chose, by public id. */
    private val preferredDays = mutableMapOf<String, Int>()

    /** The preferences as PreferencesResponse reads them. */
    private fun preferences(subscription: Subscription): Map<String, Any?> {
        val address = data.addresses.first { it.id == subscription.addressId }
        val card = data.cards.firstOrNull { it.id == subscription.cardId }
        val next = pending(subscription).firstOrNull()
        return mapOf(
            "preferred_delivery_day" to (preferredDays[subscription.publicId] ?: next?.let { LocalDate.parse(it.date).dayOfMonth } ?: 1),
            "regularity_window" to "${subscription.periodDays} dias",
            "address_id" to address.id.toString(),
            "address" to mapOf(
                "id" to address.id, "address1" to address.street, "house_number" to address.number, "address2" to address.complement,
                "neighborhood" to address.district, "city" to address.city, "state_name" to address.state, "zipcode" to address.postalCode,
                "address_name" to address.name, "display_address" to "${address.street}, ${address.number}", "display_short_address" to address.street,
            ),
            "payment_id" to card?.id?.toString(),
            "payment" to card?.let {
                mapOf("id" to it.id, "cc_type" to it.brand, "display_cc_type" to it.brand.uppercase(), "document_number" to "", "is_primary" to it.main,
                    "is_secondary" to false, "label" to "${it.brand.uppercase()} final ${it.lastDigits}", "last_digits" to it.lastDigits,
                    "month" to it.expiry.substringBefore('/'), "year" to it.expiry.substringAfter('/'), "name" to it.holder)
            },
            "next_delivery_date" to next?.date, "display_next_delivery_date" to next?.let { display(it.date) },
        )
    }

    private fun status(subscription: Subscription) = mapOf("id" to subscription.publicId, "public_id" to subscription.publicId, "processable" to true, "status" to subscription.state)

    /** A read of another route of the stand-in, with the request's headers. */
    private fun read(request: Request, path: String) = Request("GET", path, emptyMap(), request.headers, "")

    private fun subscriptionOf(request: Request) = data.customerByPublicId(request.param("publicId"))?.let(data::subscriptionOf)

    private fun delivery(request: Request): Delivery? = subscriptionOf(request)?.let(data::deliveriesOf)
        ?.firstOrNull { it.id.toString() == request.param("deliveryId") }

    /** The deliveries still to come. */
    private fun pending(subscription: Subscription) = data.deliveriesOf(subscription).filter { it.state != "finished" }

    private fun productName(sku: String) = data.products.first { product -> product.variants.any { it.sku == sku } }.name

    private companion object {
        /** The cancellation reasons: code, label, whether the customer must say more. */
        val REASONS = listOf(
            Triple("too_expensive", "Está caro", false),
            Triple("too_much_product", "Tenho produto sobrando", false),
            Triple("other", "Outro motivo", true),
        )
    }
}
