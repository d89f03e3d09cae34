/*
 * A collapsible card that extends the base card with a title row (text plus a drawable) and one
 * content view, expanding or collapsing that view on each card click and rotating the icon through
 * the same calls. Construction reads the title, icon, tint and starting state from XML into
 * BraveNiaStyle. A click listener that toggles is registered during init, so setViewContent must
 * be called before the first click, because the toggle reads the lateinit viewContent. Each
 * listener setter replaces the previous one, and each still ends by toggling.
 */
package br.com.qualanix.designsystem.card_accordion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import app.bindings.ConstraintImageTextBinding
import app.resource.StyleableAttrs
import br.com.qualanix.designsystem.card_base.DesignSystemCardBase
import br.com.qualanix.designsystem.utils.collapse
import br.com.qualanix.designsystem.utils.expand
import br.com.qualanix.designsystem.utils.rotateIndicator
import bravenia.BraveNiaStyle
import resources.resolveAttributeData
import resources.setDrawables

class DesignSystemBraveNia(
    context: Context,
    attrs: AttributeSet?
) : DesignSystemCardBase(context, attrs) {

    /**
     * Declared above init so the title and icon views exist when readAttributes calls setIcon and
     * setTitle.
     */
    private val binding = ConstraintImageTextBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        orientation = VERTICAL
        readAttributes(attrs)

        // Goes to the base listener directly, so the default behaviour is only the toggle, with no
        // caller callback.
        super.setOnClickListener {
            toggleContent()
        }
    }

    private lateinit var attributes: BraveNiaStyle
    private lateinit var viewContent: View

    private fun readAttributes(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, StyleableAttrs.designSystemBraveNia, 0, 0)
        attributes = BraveNiaStyle(array, context)

        setIcon(attributes.iconResId)
        setTitle(attributes.title)
        setTitleColor(attributes.tintColor)

        // BraveNiaStyle must already have read every value it needs, since the array can't be
        // used after recycling.
        array.recycle()
    }

    /**
     * With no argument, rotateUp is the content's visibility at the moment of the call, not when
     * the toggle started.
     */
    private fun rotateIcon(rotateUp: Boolean = viewContent.isVisible) =
        binding.icon.rotateIndicator(rotateUp)

    /**
     * Chooses by current visibility: visible content collapses, hidden content expands, and both
     * pass rotateIcon as the callback.
     */
    private fun toggleContent() =
        if (viewContent.isVisible) viewContent.collapse(::rotateIcon)
        else viewContent.expand(::rotateIcon)

    fun setIcon(@DrawableRes icon: Int) {
        binding.title.setDrawables(icon)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener {
            l?.onClick(it)
            toggleContent()
        }
    }

    fun setOnOpenClickListener(l: OnClickListener?) {
        super.setOnClickListener {
            // Visibility is checked before the toggle, so l runs only on clicks that are about to
            // open the content.
            if (!viewContent.isVisible) l?.onClick(it)
            toggleContent()
        }
    }

    fun setTitle(text: String) {
        binding.title.text = text
    }

    fun setTitleColor(@ColorInt color: Int) {
        binding.title.setTextColor(color)
    }

    fun setTitleColorAttr(@AttrRes colorAttr: Int) {
        binding.title.setTextColor(context.resolveAttributeData(colorAttr))
    }

    fun setViewContent(view: View) {
        // Starts in the opposite state so the toggle below moves it into the configured one.
        view.isVisible = !attributes.state.isVisible
        // Assigned before the toggle because toggleContent reads viewContent; for OPEN the view is
        // hidden first, then expanded.
        viewContent = view
        toggleContent()
    }

    fun setTitle(@StringRes title: Int) {
        binding.title.text = context.getText(title)
    }
}
