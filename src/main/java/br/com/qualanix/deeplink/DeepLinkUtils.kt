/*
 * Helpers that pull placeholder values out of a path and read Uri query parameters into maps.
 */
package br.com.qualanix.deeplink

import android.net.Uri
import androidx.fragment.app.Fragment
import java.util.Locale

fun String.extractSlugParams(deeplink: String): List<String> {
    val appRouteSegments = split("/")
    val deeplinkSegments = deeplink.split("/")

    val slugs = mutableListOf<String>()
    // Collects deeplink segments at the receiver's {slug} positions in order: "/a/{slug}/b/{slug}"
    // with "/a/x/b/7" gives [x, 7].
    appRouteSegments.forEachIndexed { index, segment -> 
        if (segment == "{slug}") {
            slugs.add(deeplinkSegments[index])
        }
    }
    return slugs
}

fun Uri.toUpperCaseQueryParams(): Map<String, String> {
    return queryParameterNames.associate { it.uppercase(Locale.ROOT) to  getQueryParameter(it).toString() }
}

fun Uri.getQueryParams(): Map<String, String> {
    return queryParameterNames.associate { it to getQueryParameter(it).toString() }
}

fun dispatchToFragment(host: String, uri: Uri, navigate: (Fragment) -> Unit) {
    // valueOf throws when host is not a constant name, and a null fragment skips navigate.
    DeepLinkDispatchers.valueOf(host).createFragment(uri)?.let(navigate)
}
