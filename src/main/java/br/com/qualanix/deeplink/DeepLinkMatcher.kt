/*
 * Finds the first DeepLinkDispatchers constant, in declaration order, whose appRoute matches a
 * path string. Routes with {slug} placeholders are compared segment by segment, and any other
 * route needs exact string equality.
 */
package br.com.qualanix.deeplink

import br.com.qualanix.qualanix.core.extensions.isNotNullOrBlank

object DeepLinkMatcher {

    private fun pathsEqual(path1: List<String>, path2: List<String>): Boolean =
        path1.joinToString("/") == path2.joinToString("/")

    private fun matchesSlugPattern(pattern: String, deeplink: String): Boolean {
        val patternSegments = pattern.split("/").toMutableList()
        val deeplinkSegments = deeplink.split("/").toMutableList()

        // A placeholder matches exactly one segment, so "/racas/{slug}" rejects "/racas/a/b"
        // (three segments against four).
        if (patternSegments.size != deeplinkSegments.size) return false

        // Replace {slug} placeholders with actual values
        for ((index, segment) in patternSegments.withIndex()) {
            if (segment == "{slug}") {
                patternSegments[index] = deeplinkSegments[index]
            }
        }

        // Example: "/racas/{slug}" and "/racas/poodle" both become "", "racas", "poodle" and
        // match; an empty last segment such as "/racas/" also matches.
        return pathsEqual(patternSegments, deeplinkSegments)
    }

    private fun matchesPath(pattern: String, deeplink: String): Boolean {
        return matchesSlugPattern(pattern, deeplink)
    }

    fun findDispatcher(deeplink: String): DeepLinkDispatchers? {
        if (!deeplink.isNotNullOrBlank()) return null
        
        return DeepLinkDispatchers.values().find { dispatcher ->
            if (dispatcher.appRoute.contains("{slug}")) {
                matchesPath(dispatcher.appRoute, deeplink)
            } else {
                dispatcher.appRoute == deeplink
            }
        }
    }
}
