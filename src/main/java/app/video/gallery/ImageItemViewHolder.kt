/*
 * Shows one image in the media gallery and, on tap, reports the tapped image within an image-only
 * list that has the videos removed.
 */
package app.video.gallery

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.product.models.VariantContentModel
import app.ui.binding3.ImageBinding
import br.com.qualanix.designsystem.utils.load as loadImage

class ImageItemViewHolder(
    private val binding: ImageBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        imageUrl: String,
        listener: ImageClickListener,
        dataSet: List<VariantContentModel>,
        position: Int,
    ) {
        binding.image.loadImage(imageUrl)
        binding.image.setOnClickListener { dispatchImageClick(listener, dataSet, position, it) }
    }

    private fun dispatchImageClick(
        listener: ImageClickListener,
        dataSet: List<VariantContentModel>,
        position: Int,
        view: View,
    ) {
        val imagesOnly = dataSet.filter { it.type != "video" }.map { it.url }
        // Counts the non-video items before position to turn the adapter index into an index into
        // imagesOnly; e.g. types image, video, image, image at position 3 give index 2.
        val imageIndex = dataSet.take(position).count { it.type != "video" }
        listener.onImagesSelected(imagesOnly, imageIndex)
    }
}
