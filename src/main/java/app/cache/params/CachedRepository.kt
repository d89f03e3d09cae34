package app.cache.params

import android.annotation.SuppressLint
import io.reactivex.Single
import br.com.qualanix.qualanix.core.util.android.PreferencesStore
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

/**
 * A model used for repositories that can be cached.
 * This entity provides methods to get the local source, i.e. the cachedSource,
 * get and save the remote data, as well as an implementation for loading such data.
 */
@Suppress("UnnecessaryAbstractClass")
abstract class CachedRepository<Local, Remote>(private val preferenceUtils: PreferencesStore) {

    /**
     * Prefixes the key, so timestamps for key "orders" are stored under "cache_orders".
     */
    private fun cacheKey(params: CacheParams): String = "cache_${params.key}"


    private fun onFreshSuccess(
        disposable: Disposable,
        repository: CachedRepository<Local, Remote>,
        params: CacheParams,
        value: Remote
    ) {
        // Stops the local-source subscription made in load before saving the fresh remote value.
        disposable.dispose()
        repository.apply {
            saveCacheTimestamp(params)
            saveRemote(value)
        }
    }

    private fun onStaleFetched(
        repository: CachedRepository<Local, Remote>,
        params: CacheParams,
        onSuccess: Consumer<Local?>,
        onError: Consumer<Throwable>,
        value: Remote
    ) {
        repository.apply {
            saveCacheTimestamp(params)
            saveRemote(value)
            // The local source is read only after saveRemote, so the caller receives the newly
            // saved data.
            getLocalSource().subscribe(
                onSuccess, onError
            )
        }
    }


    /**
     * Provides the local source, which is the source delivered to the caller.
     *
     */

    abstract fun getLocalSource(): Single<@JvmSuppressWildcards Local?>

    /**
     * Provides the remote source.
     */
    abstract fun getRemoteSource(): Single<@JvmSuppressWildcards Remote>

    /**
     * Save the remote data.
     */
    abstract fun saveRemote(remote: Remote)

    private fun isCacheFresh(params: CacheParams): Boolean {
        val lastCached = preferenceUtils.getLong(cacheKey(params))
        val now = System.currentTimeMillis()
        // Strict comparison: with expiration 604800000, elapsed 604799999 is fresh but 604800000
        // is stale.
        val elapsed = now - lastCached
        return elapsed < params.expiration
    }

    private fun saveCacheTimestamp(params: CacheParams) {
        preferenceUtils.putLong(
            cacheKey(params),
            System.currentTimeMillis()
        )
    }

    /**
     * Loads the local source and loads the remote source to refresh the cached information.
     * While the cache is fresh the local source is delivered first; otherwise the remote data
     * is saved before the local source is delivered.
     *
     */
    @SuppressLint("CheckResult")
    fun load(params: CacheParams, onSuccess: Consumer<Local?>, onError: Consumer<Throwable>) {
        // Fresh cache: local data goes out at once and the remote refresh runs behind it; remote
        // failures never reach onError.
        if (isCacheFresh(params)) {
            val disposable = getLocalSource().subscribe(onSuccess, onError)
            getRemoteSource().subscribe(
                { value -> onFreshSuccess(disposable, this, params, value) },
                Functions.emptyConsumer()
            )
        } else {
            // Stale cache: onSuccess waits for the remote fetch, and a remote failure goes to
            // onError without any local delivery.
            getRemoteSource().subscribe(
                { value -> onStaleFetched(this, params, onSuccess, onError, value) }, onError
            )
        }
    }
}
