package network.error

/**
 * Exception for 401 Unauthorized responses
 */
class UnauthorizedException(message: String, statusCode: Int) : ApiException(message, statusCode)
