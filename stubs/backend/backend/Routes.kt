/*
 * Stand-in backend (see Backend.kt): the route table, and the request and response that each
 * area's handlers read and give.
 */
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

val JSON: Gson = GsonBuilder().serializeNulls().create()

class Request(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: String,
) {
    /** The values of the route pattern's {names}. */
    var params: Map<String, String> = emptyMap()
        internal set

    fun param(name: String): String = params.getValue(name)

    fun header(name: String): String? = headers[name.lowercase()]

    fun json(): JsonObject = body.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) as? JsonObject } ?: JsonObject()

    /** A form body (application/x-www-form-urlencoded) or multipart part names are read by the areas that take them. */
    fun form(): Map<String, String> = decode(body)

    companion object {
        fun of(exchange: HttpExchange) = Request(
            method = exchange.requestMethod.uppercase(),
            path = exchange.requestURI.rawPath.trimEnd('/').ifEmpty { "/" },
            query = decode(exchange.requestURI.rawQuery.orEmpty()),
            headers = exchange.requestHeaders.mapNotNull { (name, values) -> values.firstOrNull()?.let { name.lowercase() to it } }.toMap(),
            body = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) },
        )

        /** A name given more than once (a list) reads as its values joined by commas. */
        private fun decode(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.map { pair ->
            val name = pair.substringBefore('=')
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
        }.groupBy({ it.first }, { it.second }).mapValues { it.value.joinToString(",") }
    }
}

class Response(val status: Int, val body: Any? = null, val headers: Map<String, String> = emptyMap())

fun ok(body: Any? = null) = Response(200, body)
fun created(body: Any? = null) = Response(201, body)
fun noContent() = Response(204)
fun notFound(what: String = "not found") = Response(404, mapOf("error" to what))
fun unauthorized(what: String = "unauthorized") = Response(401, mapOf("error" to what))
fun unprocessable(what: String) = Response(422, mapOf("error" to what))

/** A JSON element as the body, as it is. */
fun ok(body: JsonElement) = Response(200, body)

typealias Handler = (Request) -> Response

/** One area's routes (one file an area), registered in AREAS. */
fun interface Area {
    fun register(routes: Routes)
}

class Routes {

    private class Route(val method: String, val segments: List<String>, val handler: Handler)

    private val table = mutableListOf<Route>()

    fun get(pattern: String, handler: Handler) = add("GET", pattern, handler)
    fun post(pattern: String, handler: Handler) = add("POST", pattern, handler)
    fun put(pattern: String, handler: Handler) = add("PUT", pattern, handler)
    fun patch(pattern: String, handler: Handler) = add("PATCH", pattern, handler)
    fun delete(pattern: String, handler: Handler) = add("DELETE", pattern, handler)

    /** pattern: a path such as "superapp/cart/{orderNumber}/products"; {name} takes one segment. */
    private fun add(method: String, pattern: String, handler: Handler) {
        table += Route(method, pattern.trim('/').split('/'), handler)
    }

    fun answer(request: Request): Response {
        val segments = request.path.trim('/').split('/')
        for (route in table) {
            if (route.method != request.method || route.segments.size != segments.size) continue
            val params = mutableMapOf<String, String>()
            val matches = route.segments.indices.all { i ->
                val part = route.segments[i]
                if (part.startsWith("{") && part.endsWith("}")) {
                    params[part.substring(1, part.length - 1)] = URLDecoder.decode(segments[i], "UTF-8")
                    true
                } else part == segments[i]
            }
            if (matches) return route.handler(request.also { it.params = params })
        }
        return notFound("no route for ${request.method} ${request.path}")
    }
}
