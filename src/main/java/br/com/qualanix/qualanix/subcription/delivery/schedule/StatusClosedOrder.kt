/*
 * Maps closed-order statuses to their lowercase string values, each kept in status.
 */
package br.com.qualanix.qualanix.subcription.delivery.schedule

enum class StatusClosedOrder(val status: String) {
    SUCCESS("success"),
    PROCESSIN("processing"),
    PAYMENT_FAILED("payment_failed"),
    PAYMENT_EXHAUSTED("payment_exhausted"),
    ERROR_EXHAUSTED("error_exhausted"),
    STOK_FAILED("stock_failed"),
    invalid("invalid")
}
