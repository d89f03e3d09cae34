package br.com.qualanix.qualanix.core.util.android

import br.com.qualanix.tabs.TabbedFragment

/**
 * One tab selection posted to the bottom-navigation host. The selection is handed out once, so a
 * host that observes again (after a configuration change) doesn't switch tabs a second time.
 */
class TabObserverBinder(private val selection: TabSelection) {

    private var handled = false

    fun handle(block: (TabSelection) -> Unit) {
        if (!handled) {
            handled = true
            block(selection)
        }
    }

    /**
     * The tab fragment to push; with reset the host first drops the fragments of every tab.
     */
    class TabSelection(val tab: TabbedFragment, private val reset: Boolean) {
        fun shouldReset(): Boolean = reset
    }
}
