/*
 * Shows a birthday step in which a checkbox reveals three spinners filled from the step's day,
 * month and year lists. Every check change and spinner selection runs updateSelection, which
 * builds one string from the spinners. Only while the fragment is resumed, it writes that string
 * to the shared view model under the step's field name and also sets it as the step value. A step
 * must be bound before updateSelection or getAnalyticsStep run, since both read the lateinit data.
 */
package br.com.qualanix.qualanix.pet.onboarding.presentation.fragment

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import animation.clear
import br.com.qualanix.pet.databinding.PetOnboardingFragmentBirthdayBinding
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.util.android.SimpleItemSelectedListener
import br.com.qualanix.qualanix.domain.pet.BirthValueModel
import br.com.qualanix.qualanix.domain.pet.StepModel
import resources.LayoutIds
import resources.StringIds
import shared.SharedLayoutIds

class StepBirthdayFragment : StepBaseFragment() {
    private val binding by fragmentViewBinding(PetOnboardingFragmentBirthdayBinding::bind)
    private lateinit var data: StepModel

    override fun getLayoutResId() = LayoutIds.birthdayStep

    override fun getTitleResId(): Int = StringIds.birthdayTitle

    override fun getToolbarMenuResId(): Int = 0

    override fun bindStep(bundle: Bundle, step: StepModel?) {
        step?.let {
            // Kept for updateSelection and getAnalyticsStep; a null step skips all binding and
            // leaves data uninitialised.
            data = it

            binding.sectionBinding.titleText.text = it.titleText
            populateSpinners(it)
            it.infoText?.let { text ->
                binding.petOnboardingBirthdayInfo.text = text
                binding.petOnboardingBirthdayInfo.isVisible = true
                binding.petOnboardingBirthdayInfoIcon.isVisible = true
            }

            // Each check change shows or hides the spinner group and recomputes the selection, so
            // unchecking also publishes a new value.
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                binding.contentLayout.clear()
                binding.petOnboardingBirthdayGroup.isVisible = isChecked
                updateSelection()
            }
            // Tapping the title goes through toggle, so it fires the same check listener as
            // tapping the box.
            binding.titleText.setOnClickListener {
                binding.checkBox.toggle()
            }
        }
    }

    private fun populateSpinners(step: StepModel) {
        val listener = object : SimpleItemSelectedListener() {
            override fun onPositionSelected(position: Int) {
                updateSelection()
            }
        }
        // One listener serves all three spinners and is attached before the adapters, so selection
        // events after the adapters are set reach updateSelection.
        binding.thirdSpinner.onItemSelectedListener = listener
        binding.firstSpinner.onItemSelectedListener = listener
        binding.secondSpinner.onItemSelectedListener = listener
        // A missing birthVO or list gives an empty adapter, whose selectedItem is null.
        binding.thirdSpinner.adapter = ArrayAdapter(requireContext(), SharedLayoutIds.spinnerItem, step.birthVO?.yearList.orEmpty())
        binding.secondSpinner.adapter = ArrayAdapter(requireContext(), SharedLayoutIds.spinnerItem, step.birthVO?.monthList.orEmpty())
        binding.firstSpinner.adapter = ArrayAdapter(requireContext(), SharedLayoutIds.spinnerItem, step.birthVO?.dayList.orEmpty())
    }

    private fun updateSelection() {
        // Joined date when the date group is shown, otherwise the single selected value
        val selection = if (binding.checkBox.isChecked) {
            // Example: year item "2020", month valueText "03" and day valueText "15" give
            // "2020-03-15"; a month or day item that is not a BirthValueModel adds an empty part,
            // as in "2020--15".
            binding.thirdSpinner.selectedItem.toString() + "-" +
                    (binding.secondSpinner.selectedItem as? BirthValueModel)?.valueText.orEmpty() + "-" +
                    (binding.firstSpinner.selectedItem as? BirthValueModel)?.valueText.orEmpty()
        } else {
            binding.thirdSpinner.selectedItem?.toString().orEmpty()
        }

        if (isResumed) {
            sharedViewModel.setInput(data.fieldName, selection)
            setValue(selection)
        }
    }

    override fun getAnalyticsStep(): String = data.fieldName

    companion object {
        @JvmStatic
        fun newInstance(data: StepModel) = StepBirthdayFragment().apply {
            arguments = Bundle().apply {
                putParcelable("data", data)
            }
        }
    }
}
