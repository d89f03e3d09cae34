/*
 * Shows a free-text step made of a title, a hint that is either fixed or rotated by a carousel,
 * optional info text and an input field. The field's input type and the toolbar title come from
 * arguments set by newInstance. Each text change toggles the hint label and, while the fragment is
 * resumed, pushes the text to the shared view model and the step value.
 */
package br.com.qualanix.qualanix.pet.onboarding.presentation.fragment

import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.View
import androidx.core.view.isVisible
import br.com.qualanix.pet.databinding.PetOnboardingFragmentInputBinding
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.util.android.SimpleTextWatcher
import br.com.qualanix.qualanix.domain.pet.HintModel
import br.com.qualanix.qualanix.domain.pet.StepModel
import carousel.CarouselAutoScroller
import resources.LayoutIds

class StepInputFragment : StepBaseFragment() {
    private val binding by fragmentViewBinding(PetOnboardingFragmentInputBinding::bind)
    private lateinit var data: StepModel

    override fun getLayoutResId() = LayoutIds.inputStep

    override fun getToolbarMenuResId(): Int = 0

    /**
     * 0 when there are no arguments or no stored title id.
     */
    override fun getTitleResId(): Int = arguments?.getInt(nameKey) ?: 0

    override fun bindStep(bundle: Bundle, step: StepModel?) {
        step?.let {
            data = it

            binding.inputBinding.titleText.text = it.titleText
            showHints(it.hintList)
            // The input type is read from the bundle passed in; a missing key gives 0.
            setupTextWatcher(bundle.getInt(typeKey))
            showInfo(it.infoText)
        }
    }

    private fun showHints(hintList: List<HintModel>?) {
        hintList?.let {
            // Exactly one hint is shown as fixed text; any other size, including an empty list,
            // posts a carousel over the hint texts on the title view.
            if (it.size == 1) {
                binding.titleText.text = it[0].hintText
            } else {
                binding.titleText.post(
                    CarouselAutoScroller(
                        Handler(),
                        binding.titleText,
                        it.map { hint -> hint.hintText })
                )
            }
        }
    }

    private fun showInfo(infoText: String?) {
        infoText?.let {
            binding.petOnboardingInputInfo.text = it
            binding.petOnboardingInputInfo.isVisible = true
            binding.petOnboardingInputInfoIcon.isVisible = true
        }
    }

    private fun setupTextWatcher(inputType: Int) {
        binding.inputField.inputType = inputType
        binding.inputField.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // INVISIBLE rather than GONE keeps the hint's layout space, so the field does not
                // shift when typing starts.
                binding.titleText.visibility = if (text.isEmpty()) View.VISIBLE else View.INVISIBLE
                if (isResumed) {
                    // Empty text is stored in the view model as null, while setValue receives the
                    // empty string.
                    sharedViewModel.setInput(data.fieldName, if (text.isEmpty()) null else text.toString())
                    setValue(text.toString())
                }
            }
        })
    }

    override fun getAnalyticsStep(): String = data.fieldName

    companion object {
        @JvmStatic
        private val nameKey = "name"

        @JvmStatic
        private val typeKey = "type"

        /**
         * Public getters expose the private argument keys to callers that build or read the
         * arguments.
         */
        @JvmStatic
        fun getNameKey(): String {
            return nameKey
        }

        @JvmStatic
        fun getTypeKey(): String {
            return typeKey
        }

        @JvmStatic
        fun newInstance(
            name: Int,
            data: StepModel,
            inputType: Int = InputType.TYPE_TEXT_FLAG_CAP_WORDS,
        ) = StepInputFragment()
            .apply {
                arguments = Bundle().apply {
                    putInt(nameKey, name)
                    putInt(typeKey, inputType)
                    putParcelable("data", data)
                }
            }
    }
}
