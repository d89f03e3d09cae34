/*
 * Holds the data for one card selector item: caller-supplied content of any type, a label, the
 * checked state, and an optional subtitle, icon and thumbnail source. Equality and hashing compare
 * all constructor fields but leave out viewId, so two instances with the same data are equal even
 * though each has its own view id.
 */
package br.com.qualanix.designsystem.card_selector

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes

class CardSelectorModel<T>(
    val content: T,
    val label: String,
    val isChecked: Boolean = false,
    val subtitle: String? = null,
    @DrawableRes val icon: Int? = null,
    val thumbImageUrl: String? = null,
    val thumbImage: Drawable? = null
) {

    /**
     * Generated once per instance. A copy with equal data still gets a new id.
     */
    val viewId: Int = View.generateViewId()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardSelectorModel<*>) return false

        // content is compared with its own equals, so model equality depends on how T defines it.
        if (content != other.content) return false
        if (label != other.label) return false
        if (isChecked != other.isChecked) return false
        if (subtitle != other.subtitle) return false
        if (icon != other.icon) return false
        if (thumbImageUrl != other.thumbImageUrl) return false
        if (thumbImage != other.thumbImage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + label.hashCode()
        // Booleans add 1 or 0, and each null optional field adds 0. So with every optional field
        // null, the result is just the content and label hashes folded by 31.
        result = 31 * result + (if (isChecked) 1 else 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (thumbImageUrl?.hashCode() ?: 0)
        result = 31 * result + (thumbImage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CardSelectorModel(" +
                "content=$content, " +
                "label=$label, " +
                "isChecked=$isChecked, " +
                "subtitle=$subtitle, " +
                "icon=$icon, " +
                "thumbImageUrl=$thumbImageUrl, " +
                "thumbImage=$thumbImage" +
                ")"
    }
}
