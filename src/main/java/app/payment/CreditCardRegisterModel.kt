/*
 * Card data for registration; the expiry month and year are kept as strings.
 */
package app.payment

data class CreditCardRegisterModel(
  val number: String,
  val holderName: String,
  val expireMonth: String,
  val expireYear: String,
  val cvv: String,
  val main: Boolean
)
