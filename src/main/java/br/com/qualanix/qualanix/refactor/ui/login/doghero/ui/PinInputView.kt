/*
 * Compound view of six edit fields that together hold a PIN. The init block inflates the layout,
 * collects the fields in order and attaches listeners to each one. Focus moves forward when a
 * field gets text, and backward when a field is emptied or when delete is pressed on an empty
 * field. Any focus change clears the error state, which the hosting screen sets through setError,
 * and getPinInputText joins the contents of all fields.
 */
package br.com.qualanix.qualanix.refactor.ui.login.doghero.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.extensions.setBackgroundTintRes
import br.com.qualanix.qualanix.extension.updateVisibility
import databinding.ViewPinInputBinding

class PinInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPinInputBinding
    private var pinInputFields: List<AppCompatEditText> = emptyList()

    init {
        val inflater = LayoutInflater.from(context)
        // Must run before getPinInputFields, because the field references come from this binding.
        binding = ViewPinInputBinding.inflate(inflater, this, true)
        getPinInputFields()
        addListeners()
    }

    private fun getPinInputFields() = with(binding) {
        // The list order defines each field's index, and every focus move relies on that index.
        pinInputFields = listOf(
            editPinInput1,
            editPinInput2,
            editPinInput3,
            editPinInput4,
            editPinInput5,
            editPinInput6
        )
    }

    private fun isFirstIndex(index: Int) = index == 0

    private fun isLastIndex(index: Int) = index == pinInputFields.lastIndex

    /**
     * Checked only on ACTION_DOWN so that one key press moves focus once, and never on index 0, so
     * focusPreviousField is never asked for index -1.
     */
    private fun isDeleteOnEmpty(event: KeyEvent, index: Int, text: AppCompatEditText) =
        event.keyCode == KeyEvent.KEYCODE_DEL && text.text.isNullOrEmpty() && !isFirstIndex(index) && event.action == KeyEvent.ACTION_DOWN

    private fun focusField(index: Int) {
        pinInputFields[index].requestFocus()
    }

    private fun focusNextField(index: Int) = focusField(index + 1)

    private fun focusPreviousField(index: Int) = focusField(index - 1)

    // Listeners
    private fun addListeners() {
        pinInputFields.forEach { pinInputEditView ->
            val index = pinInputFields.indexOf(pinInputEditView)
            pinInputEditView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    editable ?: return
                    // The first field only advances and the last only steps back, which keeps
                    // focusField inside 0..5; for example, typing into index 2 moves focus to
                    // index 3, and clearing it moves focus to index 1.
                    when {
                        isFirstIndex(index) -> if (editable.isNotEmpty()) focusNextField(index)
                        isLastIndex(index) -> if (editable.isEmpty()) focusPreviousField(index)
                        else -> if (editable.isNotEmpty()) {
                            focusNextField(index)
                        } else {
                            focusPreviousField(index)
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            pinInputEditView.setOnKeyListener { view: View, _: Int, keyEvent: KeyEvent ->
                onKey(index, pinInputEditView, view, keyEvent)
            }

            // Fires on both gaining and losing focus, so any focus move clears the error.
            pinInputEditView.setOnFocusChangeListener { view: View, _: Boolean -> onFocusChanged(this, view) }
        }
    }

    // Callbacks
    private fun onKey(
        index: Int,
        editText: AppCompatEditText,
        view: View,
        event: KeyEvent
    ): Boolean {
        if (isDeleteOnEmpty(event, index, editText)) {
            focusPreviousField(index)
        }
        // Returning false leaves the key event unconsumed, so the edit text still handles delete
        // and other keys normally.
        return false
    }

    // Interface
    private fun onFocusChanged(view: PinInputView, focusView: View) {
        view.setError(false)
    }

    fun getPinInputText(): String {
        var currentText = ""
        for (pinInputField in pinInputFields) {
            // Empty fields add nothing, so the result can be shorter than six characters; for
            // example, "1", "2", "" and "4" give "124".
            currentText += pinInputField.text
        }
        return currentText
    }

    fun setError(isError: Boolean, errorMessage: String? = null) {
        // With the default null message, the text is cleared as well as hidden.
        binding.textErrorMessage.text = errorMessage
        pinInputFields.forEach { editView ->
            if (isError) {
                binding.textErrorMessage.updateVisibility(View.VISIBLE)
                editView.setBackgroundTintRes(R.color.red)
            } else {
                // INVISIBLE keeps the message's space in the layout, so the fields do not shift
                // when the error toggles.
                binding.textErrorMessage.updateVisibility(View.INVISIBLE)
                // Clearing the tint list removes the red tint that was set for the error state.
                editView.background.setTintList(null)
            }
        }
    }
}
