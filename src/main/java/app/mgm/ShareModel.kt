/*
 * Gathers the values for a share screen: texts, two lists of MgmMediaModel, a list of
 * MgmImageModel, and the share text and url. The generated equality and hashCode cover all eleven
 * fields, including the contents of each list.
 */
package app.mgm

data class ShareModel(
    val title: String,
    val subtitle: String,
    val medias: List<MgmMediaModel>,
    val socialMedia: List<MgmMediaModel>,
    val imagesTitle: String,
    val images: List<MgmImageModel>,
    val text: String,
    val url: String,
    val button: String,
    val messengerImage: String,
    val warning: String
) {
    /**
     * Lists print through their elements' toString, under the MgmShareModel label.
     */
    override fun toString(): String {
        return "MgmShareModel(title=$title, subtitle=$subtitle, medias=$medias, socialMedia=$socialMedia, imagesTitle=$imagesTitle, images=$images, text=$text, url=$url, button=$button, messengerImage=$messengerImage, warning=$warning)"
    }
}
