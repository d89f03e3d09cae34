package app.mgm.network

import Jf.a_2
import Jf.f_2
import Jf.p_2
import Jf.s_2
import br.com.qualanix.mgm.data.models.MgmResponse
import br.com.qualanix.mgm.data.models.MgmShareImageResponse
import br.com.qualanix.mgm.data.models.MgmUpdateCouponRequest

interface MgmApi {

    /**
     * getMgm and updateCoupon share this path and both return MgmResponse.
     */
    @f_2("member_get_member")
    suspend fun getMgm(): MgmResponse

    /**
     * Each parameter's annotation name matches a placeholder in this path template.
     */
    @f_2("member_get_member/{code}/{channel}")
    suspend fun getShareImage(
        @s_2("code") code: String,
        @s_2("channel") channel: String
    ): MgmShareImageResponse

    @p_2("member_get_member")
    suspend fun updateCoupon(@a_2 coupon: MgmUpdateCouponRequest): MgmResponse
}
