/*
 * Checks card fields by length and word count only; the characters themselves are not checked. The
 * number needs at least 18 characters, the expiry exactly 5 and the CVV at least 3. The name needs
 * two non-empty words. isValid joins the checks with &&, so it stops at the first one that fails.
 */
package app.payment.validation

class PaymentCardValidatorImpl : PaymentCardValidator {
    companion object {
        private const val CVV_MIN_LENGTH = 3
        private const val EXPIRE_DATE_LENGTH = 5
        private const val NUMBER_MIN_LENGTH = 18
    }

    private fun isValidCvv(cvv: String): Boolean {
        return cvv.length >= CVV_MIN_LENGTH
    }

    private fun isValidExpireDate(expireDate: String): Boolean {
        return expireDate.length == EXPIRE_DATE_LENGTH
    }

    // Requires at least a first and a last name separated by spaces
    private fun isValidName(name: String): Boolean {
        // Splitting "A  B" on single spaces gives ["A", "", "B"]. Dropping the empty strings
        // leaves both words, so extra spaces still pass. A single word leaves lastName null, so
        // the name fails.
        val (firstName, lastName) = name.split(" ").filter { it.isNotEmpty() }
            .let { it.getOrNull(0) to it.getOrNull(1) }

        return !firstName.isNullOrBlank() && !lastName.isNullOrBlank()
    }

    private fun isValidNumber(number: String): Boolean {
        return number.length >= NUMBER_MIN_LENGTH
    }

    override fun isValid(
        number: String,
        name: String,
        expireDate: String,
        cvv: String
    ): Boolean {
        return isValidNumber(number) &&
                isValidName(name) &&
                isValidExpireDate(expireDate) &&
                isValidCvv(cvv)
    }
}
