/*
 * Immutable section with a title, an image string, a subtitle and a list of StepModel2 entries.
 */
package app.mgm

data class MgmForWhomToIndicateModel(
    val title : String,
    val image : String,
    val subtitle : String,
    val steps : List<StepModel2>
)
