/*
 * Holds one message that is handed out once and cleared when read.
 */
package br.com.qualanix.qualanix.flutter.repet.home

object PendingSnackbarMessage {
    var pendingMessage: String? = null

    fun consumePendingMessage(): String? {
        return pendingMessage.also { pendingMessage = null }
    }
}
