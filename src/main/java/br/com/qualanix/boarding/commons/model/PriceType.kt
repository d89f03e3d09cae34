/*
 * Holds three fixed Float amounts, with the default of 110 between the minimum of 20 and the
 * maximum of 200.
 */
package br.com.qualanix.boarding.commons.model

enum class PriceType(val key: Float) {
    MIN_PRICE(20F),
    DEFAULT_PRICE(110F),
    MAX_PRICE(200F),
}
