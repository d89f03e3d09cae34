/*
 * Immutable title, text and image values, compared field by field.
 */
package app.mgm

data class ReceiveAwardsModel(
    val title: String,
    val text: String,
    val image: String
) {
    /**
     * Prints under the MgmReceiveAwardsModel label.
     */
    override fun toString(): String {
        return "MgmReceiveAwardsModel(title=$title, text=$text, image=$image)"
    }
}
