/*
 * Error-code strings that handleErrorCode compares against the load error's message.
 */
package br.com.qualanix.qualanix.subcription.home

enum class SubscriptionErrorEnum(val error: String) {
    SUSPENDED("suspended"),
    CANCELLED("cancelled"),
    EMPTY("empty_current_deliveries")
}
