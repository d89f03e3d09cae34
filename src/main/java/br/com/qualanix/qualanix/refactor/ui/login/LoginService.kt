package br.com.qualanix.qualanix.refactor.ui.login

import br.com.qualanix.qualanix.core.user.LoginSocialModel
import br.com.qualanix.qualanix.core.user.UserModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The login with a Google or Facebook token (the email login is api.AboutApi.login). The path is
 * ours; the backend is outside the tree.
 */
interface LoginService {

    @POST("login/social")
    fun loginSocial(@Header("X-Session-Id") sessionId: String, @Body request: LoginSocialModel): Call<UserModel>
}
