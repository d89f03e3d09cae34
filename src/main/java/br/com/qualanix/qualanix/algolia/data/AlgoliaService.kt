/*
 * Defines the Retrofit endpoint that POSTs an AlgoliaRequest as the request body and returns the
 * raw Response without a typed body.
 */
package br.com.qualanix.qualanix.algolia.data

import br.com.qualanix.qualanix.algolia.data.models.AlgoliaRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AlgoliaService {

    @POST("superapp/algolia/purchased-object")
    suspend fun sendPurchasedObject(@Body algoliaRequest: AlgoliaRequest): Response<Unit>
}
