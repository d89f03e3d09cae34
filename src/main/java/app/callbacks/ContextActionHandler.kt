/*
 * Contract for acting on a link or a cancel, each given the Context to act in.
 */
package app.callbacks

import android.content.Context

interface ContextActionHandler {
    fun handleLink(context: Context, link: String)

    fun handleCancel(context: Context)
}
