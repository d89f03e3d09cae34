package br.com.qualanix.qualanix.subcription.newhome.ui.view

/**
 * The subscription's settings that its home opens: preferred day, addresses, cards, help and
 * cancellation.
 */
interface SubscriptionListener {
    fun openEditDelivery()
    fun openAddressList()
    fun openCreditCardList()
    fun openHelp()
    fun openCancelSubscription()
}
