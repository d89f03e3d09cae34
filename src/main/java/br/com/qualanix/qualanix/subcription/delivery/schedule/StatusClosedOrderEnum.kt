/*
 * Maps closed-order statuses to their string values, and its companion helpers classify a raw
 * status string. Each helper compares the given string with the status of one or two constants, so
 * a null or unknown string yields false.
 */
package br.com.qualanix.qualanix.subcription.delivery.schedule

enum class StatusClosedOrderEnum(val status: String) {
    SUCCESS("success"),
    PROCESSING("processing"),
    PAYMENT_FAILED("payment_failed"),
    PAYMENT_EXHAUSTED("payment_exhausted"),
    ERROR_EXHAUSTED("error_exhausted"),
    INSUFFICIENT_STOCK("insufficient_stock"),
    CONSOLIDATION_STOCK_FAILED("consolidation_stock_failed"),
    CONSOLIDATION_FAILED_INVALID_PRODUCT("consolidation_failed_invalid_product"),
    INVALID("invalid"),
    PENDING("pending");

    companion object {

        /**
         * For example, "payment_failed" and "payment_exhausted" give true, but "error_exhausted"
         * gives false.
         */
        fun isPaymentError(status: String? = null): Boolean =
            status == PAYMENT_EXHAUSTED.status || status == PAYMENT_FAILED.status

        /**
         * Covers both "insufficient_stock" and "consolidation_stock_failed".
         */
        fun isStockError(status: String? = null): Boolean =
            status == INSUFFICIENT_STOCK.status || status == CONSOLIDATION_STOCK_FAILED.status

        fun isProcessing(status: String? = null): Boolean = status == PROCESSING.status

        fun isPending(status: String? = null): Boolean = status == PENDING.status
    }
}
