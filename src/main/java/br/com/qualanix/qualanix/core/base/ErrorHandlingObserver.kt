package br.com.qualanix.qualanix.core.base

import io.reactivex.observers.a_2
import app.theme.ResourceProvider
import java.io.IOException
import java.net.UnknownHostException

abstract class ErrorHandlingObserver<T : Any> : a_2<T>() {

    // Hook run before every delivered result, success or failure
    public override fun b() {}

    /**
     * Final so the b() hook always runs before onSuccess.
     */
    final override fun d(data: T) {
        b()
        onSuccess(data)
    }

    final override fun onError(e: Throwable) {
        b()
        onFailure(toErrorType(e))
    }

    abstract fun onSuccess(data: T)

    abstract fun onFailure(error: ResourceProvider)

    /**
     * UnknownHostException is an IOException, so it must be checked first. Swapping the branches
     * would map it to SecondaryResourceProvider.
     */
    private fun toErrorType(e: Throwable) = when (e) {
        is UnknownHostException -> ResourceProvider.PrimaryResourceProvider
        is IOException -> ResourceProvider.SecondaryResourceProvider
        else -> getUnknownError()
    }

    private fun getUnknownError() = ResourceProvider.SecondaryResourceProvider
}
