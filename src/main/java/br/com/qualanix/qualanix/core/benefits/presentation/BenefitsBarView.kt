/*
 * Benefits bar that starts hidden. Rendering a highlight shows its title, animates the progress
 * bar to its progress, makes the bar visible and lets a click open the benefits bottom sheet. A
 * null highlight hides the bar again.
 */
package br.com.qualanix.qualanix.core.benefits.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import br.com.qualanix.qualanix.core.extensions.animateProgress
import app.cart.state.CartActions
import coreres.LayoutIds
import app.databinding.ProgressBinding
import app.model.Highlight

class BenefitsBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ProgressBinding

    init {
        // Inflating with this view as the root attaches the layout here, which is why the binding
        // can bind this view directly.
        inflate(context, LayoutIds.benefitsBarLayout, this)

        visibility = View.GONE

        binding = ProgressBinding.bind(this)
    }

    @Suppress("UNUSED_PARAMETER")
    fun setup(fragmentManager: FragmentManager, cartManager: CartActions, lifeCycleOwner: LifecycleOwner) {
    }

    private fun render(highlight: Highlight?, manager: FragmentManager, cartManager: CartActions) {
        if (highlight != null) {
            binding.messageText.text = highlight.title

            val benefitsBarProgress = binding.progressBar

            benefitsBarProgress.animateProgress(highlight.progress)

            // Setting the listener replaces any earlier one, so repeated renders keep a single
            // click handler.
            setOnClickListener {
                showBottomSheet(manager, cartManager)
            }

            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    private fun showBottomSheet(manager: FragmentManager, cartManager: CartActions) {
        // Each click builds and shows a new sheet instance with a null tag.
        BenefitsBottomSheetFragment(cartManager).show(manager, null)
    }
}
