/*
 * Obtains the Firebase Installations id and keeps it in key-value storage under one fixed key.
 * fetchDeviceId starts the asynchronous lookup, and a failure reschedules it through the injected
 * Handler. getDeviceId and hasDeviceId only read what a successful lookup stored.
 */
package br.com.qualanix.qualanix.core.storage

import android.os.Handler
import br.com.qualanix.qualanix.core.extensions.isNotNullOrBlank
import com.google.firebase.installations.FirebaseInstallations
import app.storage.KeyValueStorage

class DeviceIdRetriever(
    private val firebaseInstallations: FirebaseInstallations,
    private val storage: KeyValueStorage,
    private val retryFetchHandler: Handler,
) {

    companion object {
        private const val deviceIdKey = "deviceId"
        private const val maxRetries = 3
        private const val retryDelayMillis = 5000L
    }

    /**
     * Counts the retries posted by this instance and is never reset, so the limit covers every
     * fetchDeviceId call over the object's life, including calls made after a success.
     */
    private var retryCount = 0

    /**
     * One shared Runnable: each run starts a new fetch, and that fetch's failure may post it
     * again.
     */
    private val retryRunnable = Runnable {
        fetchDeviceId()
    }

    fun fetchDeviceId() {
        firebaseInstallations.getId()
            .addOnSuccessListener { id ->
                storage.putString(deviceIdKey, id)
            }
            .addOnFailureListener { exception ->
                scheduleRetry()
            }
    }

    // Schedules another fetch after a delay, at most maxRetries times.
    private fun scheduleRetry() {
        // Example: with maxRetries 3 and retryDelayMillis 5000, failures one to three each post a
        // fetch 5 s later, and the fourth failure posts nothing.
        if (retryCount < maxRetries) {
            retryCount++
            retryFetchHandler.postDelayed(retryRunnable, retryDelayMillis)
        }
    }

    fun getDeviceId(): String? = storage.getString(deviceIdKey)

    fun hasDeviceId(): Boolean = getDeviceId().isNotNullOrBlank()
}
