package app.cache.params

/**
 * Attributes for caching the network response of a request: the cache key and its expiration in milliseconds.
 */
data class CacheParams(
    val key: String,
    val expiration: Long
) {
    companion object {
        /**
         * 7 days × 24 h × 3600 s × 1000 ms = 604800000.
         */
        const val ONE_WEEK_MS = 604800000L
    }
}
