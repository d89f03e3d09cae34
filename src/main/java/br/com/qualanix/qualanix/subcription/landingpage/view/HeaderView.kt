/*
 * Compound view that inflates the header layout into itself and passes taps on its action button
 * to a ClickListener from the host. The button has no handler until setListener is called.
 */
package br.com.qualanix.qualanix.subcription.landingpage.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import b7.HeaderViewBinding
import br.com.qualanix.qualanix.subcription.SubscriptionResources

class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: HeaderViewBinding

    init {
        inflate(context, SubscriptionResources.layout.headerLayout, this)
        binding = HeaderViewBinding.bind(this)
    }

    interface ClickListener {
        fun openRepetPage()
    }

    /**
     * Each call replaces the button's earlier click handler, so only the most recent listener
     * receives taps.
     */
    fun setListener(listener: ClickListener) {
        binding.actionButton.setOnClickListener {
            listener.openRepetPage()
        }
    }

    fun onReady() {
    }
}
