package br.com.qualanix.qualanix.flutter.cart.manager

import app.cart.state.CartState
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.BehaviorSubject

interface CartManager2 {
    fun observeCartCount(): BehaviorSubject<Int?>
    fun observeStatus(): PublishSubject<CartState>
    fun refresh()
    fun clear()
    fun setOrigin(origin: String)

    fun subscribeMessages(handler: (String) -> Unit)
    fun addItem(
        item: CartRequestItem,
        origin: String?,
        mergeQuantity: Int?,
        successMessage: String?
    )

    /**
     * With the defaults, mergeQuantity and origin are null and a success message is shown.
     */
    fun addItems(
        items: List<CartRequestItem>,
        mergeQuantity: Boolean? = null,
        origin: String? = null,
        showSuccessMessage: Boolean = true
    )

    fun removeItem(item: CartRequestItem)
}
