/*
 * Adds EditText helpers for emptiness checks, input filters, digit restrictions, pattern masks and
 * showing the keyboard. Filters are appended with +=, so existing filters stay in effect and
 * repeated calls stack.
 */
package resources

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import masks.PatternMaskWatcher

fun EditText.isNotEmpty() = !isEmpty()

fun EditText.isEmpty() = text.isNullOrEmpty()

fun EditText.allowAllCaps() {
    filters += InputFilter.AllCaps()
}

fun EditText.setDigitsOnly(chars: String, inputType: Int) {
    // The key listener is set first because setting it also resets the input type; setRawInputType
    // then applies the requested type without replacing the listener.
    keyListener = DigitsKeyListener.getInstance(chars)
    setRawInputType(inputType)
}

fun EditText.addMaskTextWatcher(mask: String): TextWatcher {
    val maskWatcher = PatternMaskWatcher(mask, this)

    // Caps input at the mask's length, so a 9-character mask allows at most 9 characters of text.
    setMaxLength(mask.length)

    return object : TextWatcher {
        override fun beforeTextChanged(e: CharSequence?, s: Int, c: Int, a: Int) = Unit

        override fun onTextChanged(e: CharSequence?, s: Int, c: Int, a: Int) = Unit

        override fun afterTextChanged(editable: Editable?) {
            maskWatcher.applyMask(editable.toString())
        }
    }.also {
        addTextChangedListener(it)
    }
}

fun EditText.setMaxLength(maxLength: Int) {
    filters += InputFilter.LengthFilter(maxLength)
}

fun EditText.showKeyboard() {
    requestFocus()

    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
