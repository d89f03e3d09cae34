/*
 * Holds a payment page title and brand name as file-private constants.
 */
package br.com.qualanix.qualanix.nupay

private const val PAYMENT_TITLE = "Pagamento | Nubank"
private const val BRAND_NAME = "nubank"
