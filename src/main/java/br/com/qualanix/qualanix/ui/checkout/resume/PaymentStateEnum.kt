/*
 * Maps a payment status string to a state that carries a colour resource for display.
 */
package br.com.qualanix.qualanix.ui.checkout.resume

import br.com.qualanix.qualanix.R

enum class PaymentStateEnum(val status: Int) {
    APPROVED(R.color.color105),
    PENDING(R.color.color50),
    INVALID(R.color.color86);

    companion object {
        private const val APPROVED_VALUE = "approved"
        private const val PENDING_VALUE = "pending"

        /**
         * The match is exact and case-sensitive: "approved" gives APPROVED, "pending" gives
         * PENDING, and anything else, including "Approved" or an empty string, gives INVALID.
         */
        fun fromStatus(status: String) = when (status) {
            APPROVED_VALUE -> APPROVED
            PENDING_VALUE -> PENDING
            else -> INVALID
        }
    }
}
