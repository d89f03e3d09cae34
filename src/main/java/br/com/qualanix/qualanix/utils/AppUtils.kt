package br.com.qualanix.qualanix.utils

import android.content.Context
import br.com.qualanix.qualanix.core.util.android.ExternalAppLauncher

/**
 * App-wide actions of the More tab.
 */
class AppUtils {

    /** Opens the app's store page, where the user rates it. */
    fun rateApp(context: Context?) {
        context?.let { ExternalAppLauncher.openAppInStore(it) }
    }
}
