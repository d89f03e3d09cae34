/*
 * Immutable record of an image string with its extension and readable name.
 */
package app.mgm

data class ShareImageModel(
    val image: String,
    val extension: String,
    val readableName: String
) {
    /**
     * Prints under the MgmShareImageModel label.
     */
    override fun toString(): String {
        return "MgmShareImageModel(image=$image, extension=$extension, readableName=$readableName)"
    }
}
