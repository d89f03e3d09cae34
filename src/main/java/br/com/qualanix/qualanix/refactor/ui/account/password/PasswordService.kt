package br.com.qualanix.qualanix.refactor.ui.account.password

import com.google.gson.annotations.SerializedName
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The account password endpoints: the reset link sent by email, and the new password set with the
 * link's token. The paths are ours; the backend is outside the tree.
 */
interface PasswordService {

    @POST("password/reset")
    fun sendResetLink(@Body request: ResetLinkRequest): Completable

    @PUT("password")
    fun resetPassword(@Body request: NewPasswordRequest): Completable

    class ResetLinkRequest(@SerializedName("email") val email: String)

    class NewPasswordRequest(
        @SerializedName("reset_password_token") val token: String,
        @SerializedName("password") val password: String,
        @SerializedName("password_confirmation") val confirmation: String
    )
}
