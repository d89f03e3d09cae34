/*
 * Shows a modal with one text input for a zip code, prefilled when initialZipCode is given. As
 * soon as the text is exactly nine characters long, it reports the code through onZipCodeEntered
 * and dismisses itself. showError is read only once, when the view is created, while showZipError
 * can be called later to mark the live input.
 */
package br.com.qualanix.product.features.presentation.components.shippiment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import br.com.qualanix.designsystem.modal.DesignSystemModal
import app.ui.binding3.InputTextBinding as ModalInputShippingProductBinding
import resourceids.LayoutIds
import resourceids.StringResources
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding

internal class ShippingInputDialog(
    private val initialZipCode: String? = null
) : DesignSystemModal(
    LayoutIds.modalInputShippingProduct
) {
    private val binding by fragmentViewBinding(ModalInputShippingProductBinding::bind)

    /**
     * Makes onZipCodeEntered fire at most once per dialog instance, even if the text changes again
     * after a valid entry.
     */
    private var submitted = false

    var showError: Boolean = false

    var onZipCodeEntered: (String) -> Unit = {}

    private fun setupViews() {
        binding.inputText.setText(initialZipCode)
        binding.inputText.addOnTextChangedListener { zipCode ->
            zipCode?.let(::submitZipCode)
        }
        if (showError) {
            showZipError()
        }
    }

    private fun submitZipCode(zipCode: String) {
        // Every edit clears a shown error. Text of any other length is ignored; for example, eight
        // characters does nothing.
        binding.inputText.hideErrorText()
        if (zipCode.length == 9 && !submitted) {
            submitted = true
            onZipCodeEntered(zipCode)
            dismiss()
        }
    }

    fun showZipError() {
        binding.inputText.setErrorText(requireContext().getString(StringResources.invalidZipCodeError))
        binding.inputText.showErrorText()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before the content is inflated, so the window resizes instead of being covered when
        // the keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(requireContext().getString(StringResources.shippingInputTitle))
        setupViews()
    }
}
