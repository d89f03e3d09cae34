package webview

/**
 * The session cookies that the boarding web screens share with the app.
 */
interface CookieRepository {

    fun getSessionCookies(): List<String>
}
