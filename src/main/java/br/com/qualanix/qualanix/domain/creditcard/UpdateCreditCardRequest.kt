/*
 * Request body for updating a card that carries only its preference value.
 */
package br.com.qualanix.qualanix.domain.creditcard

data class UpdateCreditCardRequest(val preference: String)
