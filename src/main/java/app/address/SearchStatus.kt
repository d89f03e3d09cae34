/*
 * Closed set of search states; StatusFlags packs loading, empty, offline and retryable booleans
 * into one state.
 */
package app.address

sealed class SearchStatus {
    object Idle : SearchStatus()
    class StatusFlags(
        val loading: Boolean,
        val empty: Boolean,
        val offline: Boolean,
        val retryable: Boolean
    ) : SearchStatus()

    object Failed : SearchStatus()
    object Loaded : SearchStatus()
}
