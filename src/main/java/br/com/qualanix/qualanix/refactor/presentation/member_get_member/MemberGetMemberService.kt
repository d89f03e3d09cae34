package br.com.qualanix.qualanix.refactor.presentation.member_get_member

import br.com.qualanix.qualanix.refactor.domain.model.MemberGetMemberModel
import io.reactivex.Single
import retrofit2.http.GET

/**
 * The referral screen's content, read as the Gson-mapped legacy model (the same endpoint as
 * app.mgm.network.MgmApi.getMgm, whose Moshi model the legacy screen doesn't read).
 */
interface MemberGetMemberService {

    @GET("member_get_member")
    fun getMemberGetMember(): Single<MemberGetMemberModel>
}
