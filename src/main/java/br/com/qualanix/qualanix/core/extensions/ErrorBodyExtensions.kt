/*
 * Uses Gson to turn an HTTP error's response body into an instance of the given class, or returns
 * null.
 */
package br.com.qualanix.qualanix.core.extensions

import com.google.gson.Gson
import app.theme.CrashReporter
import retrofit2.HttpException

fun <T> Throwable.parseErrorBody(errorClass: Class<T>): T? {
    return try {
        // A non-HTTP throwable or missing body gives a null string, which Gson turns into null.
        Gson().fromJson((this as? HttpException)?.response()?.errorBody()?.string(), errorClass)
    } catch (e: Exception) {
        CrashReporter.report(e)
        null
    }
}
