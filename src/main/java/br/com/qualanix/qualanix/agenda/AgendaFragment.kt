/*
 * Shows the agenda tab by supplying title and layout resources to AbstractFragment, and recolours
 * the status bar only while the fragment is between resume and stop.
 */
package br.com.qualanix.qualanix.agenda

import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.base.AbstractFragment
import resources.resolveAttributeData
import statusbar.resetStatusBarColor
import statusbar.setStatusBarColor

class AgendaFragment : AbstractFragment() {

    override fun getTitleResId(): Int = AppResources.StringIds.agenda_title
    override fun getToolbarMenuResId(): Int = 0
    override fun getLayoutResId(): Int = AppResources.LayoutIds.agendaTab

    override fun onResume() {
        super.onResume()

        // The colour is reapplied on every resume, so it returns after another screen has changed
        // it.
        requireActivity().setStatusBarColor(
            color = requireActivity().resolveAttributeData(casa.ui.R.attr.statusBarColor),
            lightStatusBar = true
        )
    }

    /**
     * This pairs with onResume, so other screens see the default colour once this one stops.
     */
    override fun onStop() {
        // Restore the default status bar appearance
        requireActivity().resetStatusBarColor()

        super.onStop()
    }
}
