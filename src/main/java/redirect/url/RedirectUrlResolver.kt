/*
 * Resolves a URL by parsing it with RedirectParser and returning the result's string form.
 */
package redirect.url

import redirect.RedirectParser
import resolver.UrlResolver

class RedirectUrlResolver(private val redirectParser: RedirectParser) : UrlResolver {

    override fun resolve(url: String): String {
        return redirectParser.parse(url).toString()
    }
}
