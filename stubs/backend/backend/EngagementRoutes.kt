/*
 * Stand-in backend (see Backend.kt): the engagement events that the app posts
 * (analytics.dy.WeldeVexService, app.engagement.api.EventsApi: POST dy/events), kept in the order
 * they arrive.
 */
package backend

import com.google.gson.JsonElement

class EngagementRoutes(data: ShopData) : Area {

    /** Every event received, as posted. */
    private val events = mutableListOf<JsonElement>()

    override fun register(routes: Routes) {
        routes.post("dy/events") { request ->
            val list = request.json().get("list")?.takeIf { it.isJsonArray } ?: return@post unprocessable("no event list")
            synchronized(events) { events.addAll(list.asJsonArray) }
            noContent()
        }
    }
}
