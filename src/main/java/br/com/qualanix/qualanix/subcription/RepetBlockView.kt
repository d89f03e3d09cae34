/*
 * Inflates the repeat block layout into itself and wires its button so that a click opens the tabs
 * through the BreedNavigator given to setTabsNavigator.
 */
package br.com.qualanix.qualanix.subcription

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.qualanix.tabs.BreedNavigator
import common.R
import databinding.RepetBlockBinding

class RepetBlockView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: RepetBlockBinding

    init {
        LayoutInflater.from(context)
                .inflate(R.layout.view_repet_block, this, true)
        // bind(this) works because the inflate above attached the views to this layout.
        binding = RepetBlockBinding.bind(this)
    }

    fun setTabsNavigator(tabsNavigator: BreedNavigator) {
        // Until this is called the button has no listener, and each call replaces the previous
        // listener.
        binding.btnRepet.setOnClickListener { navigateToTabs(tabsNavigator, it) }
    }

    fun reset() {

    }

    private fun navigateToTabs(tabsNavigator: BreedNavigator, view: View) {
        tabsNavigator.openTabs()
    }
}
