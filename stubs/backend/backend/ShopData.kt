/*
 * Stand-in backend (see Backend.kt): the shop's data in memory, seeded with a small set at the
 * stand-in's start. Each area's routes read and change it; state that only one area keeps stands
 * in that area's own file.
 */
package backend

import java.util.UUID

class Customer(
    val id: Long,
    val publicId: String,
    var email: String,
    var password: String,
    var firstName: String,
    var lastName: String,
    var phone: String,
    var document: String,
    var subscriber: Boolean = false,
)

class Variant(val sku: String, val name: String, var price: Double, var listPrice: Double, var stock: Int)

class Product(val id: Long, val slug: String, val name: String, val brand: String, val variants: MutableList<Variant>)

class Address(
    val id: Long,
    val customerId: Long,
    var name: String,
    var postalCode: String,
    var street: String,
    var number: String,
    var complement: String,
    var district: String,
    var city: String,
    var state: String,
)

class CreditCard(val id: Long, val customerId: Long, val brand: String, val lastDigits: String, val holder: String, val expiry: String, var main: Boolean)

class Pet(val id: Long, val customerId: Long, var name: String, var species: String, var breed: String, var birthday: String, var size: String)

class OrderItem(val sku: String, val quantity: Int, val price: Double)

class Order(val number: String, val customerId: Long, val items: List<OrderItem>, val addressId: Long, var state: String, val placedAt: String) {
    val total: Double get() = items.sumOf { it.price * it.quantity }
}

class Subscription(val publicId: String, val customerId: Long, val items: MutableList<OrderItem>, var periodDays: Int, var addressId: Long, var cardId: Long, var state: String, var nextDelivery: String)

/** One product of a scheduled delivery (a consumable): its sku, quantity and unit price. */
class Consumable(val id: Long, val sku: String, var quantity: Int, val price: Double)

/** A subscription's scheduled delivery; state is one of the new home's status codes (stand_by, processing, ...). */
class Delivery(val id: Long, val subscription: Subscription, var date: String, val consumables: MutableList<Consumable>, var state: String, val gifts: MutableList<String> = mutableListOf()) {
    val total: Double get() = consumables.sumOf { it.price * it.quantity }
}

class ShopData {

    private var nextId = 100L

    fun newId(): Long = ++nextId

    val customers = mutableListOf(
        Customer(1, "c0ffee00-0000-4000-8000-000000000001", "ana@example.com", "secret123", "Ana", "Souza", "11999990000", "12345678909", subscriber = true),
    )

    val products = mutableListOf(
        Product(10, "racao-caes-adultos", "Ração Cães Adultos", "Nutri", mutableListOf(
            Variant("RCA-3KG", "3 kg", 89.90, 99.90, 20),
            Variant("RCA-15KG", "15 kg", 249.90, 279.90, 5),
        )),
        Product(11, "areia-gatos", "Areia para Gatos", "Limpinho", mutableListOf(
            Variant("AG-4KG", "4 kg", 29.90, 29.90, 40),
        )),
        Product(12, "coleira-antipulgas", "Coleira Antipulgas", "Protege", mutableListOf(
            Variant("CAP-P", "P", 119.00, 139.00, 0),
            Variant("CAP-G", "G", 129.00, 149.00, 8),
        )),
    )

    val addresses = mutableListOf(
        Address(20, 1, "Casa", "01310-100", "Avenida Paulista", "1000", "Apto 12", "Bela Vista", "São Paulo", "SP"),
        Address(21, 1, "Trabalho", "04538-133", "Avenida Brigadeiro Faria Lima", "3477", "", "Itaim Bibi", "São Paulo", "SP"),
    )

    val cards = mutableListOf(CreditCard(30, 1, "visa", "1111", "ANA SOUZA", "12/30", main = true))

    val pets = mutableListOf(Pet(40, 1, "Thor", "dog", "Labrador", "2020-05-10", "large"))

    val orders = mutableListOf(Order("R100200300", 1, listOf(OrderItem("RCA-3KG", 2, 89.90)), 20, "delivered", "2026-11-02T10:00:00Z"))

    val subscriptions = mutableListOf(
        Subscription("5b1e0000-0000-4000-8000-000000000010", 1, mutableListOf(OrderItem("AG-4KG", 1, 26.91)), 30, 20, 30, "active", "2026-12-28"),
    )

    /** The shop's tip on the cart's deliveries (core.onboarding.OnboardingData): the app shows it once for its key. */
    val cartOnboarding = mapOf(
        "title" to "Escolha como receber", "button" to "Entendi", "key" to "cart_shipments_onboarding",
        "items" to listOf(
            mapOf("image" to "", "title" to "Entrega Expressa", "description" to "Sai da loja perto de você e chega em 1 dia útil"),
            mapOf("image" to "", "title" to "Entrega Normal", "description" to "Sai do nosso centro de distribuição e chega em até 5 dias úteis"),
        ),
    )

    /** Access tokens given at sign-in, and the customer each stands for. */
    val sessions = mutableMapOf<String, Customer>()

    fun signIn(customer: Customer): String = UUID.randomUUID().toString().also { sessions[it] = customer }

    fun customer(email: String): Customer? = customers.firstOrNull { it.email.equals(email, ignoreCase = true) }

    fun customerByPublicId(publicId: String): Customer? = customers.firstOrNull { it.publicId == publicId }

    /** The signed-in customer that a request's session headers (CommonHeadersInterceptor's) name. */
    fun customerOf(request: Request): Customer? =
        listOf("session-access-token", "x-spree-token").firstNotNullOfOrNull { request.header(it)?.let(sessions::get) }
            ?: request.header("public_id")?.let(::customerByPublicId)

    fun product(slug: String): Product? = products.firstOrNull { it.slug == slug }

    fun variant(sku: String): Variant? = products.firstNotNullOfOrNull { product -> product.variants.firstOrNull { it.sku == sku } }

    /** The seeded subscription's scheduled deliveries, one a period. */
    val deliveries = mutableListOf(
        Delivery(50, subscriptions[0], "2026-12-28", mutableListOf(Consumable(60, "AG-4KG", 1, 26.91)), "stand_by"),
        Delivery(51, subscriptions[0], "2027-01-27", mutableListOf(Consumable(61, "AG-4KG", 1, 26.91)), "stand_by"),
    )

    /** The customer's subscription, and its deliveries by date. */
    fun subscriptionOf(customer: Customer): Subscription? = subscriptions.firstOrNull { it.customerId == customer.id }

    fun deliveriesOf(subscription: Subscription): List<Delivery> = deliveries.filter { it.subscription == subscription }.sortedBy { it.date }

    /** Analytics events that the app posted, every area's (path such as dy/events, and the JSON body), in the order received. */
    val analyticsEvents = java.util.concurrent.CopyOnWriteArrayList<Pair<String, String>>()
    /** The e-mails the shop sent (account activation and password links, sign-in PINs), oldest first. */
    val mails = mutableListOf<Mail>()
}

/** An e-mail the shop sent: to whom, its subject, and its body (a link or a code). */
class Mail(val to: String, val subject: String, val body: String)
