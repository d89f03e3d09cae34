/*
 * Forwards Flutter method-channel ecommerce events to AppsFlyer. handle reads the event name and
 * data map from the call, mapEventName chooses an AppsFlyer event name, and mapEventParams builds
 * that event's parameters. The event is logged only when a name was found. Any failure while
 * parsing or logging is caught and sent to the global exception logger, so handle never throws to
 * its caller.
 */
package app.analytics.flutter

import android.content.Context
import app.logging.GlobalExceptionLogger
import br.com.qualanix.qualanix.flutter.analytics.ecommerce.FlutterAnalyticsDestinations
import br.com.qualanix.qualanix.flutter.getArgumentsMap
import com.appsflyer.AppsFlyerLib
import io.flutter.plugin.common.MethodCall

internal class AppsFlyerAnalytics(private val context: Context, private val appsFlyerLib: AppsFlyerLib) : FlutterEventHandler
{
    override val destination: FlutterAnalyticsDestinations
        get() = FlutterAnalyticsDestinations.AppsFlyer

    @Suppress("UNCHECKED_CAST")
    override fun handle(call: MethodCall)
    {
        try
        {
            // These casts throw if event or data is missing or has another type; the catch below
            // logs that, and nothing is sent.
            val event = call.getArgumentsMap()["event"] as String
            val data = call.getArgumentsMap()["data"] as MutableMap<String, Any>

            val analyticsEventName = mapEventName(event)
            val analyticsEventParams = mapEventParams(event, data)

            if(analyticsEventName != null) appsFlyerLib.logEvent(context, analyticsEventName, analyticsEventParams)
        }
        catch (e: Exception)
        {
            GlobalExceptionLogger.logException(e)
        }
    }

    private fun mapEventName(eventName: String): String?
    {
        // Only three events are forwarded; any other name gives null, and handle then skips
        // logging.
        return when(eventName)
        {
            "view_item_list" -> "af_list_view"
            "select_item" -> "af_select_item"
            "add_to_cart" -> "af_add_to_cart"
            else -> null
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun mapEventParams(eventName: String, data: Map<String, Any>): MutableMap<String, Any>
    {
        val params = mutableMapOf<String, Any>()

        when(eventName)
        {
            "add_to_cart", "select_item" ->
            {
                // This is a hard cast, so an items value that is not a list throws and is logged
                // by handle; a missing items value is allowed.
                val items = data["items"] as List<Map<String, Any?>>?

                params["af_currency"] = "BRL"
                params["af_content_type"] = "product"

                // Only the first item fills the parameters, with values copied as they are; keys
                // that are absent or null in the item are left out.
                items?.firstOrNull()?.let { item ->
                    item["price"]?.let { params["af_price"] = it }
                    item["item_id"]?.let { params["af_content_id"] = it }
                    item["quantity"]?.let { params["af_quantity"] = it }
                    item["item_name"]?.let { params["af_content"] = it }
                    item["item_category"]?.let { params["af_content_category"] = it }
                    item["item_list_name"]?.let { params["af_list_name"] = it }
                }
            }
            "view_item_list" ->
            {
                val items = data["items"] as? List<Map<String, Any?>>
                val listName = data["item_list_name"] as? String

                params["af_content_type"] = "product"
                listName?.let { params["af_list_name"] = it }
                items?.let {
                    // Names and ids from all items become lists; entries that are missing or not
                    // strings are dropped, so a list can be shorter than items.
                    params["af_content"] = items.mapNotNull {
                        it["item_name"] as? String
                    }

                    params["af_content_id"] = items.mapNotNull {
                        it["item_id"] as? String
                    }

                    val categories = items
                        .mapNotNull { it["item_category"] as? String }
                        .distinct()

                    // One distinct category is sent as a plain string and several as a list:
                    // [shoes, shoes, hats] gives [shoes, hats], while [shoes, shoes] gives shoes.
                    if(categories.isNotEmpty()) params["af_content_category"] = if(categories.size == 1) {
                        categories.first()
                    }
                    else {
                        categories
                    }
                }
            }
        }

        return params
    }
}
