/*
 * Lists gallery thumbnails; setThumbs swaps the whole list and redraws everything, and each holder
 * reports taps back through the listener with its adapter position.
 */
package app.video.gallery

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.LayoutIds

class ThumbAdapter(
    private val listener: (Int) -> Unit,
) : RecyclerView.Adapter<ThumbViewHolder>() {

    private var thumbs: List<ThumbAdapterItem> = mutableListOf()

    override fun getItemCount() = thumbs.size

    override fun onBindViewHolder(holder: ThumbViewHolder, position: Int) {
        // Each item carries the selected index, so with positionSelected 2 in every item only the
        // third thumbnail is marked selected; the first and last flags choose the edge margins.
        holder.bind(
            thumb = thumbs[position],
            isFirstItem = position == 0,
            isLastItem = position == thumbs.lastIndex,
            isSelected = position == thumbs[position].positionSelected
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(LayoutIds.thumbnail, parent, false)
        return ThumbViewHolder(itemView, listener)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setThumbs(thumbsList: List<ThumbAdapterItem>) {
        thumbs = thumbsList
        notifyDataSetChanged()
    }
}
