package br.com.qualanix.qualanix.cart.presentation.views.product

/**
 * The colour a gift row's switch takes: the default one, or the colour resource its product row
 * chose (the subscription colour or the default colour).
 */
sealed class GiftItemColor {
    data object Default : GiftItemColor()
    class GiftColorSelector(val colorId: Int) : GiftItemColor()
}
