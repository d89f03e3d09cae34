package br.com.qualanix.foundation.network.framework

import cache.CartStorage
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import storage.KeyValueStorage

/**
 * A implementation of cart storage that performs save and get operations
 * using [KeyValueStorage] and [Moshi]
 *
 * @property storage storage implementation
 * @property dispatcher work dispatcher
 * @property moshi moshi instance to be used
 */
class MoshiCacheStorage(
    private val storage: KeyValueStorage,
    private val dispatcher: CoroutineDispatcher,
    private val moshi: Moshi
) : CartStorage {

    override suspend fun <T> save(key: String, type: Class<T>, data: T) {
        // Serializing and writing both run on the injected dispatcher, not on the caller's thread.
        withContext(dispatcher) {
            val adapter = moshi.adapter<T>(type)
            val dataJson = adapter.toJson(data)

            storage.put(key, dataJson)
        }
    }

    override suspend fun <T> get(key: String, type: Class<T>): T? {
        return withContext(dispatcher) {
            try {
                // A missing key becomes an empty string, which fails to parse and lands in the
                // catch, so get returns null.
                val jsonString = storage.get(key) ?: ""

                moshi.adapter<T>(type).fromJson(jsonString)
            } catch (e: Exception) {
                // Missing or malformed entries are treated as absent
                null
            }
        }
    }
}
