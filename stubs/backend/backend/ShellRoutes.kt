/*
 * Stand-in backend (see Backend.kt): the shell area's routes: the legacy home's sections and the
 * signed-in customer's pets (service.HomeService), and the e-mail click-tracking links that
 * ClicksQualanixActivity resolves (a redirect to the link's target).
 */
package backend

class ShellRoutes(private val data: ShopData) : Area {

    /** The home's banners: a banner either opens its deep link, shows its message or, by its id, a screen of the app. */
    private val banners = mutableListOf(
        banner("home_racao", "Ração para cães", deepLink = "https://www.shop.example/racao-caes-adultos/p"),
        banner("home_gps_banner", "Use sua localização"),
        banner("home_frete", "Frete grátis", message = "Frete grátis nas compras acima de R$ 99"),
    )

    /** The shortcuts row: each opens its site link in the app. */
    private val shortcuts = mutableListOf(
        banner("atalho_carrinho", "Carrinho", deepLink = "https://www.shop.example/carrinho"),
        banner("atalho_empresa", "Sobre nós", deepLink = "https://www.shop.example/empresa"),
    )

    /** Click-tracking links: id and the link it stands for. */
    private val trackingLinks = mutableMapOf(
        "promo-racao" to "https://www.shop.example/racao-caes-adultos/p",
        "carrinho" to "https://www.shop.example/carrinho",
    )

    /** The home requests that fail with 503 (the shop down) before the home answers again. */
    var homeOutages = 0

    override fun register(routes: Routes) {
        // service.HomeService.fetchHome: a guest (no public_id) gets no pets or benefits; an unknown customer is not found.
        routes.get("superapp/home") { request ->
            if (homeOutages > 0) return@get Response(503, mapOf("error" to "home unavailable")).also { homeOutages-- }
            val publicId = request.query["public_id"]
            val customer = publicId?.let { data.customerByPublicId(it) ?: return@get notFound("no customer $it") }
            ok(mapOf(
                "banners" to banners,
                "bannersTitle" to "Destaques",
                "carousel" to emptyList<Any>(),
                "shortcuts" to shortcuts,
                "breeds" to data.pets.map { it.breed }.distinct().mapIndexed { index, breed ->
                    mapOf("id" to index + 1, "name" to breed, "slug" to breed.lowercase())
                },
                "showAllBreeds" to false,
                "products" to data.products.map { mapOf("title" to it.name, "query" to it.slug) },
                "petsTitle" to customer?.let { "Pets de ${it.firstName}" },
                "pets" to customer?.let(::pets).orEmpty(),
                "cards" to emptyList<Any>(),
                "help" to emptyList<Any>(),
                "benefitsState" to customer?.let { customer ->
                    mapOf(
                        "showWelcomeCoupon" to data.orders.none { it.customerId == customer.id },
                        "hasActivePlan" to customer.subscriber,
                        "isSubscriber" to customer.subscriber,
                        "orders" to data.orders.filter { it.customerId == customer.id }.map { it.number },
                    )
                },
            ))
        }

        // service.HomeService.fetchPets: the signed-in customer's pets.
        routes.get("superapp/home/pets") { request ->
            val customer = data.customerOf(request) ?: return@get unauthorized()
            ok(mapOf("pets" to pets(customer)))
        }

        // A click-tracking link answers with a redirect to its target, which the app reads without following.
        routes.get("clicks/{id}") { request ->
            val target = trackingLinks[request.param("id")] ?: return@get notFound("no tracking link ${request.param("id")}")
            Response(302, headers = mapOf("Location" to target))
        }
    }

    private fun pets(customer: Customer) = data.pets.filter { it.customerId == customer.id }
        .map { mapOf("id" to it.id.toString(), "name" to it.name, "imageUrl" to null) }

    private fun banner(id: String, title: String, deepLink: String? = null, message: String? = null) =
        mapOf("id" to id, "title" to title, "imageUrl" to null, "deepLink" to deepLink, "message" to message)
}
