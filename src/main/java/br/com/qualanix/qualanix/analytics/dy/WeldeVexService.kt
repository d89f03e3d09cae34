/*
 * Declares one suspending POST that sends a batch of events as the body to dy/events.
 */
package br.com.qualanix.qualanix.analytics.dy

import retrofit2.http.Body
import retrofit2.http.POST

interface WeldeVexService {
  @POST("dy/events")
  suspend fun postEvents(@Body request: WeldeVexEventRequest)
}
