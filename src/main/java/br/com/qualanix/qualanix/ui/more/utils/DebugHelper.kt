package br.com.qualanix.qualanix.ui.more.utils

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * Whether the debug tools show: only in a debuggable build of the app.
 */
class DebugHelper(private val context: Context) {

    fun isDebugEnabled(): Boolean = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
