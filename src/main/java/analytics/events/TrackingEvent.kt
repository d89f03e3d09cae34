/*
 * Base for analytics events carrying name, label, category, type and action, where the action
 * defaults to the name.
 */
package analytics.events

abstract class TrackingEvent(
    private val eventName: String,
    private val eventLabel: String = "",
    private val eventCategory: String = "",
    val type: String = "",
    private val eventAction: String = eventName
) {
    /**
     * Maps namespace to category and keeps the action equal to the name.
     */
    constructor(namespace: String, name: String, type: String, label: String) : this(eventName = name, eventLabel = label, eventCategory = namespace, type = type)

    val name get() = eventName
    val label get() = eventLabel
    val category get() = eventCategory
    val action get() = eventAction
    /**
     * Both attribute views build a fresh two-entry map per read, e.g. type "login" gives
     * {type=login, source=Android}.
     */
    open val attributes: Map<String, Any> get() = buildParams()
    open val stringAttributes get() = buildParams()

    private fun buildParams(): Map<String, String> =
        mapOf("type" to type, "source" to "Android")
}
