package br.com.qualanix.qualanix.refactor.presentation.member_get_member.edit

import br.com.qualanix.qualanix.refactor.domain.model.MemberGetMemberModel
import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT

/**
 * Saves the member's referral coupon and answers the whole referral page (the path of
 * app.mgm.network.MgmApi.updateCoupon).
 */
interface MemberGetMemberCouponApi {

    @PUT("member_get_member")
    fun updateCoupon(@Body coupon: CouponRequest): Call<MemberGetMemberModel>

    data class CouponRequest(@SerializedName("code") val coupon: String)
}
