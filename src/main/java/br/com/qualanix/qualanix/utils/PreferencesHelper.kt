package br.com.qualanix.qualanix.utils

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import app.resource.AttrIds
import br.com.qualanix.qualanix.core.util.android.PreferencesStore

/**
 * The app's stored settings that belong to the signed-in user, and the theme's status bar.
 */
object PreferencesHelper {

    /**
     * The settings kept for one user's visit: the campaign voucher and UTM values, the chosen
     * shipment, the dialogs already shown and the subscriber flag of the home profile.
     */
    private val USER_KEYS = listOf(
        PreferencesStore.KEY_VOUCHER,
        PreferencesStore.KEY_SHIPMENT_SELECTED,
        PreferencesStore.KEY_RESUME_DIALOGS_DISPLAYED,
        PreferencesStore.KEY_UTM_MEDIUM,
        PreferencesStore.KEY_UTM_SOURCE,
        PreferencesStore.KEY_UTM_CAMPAIGN,
        PreferencesStore.KEY_SHOW_SUBSCRIPTION_DIALOG,
        PreferencesStore.KEY_HOME_PROFILE_SUBSCRIBER
    )

    /** Paints the status bar in the theme's status bar colour. */
    @JvmStatic
    fun apply(activity: Activity) {
        val value = TypedValue()
        if (activity.theme.resolveAttribute(AttrIds.statusBarColor, value, true)) {
            activity.window.statusBarColor = value.data
        }
    }

    /** A new sign-in starts without the settings of the previous user. */
    @JvmStatic
    fun update(context: Context) = clear(context)

    /** Removes the signed-in user's settings. */
    @JvmStatic
    fun clear(context: Context) {
        val store = PreferencesStore(context)
        USER_KEYS.forEach { store.remove(it) }
    }
}
