package network.error

/**
 * Exception for network connectivity issues
 */
class NetworkException(message: String) : AppException(message)
