package br.com.qualanix.qualanix.subcription.newhome.ui.view

/**
 * The actions a subscription screen offers its host.
 */
interface SubscriptionActions {

    interface Listener {
        fun onHelpRequested()
    }
}
