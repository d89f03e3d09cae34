/*
 * Maps Flutter call names to product actions. fromMethod matches the exact string and returns null
 * for any name not listed.
 */
package br.com.qualanix.qualanix.flutter.product

internal enum class ProductMethodChannel(private val method: String) {
    OpenRepetModal("openRepetModal"),
    AddToCurrentRepet("addToCurrentRepet"),
    OpenProductQuestions("openProductQuestions"),
    OpenProductReview("openProductReview");

    companion object {
        fun fromMethod(method: String): ProductMethodChannel? {
            return entries.firstOrNull { it.method == method }
        }
    }
}
