/*
 * Asks for a zip code in a DesignSystemModal and passes a valid entry to the submit listener.
 * Callers set the listener and the error-on-start flag after construction and before the view is
 * created. onViewCreated then sets the title and the confirm button. setupView fills the input
 * with initialText and clears any error on each edit.
 */
package br.com.qualanix.product.features.presentation.components.variations.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import br.com.qualanix.designsystem.modal.DesignSystemModal
import app.ui.binding3.InputTextBinding as ModalVariantConsultProductBinding
import resources.LayoutIds
import resources.StringResources
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding

class ProductVariantConsultModal(
    private val initialText: String? = null
) : DesignSystemModal(LayoutIds.modalVariantConsultProduct) {

    //region Initialization
    private var showErrorOnStart: Boolean = false
    private val binding: ModalVariantConsultProductBinding by fragmentViewBinding(ModalVariantConsultProductBinding::bind)
    //endregion

    //region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Makes the window resize when the soft keyboard opens, so the keyboard does not cover the
        // content.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitleRes(StringResources.consultVariantModalTitle)

        setPrimaryButton(
            labelRes = StringResources.consultVariantModalConfirm, listener = {
                val zipCode = binding.inputText.getText()
                if (zipCode != null && zipCode.length == ZIP_CODE_LENGTH) {
                    // Only input of exactly ZIP_CODE_LENGTH characters is submitted, after which
                    // the modal closes. A null or 8-character text does nothing, and the modal
                    // stays open.
                    onSubmitListener(zipCode)
                    dismiss()
                }
            }
        )

        setupView()
    }
    //endregion

    //region Setup
    private fun setupView() {
        binding.inputText.setText(initialText)
        binding.inputText.addOnTextChangedListener {
            binding.inputText.hideErrorText()
        }

        // The flag is read only here, so setting it after the view exists has no effect. At that
        // point, call showError directly instead.
        if (showErrorOnStart) {
            showError()
        }
    }
    //endregion

    fun showError() {
        // requireContext throws if the modal is not attached to a context.
        binding.inputText.setErrorText(requireContext().getString(StringResources.consultVariantModalError))
        binding.inputText.showErrorText()
    }

    //region Listener
    private var onSubmitListener: (String) -> Unit = { ignoreText(it) }
    //endregion

    //region Ignore Text No-op
    private fun ignoreText(text: String) = Unit
    //endregion

    fun setOnSubmitListener(function: (String) -> Unit) {
        this.onSubmitListener = function
    }

    fun setShowErrorOnStart(value: Boolean) {
        this.showErrorOnStart = value
    }

    companion object {
        private const val ZIP_CODE_LENGTH = 9
    }
}
