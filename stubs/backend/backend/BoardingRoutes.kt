/*
 * Stand-in backend (see Backend.kt): the boarding area's GraphQL endpoint (POST graphql, the pet
 * sitting host's, which BoardingRetrofit points here): the places that an address search finds and
 * their details, the signed-in customer's saved addresses, and the hosts near an address. A query's
 * text is read (its fields, arguments and selections), answered from this area's places and hosts
 * and the shop's addresses, and cut to the fields that it selects.
 */
package backend

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Reads the posted query's text with GraphQl, answers each top-level field from resolve, and cuts
 * that answer down to the field's selection with project. If the query cannot be read, or any
 * field fails, the whole reply becomes a 400 with one error message. GraphQL instead answers the
 * fields that succeed under "data" and lists the errors beside them.
 */
class BoardingRoutes(private val data: ShopData) : Area {

    private class Place(
        val id: String, val street: String, val number: String, val neighborhood: String, val city: String,
        val state: String, val stateCode: String, val postalCode: String, val lat: Double, val lon: Double,
    ) {
        val description get() = "$street, $number - $neighborhood, $city - $stateCode"
        val formatted get() = "$description, $postalCode"
    }

    private val places = listOf(
        Place("pl-paulista-1000", "Avenida Paulista", "1000", "Bela Vista", "São Paulo", "São Paulo", "SP", "01310-100", -23.5649, -46.6519),
        Place("pl-faria-lima-3477", "Avenida Brigadeiro Faria Lima", "3477", "Itaim Bibi", "São Paulo", "São Paulo", "SP", "04538-133", -23.5868, -46.6817),
        Place("pl-augusta-500", "Rua Augusta", "500", "Consolação", "São Paulo", "São Paulo", "SP", "01305-000", -23.5533, -46.6527),
        Place("pl-atlantica-1702", "Avenida Atlântica", "1702", "Copacabana", "Rio de Janeiro", "Rio de Janeiro", "RJ", "22021-001", -22.9674, -43.1789),
    )

    /** A pet sitter: where the host lives, the price of a night, and the pets and care the host takes. */
    private class Host(
        val id: String, val firstName: String, val neighborhood: String, val city: String, val stateCode: String,
        val lat: Double, val lon: Double, val price: Double, val rating: Float?, val endorsements: Int, val superhero: Boolean,
        val loyalCustomers: Int, val houseType: String, val sizes: Set<String>, val genders: Set<String>,
        val spayed: Set<String>, val medications: Set<String>,
    )

    private val anyGender = setOf("M", "F", "BOTH")
    private val anySpayed = setOf("spayed_positive", "spayed_negative")

    private val hosts = listOf(
        Host("1201", "Carla", "Bela Vista", "São Paulo", "SP", -23.5615, -46.6559, 85.0, 4.9f, 42, true, 12, "apartment",
            setOf("toy", "small", "medium"), anyGender, anySpayed, setOf("oral")),
        Host("1202", "Rafael", "Pinheiros", "São Paulo", "SP", -23.5667, -46.6918, 120.0, 4.7f, 18, false, 5, "house",
            setOf("small", "medium", "large", "ex_large"), anyGender, anySpayed, setOf("oral", "injected")),
        Host("1203", "Juliana", "Moema", "São Paulo", "SP", -23.6009, -46.6628, 150.0, 5.0f, 63, true, 20, "house",
            setOf("medium", "large", "ex_large"), setOf("F"), setOf("spayed_positive"), setOf("oral", "injected")),
        Host("1204", "Marcos", "Consolação", "São Paulo", "SP", -23.5546, -46.6580, 60.0, null, 0, false, 0, "apartment",
            setOf("toy", "small"), anyGender, anySpayed, emptySet()),
        Host("1301", "Beatriz", "Copacabana", "Rio de Janeiro", "RJ", -22.9711, -43.1863, 100.0, 4.8f, 30, true, 9, "apartment",
            setOf("toy", "small", "medium", "large"), anyGender, anySpayed, setOf("oral")),
    ) + listOf("Bruno", "Camila", "Diego", "Elisa", "Fábio", "Gabriela", "Hugo", "Isabela", "João", "Larissa", "Mateus").mapIndexed { i, name ->
        // Rio's other hosts, each further south along Copacabana: more than a page of them
        Host("${1302 + i}", name, "Copacabana", "Rio de Janeiro", "RJ", -22.9731 - 0.002 * i, -43.1863, 90.0 + 5 * i, 4.5f, i, false, i,
            if (i % 2 == 0) "apartment" else "house", setOf("small", "medium"), anyGender, anySpayed, emptySet())
    }

    override fun register(routes: Routes) {
        // services.BoardingServices and HostSelectionServices: a GraphQL query under "query" (data_sources.Query).
        routes.post("graphql") { request ->
            val text = request.json().get("query")?.takeIf { it.isJsonPrimitive }?.asString ?: return@post graphError("no query")
            val fields = runCatching { GraphQl(text).document() }.getOrElse { return@post graphError(it.message ?: "syntax error") }
            // A failing field ends the whole request here, so no partial data is returned. GraphQL
            // would null that field and still return the others.
            val answers = fields.associate { field ->
                field.name to runCatching { project(resolve(field), field.selection, field.name) }.getOrElse { return@post graphError(it.message ?: "error") }
            }
            ok(mapOf("data" to answers))
        }
    }

    private fun graphError(message: String) = Response(400, mapOf("errors" to listOf(mapOf("message" to message))))

    private fun resolve(field: GraphQl.Field): Any? = when (field.name) {
        "places" -> {
            val name = field.args["name"] as? String ?: error("places needs a name")
            val words = CatalogRoutes.plain(name).split(Regex("[^a-z0-9]+")).filter { it.isNotEmpty() }
            places.filter { p -> words.isNotEmpty() && CatalogRoutes.plain(p.formatted).let { text -> words.all { it in text } } }
                .map { mapOf("description" to it.description, "placeid" to it.id) }
        }
        "place_detail" -> {
            val place = places.firstOrNull { it.id == field.args["placeid"] } ?: error("no place ${field.args["placeid"]}")
            mapOf("formattedAddress" to place.formatted, "street" to "${place.street}, ${place.number}", "city" to place.city,
                "state" to place.state, "stateCode" to place.stateCode, "postalCode" to place.postalCode,
                "neighborhood" to place.neighborhood, "latitude" to place.lat, "longitude" to place.lon)
        }
        "addresses" -> {
            val customer = data.customerByPublicId(field.args["userPublicId"] as? String ?: "") ?: error("no such user")
            data.addresses.filter { it.customerId == customer.id }.map { a ->
                mapOf("formatted" to "${a.street}, ${a.number} - ${a.district}, ${a.city} - ${a.state}, ${a.postalCode}",
                    "address1" to a.street, "city" to a.city, "state" to a.state, "zipcode" to a.postalCode,
                    "neighborhood" to a.district, "houseNumber" to a.number)
            }
        }
        "heroesList" -> heroes(field.args)
        else -> error("Cannot query field \"${field.name}\" on type \"Query\"")
    }

    /**
     * The hosts of the searched address's city, nearest first, kept to those that take what the filter
     * asks (every size, gender, spaying state and medication chosen; one of the house types chosen; a
     * night at most maxPrice; superhosts only), ten a page.
     */
    private fun heroes(args: Map<String, Any?>): Map<String, Any?> {
        val q = args["q"] as? String ?: ""
        val folded = CatalogRoutes.plain(q)
        val digits = q.filter { it.isDigit() }
        val place = places.firstOrNull { digits.contains(it.postalCode.filter(Char::isDigit)) }
            ?: places.firstOrNull { folded.contains(CatalogRoutes.plain("${it.street}, ${it.number}")) }
        val city = place?.city ?: hosts.map { it.city }.firstOrNull { folded.contains(CatalogRoutes.plain(it)) }
        fun chosen(name: String) = (args[name] as? List<*>).orEmpty().map { it.toString() }
        val maxPrice = (args["maxPrice"] as? Double) ?: Double.MAX_VALUE
        val found = hosts.filter { h ->
            h.city == city && h.price <= maxPrice && (args["isSuperhero"] != true || h.superhero) &&
                h.sizes.containsAll(chosen("sizes")) && h.genders.containsAll(chosen("genders")) &&
                h.spayed.containsAll(chosen("spayed")) && h.medications.containsAll(chosen("medications")) &&
                chosen("houseTypes").let { it.isEmpty() || h.houseType in it }
        }.map { it to (place?.let { p -> km(p.lat, p.lon, it.lat, it.lon) }) }.sortedBy { it.second ?: 0.0 }
        val page = ((args["page"] as? Double)?.toInt() ?: 1).coerceAtLeast(1)
        return mapOf(
            "lists" to found.drop((page - 1) * PAGE).take(PAGE).map { (h, distance) ->
                mapOf("id" to h.id, "full_neighborhood" to "${h.neighborhood}, ${h.city}",
                    "full_loyal_customers" to "${h.loyalCustomers} clientes fiéis",
                    "full_distance" to (distance?.let { String.format(java.util.Locale.ROOT, "%.1f km", it).replace('.', ',') } ?: ""),
                    "price" to h.price, "rating" to h.rating, "endorsements_count" to h.endorsements,
                    "regionAddress" to "${h.neighborhood}, ${h.city} - ${h.stateCode}", "isSuperhero" to h.superhero,
                    "loyalCustomers" to h.loyalCustomers,
                    "user" to mapOf("imageUrl" to "https://images.petsitting.example/hosts/${h.id}.jpg", "firstName" to h.firstName))
            },
            "params" to mapOf("dateFrom" to (args["dateFrom"] ?: ""), "dateTo" to (args["dateTo"] ?: ""),
                "neighborhood" to (place?.neighborhood ?: city ?: ""), "q" to q),
        )
    }

    /** The distance in km between two points on the earth (haversine). */
    private fun km(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val rad = Math.PI / 180
        val a = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lon2 - lon1) * rad / 2).pow(2)
        return 2 * 6371 * asin(sqrt(a))
    }

    /** The value cut to the selected fields; a field the value doesn't have is an error, as GraphQL's. */
    private fun project(value: Any?, selection: List<GraphQl.Field>, path: String): Any? = when {
        selection.isEmpty() || value == null -> value
        value is List<*> -> value.map { project(it, selection, path) }
        value is Map<*, *> -> selection.associate { f ->
            if (!value.containsKey(f.name)) error("Cannot query field \"${f.name}\" on \"$path\"")
            f.name to project(value[f.name], f.selection, f.name)
        }
        else -> value
    }

    /** A query document's text read: `query { field(arg: value ...) { field ... } ... }`. */
    private class GraphQl(private val text: String) {
        class Field(val name: String, val args: Map<String, Any?>, val selection: List<Field>)

        private var at = 0

        /**
         * Only a query operation is read. Fragments, variables, directives, aliases and mutations,
         * which GraphQL allows, are all rejected as unexpected text.
         */
        fun document(): List<Field> {
            if (peek() != '{') {
                if (name() != "query") error("only queries are served")
                if (peek() != '{') name()
            }
            return selection().also { if (skip() < text.length) error("unexpected text at $at") }
        }

        private fun selection(): List<Field> {
            expect('{')
            val fields = mutableListOf<Field>()
            while (peek() != '}') fields += field()
            expect('}')
            return fields
        }

        private fun field(): Field {
            val name = name()
            val args = linkedMapOf<String, Any?>()
            if (peek() == '(') {
                at++
                while (peek() != ')') args[name().also { expect(':') }] = value()
                at++
            }
            return Field(name, args, if (peek() == '{') selection() else emptyList())
        }

        /**
         * Every number comes back as a Double, and a bare enum name comes back as a String. An
         * input object in braces is not read and fails as unexpected text, although GraphQL
         * accepts it.
         */
        private fun value(): Any? = when (peek()) {
            '"' -> {
                val out = StringBuilder()
                at++
                while (text.getOrElse(at) { error("unterminated string") } != '"') {
                    if (text[at] == '\\') at++
                    out.append(text[at++])
                }
                at++
                out.toString()
            }
            '[' -> {
                at++
                val list = mutableListOf<Any?>()
                while (peek() != ']') list += value()
                at++
                list
            }
            else -> when (val word = token(Regex("[-+]?[0-9]+(\\.[0-9]+)?|[_A-Za-z][_0-9A-Za-z]*"))) {
                "true" -> true
                "false" -> false
                "null" -> null
                else -> word.toDoubleOrNull() ?: word
            }
        }

        private fun name() = token(Regex("[_A-Za-z][_0-9A-Za-z]*"))

        private fun token(pattern: Regex): String {
            skip()
            val match = pattern.matchAt(text, at) ?: error("unexpected text at $at")
            at = match.range.last + 1
            return match.value
        }

        private fun peek(): Char = text.getOrElse(skip()) { error("unexpected end of query") }

        private fun expect(c: Char) {
            if (peek() != c) error("'$c' expected at $at")
            at++
        }

        /** Skips blanks and commas (which GraphQL ignores); gives the position reached. */
        private fun skip(): Int {
            // A # comment is not skipped, unlike in GraphQL, which ignores it. A query containing
            // one fails as unexpected text.
            while (at < text.length && (text[at].isWhitespace() || text[at] == ',')) at++
            return at
        }
    }

    private companion object {
        const val PAGE = 10
    }
}
