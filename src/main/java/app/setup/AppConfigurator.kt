/*
 * Setup contract taking a Context, with a variant that also takes a path.
 */
package app.setup

import android.content.Context

interface AppConfigurator {
    fun configure(context: Context)
    fun configureWith(context: Context, path: String)
}
