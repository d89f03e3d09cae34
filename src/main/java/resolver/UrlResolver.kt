package resolver

/**
 * Turns a link (a redirect one included) into the address it leads to.
 */
interface UrlResolver {

    fun resolve(url: String): String
}
