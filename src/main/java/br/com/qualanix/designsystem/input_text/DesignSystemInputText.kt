package br.com.qualanix.designsystem.input_text

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import br.com.qualanix.designsystem.R

/**
 * The design system's text input: an edit field with an error text under it, hidden until
 * showErrorText. The layout may give its hint and error text (android:hint, errorText).
 */
class DesignSystemInputText(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val editText = EditText(context)
    private val errorText = TextView(context)

    init {
        orientation = VERTICAL
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(errorText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        errorText.setTextColor(ERROR_COLOR)
        errorText.isVisible = false
        context.obtainStyledAttributes(attrs, R.styleable.DesignSystemInputText).apply {
            editText.hint = getString(R.styleable.DesignSystemInputText_android_hint)
            errorText.text = getString(R.styleable.DesignSystemInputText_errorText)
            recycle()
        }
    }

    /** A disabled input takes no typing. */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.isEnabled = enabled
    }

    /** Typing takes only the given characters. */
    fun setDigits(digits: String) {
        editText.keyListener = DigitsKeyListener.getInstance(digits)
    }

    fun setText(text: String?) {
        editText.setText(text)
    }

    fun getText(): String? = editText.text?.toString()

    /**
     * The listener gets the whole text after each change.
     */
    fun addOnTextChangedListener(listener: (String?) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                listener(s?.toString())
            }
        })
    }

    fun setErrorText(text: String) {
        errorText.text = text
    }

    fun showErrorText() {
        errorText.isVisible = true
    }

    fun hideErrorText() {
        errorText.isVisible = false
    }

    private companion object {
        const val ERROR_COLOR = 0xFFC62828.toInt()
    }
}
