package cartmodel

import app.cart.ErrorResponse
import com.google.gson.Gson
import retrofit2.HttpException

/**
 * A cart or checkout call that the server refused, with the message its error body gave (null when
 * it gave none).
 */
class ApiError(message: String?, cause: Throwable? = null) : Exception(message, cause) {

    companion object {
        /**
         * An HTTP error becomes an ApiError carrying its body's "error" text; any other failure is
         * returned as it is.
         */
        fun from(error: Throwable): Throwable {
            if (error !is HttpException) return error
            val message = runCatching {
                Gson().fromJson(error.response()?.errorBody()?.string(), ErrorResponse::class.java)?.error
            }.getOrNull()
            return ApiError(message, error)
        }
    }
}
