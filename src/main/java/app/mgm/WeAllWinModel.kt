/*
 * Immutable title, text, coupon instructions and image values, compared field by field.
 */
package app.mgm

data class WeAllWinModel(
    val title: String,
    val text: String,
    val howToUseCoupon: String,
    val image: String
) {
    /**
     * Prints under the MgmWeAllWinModel label.
     */
    override fun toString(): String {
        return "MgmWeAllWinModel(title=$title, text=$text, howToUseCoupon=$howToUseCoupon, image=$image)"
    }
}
