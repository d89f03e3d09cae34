/*
 * Turns an MgmResponse into the screen's MgmModel. The public map calls one private mapper per
 * response section and puts each result in the matching slot of MgmModel. Each private mapper
 * builds its model by copying fields, some under different names, and maps lists element by
 * element. The class has no fields, so one instance can map any number of responses.
 */
package app.mgm.mapper

import app.mgm.MgmEditModel
import app.mgm.MgmFaqItemModel
import app.mgm.MgmFaqModel
import app.mgm.MgmFooterModel
import app.mgm.MgmForWhomToIndicateModel
import app.mgm.MgmHeaderModel
import app.mgm.MgmImageModel
import app.mgm.MgmMediaModel
import app.mgm.MgmModel
import app.mgm.ProgressModel
import app.mgm.ReceiveAwardsModel
import app.mgm.ReferralRewardsModel
import app.mgm.ShareModel
import app.mgm.StepModel
import app.mgm.TutorialModel
import app.mgm.WeAllWinModel
import br.com.qualanix.mgm.data.models.MgmEdit
import br.com.qualanix.mgm.data.models.MgmFaq
import br.com.qualanix.mgm.data.models.MgmFooter
import br.com.qualanix.mgm.data.models.MgmForWhomToIndicate
import br.com.qualanix.mgm.data.models.MgmHeader
import br.com.qualanix.mgm.data.models.MgmNewTutorial
import br.com.qualanix.mgm.data.models.MgmProgress
import br.com.qualanix.mgm.data.models.MgmReceiveAwards
import br.com.qualanix.mgm.data.models.MgmReferralRewards
import br.com.qualanix.mgm.data.models.MgmResponse
import br.com.qualanix.mgm.data.models.MgmShare
import br.com.qualanix.mgm.data.models.MgmWeAllWin

class MgmMapper {
    /**
     * Copies values as they are, with no defaults or checks, so minSize and maxSize reach
     * MgmEditModel unchanged and no order between them is enforced.
     */
    private fun mapEdit(edit: MgmEdit): MgmEditModel = MgmEditModel(
        title = edit.title,
        subtitle = edit.subtitle,
        goals = edit.rules,
        confirmTitle = edit.confirmTitle,
        confirmSubtitle = edit.confirmSubtitle,
        success = edit.success,
        failure = edit.failure,
        couponDisplay = edit.couponEdit,
        couponBeautifier = edit.couponPrefix,
        enabled = edit.isEditable,
        minimumSize = edit.minSize,
        maximumSize = edit.maxSize
    )

    /**
     * Each FAQ item becomes an MgmFaqItemModel with its title and content; the list keeps its
     * order and length, and an empty items list gives no questions.
     */
    private fun mapFaq(faq: MgmFaq): MgmFaqModel = MgmFaqModel(
        title = faq.title,
        questions = faq.items.map { MgmFaqItemModel(title = it.title, content = it.content) },
        faqLink = faq.questionsUrl
    )

    /**
     * Only message is read from the footer, and it is stored as link.
     */
    private fun mapFooter(footer: MgmFooter): MgmFooterModel = MgmFooterModel(
        link = footer.message
    )

    /**
     * Steps become StepModel with text and image only; points and prize are left out, so those
     * StepModel parameters must have defaults for this call to compile.
     */
    private fun mapForWhomToIndicate(indicate: MgmForWhomToIndicate): MgmForWhomToIndicateModel = MgmForWhomToIndicateModel(
        title = indicate.title,
        labelAccount = indicate.image,
        subtitle = indicate.subtitle,
        steps = indicate.steps.map { StepModel(text = it.text, image = it.image) }
    )

    private fun mapHeader(header: MgmHeader): MgmHeaderModel = MgmHeaderModel(
        title = header.title,
        subtitle = header.subtitle,
        code = header.coupon,
        label = header.edit,
        image = header.image,
        description = header.description
    )

    /**
     * Uses the same step conversion as mapForWhomToIndicate, keeping step order and count.
     */
    private fun mapNewTutorial(tutorial: MgmNewTutorial): TutorialModel = TutorialModel(
        title = tutorial.title,
        steps = tutorial.steps.map { StepModel(text = it.text, image = it.image) }
    )

    private fun mapProgress(progress: MgmProgress): ProgressModel = ProgressModel(
        title = progress.title,
        progress = progress.displayValue,
        color = progress.valueColor,
        statusTitle = progress.subtitle,
        shareLink = progress.showLink,
        description = progress.message,
        bonusLabel = progress.link
    )

    private fun mapReceiveAwards(awards: MgmReceiveAwards): ReceiveAwardsModel = ReceiveAwardsModel(
        title = awards.title,
        description = awards.text,
        image = awards.image
    )

    /**
     * The only step conversion that also passes points and prize from each step to StepModel.
     */
    private fun mapReferralRewards(rewards: MgmReferralRewards): ReferralRewardsModel = ReferralRewardsModel(
        title = rewards.title,
        label = rewards.subtitle,
        pointsTitle = rewards.steps.map { StepModel(text = it.text, image = it.image, points = it.points, prize = it.prize) }
    )

    /**
     * medias and socialMedia are mapped with identical lambdas, so both lists come out in the same
     * MgmMediaModel form, each keeping its input order and length.
     */
    private fun mapShare(share: MgmShare): ShareModel = ShareModel(
        title = share.title,
        subtitle = share.subtitle,
        channelsTitle = share.medias.map { MgmMediaModel(link = it.image, image = it.code, name = it.name) },
        channelsSubtitle = share.socialMedia.map { MgmMediaModel(link = it.image, image = it.code, name = it.name) },
        imageDirectoryDescription = share.imagesTitle,
        slogans = share.images.map { MgmImageModel(image = it.url, headline = it.title, content = it.subtitle, link = it.channel) },
        description = share.text,
        code = share.url,
        button = share.button,
        warningText = share.messengerImage,
        warning = share.warning
    )

    private fun mapWeAllWin(win: MgmWeAllWin): WeAllWinModel = WeAllWinModel(
        title = win.title,
        subtitle = win.text,
        options = win.howToUseCoupon,
        image = win.image
    )

    /**
     * Each section of the response goes through its own private mapper exactly once. No mapper
     * reads state or depends on another's result, so their order here does not change the output.
     */
    fun map(response: MgmResponse): MgmModel = MgmModel(
        header = mapHeader(response.header),
        share = mapShare(response.share),
        tutorial = mapNewTutorial(response.newTutorial),
        steps = mapReferralRewards(response.referralRewards),
        wallet = mapWeAllWin(response.weAllWin),
        faq = mapFaq(response.faq),
        couponDisplayEdit = mapEdit(response.edit),
        footer = mapFooter(response.footer),
        whenToIndicate = mapForWhomToIndicate(response.forWhomToIndicate),
        status = mapReceiveAwards(response.receiveAwards),
        progress = mapProgress(response.progress)
    )
}
