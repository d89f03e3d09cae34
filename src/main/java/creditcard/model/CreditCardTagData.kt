/*
 * A label on a saved card: its text and color string.
 */
package creditcard.model

data class CreditCardTagData(
    val text: String,
    val color: String,
)
