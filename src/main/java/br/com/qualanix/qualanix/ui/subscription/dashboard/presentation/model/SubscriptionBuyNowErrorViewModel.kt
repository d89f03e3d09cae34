/*
 * Parcelable wrapper for an optional buy-now error message, created directly or through Builder,
 * whose error stays null unless setError is called.
 */
package br.com.qualanix.qualanix.ui.subscription.dashboard.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionBuyNowErrorViewModel(
    val error: String?
): Parcelable {

    class Builder {

        private var error: String? = null

        fun setError(error: String?): Builder {
            this.error = error
            return this
        }

        fun build(): SubscriptionBuyNowErrorViewModel {
            return SubscriptionBuyNowErrorViewModel(error)
        }

    }
}
