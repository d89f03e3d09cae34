/*
 * Application error that also carries the HTTP status code that produced it.
 */
package network.error

open class ApiException(message: String, val statusCode: Int) : AppException(message)
