package api.errors

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Error response shapes: one message under "status" or "error", or a list under "errors".
 */
object ErrorBodies
{
    class StatusBody(@field:JsonKey("status") val message: String)

    class ErrorBody(@field:JsonKey("error") val message: String)

    class ErrorsBody(@field:JsonKey("errors") val messages: List<String>)
}
