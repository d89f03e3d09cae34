/*
 * Immutable aggregate of eleven section models, from header through progress; no section is
 * nullable, so every one must be supplied at construction.
 */
package app.mgm

data class MgmModel(
    val header: MgmHeaderModel,
    val share: ShareModel,
    val newTutorial: TutorialModel,
    val referralRewards: ReferralRewardsModel,
    val weAllWin: WeAllWinModel,
    val faq: MgmFaqModel,

    val edit: MgmEditModel,
    val footer: MgmFooterModel,
    val forWhomToIndicate: MgmForWhomToIndicateModel,
    val receiveAwards: ReceiveAwardsModel,
    val progress: ProgressModel
)
