package br.com.qualanix.qualanix.agenda

import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.base.AbstractFragment
import statusbar.setStatusBarColor
import theme.resolveAttributeData

class AgendaFragment : AbstractFragment() {

    override val titleResId: Int = AppResources.StringIds.agenda_title
    override val menuRes: Int = 0
    override val layoutResId: Int = 0

    /**
     * Set in onResume rather than once, so the color comes back after onStop resets it.
     */
    override fun onResume() {
        super.onResume()

        // Uses the theme's statusBarColor attribute with dark status bar icons.
        requireActivity().setStatusBarColor(
            color = requireActivity().resolveAttributeData(casa.ui.R.attr.statusBarColor),
            isLightStatusBar = true
        )
    }

    override fun onStop() {
        // Restore the default status bar appearance
        requireActivity().setStatusBarColor()

        super.onStop()
    }
}
