/*
 * Stand-in backend (see Backend.kt): the payment area's routes: the customer's saved cards and the
 * key that cards are encrypted with, the wallets, the about pages, the notification center (each
 * customer's notifications and preferences, kept here), the referral program (each customer's
 * coupon, which may be changed once to a free code) and the analytics events (WeldeVex's dy/events
 * and dy/report_engagement, kept in ShopData.analyticsEvents). A registered card comes encrypted as
 * the app's client-side encryption writes it (the RSA-sealed AES key and the AES/CCM-sealed card
 * JSON); this stand-in holds the RSA key pair whose public half it hands out, and opens the card.
 */
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.bouncycastle.jce.provider.BouncyCastleProvider
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class PaymentRoutes(private val data: ShopData) : Area {

    class Notice(val id: Int, val customerId: Long, val type: String, val title: String, val content: String, val url: String, val date: String) {
        var viewed = false
        var read = false
        var archived = false
    }

    class Channel(val id: Int, val category: String, val name: String, var enabled: Boolean)

    private val notices = mutableListOf(
        Notice(1, 1, "pedidos", "Pedido entregue", "Seu pedido R100200300 foi entregue.", "https://www.store.example/minha-conta/pedidos", "2026-11-02T14:00:00Z"),
        Notice(2, 1, "promocoes", "Ração com desconto", "Ração Cães Adultos com 10% off.", "https://www.store.example/racao-caes-adultos", "2026-12-01T09:00:00Z"),
    )

    private val channels = mutableMapOf<Long, List<Channel>>()

    /** A wallet movement; its dates as the app's DateUtils reads them (with milliseconds and offset), its status one of WalletStatusEnum's. */
    class WalletEvent(val customerId: Long, val createdAt: String, val description: String, val total: Double, val expiresAt: String?, val type: String, val status: String)

    /** How many of the next wallet, card-list and referral reads and preference saves fail, as when that service is down; a test sets them. */
    var walletOutages = 0
    var cardListOutages = 0
    var referralOutages = 0
    var preferenceOutages = 0

    private val walletEvents = mutableListOf(
        WalletEvent(1, "2026-11-02T10:00:00.000-0300", "Cashback do pedido R100200300", 8.99, "2027-05-02T12:00:00.000-0300", "credit", "approved"),
        WalletEvent(1, "2026-11-20T10:00:00.000-0300", "Cashback usado no pedido", -3.50, null, "debit", "approved"),
    )

    /** Each customer's referral coupon, made from the first name and id until the customer edits it. */
    private val coupons = mutableMapOf<Long, String>()
    private val channelsToShare = listOf("instagram", "facebook")

    /** The company's about pages (title and HTML text), as the about screen lists them. */
    val about = mutableListOf<Map<String, String?>>(
        mapOf("title" to "Quem somos", "text" to "<p>Uma loja para quem cuida de pets.</p>"),
        mapOf("title" to "Política de privacidade", "text" to "<p>Seus dados são usados só para seus pedidos.</p>"),
    )

    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

    /** The public key as the encrypter reads it: exponent|modulus, in hex. */
    val publicKey: String = (keys.public as RSAPublicKey).let { "${it.publicExponent.toString(16)}|${it.modulus.toString(16).uppercase()}" }

    override fun register(routes: Routes) {
        registerNotifications(routes)
        // refactor.presentation.member_get_member.MemberGetMemberService.
        routes.get("member_get_member") { request ->
            val customer = data.customerOf(request) ?: return@get unauthorized()
            if (referralOutages > 0) return@get Response(503, mapOf("error" to "referral unavailable")).also { referralOutages-- }
            ok(referral(customer))
        }
        routes.put("member_get_member") { request ->
            val customer = data.customerOf(request) ?: return@put unauthorized()
            val code = request.json().get("code")?.asString.orEmpty().trim().uppercase()
            when {
                code.length !in MIN_COUPON..MAX_COUPON -> unprocessable("O cupom deve ter de $MIN_COUPON a $MAX_COUPON caracteres")
                !code.all(Char::isLetterOrDigit) -> unprocessable("Use apenas letras e números")
                data.customers.any { it.id != customer.id && couponOf(it) == code } -> unprocessable("Este cupom já está em uso")
                else -> { coupons[customer.id] = code; ok(referral(customer)) }
            }
        }
        routes.get("member_get_member/{code}/{channel}") { request ->
            val code = request.param("code").uppercase()
            val channel = request.param("channel")
            if (data.customers.none { couponOf(it) == code } || channel !in channelsToShare) return@get notFound("image")
            // The image is served here too, at this server's own address.
            ok(mapOf("extension" to "png", "image" to "http://${request.header("host")}/indique/$code/$channel.png", "readable_name" to "cupom-$code-$channel.png"))
        }
        routes.get("indique/{code}/{file}") { request ->
            val code = request.param("code").uppercase()
            val channel = request.param("file").removeSuffix(".png")
            if (data.customers.none { couponOf(it) == code } || channel !in channelsToShare) return@get notFound("image")
            Response(200, shareImage(channelsToShare.indexOf(channel)), mapOf("Content-Type" to "image/png"))
        }
        for (path in listOf("dy/events", "dy/report_engagement")) {
            routes.post(path) { request -> data.analyticsEvents += path to request.body; ok(mapOf("received" to true)) }
        }
        routes.get("about") { ok(mapOf("contents" to about)) }
        // api.AboutApi.getWallets: the balance and the movements of the customer that the path names.
        routes.get("wallets/{email}") { request ->
            if (walletOutages > 0) return@get Response(503, mapOf("error" to "wallet unavailable")).also { walletOutages-- }
            val customer = data.customer(request.param("email")) ?: return@get notFound("customer")
            val events = walletEvents.filter { it.customerId == customer.id }
            ok(mapOf("total" to events.sumOf { it.total }, "wallet_events" to events.map {
                mapOf("created_at" to it.createdAt, "description" to it.description, "total" to it.total, "expires_at" to it.expiresAt, "type" to it.type, "status" to it.status)
            }))
        }
        routes.get("superapp/credit-card/encryption-key") { ok(mapOf("key" to publicKey)) }

        // api.creditcard.CreditCardApi: the cards of the customer that the path names.
        routes.get("credit_cards/{email}") { request ->
            if (cardListOutages > 0) return@get Response(503, mapOf("error" to "cards unavailable")).also { cardListOutages-- }
            val customer = data.customer(request.param("email")) ?: return@get notFound("customer")
            ok(cardsOf(customer).map(::cardResponse))
        }
        // A new card: encrypted (RegisterRequest: main_card, card_encrypted) or as the card form
        // returns it (LocalCreditCardModel). A card saved before (same last digits and expiry) stays one.
        routes.post("credit_cards/{email}") { request ->
            val customer = data.customer(request.param("email")) ?: return@post notFound("customer")
            val body = request.json()
            val card = (body.get("card_encrypted")?.asString?.let(::open) ?: body).let(::plainCard)
                ?: return@post unprocessable("invalid card")
            val (number, holder, expiry) = card
            if (number.length < 13 || !luhn(number)) return@post unprocessable("invalid card number")
            val saved = cardsOf(customer).firstOrNull { it.lastDigits == number.takeLast(4) && it.expiry == expiry }
                ?: CreditCard(data.newId(), customer.id, brand(number), number.takeLast(4), holder, expiry, main = false).also { data.cards += it }
            if (body.get("main_card")?.asBoolean == true || cardsOf(customer).none { it.main }) makeMain(customer, saved)
            created(cardResponse(saved))
        }
        routes.put("credit_cards/{email}/{id}") { request ->
            val customer = data.customer(request.param("email")) ?: return@put notFound("customer")
            val card = cardsOf(customer).firstOrNull { it.id.toString() == request.param("id") } ?: return@put notFound("card")
            if (request.json().get("main_card")?.asBoolean != false) makeMain(customer, card)
            ok(cardResponse(card))
        }
        routes.delete("credit_cards/{email}/{id}") { request ->
            val customer = data.customer(request.param("email")) ?: return@delete notFound("customer")
            val card = cardsOf(customer).firstOrNull { it.id.toString() == request.param("id") } ?: return@delete notFound("card")
            if (!removable(card)) return@delete unprocessable("the card pays a subscription")
            data.cards -= card
            ok(mapOf("id" to card.id))
        }
    }

    private fun registerNotifications(routes: Routes) {
        // notifications.api.ApiService: a page of the feed, archived or not, of the categories asked for.
        routes.get("notifications") { request ->
            val customer = data.customerOf(request) ?: return@get unauthorized()
            val archived = request.query["archived"].toBoolean()
            val categories = request.query["categories[]"]?.split(',')?.toSet()
            val mine = notices.filter { it.customerId == customer.id }
            val feed = mine.filter { it.archived == archived && (categories == null || it.type in categories) }.sortedByDescending { it.date }
            val size = request.query["page_size"]?.toIntOrNull()?.coerceAtLeast(1) ?: 20
            val page = request.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            ok(mapOf(
                "categories" to mine.map { it.type }.distinct().map { mapOf("active" to (categories?.contains(it) ?: false), "name" to it.replaceFirstChar(Char::uppercase), "slug" to it) },
                "feed" to feed.drop((page - 1) * size).take(size).map { mapOf("id" to it.id, "main_notification" to notice(it), "notifications" to emptyList<Any>()) },
                "total_pages" to (feed.size + size - 1) / size,
                "page_size" to size,
                "total_entries" to feed.size,
                "page_number" to page,
            ))
        }
        routes.put("notifications/{id}/{action}") { request ->
            val notice = noticeOf(request) ?: return@put notFound("notification")
            when (request.param("action")) {
                "view" -> notice.viewed = true
                "read" -> notice.read = true
                "unread" -> notice.read = false
                "archive" -> notice.archived = true
                "unarchive" -> notice.archived = false
                else -> return@put notFound("action")
            }
            ok(notice(notice))
        }
        routes.delete("notifications/{id}") { request ->
            val notice = noticeOf(request) ?: return@delete notFound("notification")
            notices -= notice
            ok(notice(notice))
        }
        routes.get("notifications/preferences") { request ->
            val customer = data.customerOf(request) ?: return@get unauthorized()
            ok(preferences(customer))
        }
        // One or more channels switched: {"preferences": [{"enabled", "id"}]}; the whole list comes back.
        routes.put("notifications/preferences") { request ->
            val customer = data.customerOf(request) ?: return@put unauthorized()
            if (preferenceOutages > 0) return@put Response(503, mapOf("error" to "preferences unavailable")).also { preferenceOutages-- }
            request.json().getAsJsonArray("preferences")?.map { it.asJsonObject }?.forEach { change ->
                val channel = channelsOf(customer).firstOrNull { it.id == change.get("id")?.asInt } ?: return@put notFound("channel")
                channel.enabled = change.get("enabled")?.asBoolean ?: channel.enabled
            }
            ok(preferences(customer))
        }
    }

    /** A coupon's share image: a plain square in its channel's colour, as PNG bytes. */
    private fun shareImage(channel: Int): ByteArray {
        val image = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, listOf(0xC13584, 0x1877F2)[channel])
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun couponOf(customer: Customer) = coupons[customer.id] ?: "${customer.firstName.uppercase()}${customer.id}"

    /** The referral page as MemberGetMemberModel reads it; the coupon is editable until it has been changed. */
    private fun referral(customer: Customer): Map<String, Any?> {
        val coupon = couponOf(customer)
        val link = "https://www.store.example/indique-e-ganhe?cupom=$coupon"
        return mapOf(
            "header" to mapOf("coupon" to coupon, "edit" to "Editar", "image" to null, "title" to "Indique e ganhe", "subtitle" to "Seu amigo ganha 10% na primeira compra"),
            "edit" to mapOf("editable" to (customer.id !in coupons), "title" to "Edite seu cupom", "subtitle" to "Só pode ser editado uma vez", "coupon_edit" to coupon,
                "coupon_prefix" to "", "min_size" to MIN_COUPON, "max_size" to MAX_COUPON, "rules" to listOf("Apenas letras e números"),
                "confirm_title" to "Confirmar", "confirm_subtitle" to "Usar este cupom?", "success" to "Cupom alterado"),
            "share" to mapOf("title" to "Compartilhe", "subtitle" to "Envie seu cupom", "button" to "Compartilhar", "text" to "Use meu cupom $coupon:", "url" to link,
                "images_title" to "Imagens para postar", "messenger_image" to null,
                "images" to channelsToShare.map { mapOf("channel" to it, "title" to it.replaceFirstChar(Char::uppercase), "subtitle" to "Imagem do cupom", "url" to "https://www.store.example/indique/$coupon/$it.png") },
                "medias" to listOf(mapOf("code" to "whatsapp", "name" to "WhatsApp", "image" to null), mapOf("code" to "copy", "name" to "Copiar", "image" to null))),
            "progress" to mapOf("title" to "Seus ganhos", "subtitle" to "Créditos por indicações", "display_value" to "R$ 0,00", "value_color" to "#2E7D32",
                "message" to "Veja na sua carteira", "show_link" to true, "link" to "https://www.store.example/minha-conta/carteira"),
            "tutorial" to mapOf("title" to "Como funciona", "steps" to listOf(mapOf("image" to null, "text" to "Envie seu cupom"), mapOf("image" to null, "text" to "Seu amigo compra com desconto"))),
            "faq" to mapOf("title" to "Dúvidas frequentes", "items" to listOf(mapOf("title" to "Quando ganho?", "content" to "Após a entrega da primeira compra do amigo."))),
            "doubts" to mapOf("title" to "Ainda com dúvidas?", "subtitle" to "Fale com a gente", "email" to "indique@store.example", "subject" to "Indique e ganhe"),
        )
    }

    private fun noticeOf(request: Request): Notice? {
        val customer = data.customerOf(request) ?: return null
        return notices.firstOrNull { it.customerId == customer.id && it.id.toString() == request.param("id") }
    }

    private fun notice(it: Notice) = mapOf(
        "id" to it.id, "icon" to it.type, "title" to it.title, "content" to it.content, "products" to emptyList<Any>(), "type" to it.type,
        "date" to it.date.take(10).split('-').reversed().joinToString("/"), "url" to it.url, "is_viewed" to it.viewed, "is_read" to it.read, "is_archived" to it.archived,
    )

    private fun channelsOf(customer: Customer) = channels.getOrPut(customer.id) {
        listOf(Channel(1, "Pedidos", "Push", true), Channel(2, "Pedidos", "E-mail", true), Channel(3, "Promoções", "Push", true), Channel(4, "Promoções", "E-mail", false))
    }

    private fun preferences(customer: Customer) = mapOf("preferences" to channelsOf(customer).groupBy { it.category }.map { (category, list) ->
        mapOf("category" to category, "channels" to list.map { mapOf("enabled" to it.enabled, "id" to it.id, "name" to it.name) })
    })

    private fun cardsOf(customer: Customer) = data.cards.filter { it.customerId == customer.id }

    private fun makeMain(customer: Customer, card: CreditCard) = cardsOf(customer).forEach { it.main = it === card }

    /** A card that pays one of the customer's subscriptions can't be deleted. */
    private fun removable(card: CreditCard) = data.subscriptions.none { it.cardId == card.id && it.state != "cancelled" }

    private fun cardResponse(card: CreditCard) = mapOf(
        "id" to card.id,
        "type" to card.brand,
        "last_digits" to card.lastDigits,
        "name" to card.holder,
        "expire_date" to card.expiry,
        "main_card" to card.main,
        "removable" to removable(card),
        "tags" to if (card.main) listOf(mapOf("text" to "Principal", "color" to "blue")) else emptyList(),
    )

    /** Number, holder and MM/YY expiry of a card JSON: the encrypter's (number, holderName, expiryMonth/Year) or the card form's (number, holderName, month/year). */
    private fun plainCard(card: JsonObject): Triple<String, String, String>? {
        fun text(vararg names: String) = names.firstNotNullOfOrNull { card.get(it)?.takeUnless { e -> e.isJsonNull }?.asString }.orEmpty()
        val number = text("number").filter(Char::isDigit)
        val month = text("expiryMonth", "month").padStart(2, '0')
        val year = text("expiryYear", "year").takeLast(2)
        return if (number.isEmpty() || year.length != 2) null else Triple(number, text("holderName").uppercase(), "$month/$year")
    }

    /** Opens adyenan0_1_1$<RSA-sealed AES key>$<IV and AES/CCM-sealed JSON>; null when it isn't one. */
    private fun open(sealed: String): JsonObject? = runCatching {
        val (_, key, payload) = sealed.split('$')
        val aesKey = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, keys.private) }
            .doFinal(Base64.getMimeDecoder().decode(key))
        val bytes = Base64.getMimeDecoder().decode(payload)
        val aes = Cipher.getInstance("AES/CCM/NoPadding", BouncyCastleProvider())
        aes.init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey, "AES"), IvParameterSpec(bytes.copyOf(12)))
        JsonParser.parseString(String(aes.doFinal(bytes, 12, bytes.size - 12))).asJsonObject
    }.getOrNull()

    /** A card number's check digit holds (the Luhn sum), as card issuers number their cards. */
    private fun luhn(number: String) = number.reversed().mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> d / 10 + d % 10 } else it } }.sum() % 10 == 0

    private fun brand(number: String) = when {
        number.startsWith("4") -> "visa"
        number.take(2) in setOf("51", "52", "53", "54", "55") -> "mc"
        number.take(2) in setOf("34", "37") -> "amex"
        else -> ""
    }

    private companion object {
        const val MIN_COUPON = 4
        const val MAX_COUPON = 12
    }
}
