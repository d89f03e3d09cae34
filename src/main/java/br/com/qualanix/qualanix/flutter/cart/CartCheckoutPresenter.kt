/*
 * Loads the current checkout step from the repository, delivers it on the main thread, records the
 * step with analytics and passes it to a success callback, or turns a failure into an optional
 * message for an error callback. initDisposables must run before loadCheckout or disposeAll,
 * because the lateinit container is unset until then and either call would throw.
 */
package br.com.qualanix.qualanix.flutter.cart

import app.checkout3.CheckoutStepRepository
import br.com.qualanix.qualanix.core.extensions.disposeWith
import br.com.qualanix.qualanix.core.extensions.observeOnMainThread
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStatus
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutAnalytics
import br.com.qualanix.qualanix.utils.HttpErrorParser
import io.reactivex.disposables.CompositeDisposable

class CartCheckoutPresenter(
    private val cartRepository: CheckoutStepRepository,
    private val checkoutTracker: CheckoutAnalytics
) {
    /**
     * Holds every pending load; clear in disposeAll disposes them and leaves the container
     * reusable for later loads.
     */
    private lateinit var disposables: CompositeDisposable

    fun initDisposables() {
        disposables = CompositeDisposable()
    }

    fun disposeAll() {
        disposables.clear()
    }

    fun loadCheckout(onSuccess: (CheckoutStepModel) -> Unit, onError: (String?) -> Unit) {
        cartRepository.getCheckoutStep()
            .observeOnMainThread()
            .subscribe(
                { handleCheckoutSuccess(onSuccess, it) },
                { handleCheckoutError(onError, it) }
            )
            .disposeWith(disposables)
    }

    private fun handleCheckoutSuccess(
        onSuccess: (CheckoutStepModel) -> Unit,
        it: CheckoutStepModel
    ) {
        // The step is recorded before onSuccess runs.
        checkoutTracker.trackCheckoutStepProgress(it.step)
        onSuccess(it)
    }

    private fun handleCheckoutError(onError: (String?) -> Unit, it: Throwable) {
        val error = parseCheckoutError(it)
        // onError receives null when the error body yields no parsed status.
        onError(error?.error)
    }

    private fun parseCheckoutError(throwable: Throwable): CheckoutStatus? {
        // Any exception thrown while parsing is caught and turned into null, so parsing failures
        // never escape the error handler.
        return try {
            HttpErrorParser.parseHttpError(throwable, CheckoutStatus::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
