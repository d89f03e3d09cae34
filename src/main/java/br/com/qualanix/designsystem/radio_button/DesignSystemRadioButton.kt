/*
 * Material radio button that gives itself a start padding from a dimension resource whenever its
 * text is not blank. The check runs once at construction and again after every text change through
 * a text watcher. Blank text leaves the current padding as it is.
 */
package br.com.qualanix.designsystem.radio_button

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import designsystem.R
import com.google.android.material.radiobutton.MaterialRadioButton

class DesignSystemRadioButton(
    context: Context,
    attrs: AttributeSet?
) : MaterialRadioButton(context, attrs) {

    init {
        updatePadding()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updatePadding()
            }
        })
    }

    // Only a button with a visible label gets the extra start padding
    private fun updatePadding() {
        if (!text.isBlank()) {
            // Only the left padding changes. Top, right and bottom keep their current values.
            setPadding(
                resources.getDimensionPixelSize(R.dimen.radio_button_text_padding_start),
                paddingTop,
                paddingRight,
                paddingBottom
            )
        }
    }

}
