/*
 * Hands a new push token to analytics in the background. enqueue packs the FCM token and id into
 * an Intent and queues it under JOB_ID. onHandleWork later reads both extras back and forwards
 * them to the AppsFlyer tracker and the Facebook AppEventsLogger. The tracker comes from Koin in
 * the no-argument constructor, because the platform creates the service itself.
 */
package br.com.qualanix.qualanix.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.facebook.appevents.AppEventsLogger;

import org.koin.java.KoinJavaComponent;

import br.com.qualanix.qualanix.core.analytics.appsFlyer.AppsFlyerEventTracker;

public class InstallationsService extends JobIntentService {
    private static String EXTRA_FCM_TOKEN = "fcmToken";

    private static String EXTRA_FCM_ID = "fcmId";

    private final AppsFlyerEventTracker analyticsTracker;
    /**
     * JobIntentService expects every enqueueWork call for this class to use this same job id.
     */
    public static final int JOB_ID = 1000;


    public InstallationsService() {
        analyticsTracker = KoinJavaComponent.get(AppsFlyerEventTracker.class);
    }

    private static Intent createIntent(Context context, String fcmToken, String fcmId) {
        Intent intent = new Intent(context, InstallationsService.class);
        intent.putExtra(EXTRA_FCM_TOKEN, fcmToken);
        intent.putExtra(EXTRA_FCM_ID, fcmId);
        return intent;
    }

    public static void enqueue(Context context, String fcmToken, String fcmId) {
        JobIntentService.enqueueWork(context, InstallationsService.class, JOB_ID, createIntent(context, fcmToken, fcmId));
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        String fcmToken = intent.getStringExtra(EXTRA_FCM_TOKEN);
        String fcmId = intent.getStringExtra(EXTRA_FCM_ID);
        // getStringExtra yields null for a missing extra, and such nulls are passed on unchanged.
        analyticsTracker.updateUninstallToken(fcmToken, fcmId);
        AppEventsLogger.setPushNotificationsRegistrationId(fcmToken);
    }
}
