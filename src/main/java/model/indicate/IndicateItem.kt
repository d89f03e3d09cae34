/*
 * Immutable pair of display text and an image string, held in the items list of an IndicateVO;
 * toString prints it under its own label, not the class name.
 */
package model.indicate

data class IndicateItem(val text: String, val image: String) {
    override fun toString(): String {
        return "MgmForWhomToIndicateItemVO(text=$text, image=$image)"
    }
}
