/*
 * Stand-in backend (see Backend.kt): the cart, checkout and orders area's routes. Open carts are
 * this area's own state, keyed by their order number; each is reached with its order token (the
 * X-Spree-Order-Token header). Placing an order moves the cart into the shared orders.
 */
package backend

import com.google.gson.JsonObject
import java.text.NumberFormat
import java.util.Locale
import java.util.UUID

class CartLine(val sku: String, var quantity: Int, var period: Int? = null, var behavior: String? = null)

class Cart(val number: String, val token: String, var email: String?) {
    val lines = mutableListOf<CartLine>()
    var coupon: String? = null
    var addressId: Long? = null
    var deliveryId: Int? = null
    var period: Int? = null
    var postalCode: String? = null
}

/** What an order placed here keeps beside the shared Order: its delivery, payment and discount. */
class Placement(val delivery: ShippingOption, val payment: String, val discount: Double, val coupon: String?, val installments: Int, val cardDigits: String?)

class ShippingOption(val id: Int, val name: String, val cost: Double, val days: Int)

class CartRoutes(private val data: ShopData) : Area {

    val carts = mutableMapOf<String, Cart>()

    /** The payments (their shown names) whose template comes without instruction items. */
    val templatesWithoutItems = mutableSetOf<String>()

    /** The coupons the shop takes, and the share of the items' total each takes off. */
    private val coupons = mapOf("BEMVINDO10" to 0.10, "PET15" to 0.15)

    override fun register(routes: Routes) {
        // flutter.cart.data.CartService: a new cart (no order yet), then products and coupons on it.
        routes.post("superapp/cart") { request ->
            val body = request.json()
            val cart = Cart("R" + (300000000 + data.newId()), UUID.randomUUID().toString(), body.string("email"))
            carts[cart.number] = cart
            change(cart, body)
        }
        routes.post("superapp/cart/{orderNumber}/products") { request -> withCart(request) { change(it, request.json()) } }
        routes.post("superapp/cart/{orderNumber}/coupons") { request -> withCart(request) { change(it, request.json()) } }

        // The checkout (CheckoutApi.updateCheckoutStep, repository.CartRepository): each step sent
        // answers the step that comes next; an error names the step to go back to.
        routes.post("checkout/{orderNumber}") { request -> withCart(request) { cart -> checkoutStep(cart, request) } }
        routes.get("checkout/{orderNumber}/status") { request -> withCart(request) { cart -> status(cart, request) ?: noContent() } }
        routes.post("checkout/{orderNumber}/complete") { request -> withCart(request) { cart -> placeOrder(cart, request) } }
        registerOrders(routes)
        // cart.data.service.CartService, the native cart (paths ours): the same carts, changed by CartRequest bodies.
        routes.post("cart") { request -> nativeChange(request) }
        routes.put("cart") { request -> nativeChange(request) }
        routes.post("cart/legacy") { request -> nativeChange(request) }
        // In place of a product that a delivery can't carry: the shop's products that it carries, its other sizes first.
        routes.get("cart/replace_products") { request ->
            val method = DELIVERIES.firstOrNull { it.id == request.query["shipping_method_id"]?.toIntOrNull() } ?: return@get notFound("delivery not found")
            val missing = request.query["unavailable_skus"]?.let(data::variant) ?: return@get notFound("product not found")
            val inCart = request.query["cart_items"].orEmpty().split(',')
            val products = data.products.sortedByDescending { p -> p.variants.any { it.sku == missing.sku } }
            ok(mapOf("recommendations" to products.flatMap { p -> p.variants.filter { it.sku !in inCart && carries(method, it) }.map { p to it } }
                .map { (p, v) -> mapOf("selected_variant" to recommendation(p, v), "variants" to p.variants.map { recommendation(p, it) }) }))
        }
        // After cart/replace_products, which the pattern would take too.
        routes.get("cart/{cartId}") { request -> carts[request.param("cartId")]?.let { ok(nativeCart(it)) } ?: notFound("cart not found") }
        // CartService.getCartSummary (path ours): the cart's statement, as app.orderdetails.OrderDetailsResponse reads it.
        routes.get("cart/{cartId}/summary") { request -> carts[request.param("cartId")]?.let { ok(statement(it)) } ?: notFound("cart not found") }
        // algolia.AlgoliaService: a purchase's items and the search results they were bought from.
        routes.post("superapp/algolia/purchased-object") { request ->
            val items = request.json().getAsJsonObject("algolia_summary")?.getAsJsonArray("purchasedItems")?.map { it.asJsonObject.string("sku") }
            if (items.isNullOrEmpty() || items.any { it == null || data.variant(it) == null }) unprocessable("unknown purchased items")
            else noContent().also { purchases += request.json() }
        }
        routes.get("checkout/key") { ok(mapOf("key" to PUBLIC_KEY)) }
        routes.get("checkout/{orderNumber}/summary") { request ->
            val order = data.orders.firstOrNull { it.number == request.param("orderNumber") } ?: return@get notFound("order not found")
            val placement = placements[order.number] ?: return@get notFound("order not found")
            ok(mapOf(
                "subtotal_amount" to "%.2f".format(Locale.US, order.total), "tax_amount" to "0.00",
                "discount_amount" to "%.2f".format(Locale.US, placement.discount), "shipping_amount" to "%.2f".format(Locale.US, placement.delivery.cost),
                "total_amount" to "%.2f".format(Locale.US, order.total - placement.discount + placement.delivery.cost),
                "coupon_code" to placement.coupon.orEmpty(),
                "summary_products" to order.items.map { item -> mapOf("sku" to item.sku, "name" to productName(item.sku), "price" to item.price, "quantity" to item.quantity) },
            ))
        }
    }

    private fun registerOrders(routes: Routes) {
        // api.AboutApi.getOrder and repository.OrdersRepository: the signed-in customer's order.
        routes.get("orders/{number}") { request -> withOrder(request) { ok(orderModel(it)) } }
        // The duplicate-order card's answers: cancel the order, or keep it.
        routes.post("orders/{number}/cancel") { request ->
            withOrder(request) { order ->
                if (order.state != "awaiting_payment") unprocessable("O pedido ${order.number} não pode mais ser cancelado")
                else ok(mapOf("message" to "Pedido ${order.number} cancelado")).also { order.state = "canceled" }
            }
        }
        routes.get("trackings/{trackingId}/routes") { request -> tracking(request.param("trackingId")) }
        routes.post("orders/{number}/approve") { request -> withOrder(request) { order -> ok(mapOf("message" to "Pedido ${order.number} mantido")) } }
    }

    /** Reads of each delivery's tracking so far: the courier moves one stretch of the way with each. */
    private val trackingReads = mutableMapOf<String, Int>()

    /** repository.RoutesRepository: a shipment's route (its number is the order's, then -1), polled while it is on its way. */
    private fun tracking(shipment: String): Response {
        val order = data.orders.firstOrNull { "${it.number}-1" == shipment } ?: return notFound("tracking not found")
        val address = data.addresses.firstOrNull { it.id == order.addressId }
        val destination = address?.let { PLACES[it.postalCode] } ?: return notFound("tracking not found")
        if (order.state != "shipped" && order.state != "delivered") return notFound("not shipped yet")
        val step = if (order.state == "delivered") STRETCHES else minOf(STRETCHES, trackingReads.merge(shipment, 1, Int::plus)!! - 1)
        if (step == STRETCHES) order.state = "delivered"
        val courier = WAREHOUSE.indices.map { WAREHOUSE[it] + (destination[it] - WAREHOUSE[it]) * step / STRETCHES }
        fun point(type: String, at: List<Double>) = mapOf("type" to type, "lat" to at[0], "lng" to at[1])
        return ok(mapOf(
            "update_in" to 1, "finished" to (step == STRETCHES), "title" to STATES[order.state],
            "subtitle" to if (step == STRETCHES) "${address.street}, ${address.number}" else "Chega em ${(STRETCHES - step) * 10} min",
            "points" to listOf(point("origin", WAREHOUSE), point("destination", destination), point("courier", courier)),
        ))
    }

    private fun withOrder(request: Request, block: (Order) -> Response): Response {
        val customer = data.customerOf(request) ?: return unauthorized()
        val order = data.orders.firstOrNull { it.number == request.param("number") && it.customerId == customer.id } ?: return notFound("order not found")
        return block(order)
    }

    /** The purchases reported to search, with the search results they came from. */
    val purchases = mutableListOf<JsonObject>()

    val placements = mutableMapOf("R100200300" to Placement(DELIVERIES[0], "CREDIT_CARD", 0.0, null, 1, "1111"))

    private fun checkoutStep(cart: Cart, request: Request): Response {
        val customer = customerOf(cart, request) ?: return Response(422, stepError("Entre na sua conta para finalizar a compra", "cart"))
        if (cart.lines.isEmpty()) return Response(422, stepError("Seu carrinho está vazio", "cart"))
        val body = request.json()
        return when (body.string("code")) {
            "cart", "subscription", "user" -> ok(step("address", cart, customer))
            "address" -> {
                val id = body.getAsJsonObject("address")?.get("id")?.asLong
                if (data.addresses.none { it.id == id && it.customerId == customer.id }) Response(422, stepError("Endereço não encontrado", "address"))
                else ok(step("delivery", cart.apply { addressId = id }, customer))
            }
            "delivery" -> {
                val id = body.getAsJsonObject("delivery")?.get("id")?.asInt
                if (cart.addressId == null) Response(422, stepError("Escolha o endereço de entrega", "address"))
                else if (DELIVERIES.none { it.id == id }) Response(422, stepError("Escolha uma entrega", "delivery"))
                else ok(step("payment", cart.apply { deliveryId = id }, customer))
            }
            else -> unprocessable("unknown step")
        }
    }

    /** The step that the cart still needs, as an error status, or null when it is ready to pay. */
    private fun status(cart: Cart, request: Request): Response? = when {
        customerOf(cart, request) == null -> Response(422, stepError("Entre na sua conta para finalizar a compra", "cart"))
        cart.addressId == null -> Response(422, stepError("Escolha o endereço de entrega", "address"))
        cart.deliveryId == null -> Response(422, stepError("Escolha uma entrega", "delivery"))
        else -> null
    }

    private fun placeOrder(cart: Cart, request: Request): Response {
        status(cart, request)?.let { return it }
        val customer = customerOf(cart, request)!!
        val payment = request.json().getAsJsonObject("payment") ?: return Response(422, stepError("Escolha a forma de pagamento", "payment"))
        val group = PAYMENTS.firstOrNull { it.second == payment.string("type") }?.first ?: return Response(422, stepError("Escolha a forma de pagamento", "payment"))
        var digits: String? = null
        if (group == "CREDIT_CARD") {
            val cardId = payment.get("credit_card_id")?.asLong ?: 0
            digits = if (cardId > 0) data.cards.firstOrNull { it.id == cardId && it.customerId == customer.id }?.lastDigits
            else payment.string("encrypt_data")?.takeIf { it.isNotBlank() }?.let { "" } // a new card: its digits travel encrypted
            if (digits == null) return Response(422, stepError("Cartão não encontrado", "payment"))
        }
        for (line in cart.lines) {
            val variant = data.variant(line.sku)!!
            if (line.quantity > variant.stock) return Response(422, stepError("Produto ${variant.name} sem estoque suficiente", "cart"))
        }
        cart.lines.forEach { data.variant(it.sku)!!.stock -= it.quantity }
        val order = Order(cart.number, customer.id, cart.lines.map { OrderItem(it.sku, it.quantity, data.variant(it.sku)!!.price) }, cart.addressId!!,
            if (group == "CREDIT_CARD") "paid" else "awaiting_payment", java.time.Instant.now().toString())
        data.orders += order
        placements[order.number] = Placement(DELIVERIES.first { it.id == cart.deliveryId }, group, discount(cart), cart.coupon,
            payment.get("installments")?.asInt?.coerceAtLeast(1) ?: 1, digits)
        carts.remove(cart.number)
        return ok(orderModel(order))
    }

    /**
     * A native cart change (cart.data.request.CartRequest): the order it names (or a new one), item
     * quantities set (0 removes), a subscription period, a coupon applied or removed, a product
     * replaced. Nothing changes when one part is refused.
     */
    private fun nativeChange(request: Request): Response {
        val body = request.json()
        val cart = body.string("order_number")?.let(carts::get)?.takeIf { it.token == body.string("order_token") }
            ?: Cart("R" + (300000000 + data.newId()), UUID.randomUUID().toString(), data.customerOf(request)?.email).also { carts[it.number] = it }
        cart.postalCode = body.string("zipcode")?.takeIf { it.filter(Char::isDigit).length == 8 }
        val items = body.getAsJsonArray("items")?.map { it.asJsonObject }.orEmpty()
        fun lineOf(item: JsonObject) = item.get("id")?.asInt?.let { cart.lines.getOrNull(it - 1) } ?: cart.lines.firstOrNull { it.sku == item.string("sku") }
        for (item in items) {
            val quantity = item.get("quantity")?.takeUnless { it.isJsonNull }?.asInt ?: continue
            val variant = data.variant(item.string("sku").orEmpty()) ?: return unprocessable("Produto ${item.string("sku")} não encontrado")
            if (quantity > variant.stock) return unprocessable("Produto ${variant.name} sem estoque suficiente")
        }
        val coupon = body.string("coupon_code")?.uppercase()
        val removeCoupon = body.get("remove_coupon")?.takeUnless { it.isJsonNull }?.asBoolean == true
        if (coupon != null && !removeCoupon && coupon !in coupons) return unprocessable("Cupom $coupon inválido")
        val replacement = body.string("replacement_sku")
        if (replacement != null && data.variant(replacement) == null) return unprocessable("Produto $replacement não encontrado")
        for (item in items) {
            val line = lineOf(item)
            val quantity = item.get("quantity")?.takeUnless { it.isJsonNull }?.asInt
            when {
                quantity == 0 -> cart.lines.remove(line)
                quantity != null && line == null -> cart.lines += CartLine(item.string("sku")!!, quantity)
                quantity != null -> line!!.quantity = quantity
            }
            item.string("subscription_period")?.let { line?.period = it.toInt() }
            item.string("period_unit")?.let { line?.behavior = it }
        }
        body.string("subscription_period")?.let { cart.period = it.toInt() }
        if (removeCoupon) cart.coupon = null else if (coupon != null) cart.coupon = coupon
        body.string("replace_sku")?.let { old ->
            val i = cart.lines.indexOfFirst { it.sku == old }
            if (i >= 0 && replacement != null) cart.lines[i] = CartLine(replacement, cart.lines[i].quantity, cart.lines[i].period, cart.lines[i].behavior)
        }
        return ok(nativeCart(cart))
    }

    /** A cart as app.cart.CartResponse reads it: a subscription order once it has a period or a product with one. */
    private fun nativeCart(cart: Cart): Map<String, Any?> {
        fun row(title: String, value: String, bold: Boolean = false) = mapOf("title" to title, "value" to value, "is_bold" to bold, "color" to null)
        val products = cart.lines.mapIndexed { i, line ->
            val product = data.products.first { p -> p.variants.any { it.sku == line.sku } }
            val variant = product.variants.first { it.sku == line.sku }
            mapOf("id" to i + 1, "quantity" to line.quantity, "sku" to line.sku, "slug" to product.slug, "brand" to product.brand, "name" to product.name,
                "short_name" to variant.name, "price" to "%.2f".format(Locale.US, variant.price), "display_price" to money(variant.price),
                "display_list_price" to money(variant.listPrice), "image" to "", "subscription_behavior" to "default", "active" to true,
                "unavailable" to (line.quantity > variant.stock), "picker_default_period" to (line.period ?: 0), "is_period_empty" to (line.period == null),
                "period_text" to line.period?.let { "A cada $it dias" })
        }
        return mapOf(
            "order" to mapOf(
                "number" to cart.number, "token" to cart.token, "email" to cart.email, "subscribed" to (cart.period != null || cart.lines.any { it.period != null }), "subscription_period" to cart.period,
                "grouped_products" to listOf(mapOf("behavior" to "default", "products" to products)),
                "resume" to listOfNotNull(row("Produtos", money(itemsTotal(cart))), row("Desconto", money(discount(cart))).takeIf { cart.coupon != null },
                    row("Total", money(total(cart)), true)),
                "total" to money(total(cart)), "coupon" to cart.coupon, "total_quantity" to cart.lines.sumOf { it.quantity },
                "summary_products" to cart.lines.map { line -> mapOf("sku" to line.sku, "name" to productName(line.sku), "price" to data.variant(line.sku)!!.price,
                    "quantity" to line.quantity, "quantity_added" to 0, "is_new" to false) },
            ),
            "subscription" to mapOf("subscription_switch_title" to "Receba sempre", "title" to "Assinatura", "subtitle" to null, "items" to emptyList<String>(),
                "periods" to PERIODS.map { mapOf("message" to "A cada $it dias", "days" to it, "period_unit" to "days") },
                "display_timeline" to emptyList<String>(), "total" to money(total(cart)), "has_selected_period" to (cart.period != null)),
            "shipping" to cart.postalCode?.let { shipping(cart, it) }, "notifications" to emptyList<Any>(),
        )
    }

    /** The deliveries to the cart's postal code, with the shop's tip about them; one that can't carry every product names those it leaves out. */
    private fun shipping(cart: Cart, postalCode: String): Map<String, Any?> {
        val options = DELIVERIES.map { option -> option to cart.lines.filterNot { carries(option, data.variant(it.sku)!!) }.map { it.sku } }
        val selected = options.firstOrNull { (option, missing) -> option.id == cart.deliveryId && missing.isEmpty() } ?: options.first { it.second.isEmpty() }
        return mapOf("postal_code" to postalCode, "onboarding" to data.cartOnboarding, "delivery_options" to options.map { (option, missing) ->
            mapOf("label" to option.name, "badge" to "até ${option.days} dias úteis", "stock_locations" to listOf(if (option.id == EXPRESS) "loja" else "cd"),
                "description" to if (missing.isEmpty()) null else "Não leva ${missing.joinToString { productName(it) }}",
                "shipping_method_id" to option.id, "available" to missing.isEmpty(), "display_shipping_cost" to if (option.cost == 0.0) "Grátis" else money(option.cost),
                "unavailable_line_items" to missing, "selected" to (option == selected.first), "resume" to emptyList<Any>(), "total" to money(total(cart) + option.cost),
                "message" to null, "policies" to null, "line_items_info" to null, "recommendations_label" to null)
        })
    }

    /** The express delivery leaves from the nearby store, which keeps only the variants the shop has plenty of. */
    private fun carries(option: ShippingOption, variant: Variant) = option.id != EXPRESS || variant.stock >= STORE_STOCK

    private fun recommendation(p: Product, v: Variant) = mapOf("sku" to v.sku, "name" to "${p.name} ${v.name}", "short_name" to v.name, "image" to "",
        "rating" to 0.0, "display_subscriber_price" to money(v.price * 0.9), "display_price" to money(v.price), "slug" to p.slug, "brand" to p.brand,
        "price" to v.price, "subscriber_price" to v.price * 0.9)

    private fun customerOf(cart: Cart, request: Request): Customer? = data.customerOf(request) ?: cart.email?.let(data::customer)

    private fun stepError(error: String, step: String) = mapOf("error" to error, "step" to step)

    /** A checkout step as CheckoutStepModel reads it: the step's section beside the user and values. */
    private fun step(code: String, cart: Cart, customer: Customer): Map<String, Any?> {
        val delivery = DELIVERIES.firstOrNull { it.id == cart.deliveryId }
        val result = mutableMapOf<String, Any?>(
            "code" to code,
            "user" to mapOf("email" to customer.email, "firstname" to customer.firstName, "lastname" to customer.lastName,
                "phone" to customer.phone, "document_number" to customer.document, "receiver" to "${customer.firstName} ${customer.lastName}", "reference" to ""),
            "values" to mapOf("display_products" to money(itemsTotal(cart)), "display_discount" to money(discount(cart)), "has_discount" to (discount(cart) > 0),
                "display_ship_total" to money(delivery?.cost ?: 0.0), "display_total" to money(total(cart) + (delivery?.cost ?: 0.0)),
                "products_quantity" to cart.lines.sumOf { it.quantity }, "has_credits" to false,
                "style" to mapOf("credits_color" to "#2E7D32", "discount_color" to "#C62828", "shipment_color" to "#1565C0")),
        )
        // Every step carries the address list: the address step keeps it from each later step's reply.
        result["address"] = mapOf("list" to data.addresses.filter { it.customerId == customer.id }.map { address(it, it.id == cart.addressId) })
        when (code) {
            "delivery" -> result["delivery"] = mapOf("list" to DELIVERIES.map { option ->
                mapOf("id" to option.id, "name" to option.name, "display_cost" to if (option.cost == 0.0) "Grátis" else money(option.cost),
                    "display_days_to_delivery" to "até ${option.days} dias úteis", "is_selected" to (option.id == cart.deliveryId), "has_pickup_options" to false,
                    "order_info" to mapOf("display_credits" to money(0.0), "has_credits" to false, "display_total" to money(total(cart) + option.cost)))
            })
            "payment" -> {
                val total = total(cart) + (delivery?.cost ?: 0.0)
                result["payment"] = mapOf(
                    "list" to PAYMENTS.mapIndexed { i, (group, type, name) ->
                        mapOf("id" to i + 1, "type" to type, "name" to name, "available" to true,
                            "credit_cards" to if (group == "CREDIT_CARD") data.cards.filter { it.customerId == customer.id }
                                .map { mapOf("id" to it.id, "last_digits" to it.lastDigits, "cc_type" to it.brand, "is_selected" to it.main) } else null,
                            "text_template" to if (group == "CREDIT_CARD") null else template(name))
                    },
                    "installments" to (1..3).map { n -> mapOf("count" to n, "amount" to total / n, "display_amount" to money(total / n), "total" to total,
                        "display_total" to money(total), "label" to "${n}x de ${money(total / n)} sem juros", "with_interest" to false) },
                )
            }
        }
        return result
    }

    /** The payment's instructions, as CheckoutPaymentTextTemplateResponse reads them. */
    private fun template(name: String): Map<String, Any?> {
        val steps = listOf("Finalize o pedido", "Pague com $name", "Acompanhe a entrega").mapIndexed { i, text -> mapOf("id" to "${i + 1}", "message" to text) }
        val principal = mapOf("subtitle" to "Como pagar com $name", "message" to "Siga os passos", "bold" to false, "items" to steps.takeUnless { name in templatesWithoutItems })
        val warn = mapOf("title" to "Atenção", "message" to "O pedido é confirmado após o pagamento")
        return mapOf("checkout" to mapOf("principal" to principal, "warn" to warn, "conclusion" to principal),
            "resume" to mapOf("title" to principal, "principal" to principal, "warn" to warn, "instructions" to principal))
    }

    /** An address as core.user.UserAddressModel reads it; its name is its receiver's (AccountRoutes saves the form's firstname there). */
    private fun address(a: Address, selected: Boolean) = mapOf(
        "id" to a.id, "address_name" to a.name, "firstname" to a.name, "zipcode" to a.postalCode, "address1" to a.street, "house_number" to a.number,
        "address2" to a.complement, "neighborhood" to a.district, "city" to a.city, "state_name" to a.state,
        "display_address" to "${a.street}, ${a.number} - ${a.district}, ${a.city} - ${a.state}", "display_short_address" to "${a.street}, ${a.number}",
        "is_selected" to selected, "is_completed" to true,
    )

    private fun productName(sku: String) = data.products.firstOrNull { p -> p.variants.any { it.sku == sku } }?.let { p -> "${p.name} ${p.variants.first { it.sku == sku }.name}" } ?: sku

    /** An order as refactor.data.model.OrderModel reads it. */
    fun orderModel(order: Order): Map<String, Any?> {
        val placement = placements.getValue(order.number)
        val customer = data.customers.first { it.id == order.customerId }
        val total = order.total - placement.discount + placement.delivery.cost
        return mapOf(
            "id" to order.number.filter(Char::isDigit).takeLast(9).toInt(), "number" to order.number, "email" to customer.email,
            "state" to if (order.state == "canceled") "canceled" else "complete",
            "payment_state" to when (order.state) { "awaiting_payment" -> "balance_due"; "canceled" -> "void"; else -> "paid" },
            "shipment_state" to when (order.state) { "awaiting_payment", "paid" -> "ready"; else -> order.state },
            "completed_at" to order.placedAt, "display_order_state" to (STATES[order.state] ?: order.state),
            "item_total" to order.total, "display_item_total" to money(order.total), "ship_total" to placement.delivery.cost, "display_ship_total" to money(placement.delivery.cost),
            "discount_total" to placement.discount, "display_discount_total" to money(placement.discount), "promotion_codes" to listOfNotNull(placement.coupon),
            "total" to total, "total_with_credit" to total, "display_total_with_credit" to money(total), "cancelable_by_customer" to (order.state == "awaiting_payment"),
            "ship_address" to data.addresses.firstOrNull { it.id == order.addressId }?.let { address(it, true) },
            "line_items" to order.items.mapIndexed { i, item -> mapOf("id" to i + 1, "sku" to item.sku, "quantity" to item.quantity, "price" to item.price,
                "total" to money(item.price * item.quantity), "brand" to data.products.firstOrNull { p -> p.variants.any { it.sku == item.sku } }?.brand,
                "variant" to mapOf("sku" to item.sku, "price" to item.price, "short_name" to data.variant(item.sku)?.name, "in_stock" to true)) },
            "payments" to listOf(mapOf("id" to 1, "group" to placement.payment, "state" to when (order.state) { "awaiting_payment" -> "pending"; "canceled" -> "void"; else -> "approved" },
                "installments" to placement.installments, "display_amount" to money(total), "installment_amount" to money(total / placement.installments),
                "billet_code" to if (placement.payment == "BILLET") "23790.00000 ${order.number.filter(Char::isDigit)}" else null,
                "pix_code" to if (placement.payment == "PIX") "pix:${order.number}:${"%.2f".format(Locale.US, total)}" else null,
                "url_referral" to if (placement.payment == "NU_PAY") "https://nupay.example/pay/${order.number}" else null,
                "source" to placement.cardDigits?.let { mapOf("last_digits" to it, "cc_type" to data.cards.firstOrNull { c -> c.lastDigits == it }?.brand, "name" to "${customer.firstName} ${customer.lastName}".uppercase()) },
                "text_template" to if (placement.payment == "CREDIT_CARD") null else template(PAYMENTS.first { it.first == placement.payment }.third))),
            "shipments" to listOf(mapOf("id" to 1, "number" to "${order.number}-1", "state" to order.state, "status" to STATES[order.state],
                "live_trackable" to (order.state == "shipped"), "carrier" to placement.delivery.name,
                "selected_shipping_rate" to placement.delivery.let { mapOf("name" to it.name, "cost" to it.cost, "display_cost" to money(it.cost),
                    "estimate_business_days" to it.days, "display_interval_business_days" to "até ${it.days} dias úteis") },
                "severity" to mapOf("level" to if (order.state == "canceled") 2 else 0, "message" to STATES[order.state], "details" to null, "updated_at" to order.placedAt),
                "manifest" to order.items.map { mapOf("name" to productName(it.sku), "quantity" to it.quantity, "price" to it.price, "display_price" to money(it.price)) })),
        )
    }

    /** The cart of the path's order number, when the request's order token opens it. */
    private fun withCart(request: Request, block: (Cart) -> Response): Response {
        val cart = carts[request.param("orderNumber")] ?: return notFound("order not found")
        val owner = cart.email != null && data.customerOf(request)?.email.equals(cart.email, ignoreCase = true)
        return if (cart.token != request.header("x-spree-order-token") && !owner) unauthorized("wrong order token") else block(cart)
    }

    /** Adds the body's products and applies its coupon; nothing changes when one of them is refused. */
    private fun change(cart: Cart, body: JsonObject): Response {
        val products = body.getAsJsonArray("products")?.map { it.asJsonObject }.orEmpty()
        for (product in products) {
            val sku = product.string("sku").orEmpty()
            val variant = data.variant(sku) ?: return unprocessable("Produto $sku não encontrado")
            val inCart = cart.lines.firstOrNull { it.sku == sku }?.quantity ?: 0
            if (inCart + product.get("quantity").asInt > variant.stock) return unprocessable("Produto ${variant.name} sem estoque suficiente")
        }
        val coupon = body.string("coupon_code")?.uppercase()
        if (coupon != null && coupon !in coupons) return unprocessable("Cupom $coupon inválido")
        for (product in products) {
            val sku = product.string("sku").orEmpty()
            val line = cart.lines.firstOrNull { it.sku == sku } ?: CartLine(sku, 0).also { cart.lines += it }
            line.quantity += product.get("quantity").asInt
            product.string("period")?.let { line.period = it.toInt() }
            product.string("subscription_behavior")?.let { line.behavior = it }
        }
        if (coupon != null) cart.coupon = coupon
        body.string("email")?.let { cart.email = it }
        return ok(summary(cart))
    }

    /** Each line before and after the cart's coupon, and the cart's totals. */
    private fun statement(cart: Cart): Map<String, Any?> {
        val share = cart.coupon?.let(coupons::get) ?: 0.0
        val lines = cart.lines.map { line ->
            val amount = data.variant(line.sku)!!.price * line.quantity
            val discounts = cart.coupon?.let { listOf(mapOf("percentage" to "${(share * 100).toInt()}%", "label" to "Cupom $it", "minus" to "- " + money(amount * share),
                "subtotal" to money(amount * (1 - share)), "type" to "coupon")) }.orEmpty()
            mapOf("item" to mapOf("from" to money(amount), "image_url" to "", "name" to productName(line.sku), "quantity" to line.quantity),
                "discounts" to discounts, "non_accumulative_label" to null, "total_evaluated" to money(amount * (1 - share)))
        }
        val resume = listOfNotNull(mapOf("label" to "Produtos", "message" to money(itemsTotal(cart))),
            cart.coupon?.let { mapOf("label" to "Desconto", "message" to "- " + money(discount(cart))) })
        return mapOf("line_items" to lines, "highest_discounts_applied_label" to cart.coupon?.let { "Cupom $it aplicado" },
            "manifest" to mapOf("installment" to null, "total" to money(total(cart)), "resume" to resume))
    }

    /** The cart as flutter.cart.data.CartFlutterResponse reads it. */
    private fun summary(cart: Cart) = mapOf(
        "number" to cart.number,
        "token" to cart.token,
        "coupon_code" to cart.coupon,
        "total_quantity" to cart.lines.sumOf { it.quantity },
        "display_total_value" to money(total(cart)),
    )

    fun itemsTotal(cart: Cart): Double = cart.lines.sumOf { line -> (data.variant(line.sku)?.price ?: 0.0) * line.quantity }

    fun discount(cart: Cart): Double = itemsTotal(cart) * (cart.coupon?.let(coupons::get) ?: 0.0)

    fun total(cart: Cart): Double = itemsTotal(cart) - discount(cart)

    companion object {
        /** Where deliveries leave from, and where the seeded addresses' postal codes lie (lat, lng). */
        val WAREHOUSE = listOf(-23.5, -46.6)
        val PLACES = mapOf("01310-100" to listOf(-23.5614, -46.6559), "04538-133" to listOf(-23.5868, -46.6823))
        const val STRETCHES = 4

        /** The subscription periods the cart offers, in days. */
        val PERIODS = listOf(15, 30, 45, 60)

        val DELIVERIES = listOf(ShippingOption(1, "Entrega Normal", 0.0, 5), ShippingOption(2, "Entrega Expressa", 19.90, 1))
        const val EXPRESS = 2
        const val STORE_STOCK = 10

        /** Payment groups (CheckoutPaymentType's names), their types and shown names. */
        val PAYMENTS = listOf(Triple("CREDIT_CARD", "creditCard", "Cartão de crédito"), Triple("PIX", "pix", "Pix"),
            Triple("BILLET", "billet", "Boleto"), Triple("NU_PAY", "nuPay", "NuPay"))

        val STATES = mapOf("awaiting_payment" to "Aguardando pagamento", "paid" to "Pagamento aprovado", "shipped" to "A caminho",
            "delivered" to "Entregue", "canceled" to "Cancelado")

        /** The card-encryption public key the checkout hands out, as client-side encryption reads it: RSA exponent|modulus in hex. */
        val PUBLIC_KEY: String = (java.security.KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().public
            as java.security.interfaces.RSAPublicKey).let { "${it.publicExponent.toString(16)}|${it.modulus.toString(16).uppercase()}" }

        private val BRL = NumberFormat.getCurrencyInstance(Locale.forLanguageTag("pt-BR"))

        // The JDK's pt-BR currency format puts a no-break space (U+00A0) between "R$" and the
        // amount. This swaps it for a plain space, so 19.9 comes out as "R$ 19,90" with an
        // ordinary space, unlike NumberFormat's own output.
        fun money(value: Double): String = BRL.format(value).replace('\u00a0', ' ')

        fun JsonObject.string(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
    }
}
