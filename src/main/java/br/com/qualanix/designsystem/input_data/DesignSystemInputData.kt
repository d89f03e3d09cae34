package br.com.qualanix.designsystem.input_data

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.DetailsBinding
import app.resource.ImageIds
import app.resource.StyleableAttrs
import theme.StyleAttributes

/**
 * `DesignSystemInputData` is a custom view that displays a value with an optional icon,
 * a placeholder, a helper message and an error message.
 */
public class DesignSystemInputData constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: DetailsBinding
    private var hasError = false

    private val normalBackgroundRes: Int
    private val activeBackgroundRes: Int


    init {
        val inflater = LayoutInflater.from(context)

        binding = DetailsBinding.inflate(inflater, this)

        normalBackgroundRes = ImageIds.inputDataBackground
        activeBackgroundRes = ImageIds.inputDataBackgroundActive

        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val styled = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.DesignSystemInputData,
            0,
            0
        )

        val styleAttributes = StyleAttributes(styled)

        // The resource-id overloads are used here, so each id must resolve. A 0 icon id hides the
        // icon.
        setIcon(styleAttributes.resourceId)
        setIconContentDescription(styleAttributes.title)
        setPlaceholder(styleAttributes.subtitle)
        setHelper(styleAttributes.icon)
        setError(styleAttributes.link)

        // Recycled only after every setter has read its value.
        styled.recycle()

    }


    /**
     * The argument is true when the value is null or blank. Then only the static placeholder
     * shows. Otherwise the value shows with the floating placeholder.
     */
    private fun updateLabelVisibility(hasPrice: Boolean) {
        binding.textPlaceholder.visibility = if (hasPrice) VISIBLE else GONE
        binding.textFloatingPlaceholder.visibility = if (hasPrice) GONE else VISIBLE
        binding.textValue.visibility = if (hasPrice) GONE else VISIBLE
    }

    /**
     * Resets the state of the DesignSystemInputData.
     * Clears any error state and resets background and visibility.
     */
    public fun resetState() {
        hasError = false

        // Reapplies the current helper text so its visibility is recomputed now that hasError is
        // false. A blank helper stays hidden.
        val priceText = binding.textHelper.text.toString()
        setHelper(priceText)

        // The error text is hidden but kept, so it remains in textError for later.
        binding.textError.visibility = GONE
        binding.divider.setBackgroundResource(normalBackgroundRes)
    }

    /**
     * Retrieves the text from the value view.
     * @return The text displayed in the value view or null if not set.
     */
    public fun getText(): String? {
        return binding.textValue.text?.toString()
    }

    /**
     * Enables or disables all views in the DesignSystemInputData.
     * Resets the state.
     * @param enabled Boolean indicating whether the views should be enabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Any enable or disable change also clears the error display and restores the normal
        // divider background.
        resetState()

        binding.imageIcon.isEnabled = enabled
        binding.textPlaceholder.isEnabled = enabled
        binding.textFloatingPlaceholder.isEnabled = enabled
        binding.textValue.isEnabled = enabled
        binding.textHelper.isEnabled = enabled
    }

    /**
     * Sets the error message in the error view.
     * @param messageResId Resource ID of the string to display as an error message.
     */
    public fun setError(@StringRes messageResId: Int): Unit =
        setError(context.getString(messageResId))

    /**
     * Sets the helper message in the helper view.
     * @param helperResId Resource ID of the string to display as a helper.
     */
    public fun setHelper(@StringRes helperResId: Int): Unit =
        setHelper(context.getString(helperResId))

    /**
     * Sets the icon using a drawable resource ID.
     * @param iconResId Resource ID of the drawable to set as the icon.
     */
    public fun setIcon(@DrawableRes iconResId: Int) {
        binding.imageIcon.setImageResource(iconResId)
        // An id of 0 leaves no drawable, so the icon is hidden rather than taking empty space.
        binding.imageIcon.visibility = if (iconResId != 0) VISIBLE else GONE
    }

    /**
     * Sets the content description for the icon using a string resource.
     * @param descriptionResId Resource ID of the string to use as the content description.
     */
    public fun setIconContentDescription(@StringRes descriptionResId: Int): Unit =
        setIconContentDescription(context.getString(descriptionResId))

    /**
     * Sets the placeholder text for the placeholder and floating placeholder views.
     * @param placeholderResId Resource ID of the string to display as placeholder.
     */
    public fun setPlaceholder(@StringRes placeholderResId: Int): Unit =
        setPlaceholder(context.getString(placeholderResId))

    /**
     * Sets the main text in the value view.
     * @param textResId Resource ID of the string to display as the main text.
     */
    public fun setText(@StringRes textResId: Int): Unit = setText(context.getString(textResId))

    /**
     * Sets the error message in the error view.
     * @param message String to display as an error message.
     */
    public fun setError(message: String?) {
        // A null or blank message clears the error state; otherwise the error is shown.
        hasError = !message.isNullOrBlank()
        binding.textError.setText(message)
        binding.textError.visibility = if (hasError) VISIBLE else GONE
        binding.divider.setBackgroundResource(if (hasError) activeBackgroundRes else normalBackgroundRes)
        setHelper(binding.textHelper.text.toString())
    }

    /**
     * Sets the helper message in the helper view.
     * @param helper String to display as a helper.
     */
    public fun setHelper(helper: String?) {
        binding.textHelper.setText(helper)
        // Hidden for null, blank or whitespace-only text, and always while hasError is true.
        binding.textHelper.visibility = if (helper != null && helper.isNotBlank() && !hasError)
            VISIBLE else GONE
    }

    /**
     * Sets the content description for the icon.
     * @param description String to use as the content description.
     */
    public fun setIconContentDescription(description: String?) {
        binding.imageIcon.contentDescription = description
    }

    /**
     * Sets the placeholder text for the placeholder and floating placeholder views.
     * @param placeholder String to display as placeholder.
     */
    public fun setPlaceholder(placeholder: String?) {
        binding.textPlaceholder.setText(placeholder)
        binding.textFloatingPlaceholder.setText(placeholder)
    }

    /**
     * Sets the main text in the value view.
     * @param text String to display as the main text.
     */
    public fun setText(text: String?) {
        binding.textValue.setText(text)
        updateLabelVisibility(text.isNullOrBlank())
    }

    /**
     * Sets the icon using a drawable.
     * @param icon Drawable to set as the icon.
     */
    public fun setIcon(icon: Drawable?) {
        binding.imageIcon.setImageDrawable(icon)
        // Copies this layout's own contentDescription, replacing any description set through
        // setIconContentDescription.
        binding.imageIcon.contentDescription = contentDescription
        binding.imageIcon.visibility = if (icon != null) VISIBLE else GONE
    }
}
