package network

/**
 * The base URL that a Retrofit of the app is built for: the code's own, unless the qualanix.backend
 * setting (a system property) points the app at another backend, such as the stand-in on this
 * machine that the tests and the start command run.
 */
fun backendUrl(codeUrl: String): String = System.getProperty("qualanix.backend") ?: codeUrl
