/*
 * File-private string constants for two action names and the screen label.
 */
package app.orderstatement

private const val CLICK_ACTION = "click"
private const val SLIDE_DOWN_ACTION = "slide-down"
private const val ORDER_STATEMENT_SCREEN = "extrato-do-pedido"
