/*
 * Returns a failed Retrofit response's error body as text, or null when either is absent.
 */
package network.error

import retrofit2.HttpException

fun HttpException.readErrorBody(): String? {
    return response()?.errorBody()?.string()
}
