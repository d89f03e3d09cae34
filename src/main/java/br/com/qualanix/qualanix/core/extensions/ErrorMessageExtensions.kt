/*
 * Pulls the bracketed array out of an HTTP error body and wraps its text, with the quote-bracket
 * markers stripped, in a Throwable.
 */
package br.com.qualanix.qualanix.core.extensions

import retrofit2.HttpException

fun extractErrorMessage(throwable: Throwable? = null): Throwable? {
    return try {
        if (throwable is HttpException) {
            val jsonString = throwable.response()?.errorBody()?.string()
            val startIndex = jsonString?.indexOf("[")
            val lastIndex = jsonString?.lastIndexOf("]")?.plus(1)
            // A body with no brackets gives start -1 and end 0, so substring throws and the catch
            // returns an empty-message Throwable.
            val arrayString = jsonString?.substring(startIndex!!, lastIndex!!)
            // Example: {"errors":["Invalid"]} slices to ["Invalid"], which becomes the message
            // Invalid.
            return Throwable(
                arrayString
                    ?.replace("[\"", "")
                    ?.replace("\"]", "")
            )
        } else {
            return null
        }
    } catch (e: Exception) {
        Throwable("")
    }
}
