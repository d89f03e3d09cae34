/*
 * A MaterialCheckBox that sets its left padding from a dimension resource whenever its label is
 * not blank. It checks once at construction and again after every text change through a
 * TextWatcher.
 */
package br.com.qualanix.designsystem.checkbox

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.checkbox.MaterialCheckBox
import app.resource.ColorIds

class DesignSystemCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : MaterialCheckBox(context, attrs) {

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

    private fun updatePadding() {
        // Top, right and bottom padding keep their current values. Blank or empty text leaves all
        // padding untouched, so padding applied for an earlier label stays after the label is
        // cleared.
        if (this.text.isNotBlank()) {
            setPadding(
                resources.getDimensionPixelSize(ColorIds.checkBoxPaddingStart),
                this.paddingTop,
                this.paddingRight,
                this.paddingBottom
            )
        }
    }
}
