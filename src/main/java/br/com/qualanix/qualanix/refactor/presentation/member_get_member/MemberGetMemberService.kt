package br.com.qualanix.qualanix.refactor.presentation.member_get_member

import br.com.qualanix.qualanix.refactor.domain.model.MemberGetMemberModel
import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The legacy referral screens' calls, read as the Gson-mapped legacy model (the paths of
 * app.mgm.network.MgmApi, whose Moshi models the legacy screens don't read).
 */
interface MemberGetMemberService {

    @GET("member_get_member")
    fun getMemberGetMember(): Single<MemberGetMemberModel>

    /** Saves the member's referral coupon and answers the whole referral page. */
    @PUT("member_get_member")
    fun updateCoupon(@Body coupon: CouponRequest): Call<MemberGetMemberModel>

    /** The share image of a coupon for a channel. */
    @GET("member_get_member/{code}/{channel}")
    fun getShareImage(
        @Path("code") code: String,
        @Path("channel") channel: String
    ): Call<MemberGetMemberModel.ImageDownload>

    data class CouponRequest(@SerializedName("code") val coupon: String)
}
