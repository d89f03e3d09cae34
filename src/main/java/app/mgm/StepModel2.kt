/*
 * One step entry with a required text and image; points and prize are optional and default to
 * null.
 */
package app.mgm

data class StepModel2(
    val text: String,
    val image: String,
    val points: String? = null,
    val prize: String? = null
) {
    /**
     * An absent points or prize prints as null, under the MgmStepModel label.
     */
    override fun toString(): String {
        return "MgmStepModel(text=$text, image=$image, points=$points, prize=$prize)"
    }
}
