/*
 * Callback contract with four parameterless tracking hooks that implementers must supply.
 */
package app.orderstatement

internal interface OrderStatementTrackingListener {
    fun trackModalClose()
    fun trackSlideDown()
    fun trackBuyClick()
    fun trackDetailsClick()
}
