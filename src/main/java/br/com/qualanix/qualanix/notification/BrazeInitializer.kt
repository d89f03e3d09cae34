/*
 * Sets up the Braze SDK from string, colour and style resources and hooks it into the
 * application's activity lifecycle and in-app message events. The device id is read back from the
 * Braze singleton tied to the same context.
 */
package br.com.qualanix.qualanix.notification

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import br.com.qualanix.qualanix.AppResources
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.support.BrazeLogger
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import resources.ColorIds
import resources.DeepLinkStrings

class BrazeInitializer(private val appContext: Context) {

    /**
     * Evaluated on every read, so each access goes back to Braze.getInstance for appContext
     * instead of caching the id.
     */
    val deviceId get() = Braze.getInstance(appContext).deviceId

    fun configure() {
        // A level above every Android log priority, so no Braze message reaches the logging
        // threshold.
        BrazeLogger.logLevel = Integer.MAX_VALUE
        // Push registration goes through Firebase Cloud Messaging using the sender id resource,
        // and the default channel and small icon apply to pushes Braze renders itself.
        val brazeConfig = BrazeConfig.Builder()
            .setApiKey(appContext.getString(DeepLinkStrings.brazeApiKey))
            .setCustomEndpoint(appContext.getString(DeepLinkStrings.brazeEndpoint))
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setFirebaseCloudMessagingSenderIdKey(appContext.getString(DeepLinkStrings.firebaseSenderId))
            .setDefaultNotificationChannelName(appContext.getString(AppResources.StyleIds.notificationChannelName))
            .setDefaultNotificationChannelDescription(appContext.getString(AppResources.StyleIds.notificationChannelName))
            .setSmallNotificationIcon("notification_icon")
            .setDefaultNotificationAccentColor(ContextCompat.getColor(appContext, ColorIds.accentColor))
            .build()
        Braze.configure(appContext, brazeConfig)
    }

    /**
     * Registers the Braze activity lifecycle callbacks and subscribes the in-app message manager to in-app message events.
     */
    fun registerBrazeCallbacks(application: Application) {
        // Needs the Application, not just a Context, because lifecycle callbacks can only be
        // registered there.
        application.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        BrazeInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(application)
    }
}
