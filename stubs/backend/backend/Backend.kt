/*
 * Stand-in for the shop's backend, which is outside the tree: a small HTTP server on this machine's
 * loopback address (the JDK's own com.sun.net.httpserver), for the tests and the start command.
 * It keeps the shop's data in memory (ShopData, seeded at its start) and answers each request from
 * that data and the request: a write changes what a later read returns.
 */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

class Backend {

    val data = ShopData()
    /** The areas of this stand-in, each with its own state (a test may set an area's own switches). */
    val areas = AREAS.map { area -> area(data) }
    private val routes = Routes()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    init {
        areas.forEach { area -> area.register(routes) }
        server.createContext("/") { exchange -> answer(exchange) }
        server.executor = Executors.newCachedThreadPool { task -> Thread(task, "backend").apply { isDaemon = true } }
    }

    /** The base URL the app's Retrofit instances take when the setting points them here. */
    val url: String get() = "http://${server.address.address.hostAddress}:${server.address.port}/"

    /** Starts on a free port and points the app at it through the setting. */
    fun start(): Backend = apply {
        server.start()
        System.setProperty(PROPERTY, url)
    }

    fun stop() {
        System.clearProperty(PROPERTY)
        // An exchange still in flight (a post that the app sent on a background thread as the last
        // test ended) is answered, for up to a second, before the connections close.
        server.stop(1)
    }

    private fun answer(exchange: HttpExchange) {
        val response = try {
            routes.answer(Request.of(exchange))
        } catch (e: Exception) {
            Response(500, mapOf("error" to e.toString()))
        }
        // A body of bytes (an image) goes as it is, under the content type that its response names.
        val bytes = response.body?.let { it as? ByteArray ?: JSON.toJson(it).toByteArray() } ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        response.headers.forEach { (name, value) -> exchange.responseHeaders.set(name, value) }
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    companion object {
        /** The setting that the app's network modules read for their base URL (network.backendUrl). */
        const val PROPERTY = "qualanix.backend"
    }
}
