/*
 * OkHttp interceptor that reports each completed call to the network-error tracker and returns the
 * response unchanged. The call proceeds first. A request event is then tracked for it, plus an
 * error event when the status falls outside 2xx. Both events carry the current user's ids and the
 * status code.
 */
package br.com.qualanix.qualanix.network

import analytics.events.EventTracker
import analytics.events.TrackingEvent
import br.com.qualanix.foundation.user.domain.UserModel
import br.com.qualanix.foundation.user.utils.UserRepositoryFacade
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NetworkMonitorInterceptor : Interceptor, KoinComponent {

    private val eventTracker by inject<EventTracker>(networkErrorQualifier)
    private val userRepositoryFacade by inject<UserRepositoryFacade>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Exceptions from proceed propagate, so calls that get no response are never tracked.
        val response = chain.proceed(request)

        trackRequestAndResponse(request.url, response)

        return response
    }

    private fun trackRequestAndResponse(url: HttpUrl, response: Response) {
        // The user is read once, so both events share the same ids.
        val userModel = userRepositoryFacade.getUser()
        eventTracker.track(RequestEvent(userModel, response.code, url))

        // isSuccessful covers 200..299. A 404 therefore yields a request event and a
        // response:error event, both with http-code 404.
        if (!response.isSuccessful) {
            eventTracker.track(ResponseErrorEvent(userModel, response.code, url))
        }
    }

    private abstract class NetworkEvent(
        private val user: UserModel?,
        private val statusCode: Int,
        eventAction: String,
        url: HttpUrl
    ) : TrackingEvent("network", url.toString(), "network", eventAction = eventAction) {
        override val stringAttributes: Map<String, String>
            get() {
                // A null user yields empty user-id and session-id values rather than omitting
                // those keys.
                val userId = user?.publicId ?: ""
                val sessionId = user?.sessionId ?: ""

                return mapOf(
                    "user-id" to userId,
                    "session-id" to sessionId,
                    "http-code" to statusCode.toString()
                )
            }
    }

    private class RequestEvent(
        user: UserModel?,
        statusCode: Int,
        url: HttpUrl
    ) : NetworkEvent(user, statusCode, "request", url)

    private class ResponseErrorEvent(
        user: UserModel?,
        statusCode: Int,
        url: HttpUrl
    ) : NetworkEvent(user, statusCode, "response:error", url)
}
