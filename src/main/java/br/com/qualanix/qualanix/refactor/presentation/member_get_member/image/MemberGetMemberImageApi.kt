package br.com.qualanix.qualanix.refactor.presentation.member_get_member.image

import br.com.qualanix.qualanix.refactor.domain.model.MemberGetMemberModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The share image of a coupon for a channel (the path of app.mgm.network.MgmApi.getShareImage).
 */
interface MemberGetMemberImageApi {

    @GET("member_get_member/{code}/{channel}")
    fun getShareImage(
        @Path("code") code: String,
        @Path("channel") channel: String
    ): Call<MemberGetMemberModel.ImageDownload>
}
