package br.com.qualanix.qualanix.flutter.cart

import br.com.qualanix.qualanix.core.extensions.addTo
import br.com.qualanix.qualanix.core.extensions.applySchedulers
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutError
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutTracker
import br.com.qualanix.qualanix.utils.ErrorParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import repository.CartRepository

class CartFlutterCheckoutHelper(
    private val cartRepository: CartRepository,
    private val checkoutTracker: CheckoutTracker
) {
    /**
     * createDisposables must run before openCheckout or clearDisposables, otherwise this lateinit
     * access throws.
     */
    private lateinit var disposables: CompositeDisposable

    // Returns null when the error can't be parsed into a CheckoutError
    private fun parseCheckoutError(e: Throwable): CheckoutError? {
        return try {
            ErrorParser.parse(e, CheckoutError::class.java)
        } catch (e: Exception) {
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
        // Tracking runs before onSuccess, so the step code is recorded even if the callback
        // throws.
        fun trackAndNotify(it: CheckoutStepModel) {
            checkoutTracker.trackInitCheckout(checkoutStep = it.code)
            onSuccess(it)
        }
        fun parseError(e: Throwable) = parseCheckoutError(e)
        // onError receives null when the error can't be parsed or carries no message.
        fun notifyError(error: CheckoutError?) { onError(error?.message) }
        cartRepository.fetchCart()
            .applySchedulers()
            .subscribe(
                { trackAndNotify(it) },
                { notifyError(parseError(it)) }
            ).addTo(disposables)
    }
}
