/*
 * Compound view that only inflates the pet layout into itself and binds to it. It exposes no data
 * or listeners.
 */
package br.com.qualanix.qualanix.subcription.landingpage.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import b7.LandingPagePetViewBinding
import br.com.qualanix.qualanix.subcription.SubscriptionResources

class LandingPagePetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LandingPagePetViewBinding

    init {
        // Using this as the root attaches the inflated views to this view, where bind then finds
        // them.
        inflate(context, SubscriptionResources.layout.petLayout, this)
        binding = LandingPagePetViewBinding.bind(this)
    }

    fun onReady() {

    }
}
