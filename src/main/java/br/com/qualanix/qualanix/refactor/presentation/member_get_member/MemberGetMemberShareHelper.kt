package br.com.qualanix.qualanix.refactor.presentation.member_get_member

import android.content.Intent
import br.com.qualanix.qualanix.refactor.domain.model.MemberGetMemberModel

/**
 * Shares the referral text through the app that a share option names (its code is the app's
 * package); "copy" copies the coupon, and an option whose app isn't installed opens the share
 * sheet.
 */
class MemberGetMemberShareHelper(private val activity: MemberGetMemberActivity) {

    fun share(share: MemberGetMemberModel.Share, media: MemberGetMemberModel.Media) {
        if (media.code == COPY) {
            activity.copyCoupon()
            return
        }
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, listOfNotNull(share.text, share.url).joinToString(" "))
            .setPackage(media.code)
        if (send.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(send)
        } else {
            activity.requestShare()
        }
    }

    private companion object {
        const val COPY = "copy"
    }
}
