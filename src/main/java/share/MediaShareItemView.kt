/*
 * Shows one media share entry in a vertical LinearLayout; bind loads the media image, attaches the
 * click listener and adds right-hand spacing to every item except the last.
 */
package share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.resource.AttrIds
import app.share.model.MediaItem
import app.ui.binding4.ImageBinding
import br.com.qualanix.designsystem.utils.loadImage
import resources.resolveAttributeDimensionPixelSize

class MediaShareItemView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: ImageBinding = ImageBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun bind(
        media: MediaItem,
        isLast: Boolean,
        listener: View.OnClickListener
    ) {
        binding.mgmMediaShareButton.loadImage(media.image)

        binding.mgmMediaShareButton.setOnClickListener(listener)

        // The last item gets no spacing, so gaps only fall between items; other padding sides are
        // set to zero.
        if (!isLast) {
            binding.root.setPadding(
                0, 0, resolveAttributeDimensionPixelSize(context, AttrIds.itemSpacing), 0
            )
        }
    }
}
