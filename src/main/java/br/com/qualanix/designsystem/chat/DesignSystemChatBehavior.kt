/*
 * Pairs each XML enum attribute value with the background drawable for received or sent chat
 * messages.
 */
package br.com.qualanix.designsystem.chat

import app.resource.ImageIds

enum class DesignSystemChatBehavior(
    private val enumAttr: Int,
    val backgroundDrawable: Int
) {
    RECEIVED(0, ImageIds.chatReceivedBackground),
    SENT(1, ImageIds.chatSentBackground);

    companion object {
        /**
         * Returns null for any value that no entry carries, e.g. 2.
         */
        fun fromEnumAttr(value: Int) = DesignSystemChatBehavior.values().find { it.enumAttr == value }
    }
}
