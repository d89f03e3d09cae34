package webview

/**
 * Turns a site path into the full address that the boarding web screens load.
 */
interface UrlResolver {

    fun resolve(path: String): String
}
