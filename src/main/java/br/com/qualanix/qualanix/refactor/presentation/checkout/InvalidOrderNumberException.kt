/*
 * Signals an empty order number when tracking a purchase event.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout

class InvalidOrderNumberException : Exception("Empty order number when trying to send purchase event.")
