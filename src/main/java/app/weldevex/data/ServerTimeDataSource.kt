/*
 * Suspending source of a server time returned as a nullable Long.
 */
package app.weldevex.data

interface ServerTimeDataSource {
    suspend fun getServerTime(): Long?
}
