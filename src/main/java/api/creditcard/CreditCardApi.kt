/*
 * Declares a Retrofit service for a user's credit cards, with every endpoint scoped by an email
 * path segment; list, create, update and delete are suspend calls meant to run from a coroutine.
 */
package api.creditcard

import br.com.qualanix.credit_card.list.data.models.CreditCardResponse
import br.com.qualanix.credit_card.list.data.models.UpdateMainCreditCardRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import br.com.qualanix.qualanix.domain.creditcard.LocalCreditCardModel
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CreditCardApi {
    @GET("credit_cards/{email}")
    suspend fun getCreditCards(@Path("email") email: String): List<CreditCardResponse>

    /**
     * Saves a card that the card form returned.
     */
    @POST("credit_cards/{email}")
    suspend fun createCreditCard(
        @Path("email") email: String,
        @Body card: LocalCreditCardModel
    )

    /**
     * Shares its path with deleteCreditCard below; only the HTTP method, PUT versus DELETE, tells
     * the server which action to take.
     */
    @PUT("credit_cards/{email}/{creditCardId}")

    suspend fun updateMainCreditCard(
        @Path("email") email: String,
        @Path("creditCardId") creditCardId: Int,
        @Body request: UpdateMainCreditCardRequest
    )

    @DELETE("credit_cards/{email}/{creditCardId}")
    suspend fun deleteCreditCard(
        @Path("email") email: String,
        @Path("creditCardId") creditCardId: Int
    )
}
