/*
 * Pairs enum entries with method-name strings and maps incoming names back to entries.
 */
package br.com.qualanix.qualanix.flutter.search

enum class SearchMethodChannel(val method: String) {
    IsFlutterSearchResultEnabled("isFlutterSearchResultEnabled"),
    OpenCatalog("openCatalog");

    companion object {
        fun fromMethod(method: String): SearchMethodChannel? {
            SearchMethodChannel.entries.forEach { event ->
                if (event.method == method) {
                    return event
                }
            }
            // Reached when no entry matches exactly, case included, so any unknown name yields
            // null.
            return null
        }
    }
}
