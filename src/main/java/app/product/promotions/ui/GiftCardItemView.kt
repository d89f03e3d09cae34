/*
 * Builds one horizontal row of an image, a label and a badge; bindGift fills all three from a
 * GiftCardViewObject and can be called again to rebind the same view.
 */
package app.product.promotions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import app.product.promotions.GiftCardViewObject
import br.com.qualanix.designsystem.tag.DesignSystemTag
import br.com.qualanix.designsystem.text_view.DesignSystemTextView
import br.com.qualanix.designsystem.utils.load

/**
 * One gift or promotion row of the product page: its image (the card type's icon when it has no
 * image), its label and its badge.
 */
class GiftCardItemView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val image = AppCompatImageView(context)
    private val label = DesignSystemTextView(context)
    private val badge = DesignSystemTag(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(image)
        // A width of 0 with weight 1 gives the label whatever width the image and badge leave, so
        // a long label wraps instead of pushing the badge out.
        addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(badge)
    }

    fun bindGift(gift: GiftCardViewObject) {
        val thumbImage = gift.thumbImage
        // A null or blank thumbImage falls back to the card type's icon; with no card type, the
        // image is left as it was.
        if (thumbImage.isNullOrBlank()) {
            gift.cardType?.let { image.setImageResource(it.icon) }
        } else {
            image.load(thumbImage)
        }
        label.text = gift.label
        badge.setText(gift.badgeLabel)
        // The badge is hidden when its label is empty or only whitespace.
        badge.isVisible = gift.badgeLabel.isNotBlank()
    }
}
