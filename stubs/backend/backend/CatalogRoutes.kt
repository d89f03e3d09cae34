/*
 * Stand-in backend (see Backend.kt): the catalogue area's routes (listings of a site URL, search,
 * next pages, the saved-items list). A listing is the shop's products that match the URL: the
 * search term (?q=) or the words of its last path segment, in name, slug or brand.
 */
package backend

import java.net.URI
import java.text.Normalizer
import java.util.Locale

class CatalogRoutes(private val data: ShopData) : Area {

    /** The mini-hub's notify requests: e-mail and postal code (digits). */
    private val notifyRequests = mutableSetOf<Pair<String, String>>()

    /** The campaign banners (Dynamic Yield's) on product pages, by product slug: image, colour, target and the engagement it reports. */
    private val banners = mapOf(
        "racao-caes-adultos" to mapOf("image" to "https://www.store.example/img/campanha-racao.png", "bg_color" to "#FFF3E0", "target" to "https://www.store.example/racao",
            "engagement_report" to mapOf("decision_id" to "dec-1001", "id" to "var-2002", "type" to "CLICK")),
    )

    /** Saved (favorite) skus of each customer, in the order saved. */
    private val saved = mutableMapOf<Long, MutableList<String>>()

    /** The type that catalog/navigation gives the URL's page; a test may set null, a page that names none. */
    var navigationType: String? = "list"

    override fun register(routes: Routes) {
        // repository.CartRepository.fetchNavigationInfo: the URL's sections (one product list, or the empty state).
        routes.post("catalog/navigation") { request ->
            val url = request.json().get("url")?.asString.orEmpty()
            val page = listing(url, sort = 0)
            ok(mapOf("title" to page["title"], "type" to navigationType, "description" to term(url), "sections" to listOf(page)))
        }
        // fetchNavigationResults: a page of a listing (the next_page_url given before).
        routes.post("catalog/navigation/results") { request -> ok(listing(request.json().get("url")?.asString.orEmpty(), sort = 0)) }
        // search: the URL's listing with the sort and filters chosen (CatalogFilterRequest).
        routes.post("catalog/search") { request ->
            val body = request.json()
            val chosen = body.getAsJsonArray("filters")?.map { it.asJsonObject }
                ?.associate { it.get("name").asString to it.getAsJsonArray("selected").map { s -> s.asString }.toSet() }.orEmpty()
            ok(listing(body.get("url")?.asString.orEmpty(), body.get("sort")?.asInt ?: 0, chosen))
        }

        // repository.CartRepository.getCatalog/getByKey: the breed guides, by species, and one breed by its slug.
        routes.get("breeds") { ok(mapOf("dog" to breeds.filter { it.species == DOG }.map(::breedItem), "cat" to breeds.filter { it.species == CAT }.map(::breedItem))) }
        routes.get("breeds/{key}") { request ->
            val breed = breeds.firstOrNull { it.slug == request.param("key") } ?: return@get notFound("no such breed")
            val animal = if (breed.species == DOG) "caes" else "gatos"
            val forSpecies = data.products.filter { plain("${it.name} ${it.slug}").contains(animal) }
            ok(mapOf(
                "breed" to breedItem(breed),
                "categories" to listOf(mapOf("name" to "Produtos para ${breed.name}", "link" to "https://www.store.example/busca?q=$animal", "is_deepest_category" to true)),
                "recommendations" to mapOf(
                    "top" to mapOf("name" to "Para ${breed.name}", "identifier" to "breed-${breed.slug}", "products" to forSpecies.map(::recommendation)),
                    "bottom" to mapOf("name" to "Mais vendidos", "identifier" to "best-sellers", "products" to data.products.map(::recommendation)),
                ),
            ))
        }

        // service.ProductService: the product page (a variant picked by ?sku=, else the first in stock).
        routes.get("superapp/product/{slug}") { request ->
            val product = data.product(request.param("slug")) ?: return@get notFound("no such product")
            val customer = data.customerOf(request)
            val favorites = customer?.let { saved[it.id] }.orEmpty()
            ok(productPage(product, request.query["sku"], favorites) + ("profile" to customer?.let {
                mapOf("is_repet_subscriber" to it.subscriber, "has_subscription" to (data.subscriptionOf(it) != null))
            }))
        }
        // ProductService.getProductShipping: the delivery options of a variant for a postal code.
        routes.get("superapp/product/{sku}/shipping") { request ->
            val variant = data.variant(request.param("sku")) ?: return@get notFound("no such sku")
            val zip = request.query["zipcode"].orEmpty().filter(Char::isDigit)
            if (zip.length != 8) return@get unprocessable("CEP inválido")
            val near = zip[0] in "0123"
            val free = variant.price >= FREE_SHIPPING
            ok(mapOf("stock_available_for_zipcode" to (variant.stock > 0), "options" to listOf(mapOf(
                "type" to if (near) "express" else "standard",
                "title" to mapOf("message" to if (near) "Chega amanhã" else "Chega em até 5 dias úteis", "styles" to emptyList<Any>()),
                "description" to if (free) "Frete grátis" else money(if (near) 9.90 else 19.90),
                "delivery_policy" to null,
            ))))
        }
        // favorites.api.FavoritesService: the product page's heart adds or removes skus of the saved items.
        routes.post("api/v2/favorites") { request -> save(request) }
        routes.delete("api/v2/favorites") { request -> unsave(request) }

        // api.AboutApi and CartRepository.fetchQuestionDetail: a product's questions (by slug or sku), asked, answered and voted.
        routes.get("products/{product}/questions/{id}") { request ->
            val p = productOf(request.param("product")) ?: return@get notFound("no such product")
            val q = questionsOf(p).firstOrNull { it.id == request.param("id").toIntOrNull() } ?: return@get notFound("no such question")
            ok(mapOf("name" to p.name, "slug" to p.slug, "sku" to p.variants.first().sku, "image_url" to null, "question" to mapOf(
                "id" to q.id, "author" to q.author, "title" to q.title,
                "answers" to q.answers.map { mapOf("id" to it.id, "author" to it.author, "title" to it.title, "vote_up" to it.up, "vote_down" to it.down) })))
        }
        routes.post("products/{product}/questions") { request ->
            val p = productOf(request.param("product")) ?: return@post notFound("no such product")
            val contact = request.json().getAsJsonObject("data") ?: return@post unprocessable("no question")
            val title = contact.get("title")?.asString.orEmpty().trim()
            if (title.isEmpty()) return@post unprocessable("empty question")
            questionsOf(p) += Question(data.newId().toInt(), contact.get("name")?.asString ?: "Cliente", title)
            created()
        }
        routes.post("products/{product}/questions/{id}/answers") { request ->
            val q = questionOf(request) ?: return@post notFound("no such question")
            val contact = request.json().getAsJsonObject("data") ?: return@post unprocessable("no answer")
            q.answers += Answer(data.newId().toInt(), contact.get("name")?.asString ?: "Cliente", contact.get("title")?.asString.orEmpty())
            created()
        }
        routes.post("products/{product}/questions/{id}/answers/{answer}/{vote}") { request ->
            val answer = questionOf(request)?.answers?.firstOrNull { it.id == request.param("answer").toIntOrNull() } ?: return@post notFound("no such answer")
            when (request.param("vote")) { "positive" -> answer.up++; "negative" -> answer.down++; else -> return@post notFound() }
            noContent()
        }

        // app.review.api.ReviewApi: the purchases the signed-in customer hasn't reviewed, a product's
        // reviews (page 1 holds them all), a new review and a vote (voteType true: helpful).
        routes.get("superapp/product/reviews/pending") { request ->
            val customer = data.customerOf(request) ?: return@get unauthorized()
            val bought = data.orders.filter { it.customerId == customer.id }.flatMap { it.items }.mapNotNull { productOf(it.sku) }.distinct()
            ok(bought.filter { p -> reviewsOf(p).none { it.customerId == customer.id } }.map { p ->
                val image = "https://www.store.example/img/${p.variants.first().sku}.png"
                mapOf("images" to mapOf("mobile_shelf_image_url" to image, "small_image_url" to image), "name" to p.name, "rating" to 0f, "slug" to p.slug)
            })
        }
        routes.post("superapp/product/reviews/vote") { request ->
            val body = request.json()
            val review = reviews.values.flatten().firstOrNull { it.id == body.get("reviewId")?.asString } ?: return@post notFound("no such review")
            if (body.get("voteType")?.asBoolean == true) review.up++ else review.down++
            noContent()
        }
        routes.get("superapp/product/reviews/{slug}") { request ->
            val p = productOf(request.param("slug")) ?: return@get notFound("no such product")
            val list = reviewsOf(p)
            ok(mapOf(
                "pagination" to mapOf("page_number" to 1, "total_pages" to 1),
                "rating" to (1..5).associate { n -> "rating$n" to list.count { it.rating == n } } +
                    mapOf("rating_avg" to if (list.isEmpty()) 0.0 else list.map { it.rating }.average(), "reviews_count" to list.size),
                "reviews" to list.map { mapOf("id" to it.id, "name" to it.name, "date" to it.date, "title" to it.title, "description" to it.description,
                    "pros" to it.pros, "cons" to it.cons, "rating" to it.rating, "votes_positive" to it.up, "votes_negative" to it.down) },
            ))
        }
        routes.post("superapp/product/reviews/{slug}") { request ->
            val p = productOf(request.param("slug")) ?: return@post notFound("no such product")
            val body = request.json()
            val rating = body.get("rating")?.asInt ?: 0
            val description = body.get("description")?.asString.orEmpty()
            if (rating !in 1..5 || description.isBlank()) return@post unprocessable("rating and description are required")
            val customer = data.customerOf(request)
            reviewsOf(p) += Review(data.newId().toString(), customer?.id, customer?.firstName ?: "Cliente", "16/12/2026 12:00",
                body.get("title")?.asString.orEmpty(), description, body.get("pros")?.asString, body.get("cons")?.asString, rating)
            created()
        }

        // The mini-hub landing page (repository.CartRepository.cybeTecLandingPage) and its form
        // (api.AboutApi.cybeTecNotifyForm): an e-mail and postal code to hear when the mini-hub
        // reaches them; a code that isn't 8 digits, or one already given for that e-mail, is a 422
        // with the message the app shows.
        routes.get("cybetec") {
            ok(mapOf(
                "header" to mapOf("title" to "Entrega em até 1 hora", "subtitle" to "O mini-hub da loja perto de você", "image" to "https://www.store.example/img/minihub.png"),
                "descriptions" to listOf(mapOf("image" to "https://www.store.example/img/moto.png", "title" to "Rápido", "description" to "Pedidos saem do mini-hub do seu bairro.")),
                "availability" to mapOf("image" to "https://www.store.example/img/map.png", "title" to "Avise-me quando chegar", "description" to "Deixe seu e-mail e CEP.",
                    "place_holder_email" to "E-mail", "place_holder_cep" to "CEP", "button_text" to "Quero ser avisado", "bottom_description" to "Sem spam."),
                "faq" to mapOf("title" to "Dúvidas frequentes", "items" to listOf(mapOf("title" to "Quanto custa?", "content" to "O frete segue a regra da loja."))),
                "button" to mapOf("title" to "Comprar agora", "deeplink" to "https://www.store.example/"),
            ))
        }
        routes.post("cybetec/notify_form") { request ->
            val form = request.json().getAsJsonObject("user_form") ?: return@post unprocessable("no form")
            val email = form.get("email")?.asString.orEmpty().trim().lowercase(Locale.ROOT)
            val zip = form.get("zip_code")?.asString.orEmpty().filter(Char::isDigit)
            when {
                zip.length != 8 -> Response(422, mapOf("message" to "CEP inválido."))
                !notifyRequests.add(email to zip) -> Response(422, mapOf("message" to "O e-mail $email já está cadastrado para este CEP."))
                else -> ok(mapOf("message" to "Avisaremos $email quando o mini-hub chegar ao CEP ${zip.take(5)}-${zip.drop(5)}."))
            }
        }

        // api.AboutApi.getItems/addSkus/removeSkus: the signed-in customer's saved items.
        routes.get("wishlist") { request ->
            val customer = data.customerOf(request) ?: return@get unauthorized()
            val skus = saved[customer.id].orEmpty()
            val page = request.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val pages = (skus.size + PAGE - 1) / PAGE
            val variants = skus.drop((page - 1) * PAGE).take(PAGE).mapNotNull { sku -> variantItem(sku) }
            ok(mapOf("count" to skus.size, "current_page" to page, "pages" to pages, "variants" to variants))
        }
        routes.post("wishlist") { request -> save(request) }
        routes.delete("wishlist") { request -> unsave(request) }
    }

    private fun save(request: Request): Response {
        val customer = data.customerOf(request) ?: return unauthorized()
        val skus = skusOf(request)
        if (skus.any { data.variant(it) == null }) return notFound("no such sku")
        val list = saved.getOrPut(customer.id) { mutableListOf() }
        skus.filterNot(list::contains).forEach(list::add)
        return noContent()
    }

    private fun unsave(request: Request): Response {
        val customer = data.customerOf(request) ?: return unauthorized()
        saved[customer.id]?.removeAll(skusOf(request).toSet())
        return noContent()
    }

    /** A product as product.features.data.models.ProductResponse reads it. */
    private fun productPage(p: Product, sku: String?, favorites: List<String>): Map<String, Any?> {
        val selected = p.variants.firstOrNull { it.sku == sku } ?: p.variants.firstOrNull { it.stock > 0 } ?: p.variants.first()
        val period = { days: Int, default: Boolean -> mapOf("is_default_option" to default, "label" to "A cada $days dias", "short_label" to "$days dias", "value" to days, "behavior" to "days") }
        return mapOf(
            "description" to "${p.name}, da marca ${p.brand}.", "hints" to null, "information" to null,
            "number_of_comments" to questionsOf(p).size, "number_of_reviews" to reviewsOf(p).size, "specifications" to emptyList<Any>(), "specifications_summary" to emptyList<Any>(),
            "rating" to rating(reviewsOf(p)), "slug" to p.slug, "sku" to selected.sku, "brand" to mapOf("name" to p.brand),
            "reviews" to reviewsOf(p).map { mapOf("title" to it.title, "description" to it.description, "rating" to it.rating, "display_username" to it.name, "display_date" to it.date.take(10), "pros" to it.pros, "cons" to it.cons) },
            "buy_together_showcase" to null, "benefits_banner" to banners[p.slug], "questions_and_answers" to questionsAndAnswers(p), "profile" to null,
            "delivery" to mapOf("delivery_policy" to "Frete grátis acima de ${money(FREE_SHIPPING)}", "styles" to mapOf("message" to "Calcule o frete e o prazo", "styles" to emptyList<Any>())),
            "category" to p.brand,
            "subscription" to mapOf("main_periods" to listOf(period(30, true), period(60, false)), "periods" to listOf(15, 30, 45, 60, 90).map { period(it, it == 30) },
                "benefits" to mapOf("title" to "Assine e economize", "label" to "10% de desconto", "items" to listOf(mapOf("icon" to "discount", "label" to "10% off em todas as entregas")))),
            "controlled_medicine" to mapOf("is_controlled" to false, "tag_label" to null, "alert_description" to null),
            "variants" to p.variants.map { v ->
                val subscriber = subscriberPrice(v)
                mapOf(
                    "is_available" to (v.stock > 0), "best_deal" to false, "has_promotions" to false, "in_stock" to (v.stock > 0),
                    "contents" to listOf(mapOf("image_url" to "https://www.store.example/img/${v.sku}.png", "type" to "image")),
                    "discount_percentage" to if (v.listPrice > v.price) "${Math.round(100 * (1 - v.price / v.listPrice))}%" else null,
                    "is_favorited" to (v.sku in favorites), "is_favoritable" to true, "is_selected" to (v === selected),
                    "price" to v.price, "subscriber_price" to subscriber, "list_price" to v.listPrice,
                    "display_list_price" to money(v.listPrice).takeIf { v.listPrice > v.price }, "display_list_subscriber_price" to null,
                    "display_price" to money(v.price), "display_subscriber_price" to money(subscriber), "display_price_per_unit" to null,
                    "name" to "${p.name} ${v.name}", "sku" to v.sku, "subscriber_discount_percentage" to "10%", "tags" to emptyList<Any>(),
                    "product_as_discontinued" to false,
                    "variation" to v.name, "availability" to if (v.stock > 0) "available" else "unavailable",
                )
            },
        )
    }

    /** A product question and its answers (this area's own data), by product slug. */
    class Question(val id: Int, val author: String, val title: String, val answers: MutableList<Answer> = mutableListOf())

    class Answer(val id: Int, val author: String, val title: String, var up: Int = 0, var down: Int = 0)

    private val questions = mutableMapOf(
        "racao-caes-adultos" to mutableListOf(Question(1, "Carla", "Serve para filhotes?", mutableListOf(Answer(2, "Loja", "Não, é indicada para cães adultos.", up = 3)))),
    )

    private fun productOf(key: String) = data.product(key) ?: data.products.firstOrNull { p -> p.variants.any { it.sku == key } }

    private fun questionsOf(p: Product) = questions.getOrPut(p.slug) { mutableListOf() }

    private fun questionOf(request: Request) =
        productOf(request.param("product"))?.let(::questionsOf)?.firstOrNull { it.id == request.param("id").toIntOrNull() }

    /** A product's questions as product.features.data.models.ProductQuestionsAndAnswers reads them. */
    private fun questionsAndAnswers(p: Product) = questionsOf(p).map { q ->
        mapOf("id" to q.id, "title" to q.title, "display_username" to q.author, "display_date" to "16/12/2026",
            "answers" to q.answers.map { mapOf("id" to it.id, "title" to it.title, "display_username" to it.author, "display_date" to "16/12/2026", "votes" to mapOf("up" to it.up, "down" to it.down)) })
    }

    /** A product review (this area's own data), by product slug; customerId is its author's, if signed in. */
    class Review(val id: String, val customerId: Long?, val name: String, val date: String, val title: String, val description: String,
                 val pros: String?, val cons: String?, val rating: Int, var up: Int = 0, var down: Int = 0)

    private val reviews = mutableMapOf(
        "racao-caes-adultos" to mutableListOf(Review("7", null, "Marcos", "10/12/2026 12:00", "Meu cão adorou", "Comeu tudo desde o primeiro dia.", "Sabor", null, 5, up = 4)),
    )

    private fun reviewsOf(p: Product) = reviews.getOrPut(p.slug) { mutableListOf() }

    /** The reviews' average and the share of each rating, as product.features.data.models.ProductAverage reads them. */
    private fun rating(list: List<Review>) = list.takeIf { it.isNotEmpty() }?.let {
        val share = { n: Int -> mapOf("number_of_reviews" to list.count { it.rating == n }, "percentage" to 100.0 * list.count { it.rating == n } / list.size) }
        mapOf("avg" to list.map { it.rating }.average(), "five" to share(5), "four" to share(4), "three" to share(3), "two" to share(2), "one" to share(1), "promoters" to null)
    }

    /** A breed guide (this area's own data). */
    class Breed(val slug: String, val name: String, val species: String, val size: String, val weight: String, val coat: String, val description: String)

    private val breeds = listOf(
        Breed("labrador", "Labrador", DOG, "Grande", "25 a 36 kg", "Curta e densa", "Dócil e brincalhão, gosta de água e de companhia."),
        Breed("poodle", "Poodle", DOG, "Pequeno", "3 a 8 kg", "Encaracolada", "Inteligente e ativo, aprende com facilidade."),
        Breed("persa", "Persa", CAT, "Médio", "3 a 6 kg", "Longa", "Calmo e carinhoso, pede escovação diária."),
        Breed("siames", "Siamês", CAT, "Médio", "3 a 5 kg", "Curta", "Falante e sociável, apegado aos tutores."),
    )

    /** A breed as refactor.domain.model.ProductItemModel reads it. */
    private fun breedItem(b: Breed) = mapOf(
        "slug" to b.slug, "name" to b.name, "species_id" to b.species, "coat" to b.coat, "size_text" to b.size, "weight_text" to b.weight,
        "description" to b.description,
        "sizes" to mapOf("small" to (b.size == "Pequeno"), "medium" to (b.size == "Médio"), "big" to (b.size == "Grande")),
        "customer_images" to emptyList<Any>(), "behaviors" to listOf(mapOf("name" to "Energia", "level" to if (b.species == DOG) 4 else 2)),
        "videos" to emptyList<Any>(), "details" to listOf(mapOf("name" to "Origem", "text" to b.description)),
    )

    /** A product as ui.base.model.VariantRecommendationResponse reads it. */
    private fun recommendation(p: Product): Map<String, Any?> {
        val v = p.variants.firstOrNull { it.stock > 0 } ?: p.variants.first()
        return mapOf("sku" to v.sku, "name" to p.name, "short_name" to p.name, "rating" to 0.0, "slug" to p.slug, "brand" to p.brand, "variant" to v.name,
            "in_stock" to (v.stock > 0), "price" to v.price, "subscriber_price" to v.price, "display_price" to money(v.price),
            "display_list_price" to money(v.listPrice))
    }

    private fun skusOf(request: Request) = request.json().getAsJsonArray("skus")?.map { it.asString }.orEmpty()

    /** A variant as refactor.domain.model.ProductVariantModel reads it. */
    private fun variantItem(sku: String): Map<String, Any?>? {
        val product = data.products.firstOrNull { p -> p.variants.any { it.sku == sku } } ?: return null
        val variant = product.variants.first { it.sku == sku }
        return mapOf("id" to product.id, "sku" to sku, "name" to product.name, "full_name" to "${product.name} ${variant.name}",
            "short_name" to variant.name, "slug" to product.slug, "price" to variant.price, "display_price" to money(variant.price),
            "list_price" to variant.listPrice, "display_list_price" to money(variant.listPrice), "in_stock" to (variant.stock > 0),
            "available" to (variant.stock > 0), "favorited" to true)
    }

    /** The search term of a listing URL: its q parameter, else the words of its last path segment. */
    private fun term(url: String): String {
        val uri = runCatching { URI(url) }.getOrNull() ?: return url
        val q = uri.rawQuery.orEmpty().split('&').firstOrNull { it.startsWith("q=") }?.substringAfter('=')
        return java.net.URLDecoder.decode(q ?: uri.path.orEmpty().trim('/').substringAfterLast('/'), "UTF-8").replace('-', ' ').trim()
    }

    /**
     * One page of the listing of a URL as a CatalogPageModel: the matching products, sorted (1: lowest
     * price, 2: highest, else by name), kept to the brands chosen, with the brand filter and the sorts;
     * no match is the empty state.
     */
    private fun listing(url: String, sort: Int, chosen: Map<String, Set<String>> = emptyMap()): Map<String, Any?> {
        val term = term(url)
        val hits = matching(data.products, term, ifEmpty = emptyList())
        val brands = chosen["Marca"].orEmpty()
        val kept = hits.filter { brands.isEmpty() || it.brand in brands }.let { list ->
            when (sort) {
                1 -> list.sortedBy { lowest(it) }
                2 -> list.sortedByDescending { lowest(it) }
                else -> list.sortedBy { it.name }
            }
        }
        val page = (pageOf(url)).coerceAtLeast(1)
        val shown = kept.drop((page - 1) * PAGE).take(PAGE)
        val title = if (term.isBlank()) "Busca" else "Resultados para \"$term\""
        if (kept.isEmpty()) return mapOf("title" to title, "empty" to mapOf(
            "title" to if (term.isBlank()) "Digite o que procura" else "Nenhum resultado para \"$term\"",
            "sub_title" to "Confira as ofertas da loja", "button" to "Ver ofertas", "url" to "https://www.store.example/"))
        return mapOf(
            "title" to title,
            "type" to "vertical",
            "identifier" to term,
            "products" to shown.map(::productItem),
            "next_page_url" to if (page * PAGE < kept.size) withPage(url, page + 1) else null,
            "filters" to listOf(mapOf("name" to "Marca", "options" to hits.map { it.brand }.distinct().map { mapOf("name" to it, "selected" to (it in brands)) })),
            "sort" to listOf("Relevância", "Menor preço", "Maior preço").mapIndexed { i, n -> mapOf("id" to i, "name" to n, "selected" to (i == sort)) },
        )
    }

    private fun lowest(p: Product) = p.variants.minOf { it.price }

    /** A variant's price to subscribers, a tenth off. */
    private fun subscriberPrice(v: Variant) = Math.round(v.price * 90) / 100.0

    /** A product as core.navigator.productnavigation.ProductModel reads it (its first variant in stock). */
    private fun productItem(p: Product): Map<String, Any?> {
        val v = p.variants.firstOrNull { it.stock > 0 } ?: p.variants.first()
        return mapOf(
            "sku" to v.sku, "brand" to p.brand, "name" to p.name, "slug" to p.slug, "variant" to v.sku, "variant_name" to v.name,
            "display_price" to money(v.price), "price" to v.price, "in_stock" to p.variants.any { it.stock > 0 },
            "display_price_from" to money(v.listPrice),
            "display_discount" to if (v.listPrice > v.price) "-${Math.round(100 * (1 - v.price / v.listPrice))}%" else null,
            "options" to p.variants.map { it.name }, "multiple_skus" to (p.variants.size > 1),
            "subscriber_price" to subscriberPrice(v), "display_subscriber_price" to money(subscriberPrice(v)), "tags" to emptyList<Any>(),
        )
    }

    private fun pageOf(url: String) = Regex("[?&]page=(\\d+)").find(url)?.groupValues?.get(1)?.toInt() ?: 1

    private fun withPage(url: String, page: Int) =
        if (Regex("[?&]page=\\d+").containsMatchIn(url)) url.replace(Regex("([?&]page=)\\d+"), "$1$page")
        else url + (if ('?' in url) "&" else "?") + "page=$page"

    companion object {
        const val PAGE = 20
        const val FREE_SHIPPING = 149.0
        const val DOG = "cachorro"
        const val CAT = "gato"

        fun money(value: Double) = "R$ " + String.format(Locale.ROOT, "%.2f", value).replace('.', ',')

        /** Text as the matchers compare it: accents and case folded, hyphens as spaces. */
        fun plain(text: String) =
            Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase(Locale.ROOT).replace('-', ' ')

        /**
         * The products whose name, slug or brand holds every word of the query, accents and case aside (the
         * catalogue's listings and the pet profile's product search); a query without words gives ifEmpty.
         */
        fun matching(products: List<Product>, query: String, ifEmpty: List<Product>): List<Product> {
            val words = plain(query).split(Regex("[^a-z0-9]+")).filter { it.isNotEmpty() }
            if (words.isEmpty()) return ifEmpty
            return products.filter { p -> plain("${p.name} ${p.slug} ${p.brand}").let { text -> words.all { it in text } } }
        }
    }
}
