/*
 * Fetches the current checkout step from the repository and passes it to the caller's callbacks.
 * On success it records a checkout-start event with the tracker and then calls the success
 * callback. On failure it tries to parse the error into a CheckoutStatus, and only that status's
 * error text, or null, reaches the error callback. createDisposables must run before openCheckout
 * or clearDisposables, because the lateinit set otherwise throws when accessed. clearDisposables
 * cancels pending loads but keeps the set reusable.
 */
package br.com.qualanix.qualanix.flutter.cart

import br.com.qualanix.qualanix.core.extensions.disposeWith
import br.com.qualanix.qualanix.core.extensions.observeOnMainThread
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStatus
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutTracker
import br.com.qualanix.qualanix.utils.HttpErrorParser
import io.reactivex.disposables.CompositeDisposable
import app.checkout3.CheckoutStepRepository

class CartFlutterCheckoutHelper(
    private val cartRepository: CheckoutStepRepository,
    private val checkoutTracker: CheckoutTracker
) {
    private lateinit var disposables: CompositeDisposable

    // Returns null when the error can't be parsed into a CheckoutStatus
    private fun parseCheckoutError(e: Throwable): CheckoutStatus? {
        return try {
            HttpErrorParser.parseHttpError(e, CheckoutStatus::class.java)
        } catch (e: Exception) {
            // Any parsing failure is swallowed, so the error callback still runs, with null.
            null
        }
    }

    fun createDisposables() {
        this.disposables = CompositeDisposable()
    }

    fun clearDisposables() {
        disposables.clear()
    }

    fun openCheckout(
        onSuccess: (CheckoutStepModel) -> Unit,
        onError: (String?) -> Unit
    ) {
        fun trackAndNotify(it: CheckoutStepModel) {
            checkoutTracker.trackInitCheckout(checkoutStep = it.step)
            onSuccess(it)
        }
        fun parseError(e: Throwable) = parseCheckoutError(e)
        fun notifyError(error: CheckoutStatus?) { onError(error?.error) }
        cartRepository.getCheckoutStep()
            .observeOnMainThread()
            .subscribe(
                { trackAndNotify(it) },
                { notifyError(parseError(it)) }
            ).disposeWith(disposables)
    }
}
