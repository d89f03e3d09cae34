/*
 * Turns an MgmModel into an ordered list of Listable view objects, one per sub-model. mapSections
 * calls each private mapper on its matching part of the model, and mapSummary reuses the public
 * toEditVO so the header carries the edit data. EditMapper holds no fields, so its methods can be
 * called in any order.
 */
package app.mapper2

import app.feed.ImageCard
import app.feed.Section
import app.listable.Listable
import app.mgm.MgmEditModel
import app.mgm.MgmFaqModel
import app.mgm.MgmForWhomToIndicateModel
import app.mgm.MgmHeaderModel
import app.mgm.MgmModel
import app.mgm.ProgressModel
import app.mgm.ReceiveAwardsModel
import app.mgm.ReferralRewardsModel
import app.mgm.ShareModel
import app.mgm.TutorialModel
import app.mgm.WeAllWinModel
import app.mgm.header.MgmHeaderViewObject
import app.share.model.MediaItem
import app.share.model.ShareContent
import app.share.model.ShareImage
import br.com.qualanix.mgm.presentation.edit.view_object.MgmEditVO
import soltanor.SoltaNorVO
import soltanor.MgmSoltaNorVO
import soltanor.ReceiveAwardsVO
import model.indicate.IndicateItem
import model.indicate.IndicateVO
import model.note.NoteItem
import model.note.NoteSection
import mgm2.MgmPointsVO

class EditMapper {

    /**
     * Copies the edit model field by field; confirm comes from confirmTitle, event from
     * couponEdit, and min and max from minSize and maxSize.
     */
    fun toEditVO(edit: MgmEditModel) = MgmEditVO(
        title = edit.title,
        subtitle = edit.subtitle,
        rules = edit.rules,
        confirm = edit.confirmTitle,
        confirmSubtitle = edit.confirmSubtitle,
        success = edit.success,
        failure = edit.failure,
        event = edit.couponEdit,
        couponPrefix = edit.couponPrefix,
        editable = edit.editable,
        min = edit.minSize,
        max = edit.maxSize
    )

    /**
     * Combines two sub-models into one view object; ReceiveAwardsVO.terms is filled from
     * receiveAwards.image.
     */
    private fun mapDelivery(weAllWin: WeAllWinModel, receiveAwards: ReceiveAwardsModel) = MgmSoltaNorVO(
        soltaNorVO = SoltaNorVO(
            title = weAllWin.title,
            subtitle = weAllWin.text,
            couponRegulation = weAllWin.howToUseCoupon,
            image = weAllWin.image
        ),
        receiveAwardsVO = ReceiveAwardsVO(
            title = receiveAwards.title,
            description = receiveAwards.text,
            terms = receiveAwards.image
        )
    )

    /**
     * Each FAQ item becomes a NoteItem of its title and content; an empty items list gives an
     * empty section.
     */
    private fun mapNotes(faq: MgmFaqModel) = NoteSection(
        title = faq.title,
        items = faq.items.map { NoteItem(it.title, it.content) },
        url = faq.questionsUrl
    )

    /**
     * Each step becomes an IndicateItem of its text and image, in step order.
     */
    private fun mapProducts(forWhomToIndicate: MgmForWhomToIndicateModel) = IndicateVO(
        title = forWhomToIndicate.title,
        subtitle = forWhomToIndicate.subtitle,
        items = forWhomToIndicate.steps.map { IndicateItem(it.text, it.image) },
        image = forWhomToIndicate.image
    )

    /**
     * copy takes header.edit, while edit holds the full MgmEditVO built by toEditVO.
     */
    private fun mapSummary(header: MgmHeaderModel, edit: MgmEditModel) = MgmHeaderViewObject(
        title = header.title,
        subtitle = header.subtitle,
        coupon = header.coupon,
        description = header.description,
        copy = header.edit,
        image = header.image,
        edit = toEditVO(edit)
    )

    /**
     * Fields cross over: title takes progress.displayValue, value takes progress.subtitle, and
     * info takes progress.title.
     */
    private fun mapPolicies(progress: ProgressModel) = MgmPointsVO(
        title = progress.displayValue,
        value = progress.subtitle,
        info = progress.title
    )

    /**
     * Builds an app.feed.Section, not the cart Section, with one ImageCard per reward step.
     */
    private fun mapResumes(referralRewards: ReferralRewardsModel) = Section(
        title = referralRewards.title,
        subtitle = referralRewards.subtitle,
        items = referralRewards.steps.map {
            // Points become the card title and the prize its subtitle; the step text goes to
            // additional.
            ImageCard(
                title = it.points,
                image = it.image,
                subtitle = it.prize,
                additional = it.text
            )
        }
    )

    private fun mapLayout(share: ShareModel): ShareContent {
        // Each share image keeps its channel so the two covers below can be picked by it.
        val covers = share.images.map { ShareImage(it.url, it.title, it.subtitle, it.channel) }
        // squareCover takes the first image whose channel is not "instagram" and instagramCover
        // the first whose channel is; if either is absent, !! throws NullPointerException and the
        // whole mapping stops.
        return ShareContent(
            title = share.title,
            subtitle = share.subtitle,
            twitterText = share.text,
            shareUrl = share.url,
            couponButtonText = share.button,
            couponTitle = share.imagesTitle,
            squareCover = covers.find { it.channel != "instagram" }!!,
            instagramCover = covers.find { it.channel == "instagram" }!!,
            medias = share.medias.map { MediaItem(it.image, it.code, it.name) },
            qrCode = share.messengerImage,
            socialMedia = share.socialMedia.map { MediaItem(it.image, it.code, it.name) },
            disclaimer = share.warning
        )
    }

    /**
     * Only image and additional are set on each card, so the Section subtitle and card title and
     * subtitle fall to their declared defaults.
     */
    private fun mapPromotions(tutorial: TutorialModel) = Section(
        title = tutorial.title,
        items = tutorial.steps.map {
            ImageCard(
                image = it.image,
                additional = it.text
            )
        }
    )

    /**
     * This list order sets the section order in the result, summary first and notes last; each
     * mapper result must be a Listable for this to compile.
     */
    fun mapSections(model: MgmModel): List<Listable> {
        return listOf(
            mapSummary(model.header, model.edit),
            mapPromotions(model.newTutorial),
            mapResumes(model.referralRewards),
            mapDelivery(model.weAllWin, model.receiveAwards),
            mapLayout(model.share),
            mapProducts(model.forWhomToIndicate),
            mapPolicies(model.progress),
            mapNotes(model.faq)
        )
    }
}
