/*
 * Declares the Retrofit endpoints for one user's credit cards. Each path is keyed by the user's
 * email, and each call returns an RxJava Single, so no request is sent until the caller
 * subscribes.
 */
package creditcard.data

import io.reactivex.Single
import br.com.qualanix.qualanix.domain.creditcard.CardPaymentRequest
import br.com.qualanix.qualanix.domain.creditcard.CreditCardResponse2
import br.com.qualanix.qualanix.domain.creditcard.UpdateCreditCardRequest
import br.com.qualanix.qualanix.domain.subscription.repetvo.CreditCardVO
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CreditCardService {
    /**
     * Fills both path placeholders. The response body is typed Any, so the caller gets no card
     * data back.
     */
    @DELETE("api/v2/users/{userEmail}/credit_cards/{cardId}")
    fun getCard(@Path("userEmail") email: String, @Path("cardId") cardId: Int): Single<Any>

    @POST("api/v2/users/{userEmail}/credit_cards")
    fun createCard(@Path("userEmail") email: String, @Body request: CardPaymentRequest): Single<CreditCardVO>

    @PUT("api/v2/users/{userEmail}/credit_cards/{cardId}")
    fun updateCard(
        @Path("userEmail") email: String?,
        @Path("cardId") cardId: Int,
        @Body request: UpdateCreditCardRequest
    ): Single<CreditCardVO>

    @GET("api/v2/users/{userEmail}/credit_cards")
    fun listCards(@Path("userEmail") email: String): Single<List<CreditCardResponse2>>
}
