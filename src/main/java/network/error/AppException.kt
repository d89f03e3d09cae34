package network.error

/**
 * Base class for mapped application errors
 */
open class AppException(val message: String = "")
