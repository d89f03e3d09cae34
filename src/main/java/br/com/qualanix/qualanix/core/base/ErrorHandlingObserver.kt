/*
 * Single-result Rx observer that runs the onStart hook before handing the outcome to subclasses,
 * and turns any error into a ResourceProvider passed to onFailure instead of a raw Throwable.
 */
package br.com.qualanix.qualanix.core.base

import io.reactivex.observers.DisposableSingleObserver
import app.theme.ResourceProvider
import java.io.IOException
import java.net.UnknownHostException

abstract class ErrorHandlingObserver<T : Any> : DisposableSingleObserver<T>() {

    // Hook run before every delivered result, success or failure
    public override fun onStart() {}

    /**
     * Final so the onStart() hook always runs before onSuccess.
     */
    fun onNext(data: T) {
        onStart()
        onSuccess(data)
    }

    /**
     * Final so subclasses receive errors only through onFailure.
     */
    final override fun onError(e: Throwable) {
        onStart()
        onFailure(toErrorType(e))
    }

    abstract override fun onSuccess(data: T)

    abstract fun onFailure(error: ResourceProvider)

    /**
     * UnknownHostException maps to the primary provider, and any other IOException or throwable
     * maps to the secondary one; UnknownHostException is an IOException, so it must be checked
     * first.
     */
    private fun toErrorType(e: Throwable) = when (e) {
        is UnknownHostException -> ResourceProvider.PrimaryResourceProvider
        is IOException -> ResourceProvider.SecondaryResourceProvider
        else -> getUnknownError()
    }

    private fun getUnknownError() = ResourceProvider.SecondaryResourceProvider
}
