/*
 * Holds each status with its lowercase snake_case string value, for example PAYMENT_FAILED carries
 * payment_failed.
 */
package br.com.qualanix.qualanix.subcription.newhome.ui.presentation.header

enum class Status(val status: String) {
    STAND_BY("stand_by"),
    PROCESSING("processing"),
    PAYMENT_FAILED("payment_failed"),
    OUT_OF_STOCK("out_of_stock"),
    PROCESSING_FAILED("processing_failed"),
    FINISHED("finished");
}
