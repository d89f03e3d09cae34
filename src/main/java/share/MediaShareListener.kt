/*
 * Callback to share a media item given code, id, text and context.
 */
package share

import android.content.Context

interface MediaShareListener {
    fun onMediaShare(mediaCode: String, id: String, text: String, context: Context)
}
