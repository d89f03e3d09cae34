/*
 * Stand-in backend (see Backend.kt): the subscription area's routes (the subscription's home, its
 * deliveries). Paths are the app's Duck API interfaces' (home.HomeService, subscriptiondata.SubscribeService,
 * app.subscription.api.SubscriptionApi), all under the customer's public id.
 */
package backend

import com.google.gson.JsonParser
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class SubscriptionRoutes(private val data: ShopData) : Area {

    override fun register(routes: Routes) {
        // home.HomeService.fetchHome: the delivery in progress, those waiting on the customer and the next ones.
        routes.get("subscriptions/{publicId}/home") { request ->
            val customer = data.customerByPublicId(request.param("publicId")) ?: return@get notFound("customer")
            val subscription = data.subscriptionOf(customer)
            val deliveries = subscription?.let(data::deliveriesOf).orEmpty().filter { it.state != "finished" }
            when {
                subscription != null && subscription.state in setOf("cancelled", "suspended") -> unprocessable(subscription.state)
                deliveries.isEmpty() -> unprocessable("empty_current_deliveries")
                else -> ok(mapOf(
                    "current_delivery" to homeDelivery(deliveries.first()),
                    "pending_deliveries" to deliveries.drop(1).filter { it.state == "payment_failed" }.map(::homeDelivery),
                    "next_deliveries" to deliveries.drop(1).filter { it.state != "payment_failed" }.map(::homeDelivery),
                    "orders_count" to data.orders.count { it.customerId == customer.id },
                ))
            }
        }

        // subscriptiondata.SubscribeService.fetchDelivery: a delivery with its products, address and card.
        routes.get("subscriptions/{publicId}/deliveries/{deliveryId}") { request ->
            delivery(request)?.let { ok(deliveryDetail(it)) } ?: notFound("delivery")
        }

        // app.subscription.api.SubscriptionApi.getSummary: a delivery's values.
        routes.get("subscriptions/{publicId}/deliveries/{deliveryId}/summary") { request ->
            delivery(request)?.let { ok(summary(it)) } ?: notFound("delivery")
        }

        // SubscribeService.updateConsumable / deleteConsumable: a product of a delivery. Those calls return Unit, which
        // Retrofit reads from a 200 with no body (a 204 gives them no body to read).
        routes.patch("subscriptions/{publicId}/consumables/{consumableId}") { request ->
            val consumable = consumable(request) ?: return@patch notFound("consumable")
            val quantity = request.json().get("quantity")?.asInt ?: 0
            if (quantity < 1) return@patch unprocessable("quantity")
            consumable.quantity = quantity
            ok()
        }
        routes.delete("subscriptions/{publicId}/consumables/{consumableId}") { request ->
            val consumable = consumable(request) ?: return@delete notFound("consumable")
            data.deliveries.forEach { it.consumables.remove(consumable) }
            ok()
        }

        // SubscriptionApi.getVariants / addVariants: the products a delivery may take, and those the customer adds to it.
        routes.get("subscriptions/{publicId}/deliveries/{deliveryId}/variants") { request ->
            val delivery = delivery(request) ?: return@get notFound("delivery")
            ok(data.products.flatMap { it.variants }.filter { variant -> variant.stock > 0 && delivery.consumables.none { it.sku == variant.sku } }.map(::variant))
        }
        routes.post("subscriptions/{publicId}/deliveries/{deliveryId}/variants") { request ->
            val delivery = delivery(request) ?: return@post notFound("delivery")
            val variants = JsonParser.parseString(request.body.ifBlank { "[]" }).asJsonArray
                .map { data.variant(it.asJsonObject.get("sku")?.asString.orEmpty()) ?: return@post unprocessable("sku") }
            variants.forEach { variant ->
                delivery.consumables.firstOrNull { it.sku == variant.sku }?.let { it.quantity++ }
                    ?: delivery.consumables.add(Consumable(data.newId(), variant.sku, 1, subscriberPrice(variant)))
            }
            noContent()
        }

        // SubscriptionApi.updateChoosableGifts: closes the delivery's order now, with the gifts chosen.
        routes.put("subscriptions/{publicId}/deliveries/{deliveryId}/choosable_gifts") { request ->
            val delivery = delivery(request) ?: return@put notFound("delivery")
            if (delivery.state != "stand_by") return@put unprocessable(delivery.state)
            // A chosen entry with no promotion is the sheet's "no gift".
            val chosen = request.json().getAsJsonArray("choosable_gifts")?.map { it.asJsonObject }
                ?.filter { it.get("chosen")?.asBoolean == true && it.get("promotion_id")?.isJsonNull == false }.orEmpty()
            val gifts = chosen.map { gift -> GIFTS.firstOrNull { it["promotion_id"] == gift.get("promotion_id")?.asString } ?: return@put unprocessable("gift") }
            delivery.gifts += gifts.map { it["object"] as String }
            delivery.state = "processing"
            data.orders += Order(
                "R${data.newId()}", delivery.subscription.customerId,
                delivery.consumables.map { OrderItem(it.sku, it.quantity, it.price) } + gifts.map { OrderItem(it["object"] as String, 1, 0.0) },
                delivery.subscription.addressId, "confirmed", java.time.Instant.now().toString(),
            )
            noContent()
        }

        // SubscribeService's contracts: the subscription's recurring products, listed, one read, its quantity changed, removed.
        routes.get("subscriptions/{publicId}/contracts") { request ->
            val subscription = subscriptionOf(request) ?: return@get notFound("subscription")
            ok(subscription.items.map { contract(subscription, it) })
        }
        routes.get("subscriptions/{publicId}/contracts/{contractId}") { request ->
            val subscription = subscriptionOf(request) ?: return@get notFound("subscription")
            subscription.items.firstOrNull { contractId(it.sku).toString() == request.param("contractId") }
                ?.let { ok(contract(subscription, it)) } ?: notFound("contract")
        }
        routes.patch("subscriptions/{publicId}/contracts/{contractId}") { request ->
            val subscription = subscriptionOf(request) ?: return@patch notFound("subscription")
            val index = subscription.items.indexOfFirst { contractId(it.sku).toString() == request.param("contractId") }
            if (index < 0) return@patch notFound("contract")
            val quantity = request.json().get("quantity")?.asInt ?: 0
            if (quantity < 1) return@patch unprocessable("quantity")
            val item = subscription.items[index]
            subscription.items[index] = OrderItem(item.sku, quantity, item.price)
            pending(subscription).flatMap { it.consumables }.filter { it.sku == item.sku }.forEach { it.quantity = quantity }
            ok(contract(subscription, subscription.items[index]))
        }
        routes.delete("subscriptions/{publicId}/contracts/{contractId}/products/{productId}") { request ->
            val subscription = subscriptionOf(request) ?: return@delete notFound("subscription")
            val item = subscription.items.firstOrNull { contractId(it.sku).toString() == request.param("contractId") && it.sku == request.param("productId") }
                ?: return@delete notFound("contract")
            subscription.items.remove(item)
            pending(subscription).forEach { delivery -> delivery.consumables.removeAll { it.sku == item.sku } }
            ok()
        }

        // SubscribeService's offer, simulation and contracts (the native subscribe flow): a product's offer with the
        // frequencies and starts it may take (its contract when the subscription holds it already), the deliveries a
        // choice would give, the product subscribed (joining the customer's subscription, or starting one), and a
        // contract's quantity and frequency changed.
        routes.get("subscriptions/{publicId}/offers/{sku}") { request ->
            val customer = data.customerByPublicId(request.param("publicId")) ?: return@get notFound("customer")
            val variant = data.variant(request.param("sku")) ?: return@get notFound("sku")
            ok(offer(customer, variant))
        }
        routes.post("subscriptions/{publicId}/simulations") { request ->
            data.customerByPublicId(request.param("publicId")) ?: return@post notFound("customer")
            val choice = choice(request) { field -> return@post unprocessable(field) }
            ok((0 until SIMULATED_DELIVERIES).map { cycle ->
                simulated(choice.start.plusDays(choice.frequency * cycle.toLong()), subscriberPrice(choice.variant) * choice.quantity)
            })
        }
        routes.post("subscriptions/{publicId}/contracts") { request ->
            val customer = data.customerByPublicId(request.param("publicId")) ?: return@post notFound("customer")
            val choice = choice(request) { field -> return@post unprocessable(field) }
            val current = data.subscriptionOf(customer)
            if (current != null && current.state != "active") return@post unprocessable(current.state)
            if (current?.items?.any { it.sku == choice.variant.sku } == true) return@post unprocessable("contract")
            val card = data.cards.firstOrNull { it.customerId == customer.id && it.main } ?: return@post unprocessable("payment")
            val address = data.addresses.firstOrNull { it.customerId == customer.id } ?: return@post unprocessable("address")
            val subscription = current ?: Subscription(
                java.util.UUID.randomUUID().toString(), customer.id, mutableListOf(), choice.frequency, address.id, card.id, "active", choice.start.toString(),
            ).also { subscription ->
                data.subscriptions += subscription
                data.deliveries += (0 until SIMULATED_DELIVERIES).map { cycle ->
                    Delivery(data.newId(), subscription, choice.start.plusDays(choice.frequency * cycle.toLong()).toString(), mutableListOf(), "stand_by")
                }
                customer.subscriber = true
            }
            join(subscription, choice.variant, choice.quantity)
            ok(deliveryDetail(pending(subscription).first()))
        }
        routes.put("subscriptions/{publicId}/contracts/{contractId}") { request ->
            val subscription = subscriptionOf(request) ?: return@put notFound("subscription")
            val item = subscription.items.firstOrNull { contractId(it.sku).toString() == request.param("contractId") } ?: return@put notFound("contract")
            val choice = choice(request) { field -> return@put unprocessable(field) }
            if (choice.variant.sku != item.sku) return@put unprocessable("sku")
            subscription.periodDays = choice.frequency
            join(subscription, choice.variant, choice.quantity)
            ok(deliveryDetail(pending(subscription).first()))
        }

        // CartRepository.getSubscribedProduct: the customer's Repet profile for a product (404 without a subscription,
        // 403 while it is suspended or cancelled); the product page then opens the add-recurrence screen.
        routes.get("products/{sku}/subscription") { request ->
            val variant = data.variant(request.param("sku")) ?: return@get notFound("sku")
            val customer = request.header("x-session-id")?.let(data::customerByPublicId) ?: return@get unauthorized()
            val subscription = data.subscriptionOf(customer) ?: return@get notFound("subscription")
            if (subscription.state != "active") return@get Response(403, mapOf("message" to subscription.state))
            val address = data.addresses.first { it.id == subscription.addressId }
            ok(mapOf(
                "item" to mapOf("quantity" to 1, "variant" to variant(variant)),
                "profile" to mapOf(
                    "id" to subscriptionId(subscription), "public_id" to subscription.publicId, "address_id" to address.id.toString(),
                    "payment_id" to subscription.cardId.toString(), "contracts" to subscription.items.filter { it.sku == variant.sku }
                        .map { mapOf("id" to contractId(it.sku), "quantity" to it.quantity) },
                    "address" to mapOf("id" to address.id, "address1" to address.street, "house_number" to address.number, "zipcode" to address.postalCode),
                ),
            ))
        }

        // repository.CartRepository.fetchSubscriptionInfo: the subscription's presentation page and its tour.
        routes.get("subscription_info") { ok(info) }

        // AboutApi.getSubscriptions: the signed-in customer's subscriptions a product may join (the hitchhike screen).
        routes.get("subscriptions") { request ->
            val customer = data.customerOf(request) ?: return@get unauthorized()
            ok(mapOf("subscriptions" to data.subscriptions.filter { it.customerId == customer.id && it.state == "active" }.map { subscription ->
                val next = pending(subscription).firstOrNull()?.date
                mapOf("id" to subscriptionId(subscription), "name" to "Assinatura a cada ${subscription.periodDays} dias",
                    "estimated_delivery_date" to "${subscription.nextDelivery}T00:00:00.000-0300",
                    // The legacy dashboard's SubscriptionModel reads the same list (repository.CartRepository.fetchSubscriptions):
                    // the next delivery's date as DateUtils.formatIsoToBrazil takes it, and the days to it.
                    "status" to "active", "period" to subscription.periodDays, "next_delivery_date" to next?.let { "${it}T00:00:00.000-0300" },
                    "delivery_estimated_days" to next?.let { ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(it)) })
            }))
        }
        // AboutApi.addSubscriptionProduct: a product joins the subscription, and its coming deliveries.
        routes.post("subscriptions/{id}/products") { request ->
            val customer = data.customerOf(request) ?: return@post unauthorized()
            val subscription = data.subscriptions.firstOrNull { subscriptionId(it).toString() == request.param("id") && it.customerId == customer.id }
                ?: return@post notFound("subscription")
            val body = request.json()
            val variant = data.variant(body.get("sku")?.asString.orEmpty()) ?: return@post unprocessable("sku")
            val quantity = body.get("quantity")?.asInt ?: 0
            if (quantity < 1 || variant.stock < quantity) return@post unprocessable("quantity")
            join(subscription, variant, quantity)
            ok()
        }

        // service.DeliveryService (paths ours): the days a delivery may move to (the weekdays from two weeks before
        // its date to six weeks after, the card charged PAYMENT_DAYS_BEFORE each), and its move to one of them; the
        // customer comes from the session headers.
        routes.get("deliveries/{deliveryId}/dates") { request ->
            sessionDelivery(request)?.let { ok(dates(it)) } ?: notFound("delivery")
        }
        routes.put("deliveries/{deliveryId}/date") { request ->
            val delivery = sessionDelivery(request) ?: return@put notFound("delivery")
            if (!move(delivery, request)) return@put unprocessable("estimated_delivery_date")
            ok()
        }
        // mergedeliveries.MergeDeliveriesService: the same, by the customer's public id (a delivery's card in its detail);
        // the move answers the delivery.
        routes.get("subscriptions/{publicId}/deliveries/{deliveryId}/dates") { request ->
            delivery(request)?.takeIf { it.state == "stand_by" }?.let { ok(dates(it)) } ?: notFound("delivery")
        }
        routes.put("subscriptions/{publicId}/deliveries/{deliveryId}/date") { request ->
            val delivery = delivery(request)?.takeIf { it.state == "stand_by" } ?: return@put notFound("delivery")
            if (!move(delivery, request)) return@put unprocessable("estimated_delivery_date")
            ok(deliveryDetail(delivery))
        }
    }

    /** The subscription's presentation page, as the shop publishes it (a path and content of ours). */
    private val info = mapOf(
        "header_title" to "Assinatura Repet", "header_description" to "Seus produtos em casa, no ritmo do seu pet",
        "header_button_text" to "Como funciona", "feature_title" to "Vantagens",
        "feature_descriptions" to listOf("10% de desconto", "Frete grátis"), "detail_title" to "Sem compromisso",
        "detail_description" to "Mude ou cancele quando quiser", "steps_title" to "Como assinar",
        "steps" to listOf(mapOf("text" to "Escolha os produtos"), mapOf("text" to "Defina a frequência")),
        "questions_and_answers" to listOf(mapOf("title" to "Posso cancelar?", "content" to "Sim, a qualquer momento.")),
        "tour" to listOf(
            mapOf("title" to "Escolha os produtos", "content" to "Tudo o que seu pet usa, em uma entrega"),
            mapOf("title" to "Receba em casa", "content" to "Na frequência que você escolher",
                "button_text" to "Assinar", "button_url" to "https://www.store.example/compra-recorrente"),
        ),
    )

    private fun dates(delivery: Delivery) = mapOf(
        "current_delivery_date" to delivery.date, "current_payment_date" to paymentDate(delivery.date), "amount_months" to 2,
        "available_dates" to availableDates(delivery).map { mapOf("delivery_date" to it, "payment_date" to paymentDate(it)) },
    )

    /** Moves the delivery to the request's date, if it is one of those it may move to. */
    private fun move(delivery: Delivery, request: Request): Boolean {
        val date = request.json().get("estimated_delivery_date")?.takeIf { !it.isJsonNull }?.asString
        if (date == null || date !in availableDates(delivery)) return false
        delivery.date = date
        return true
    }

    /** The product joins the subscription in this quantity, and its coming deliveries with it. */
    private fun join(subscription: Subscription, variant: Variant, quantity: Int) {
        subscription.items.removeAll { it.sku == variant.sku }
        subscription.items += OrderItem(variant.sku, quantity, subscriberPrice(variant))
        pending(subscription).forEach { delivery ->
            delivery.consumables.removeAll { it.sku == variant.sku }
            delivery.consumables += Consumable(data.newId(), variant.sku, quantity, subscriberPrice(variant))
        }
    }

    /** A subscribe request's choice (request.SubscriptionRequest): the product, how many, every how many days, from when. */
    private class Choice(val variant: Variant, val quantity: Int, val frequency: Int, val start: LocalDate)

    /** The request's choice; else [invalid] gets the first of sku, quantity, frequency, initiate_id that is missing or wrong. */
    private inline fun choice(request: Request, invalid: (String) -> Nothing): Choice {
        val body = request.json()
        val text = { name: String -> body.get(name)?.takeIf { !it.isJsonNull }?.asString }
        val variant = text("sku")?.let(data::variant) ?: invalid("sku")
        val quantity = text("quantity")?.toIntOrNull()?.takeIf { it in 1..variant.stock } ?: invalid("quantity")
        val frequency = text("frequency")?.toIntOrNull()?.takeIf { it in FREQUENCIES } ?: invalid("frequency")
        val start = (text("initiate_id") ?: text("start_date"))?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: invalid("initiate_id")
        return Choice(variant, quantity, frequency, start)
    }

    /** A product's offer as SubscribeProductVO reads it; a product the subscription holds carries its contract. */
    private fun offer(customer: Customer, variant: Variant): Map<String, Any?> {
        val subscription = data.subscriptionOf(customer)?.takeIf { it.state == "active" }
        val card = data.cards.firstOrNull { it.customerId == customer.id && it.main }
        val address = data.addresses.firstOrNull { it.id == subscription?.addressId } ?: data.addresses.firstOrNull { it.customerId == customer.id }
        return mapOf(
            "id" to contractId(variant.sku), "sku" to variant.sku, "quantity" to 1,
            "contracts" to subscription?.items?.filter { it.sku == variant.sku }?.map { mapOf("contractId" to contractId(it.sku)) }.orEmpty(),
            "descriptionProduct" to "${productName(variant.sku)} ${variant.name}", "urlImage" to null,
            "priceProduct" to variant.price, "displayPriceProduct" to money(variant.price),
            "priceProductSubscriber" to subscriberPrice(variant), "displayPriceProductSubscriber" to money(subscriberPrice(variant)),
            "address" to address?.let { "${it.street}, ${it.number}" }, "zipCode" to address?.postalCode,
            "payment" to card?.let { mapOf("paymentType" to "credit_card", "paymentDescription" to "${it.brand.uppercase()} final ${it.lastDigits}") },
            "frequency" to (subscription?.periodDays ?: FREQUENCIES[1]), "displayFrequency" to "A cada ${subscription?.periodDays ?: FREQUENCIES[1]} dias",
            "recurrences" to recurrences(subscription),
        )
    }

    /** The frequencies a product may take and the days it may start on (with the subscription's next deliveries, or in a week or two). */
    private fun recurrences(subscription: Subscription?): Map<String, Any?> {
        val starts = subscription?.let(::pending)?.map { LocalDate.parse(it.date) }?.take(2)?.ifEmpty { null }
            ?: listOf(LocalDate.now().plusWeeks(1), LocalDate.now().plusWeeks(2))
        return mapOf(
            "frequencyOptions" to FREQUENCIES.map { mapOf("label" to "A cada $it dias", "value" to it) },
            "initiateOptions" to starts.map { mapOf("label" to display(it.toString()), "value" to it.toString()) },
        )
    }

    /** A delivery a subscribe choice would give, as SubscribeResponse reads it. */
    private fun simulated(date: LocalDate, total: Double) = mapOf(
        "id" to "", "realize_at" to date.toString(), "display_realize_at" to display(date.toString()),
        "display_realize_at_long" to date.format(DateTimeFormatter.ofPattern("dd 'de' MMMM", PT_BR)),
        "display_realize_at_long_static" to date.format(DateTimeFormatter.ofPattern("dd 'de' MMMM", PT_BR)),
        "display_realize_at_day" to date.dayOfMonth.toString(), "total" to total, "display_total" to money(total),
        "status" to "simulated", "status_global" to "simulated", "status_label" to "", "status_error_message" to "",
    )

    /** A delivery of the signed-in customer's that waits (stand_by). */
    private fun sessionDelivery(request: Request): Delivery? = data.customerOf(request)?.let(data::subscriptionOf)
        ?.let(data::deliveriesOf)?.firstOrNull { it.id.toString() == request.param("deliveryId") && it.state == "stand_by" }

    private fun availableDates(delivery: Delivery): List<String> {
        val date = LocalDate.parse(delivery.date)
        return generateSequence(date.minusWeeks(2)) { it.plusDays(1) }.takeWhile { !it.isAfter(date.plusWeeks(6)) }
            .filter { it.dayOfWeek.value <= 5 }.map(LocalDate::toString).toList()
    }

    private fun paymentDate(date: String) = LocalDate.parse(date).minusDays(PAYMENT_DAYS_BEFORE).toString()

    /** The deliveries still to come. */
    private fun pending(subscription: Subscription) = data.deliveriesOf(subscription).filter { it.state != "finished" }

    /** A subscription's numeric id: its place among the shop's subscriptions, from 1. */
    private fun subscriptionId(subscription: Subscription) = data.subscriptions.indexOf(subscription) + 1

    /** A recurring product's contract id: the variant's place among the shop's variants, from 1. */
    private fun contractId(sku: String) = data.products.flatMap { it.variants }.indexOfFirst { it.sku == sku } + 1

    /** A recurring product as SubscribeProductVO reads it. */
    private fun contract(subscription: Subscription, item: OrderItem): Map<String, Any?> {
        val variant = data.variant(item.sku)!!
        val address = data.addresses.first { it.id == subscription.addressId }
        val card = data.cards.first { it.id == subscription.cardId }
        val next = pending(subscription).filter { delivery -> delivery.consumables.any { it.sku == item.sku } }
        return mapOf(
            "id" to contractId(item.sku), "contractId" to contractId(item.sku), "sku" to item.sku, "quantity" to item.quantity,
            "descriptionProduct" to "${productName(item.sku)} ${variant.name}", "urlImage" to null,
            "priceProduct" to variant.price, "displayPriceProduct" to money(variant.price),
            "priceProductSubscriber" to item.price, "displayPriceProductSubscriber" to money(item.price),
            "address" to "${address.street}, ${address.number}", "zipCode" to address.postalCode,
            "payment" to mapOf("paymentType" to "credit_card", "paymentDescription" to "${card.brand.uppercase()} final ${card.lastDigits}"),
            "frequency" to subscription.periodDays, "displayFrequency" to "A cada ${subscription.periodDays} dias",
            "nextDelivery" to next.firstOrNull()?.date, "displayNextDelivery" to next.firstOrNull()?.let { display(it.date) },
            "timeLineDelivery" to next.take(3).map { display(it.date) }, "recurrences" to recurrences(subscription),
        )
    }

    private fun subscriptionOf(request: Request) = data.customerByPublicId(request.param("publicId"))?.let(data::subscriptionOf)

    private fun delivery(request: Request): Delivery? = subscriptionOf(request)?.let(data::deliveriesOf)
        ?.firstOrNull { it.id.toString() == request.param("deliveryId") }

    private fun consumable(request: Request): Consumable? = subscriptionOf(request)?.let(data::deliveriesOf)
        ?.flatMap { it.consumables }?.firstOrNull { it.id.toString() == request.param("consumableId") }

    /** The delivery as SubscribeResponse reads it. */
    private fun deliveryDetail(delivery: Delivery): Map<String, Any?> {
        val subscription = delivery.subscription
        val address = data.addresses.first { it.id == subscription.addressId }
        val card = data.cards.first { it.id == subscription.cardId }
        val date = LocalDate.parse(delivery.date)
        return mapOf(
            "id" to delivery.id.toString(),
            "is_next_delivery" to (data.deliveriesOf(subscription).firstOrNull { it.state != "finished" } == delivery),
            "display_realize_at" to display(delivery.date),
            "display_realize_at_long" to date.format(DateTimeFormatter.ofPattern("dd 'de' MMMM", PT_BR)),
            "display_realize_at_long_static" to date.format(DateTimeFormatter.ofPattern("dd 'de' MMMM", PT_BR)),
            "display_realize_at_day" to date.dayOfMonth.toString(),
            "realize_at" to delivery.date,
            "total" to delivery.total,
            "display_total" to money(delivery.total),
            "total_discount" to 0.0,
            "window" to deliveryWindow(delivery),
            "address" to mapOf(
                "id" to address.id, "address1" to address.street, "house_number" to address.number, "address2" to address.complement,
                "neighborhood" to address.district, "city" to address.city, "state_name" to address.state, "zipcode" to address.postalCode,
                "address_name" to address.name, "display_address" to "${address.street}, ${address.number}", "display_short_address" to address.street,
            ),
            "payment" to mapOf(
                "id" to card.id, "cc_type" to card.brand, "display_cc_type" to card.brand.uppercase(), "document_number" to "", "is_primary" to card.main,
                "is_secondary" to false, "label" to "${card.brand.uppercase()} final ${card.lastDigits}", "last_digits" to card.lastDigits,
                "month" to card.expiry.substringBefore('/'), "year" to card.expiry.substringAfter('/'), "name" to card.holder,
            ),
            "processing" to (delivery.state == "processing"),
            "status" to delivery.state,
            "status_global" to delivery.state,
            "status_label" to delivery.state,
            "status_error_message" to "",
            "installments" to 1,
            "summary" to summary(delivery),
            "subscribed_consumables" to delivery.consumables.map { consumable(delivery, it) },
            "consumables" to delivery.consumables.map { consumable(delivery, it) },
        )
    }

    private fun consumable(delivery: Delivery, consumable: Consumable): Map<String, Any?> {
        val variant = data.variant(consumable.sku)!!
        val total = consumable.price * consumable.quantity
        return mapOf(
            "id" to consumable.id.toString(), "consumable_id" to consumable.id.toString(), "consumable_quantity" to consumable.quantity,
            "consumable_type" to "subscription", "type" to "subscription", "cycle" to 1, "datetime" to delivery.date, "display_datetime" to display(delivery.date),
            "formula_id" to 0, "contract_id" to contractId(consumable.sku), "is_new" to false, "payment_id" to delivery.subscription.cardId.toString(),
            "address_id" to delivery.subscription.addressId.toString(), "quantity" to consumable.quantity, "recurrence_limit" to 0, "sku" to consumable.sku,
            "recurrence_regularity_window" to "days", "recurrence_frequency" to delivery.subscription.periodDays,
            "display_recurrence_frequency" to "A cada ${delivery.subscription.periodDays} dias",
            "item" to mapOf(
                "quantity" to consumable.quantity, "quantity_limit" to variant.stock, "address_id" to delivery.subscription.addressId,
                "total_price" to variant.price * consumable.quantity, "display_total_price" to money(variant.price * consumable.quantity),
                "total_discounted_price" to total, "display_total_discounted_price" to money(total),
                "total_discount" to variant.price * consumable.quantity - total, "display_total_discount" to money(variant.price * consumable.quantity - total),
                "variant" to variant(variant),
            ),
        )
    }

    /** A variant as VariantResponse reads it (the subscriber's price a tenth off). */
    private fun variant(variant: Variant) = mapOf(
        "sku" to variant.sku, "full_name" to "${productName(variant.sku)} ${variant.name}", "in_stock" to (variant.stock > 0),
        "price" to variant.price, "display_price" to money(variant.price), "subscriber_price" to subscriberPrice(variant),
        "display_subscriber_price" to money(subscriberPrice(variant)), "display_subscriber_discount_percentage" to "10%",
        "slug" to data.products.first { it.variants.contains(variant) }.slug, "display_as_discontinued" to false,
    )

    private fun subscriberPrice(variant: Variant) = Math.round(variant.price * 90) / 100.0

    /** A delivery's values as SummaryResponse reads them. */
    private fun summary(delivery: Delivery): Map<String, Any?> {
        val subtotal = delivery.consumables.sumOf { data.variant(it.sku)!!.price * it.quantity }
        val discount = subtotal - delivery.total
        return mapOf(
            "subtotal" to subtotal, "display_subtotal" to money(subtotal),
            "discount" to discount, "display_discount" to money(discount),
            "discount_percent" to if (subtotal == 0.0) 0f else (discount / subtotal * 100).toFloat(), "display_discount_percent" to "10%",
            "subtotal_with_discount" to delivery.total, "display_subtotal_with_discount" to money(delivery.total),
            "shipping_cost" to 0.0, "display_shipping_cost" to money(0.0),
            "credits_used" to 0.0, "display_credits_used" to money(0.0),
            "total" to delivery.total, "display_total" to money(delivery.total),
            "total_with_credits" to delivery.total, "display_total_with_credits" to money(delivery.total),
            "choosable_gifts" to if (delivery.state == "stand_by") GIFTS else emptyList(),
            "possible_installments" to listOf(mapOf("count" to 1, "label" to "1x de ${money(delivery.total)}", "total" to delivery.total.toString(),
                "display_total" to money(delivery.total), "amount" to delivery.total.toString(), "display_amount" to money(delivery.total), "with_interest" to false)),
            "display_estimated_delivery_date" to display(delivery.date),
        )
    }

    private fun money(value: Double) = "R$ " + String.format(PT_BR, "%.2f", value)

    private fun homeDelivery(delivery: Delivery) = mapOf(
        "id" to delivery.id.toString(),
        "status" to delivery.state,
        "label" to "Próxima entrega",
        "title" to "Entrega de ${display(delivery.date)}",
        "payment_date" to display(LocalDate.parse(delivery.date).minusDays(PAYMENT_DAYS_BEFORE).toString()),
        "total" to delivery.total,
        "products" to delivery.consumables.map { mapOf("name" to productName(it.sku), "image" to null) },
    )

    private fun productName(sku: String) = data.products.first { product -> product.variants.any { it.sku == sku } }.name

    private companion object {
        /** The gift a delivery closed now may take. */
        val GIFTS = listOf(mapOf(
            "promotion_id" to "brinde-areia", "object" to "AG-4KG", "name" to "Areia para Gatos 4 kg", "label" to "Brinde: Areia para Gatos",
            "quantity" to 1, "quantity_label" to "1 unidade", "image" to null, "priority" to true,
        ))

        val PT_BR: java.util.Locale = java.util.Locale.forLanguageTag("pt-BR")

        /** The frequencies, in days, a product may be subscribed at. */
        val FREQUENCIES = listOf(15, 30, 45, 60)

        /** How many deliveries a simulation shows, and a new subscription starts with. */
        const val SIMULATED_DELIVERIES = 3

        /** The delivery's card is charged this many days before it ships. */
        const val PAYMENT_DAYS_BEFORE = 3L
    }
}

/** A delivery's window, as Window reads it: the delivery's day (a delivery's detail, and the windows a product may move to). */
fun deliveryWindow(delivery: Delivery): Map<String, Any?> {
    val day = display(delivery.date)
    return mapOf("label" to "Entrega de $day", "start_at" to delivery.date, "end_at" to delivery.date, "display_start_at" to day,
        "display_end_at" to day, "is_empty" to delivery.consumables.isEmpty(), "regularity" to "days")
}

/** A date (yyyy-MM-dd) as the app shows it. */
fun display(date: String): String = LocalDate.parse(date).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
