/*
 * A vertical header that inflates its layout into itself and shows the title and subtitle of a
 * HeaderViewState.
 */
package br.com.qualanix.agenda.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import databinding.HeaderViewBinding
import br.com.qualanix.agenda.presentation.view_objects.HeaderViewState

class HeaderView(
    context: Context,
    set: AttributeSet?
) : LinearLayout(context, set) {

    private val binding = HeaderViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun bind(header: HeaderViewState) {
        // Each bind overwrites both texts, so no text from an earlier header stays on screen.
        binding.titleText.setText(header.title)
        binding.subtitleText.setText(header.subtitle)
    }
}
