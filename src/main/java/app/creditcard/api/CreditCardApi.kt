package app.creditcard.api

import br.com.qualanix.credit_card.register.data.models.EncryptionKeyResponse
import br.com.qualanix.credit_card.register.data.models.RegisterRequest
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2

interface CreditCardApi {

    /**
     * The {email} path placeholder and the email parameter's annotation use the same name, so
     * renaming one needs the other.
     */
    @o_2("credit_cards/{email}")
    suspend fun registerCard(
        @s_2("email") email: String,
        @a_2 request: RegisterRequest
    )

    @f_2("superapp/credit-card/encryption-key")
    suspend fun getEncryptionKey(): EncryptionKeyResponse

}
