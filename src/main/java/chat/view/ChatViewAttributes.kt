/*
 * Reads a chat view's styled attributes into a behavior, falling back to RECEIVED, and a pixel
 * dimension resolved from a theme attribute.
 */
package chat.view

import android.content.Context
import android.content.res.TypedArray
import app.resource.AttrIds
import app.resource.StyleableAttrs
import br.com.qualanix.designsystem.chat.DesignSystemChatBehavior
import resources.resolveAttributeDimensionPixelSize

class ChatViewAttributes(context: Context, array: TypedArray) {
    /**
     * -1 is the default when the attribute is unset; any value fromEnumAttr maps to null ends as
     * RECEIVED.
     */
    private val behaviorValue: Int = array.getInt(StyleableAttrs.chatBehavior, -1)
    val behavior: DesignSystemChatBehavior =
        DesignSystemChatBehavior.fromEnumAttr(behaviorValue) ?: DesignSystemChatBehavior.RECEIVED
    val resourceDimension = context.resolveAttributeDimensionPixelSize(AttrIds.chatDimension)
}
