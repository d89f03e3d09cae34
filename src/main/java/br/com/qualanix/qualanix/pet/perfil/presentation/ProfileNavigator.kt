/*
 * Contract for opening an external link or a deep link from a given Context.
 */
package br.com.qualanix.qualanix.pet.perfil.presentation

import android.content.Context

interface ProfileNavigator {
    fun openExternalLink(context: Context, link: String)
    fun openDeepLink(context: Context, link: String)
}
