package network.error

/**
 * statusCode keeps the HTTP code so callers can branch on it.
 */
open class ApiException2(message: String, val statusCode: Int) : AppException(message)
