/*
 * Renders a fixed-height header that has optional start and end icon buttons, an end link, and a
 * centre area. The centre shows a title, a logo, a title-and-subtitle group or an avatar.
 * Construction inflates the layout, reads the XML attributes, and applies them through the public
 * setters in a set order, so a later setter can override visibility that an earlier one set. The
 * type sets the background, title colour and button look, while the style picks which centre views
 * show. Side controls become invisible rather than gone when empty, so they keep their space.
 */
package br.com.qualanix.designsystem.header

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.bindings.ProfileHeaderBinding
import br.com.qualanix.designsystem.button_icon.DesignSystemButtonIconType
import header.HeaderAttributes
import app.resource.ColorIds
import app.resource.StyleableAttrs
import resources.resolveAttributeData

class DesignSystemHeader(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    /**
     * This is initialised before the init block below, because property initialisers and init
     * blocks run in declaration order, and applyAttributes needs binding.
     */
    private val binding = ProfileHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.DesignSystemHeader, 0, 0)

        val headerAttributes = HeaderAttributes(context, typedArray)

        val padding = headerAttributes.padding
        setPadding(padding, padding, padding, padding)
        setType(headerAttributes.type)
        setStyle(headerAttributes.style)
        setTitle(headerAttributes.title)
        setSubtitle(headerAttributes.subtitle)
        // This runs after setStyle, so the logo's own rule wins: a non-zero logo shows even under
        // the Default style, and a zero logo stays hidden even under the Logo style.
        setLogo(headerAttributes.logo)
        setStartButton(headerAttributes.startButton)
        setEndButton(headerAttributes.endButton)
        setEndLink(headerAttributes.endLink)

        typedArray.recycle()
    }

    fun setType(type: DesignSystemHeaderType) {
        // A type whose background is 0, such as Transparent, clears any existing background.
        setBackgroundResource(type.background)
        // titleColor is a theme attribute id, so it goes through resolveAttributeData instead of
        // being used as a colour directly.
        binding.defaultTextTitle.setTextColor(context.resolveAttributeData(type.titleColor))
        setButtonsType(type.buttonType)
    }

    fun setStyle(style: DesignSystemHeaderStyle) {
        when (style) {
            DesignSystemHeaderStyle.Default -> updateVisibility(showTitle = true)
            DesignSystemHeaderStyle.Logo -> updateVisibility(showLogo = true)
            DesignSystemHeaderStyle.TitleAndSubtitle -> updateVisibility(showTitleAndSubtitle = true)
            DesignSystemHeaderStyle.AvatarLogo -> updateVisibility(showLogo = true, showAvatar = true)
            DesignSystemHeaderStyle.AvatarTitle -> updateVisibility(showTitle = true, showAvatar = true)
        }
    }

    /**
     * Every flag defaults to false, so each caller hides all centre views it does not name. For
     * example, AvatarTitle shows the title and avatar and hides the logo and the
     * title-and-subtitle group.
     */
    private fun updateVisibility(
        showTitle: Boolean = false,
        showLogo: Boolean = false,
        showTitleAndSubtitle: Boolean = false,
        showAvatar: Boolean = false,
    ) {
        binding.defaultTextTitle.isVisible = showTitle
        binding.logoImage.isVisible = showLogo
        binding.groupTitleAndSubtitle.isVisible = showTitleAndSubtitle
        binding.avatar.isVisible = showAvatar
    }

    private fun setButtonsType(buttonType: DesignSystemButtonIconType) {
        binding.buttonIconStart.setType(buttonType)
        binding.buttonIconEnd.setType(buttonType)
    }

    /**
     * isInvisible keeps the button's space in the layout when the icon is 0. The Drawable overload
     * below does the same for null.
     */
    fun setStartButton(@DrawableRes drawable: Int) {
        binding.buttonIconStart.setIcon(drawable)
        binding.buttonIconStart.isInvisible = drawable == 0
    }

    fun setStartButton(drawable: Drawable?) {
        binding.buttonIconStart.setIcon(drawable)
        binding.buttonIconStart.isInvisible = drawable == null
    }

    fun setEndButton(@DrawableRes drawable: Int) {
        binding.buttonIconEnd.setIcon(drawable)
        binding.buttonIconEnd.isInvisible = drawable == 0
    }

    fun setEndButton(drawable: Drawable?) {
        binding.buttonIconEnd.setIcon(drawable)
        binding.buttonIconEnd.isInvisible = drawable == null
    }

    fun setStartButtonClickListener(listener: OnClickListener) {
        binding.buttonIconStart.setOnClickListener(listener)
    }

    fun setEndButtonClickListener(listener: OnClickListener) {
        binding.buttonIconEnd.setOnClickListener(listener)
    }

    /**
     * getString throws on an id that does not resolve; use the String overload with null to hide
     * the link.
     */
    fun setEndLink(@StringRes endLink: Int) = setEndLink(context.getString(endLink))

    fun setEndLink(endLink: String?) {
        binding.customLink.setLabel(endLink)
        // Blank counts as empty here, so a label made only of spaces hides the link.
        binding.customLink.isInvisible = endLink.isNullOrBlank()
    }

    fun setEndLinkClickListener(listener: OnClickListener) {
        binding.customLink.setOnClickListener(listener)
    }

    /**
     * This uses isVisible, so with 0 the logo is gone and takes no space, unlike the side buttons.
     */
    fun setLogo(logo: Int) {
        binding.logoImage.setImageResource(logo)
        binding.logoImage.isVisible = logo != 0
    }

    fun setLogo(logo: Drawable?) {
        binding.logoImage.setImageDrawable(logo)
        binding.logoImage.isVisible = logo != null
    }

    fun setTitle(@StringRes title: Int) = setTitle(context.getString(title))

    /**
     * The same text goes to both defaultTextTitle and role, so changing the style later needs no
     * second call.
     */
    fun setTitle(title: String?) {
        binding.defaultTextTitle.text = title
        binding.role.text = title
    }

    fun setSubtitle(@StringRes subtitle: Int) = setSubtitle(context.getString(subtitle))

    /**
     * Only the name view receives the subtitle.
     */
    fun setSubtitle(subtitle: String?) {
        binding.name.text = subtitle
    }

    // The header always uses a fixed height, whatever the parent asks for.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed through unchanged; only the height is replaced, with an EXACTLY
        // spec taken from the dimension resource.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                context.resources.getDimensionPixelSize(ColorIds.headerHeight),
                MeasureSpec.EXACTLY,
            ),
        )
    }
}
