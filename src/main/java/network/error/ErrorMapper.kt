/*
 * Turns any caught exception into an AppException whose message comes either from Android string
 * resources or from the server's error body. For an HTTP error, extractErrorMessage reads the body
 * once and tries three Gson shapes in a fixed order, returning the first message it finds.
 * fromJson turns parse failures into null, so a body that fails one shape moves on to the next. If
 * no shape yields a message, the generic resource message is used.
 */
package network.error

import android.content.res.Resources
import api.errors.ErrorBodies
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import strings.DeepLinkStrings

/**
 * Maps detailed exceptions to appropriate user-facing exceptions with localized messages
 */
class ErrorMapper(
    private val gson: Gson,
    private val resources: Resources,
) {
    /**
     * Converts any exception to a user-facing AppException with appropriate localized message
     */
    fun toAppException(source: Exception): AppException {
        // Connectivity failures get the network message. HTTP 401 becomes UnauthorizedException,
        // other HTTP codes become ApiException, and anything else gets the generic message.
        return when (source) {
            is ConnectException,
            is SocketTimeoutException,
            is UnknownHostException,
            -> NetworkException(networkErrorMessage)
            is HttpException -> {
                // UnauthorizedException extends ApiException, so code that catches ApiException
                // also receives 401s, with the same extracted message and code.
                if (source.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    UnauthorizedException(
                        extractErrorMessage(source),
                        source.code(),
                    )
                } else {
                    ApiException(
                        extractErrorMessage(source),
                        source.code(),
                    )
                }
            }
            else -> AppException(genericErrorMessage)
        }
    }

    private fun extractErrorMessage(e: HttpException): String {
        // The body text is read once and reused for every parse attempt, since an OkHttp response
        // body can only be consumed once; a missing response or body gives the generic message.
        val errorJson = e.readErrorBody() ?: return genericErrorMessage

        val errorBody = fromJson<ErrorBodies.ErrorBody>(errorJson)
        // A body that parses but has a null message falls through to the list shape.
        if (errorBody?.message != null) return errorBody.message!!

        val errorList = fromJson<ErrorBodies.ErrorsBody>(errorJson)
        // Several messages are joined with newlines, so ["a","b"] becomes "a\nb"; an empty list
        // gives an empty string, not the generic message.
        if (errorList?.messages != null) return errorList.messages!!.joinToString("\n")

        // Last shape tried; a parse failure or null message ends in the generic message.
        val errorMessage = fromJson<ErrorBodies.StatusBody>(errorJson)?.message
        return errorMessage ?: genericErrorMessage
    }

    /**
     * Any exception from Gson, such as malformed JSON or a type mismatch, becomes null so the
     * caller can try the next shape.
     */
    @Suppress("TooGenericExceptionCaught")
    private inline fun <reified T> fromJson(json: String): T? {
        return try {
            // Reified T with an anonymous TypeToken subclass keeps the full generic type for Gson.
            gson.fromJson<T>(json, object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Resolved from resources on each access, not cached.
     */
    private val genericErrorMessage: String
        get() = resources.getString(DeepLinkStrings.error_message_generic)

    private val networkErrorMessage: String
        get() = resources.getString(DeepLinkStrings.error_message_network)
}
