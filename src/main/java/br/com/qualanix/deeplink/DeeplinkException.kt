package br.com.qualanix.deeplink

/**
 * Logged when a deep link could not be dispatched, even after its spaces and pipes were encoded.
 */
class DeeplinkException(val uri: String, cause: Throwable) : Exception("Could not open deep link: $uri", cause)
