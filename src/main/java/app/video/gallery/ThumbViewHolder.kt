/*
 * Holds one thumbnail view: bind sets its margins, image and activated state, and a click on the
 * whole item passes the current adapter position to the listener.
 */
package app.video.gallery

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.resource.AttrIds
import app.ui.binding3.ThumbnailBinding
import resources.resolveAttributeDimensionPixelSize

class ThumbViewHolder(
    itemView: View,
    private val listener: (Int) -> Unit,
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private val binding = ThumbnailBinding.bind(itemView)

    init {
        itemView.setOnClickListener(this)
    }

    private fun applyMargins(isFirstItem: Boolean, isLastItem: Boolean) {
        itemView.apply {
            // New LinearLayout params replace the existing ones on each bind, so a recycled view
            // never keeps the edge margins of an earlier position.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = getMargin(isFirstItem)
                marginEnd = getMargin(isLastItem)
            }
            layoutParams = params
        }
    }

    /**
     * The argument only picks edge versus inner margin, so it serves the end side too: a list with
     * a single item gets edge margins on both sides.
     */
    private fun getMargin(isFirstItem: Boolean) = if (isFirstItem) {
        itemView.context.resolveAttributeDimensionPixelSize(AttrIds.thumbEdgeMargin)
    } else {
        itemView.context.resolveAttributeDimensionPixelSize(AttrIds.thumbItemMargin)
    }

    fun bind(
        thumb: ThumbAdapterItem,
        isFirstItem: Boolean,
        isLastItem: Boolean,
        isSelected: Boolean,
    ) {
        applyMargins(isFirstItem, isLastItem)
        binding.thumbnail.loadImage(thumb.url)
        binding.thumbnail.isActivated = isSelected
    }

    override fun onClick(v: View?) {
        listener(adapterPosition)
    }
}
