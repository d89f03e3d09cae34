package br.com.qualanix.qualanix.subcription

/**
 * Told of the value a subscription list picks: a card, an address, an installment count.
 */
interface CreditCardListener<T> {

    fun onValueSelected(value: T) {}
}
