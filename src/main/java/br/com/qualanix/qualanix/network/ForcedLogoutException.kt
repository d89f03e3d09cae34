/*
 * Exception with a fixed message, logged whenever a session is forcibly cleared.
 */
package br.com.qualanix.qualanix.network

class ForcedLogoutException : Exception("Forced logout by response header.")
