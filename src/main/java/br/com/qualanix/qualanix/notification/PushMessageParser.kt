/*
 * Turns an incoming Firebase RemoteMessage into a PushDataResponse. parse first asks Braze whether
 * the message is one of its pushes. If it is, the fields come from flat data keys plus a JSON
 * "extra" payload. Otherwise the whole response is deserialized with Gson from the "message" data
 * entry. Only that second path catches exceptions, which are reported and turned into null.
 */
package br.com.qualanix.qualanix.notification

import app.theme.CrashReporter
import br.com.qualanix.qualanix.ui.notifications.presentation.model.PushDataResponse
import br.com.qualanix.qualanix.ui.notifications.presentation.model.PushPayload
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import java.util.UUID

class PushMessageParser(
    private val gson: Gson
) {

    private fun parseExtra(extra: String?): PushPayload? {
        // Gson returns null for a null string, so a push without "extra" leaves photoUrl and
        // afPushLink null and displayInTray false.
        return gson.fromJson(extra, PushPayload::class.java)
    }

    private fun buildBrazePushData(data: Map<String, String>): PushDataResponse {
        val pushPayload = parseExtra(data["extra"])

        return PushDataResponse().apply {
            // The id is random on each call, so parsing the same Braze push twice gives two
            // different ids.
            id = UUID.randomUUID().toString()
            title = data["t"]
            alert = data["a"]
            url = data["uri"]
            photoUrl = pushPayload?.imageUrl
            displayInTray = pushPayload?.displayInTray ?: false
            afPushLink = pushPayload?.pushLink
        }
    }

    private fun parseFcmMessage(message: RemoteMessage): PushDataResponse? {
        return try {
            val messageBody = message.data["message"]
            // A missing "message" entry makes fromJson return null without reaching the catch, so
            // nothing is reported.
            gson.fromJson(messageBody, PushDataResponse::class.java)
        } catch (ex: Exception) {
            CrashReporter.report(ex)
            null
        }
    }

    fun parse(remoteMessage: RemoteMessage): PushDataResponse? = when {
        BrazeFirebaseMessagingService.isBrazePushNotification(remoteMessage) ->
            buildBrazePushData(remoteMessage.data)
        else -> parseFcmMessage(remoteMessage)
    }
}
