/*
 * Maps the method names Flutter sends on the Repet channels to enum constants, so a handler can
 * switch on a closed set.
 */
package br.com.qualanix.qualanix.flutter.repet.utils

enum class RepetMethodChannel(private val method: String) {
    OpenMyOrders("openMyOrders"),
    OpenRepetHome("openRepetHome"),
    OpenRepetDeliveryDetails("openRepetDeliveryDetails"),
    OpenRepetRecurringProducts("openRepetRecurringProducts"),
    OpenRepetEditPayment("openRepetEditPayment"),
    OpenRepetAddress("openRepetAddress"),
    OpenRepetPlaceOrder("openRepetPlaceOrder"),
    OpenRepetLandingPage("openRepetLandingPage"),
    FinishAddingToAdvancement("finishAddingToAdvancement");

    companion object {
        /**
         * Linear, case-sensitive scan: for example "openRepetHome" returns OpenRepetHome, and an
         * unknown name returns null.
         */
        fun fromMethod(method: String): RepetMethodChannel? {
            for (value in values()) {
                if (value.method == method) {
                    return value
                }
            }
            return null
        }
    }
}
