/*
 * Gallery callbacks; onImagesSelected gets the image URLs and the tapped image's index among them.
 */
package app.video.gallery

interface ImageClickListener {
    fun onImagesSelected(url: List<String>, position: Int)

    fun onClose()
    fun onOpen()
}
