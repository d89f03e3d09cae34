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

    /** Saved (favorite) skus of each customer, in the order saved. */
    private val saved = mutableMapOf<Long, MutableList<String>>()

    override fun register(routes: Routes) {
        // repository.CartRepository.fetchNavigationInfo: the URL's sections (one product list, or the empty state).
        routes.post("catalog/navigation") { request ->
            val url = request.json().get("url")?.asString.orEmpty()
            val page = listing(url, sort = 0)
            ok(mapOf("title" to page["title"], "type" to "list", "description" to term(url), "sections" to listOf(page)))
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

        // api.AboutApi.getItems/addSkus/removeSkus: the signed-in customer's saved items.
        routes.get("wishlist") { request ->
            val customer = data.customerOf(request) ?: return@get unauthorized()
            val skus = saved[customer.id].orEmpty()
            val page = request.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val pages = (skus.size + PAGE - 1) / PAGE
            val variants = skus.drop((page - 1) * PAGE).take(PAGE).mapNotNull { sku -> variantItem(sku) }
            ok(mapOf("count" to skus.size, "current_page" to page, "pages" to pages, "variants" to variants))
        }
        routes.post("wishlist") { request ->
            val customer = data.customerOf(request) ?: return@post unauthorized()
            val skus = skusOf(request)
            if (skus.any { data.variant(it) == null }) return@post notFound("no such sku")
            val list = saved.getOrPut(customer.id) { mutableListOf() }
            skus.filterNot(list::contains).forEach(list::add)
            noContent()
        }
        routes.delete("wishlist") { request ->
            val customer = data.customerOf(request) ?: return@delete unauthorized()
            saved[customer.id]?.removeAll(skusOf(request).toSet())
            noContent()
        }
    }

    private fun skusOf(request: Request) = request.json().getAsJsonArray("skus")?.map { it.asString }.orEmpty()

    /** A variant as refactor.domain.model.ProductVariantModel reads it. */
    private fun variantItem(sku: String): Map<String, Any?>? {
        val product = data.products.firstOrNull { p -> p.variants.any { it.sku == sku } } ?: return null
        val variant = product.variants.first { it.sku == sku }
        return mapOf("id" to product.id, "sku" to sku, "name" to product.name, "slug" to product.slug, "brand" to product.brand,
            "variant_name" to variant.name, "price" to variant.price, "display_price" to money(variant.price), "in_stock" to (variant.stock > 0))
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
        val words = plain(term).split(' ').filter { it.isNotBlank() }
        val hits = data.products.filter { p -> words.isNotEmpty() && words.all { w -> plain("${p.name} ${p.slug} ${p.brand}").contains(w) } }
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

    /** A product as core.navigator.productnavigation.ProductModel reads it (its first variant in stock). */
    private fun productItem(p: Product): Map<String, Any?> {
        val v = p.variants.firstOrNull { it.stock > 0 } ?: p.variants.first()
        return mapOf(
            "sku" to v.sku, "brand" to p.brand, "name" to p.name, "slug" to p.slug, "variant" to v.sku, "variant_name" to v.name,
            "display_price" to money(v.price), "price" to v.price, "in_stock" to p.variants.any { it.stock > 0 },
            "display_price_from" to money(v.listPrice).takeIf { v.listPrice > v.price },
            "display_discount" to if (v.listPrice > v.price) "-${Math.round(100 * (1 - v.price / v.listPrice))}%" else null,
            "options" to p.variants.map { it.name }, "multiple_skus" to (p.variants.size > 1),
        )
    }

    private fun pageOf(url: String) = Regex("[?&]page=(\\d+)").find(url)?.groupValues?.get(1)?.toInt() ?: 1

    private fun withPage(url: String, page: Int) =
        if (Regex("[?&]page=\\d+").containsMatchIn(url)) url.replace(Regex("([?&]page=)\\d+"), "$1$page")
        else url + (if ('?' in url) "&" else "?") + "page=$page"

    private fun plain(text: String) =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase(Locale.ROOT).replace('-', ' ')

    companion object {
        const val PAGE = 20

        fun money(value: Double) = "R$ " + String.format(Locale.ROOT, "%.2f", value).replace('.', ',')
    }
}
