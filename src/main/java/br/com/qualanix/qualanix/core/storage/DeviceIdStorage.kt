/*
 * Fetches the Firebase Installations ID asynchronously and caches it in a key-value store. A
 * failed fetch schedules a delayed retry on the given Handler. The retry budget is shared by all
 * calls for the life of the instance. The getters only read the store, so they return whatever was
 * last saved.
 */
package br.com.qualanix.qualanix.core.storage

import android.os.Handler
import br.com.qualanix.qualanix.core.extensions.hasValue
import com.google.firebase.installations.FirebaseInstallations
import keyvalue.KeyValueStorage

class DeviceIdStorage(
    private val firebaseInstallations: FirebaseInstallations,
    private val storage: KeyValueStorage,
    private val retryFetchHandler: Handler
) {
    private var retryCount = 0
    /**
     * One Runnable instance is reused for every retry post.
     */
    private val retryFetchRunnable = Runnable { fetchDeviceId() }

    fun fetchDeviceId() {
        // A success overwrites any value already stored under DEVICE_ID_KEY.
        firebaseInstallations.id
            .addOnSuccessListener { deviceId -> storage.putString(DEVICE_ID_KEY, deviceId) }
            .addOnFailureListener { scheduleRetry() }
    }

    // Retries the fetch after a delay, at most MAX_RETRIES times.
    private fun scheduleRetry() {
        if (retryCount < MAX_RETRIES) {
            // The count is never reset, so once three retries have been used, a later failed
            // fetchDeviceId call is not retried.
            retryCount++
            retryFetchHandler.postDelayed(retryFetchRunnable, RETRY_DELAY_MS)
        }
    }

    fun getStoredDeviceId(): String? {
        return storage.getString(DEVICE_ID_KEY)
    }

    fun hasDeviceId() : Boolean {
        return getStoredDeviceId().hasValue()
    }

    companion object {
        private const val MAX_RETRIES = 3
        private const val RETRY_DELAY_MS = 5000L
        private const val DEVICE_ID_KEY = "deviceId"
    }
}
