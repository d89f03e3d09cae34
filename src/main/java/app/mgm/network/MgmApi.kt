/*
 * Retrofit endpoints under member_get_member. One GET fetches an MgmResponse, a GET with code and
 * channel path segments fetches a share image, and a PUT sends a coupon update as the JSON body
 * and returns an MgmResponse.
 */
package app.mgm.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import br.com.qualanix.mgm.data.models.MgmResponse
import br.com.qualanix.mgm.data.models.MgmShareImageResponse
import br.com.qualanix.mgm.data.models.MgmUpdateCouponRequest

interface MgmApi {

    @GET("member_get_member")
    suspend fun getMgm(): MgmResponse

    @GET("member_get_member/{code}/{channel}")
    suspend fun getShareImage(
        @Path("code") code: String,
        @Path("channel") channel: String
    ): MgmShareImageResponse

    @PUT("member_get_member")
    suspend fun updateCoupon(@Body coupon: MgmUpdateCouponRequest): MgmResponse
}
