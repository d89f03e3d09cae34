package app.cache

import app.storage.KeyValueStorage
import com.squareup.moshi.Moshi
import contract.CacheContract
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Cart cache operations backed by a [KeyValueStorage].
 */
class CartCacheRepository(
    private val storage: KeyValueStorage,
    private val dispatcher: CoroutineDispatcher,
    private val moshi: Moshi,
) : CacheContract
