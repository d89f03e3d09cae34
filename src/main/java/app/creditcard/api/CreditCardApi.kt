/*
 * Retrofit interface with suspend calls: one posts a card registration under the email path
 * segment, the other reads the encryption key.
 */
package app.creditcard.api

import br.com.qualanix.credit_card.register.data.models.EncryptionKeyResponse
import br.com.qualanix.credit_card.register.data.models.RegisterRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CreditCardApi {

    /**
     * The Unit return means any response body is ignored.
     */
    @POST("credit_cards/{email}")
    suspend fun registerCard(
        @Path("email") email: String,
        @Body request: RegisterRequest
    )

    @GET("superapp/credit-card/encryption-key")
    suspend fun getEncryptionKey(): EncryptionKeyResponse

}
