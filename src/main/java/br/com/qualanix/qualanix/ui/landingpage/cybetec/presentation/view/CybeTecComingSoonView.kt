/*
 * Shows three icon-and-text pairs from a CybeTecComingSoonViewModel in a ConstraintLayout whose
 * children come from a binding inflated at construction.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.qualanix.designsystem.utils.load
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecComingSoonViewModel
import app.ui.binding.SummaryItemsBinding

import java.util.Locale

class CybeTecComingSoonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {


    private val binding = SummaryItemsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun bind(viewModel: CybeTecComingSoonViewModel) = with(binding) {
        // The icons are loaded through the design system's load helper before the texts are set.
        binding.firstIcon.load(viewModel.firstIcon, 0)
        binding.secondIcon.load(viewModel.secondIcon, 0)
        binding.thirdIcon.load(viewModel.thirdIcon, 0)

        // Locale.ROOT keeps the uppercasing independent of the device language; a null third text
        // stays null instead of throwing.
        thirdText.text = viewModel.thirdText?.uppercase(Locale.ROOT)
        secondText.text = viewModel.secondText
        firstText.text = viewModel.firstText
    }
}
