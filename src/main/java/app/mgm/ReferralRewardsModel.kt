/*
 * Pairs a title and subtitle with an ordered list of StepModel2 entries.
 */
package app.mgm

data class ReferralRewardsModel(
    val title: String,
    val subtitle: String,
    val steps: List<StepModel2>
) {
    /**
     * The steps list prints through each element's own toString.
     */
    override fun toString(): String {
        return "MgmReferralRewardsModel(title=$title, subtitle=$subtitle, steps=$steps)"
    }
}
