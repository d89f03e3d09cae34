/*
 * Fetches the user's wallets through a worker and drives a view with the result. loadWallets calls
 * onStop, hideLoading and showLoading on the view, in that order, then fetches with the session
 * id. Success maps the response into a view model with currency and date strings. Either callback
 * calls onStart before showing wallets, refreshing or showing an error. cancelRequests delegates
 * to the worker's dispose.
 */
package app.product.variants

import productvariants.ProductVariantsViewObject.ProductVariant

data class SetupVariantView(
    val isFirstPosition: Boolean,
    val isLastPosition: Boolean,
    val variant: ProductVariant
)
