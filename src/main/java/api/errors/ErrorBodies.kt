/*
 * Wraps a status, one error or several errors in single-key JSON bodies for Gson.
 */
package api.errors

import com.google.gson.annotations.SerializedName

object ErrorBodies
{
    class StatusBody(@field:SerializedName("status") val message: String)

    class ErrorBody(@field:SerializedName("error") val message: String)

    class ErrorsBody(@field:SerializedName("errors") val messages: List<String>)
}
