/*
 * Feeds a RecyclerView a mixed list of videos and images: getItemViewType picks a holder type from
 * each item's type, onCreateViewHolder inflates the matching binding, and onBindViewHolder hands
 * videos the shared PlayerObserver and images the shared ImageClickListener together with the
 * whole dataSet.
 */
package app.video.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product.models.VariantContentModel
import app.ui.binding3.ImageBinding
import app.ui.binding3.VideoPlayerBinding

class MediaAdapter(
    private val dataSet: List<VariantContentModel>,
    private val listener: ImageClickListener,
    private val observer: PlayerObserver,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = dataSet.size

    // View types: 0 for videos, 1 for images
    override fun getItemViewType(position: Int): Int =
        if (dataSet[position].type == "video") {
            0
        } else {
            1
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataSet[position]
        // A video item with null videoContent is left unbound; images get the full dataSet and
        // position so their holder can work out the index among images only.
        when (holder) {
            is VideoViewHolder -> item.videoContent?.let { holder.bind(it, observer) }
            is ImageItemViewHolder -> holder.bind(item.url, listener, dataSet, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Any view type other than 0 falls to the image holder, which matches the two values
            // getItemViewType returns.
            0 -> {
                val binding = VideoPlayerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                VideoViewHolder(binding)
            }

            else -> {
                val binding = ImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ImageItemViewHolder(binding)
            }
        }
}
