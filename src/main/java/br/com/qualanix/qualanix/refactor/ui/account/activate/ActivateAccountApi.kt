package br.com.qualanix.qualanix.refactor.ui.account.activate

import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Activates an account from the token of its confirmation link, and sends that link again. The
 * paths are ours; the tree doesn't give them.
 */
interface ActivateAccountApi {

    @POST("account/activation/{token}")
    fun activate(@Path("token") token: String): Call<ActivateAccountResponse>

    @POST("account/activation/email")
    fun resendEmail(@Query("email") email: String): Call<Void>
}

/**
 * Whether the token activated the account, and the account's e-mail.
 */
data class ActivateAccountResponse(
    @SerializedName("activated") val activated: Boolean,
    @SerializedName("email") val email: String?
)
