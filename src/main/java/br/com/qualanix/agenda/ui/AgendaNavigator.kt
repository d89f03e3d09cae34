/*
 * Navigation actions the agenda fragment calls: opening help or a deeplink.
 */
package br.com.qualanix.agenda.ui

import android.content.Context

interface AgendaNavigator {
    fun openHelp(context: Context)
    fun openDeeplink(context: Context, deeplink: String)
}
