/*
 * A tutorial title with its ordered StepModel2 list.
 */
package app.mgm

data class TutorialModel(
    val title: String,
    val steps: List<StepModel2>
) {
    /**
     * Prints under the MgmNewTutorialModel label.
     */
    override fun toString(): String {
        return "MgmNewTutorialModel(title=$title, steps=$steps)"
    }
}
