/*
 * Application subclass that runs the app's one-time startup when the process is created. onCreate
 * first boots analytics, the dependency modules and the Flutter engine. It then uses the injected
 * services to record the current user's identifiers, reset data kept from the previous run, create
 * notification channels and set up messaging and deep-link handling. Most steps run one after
 * another inside onCreate. The exception is the Firebase app instance id, which arrives later
 * through a task listener and is stored in cartStorage.
 */
package br.com.qualanix.qualanix;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import app.analytics.appsflyer.AppsFlyerDeepLinkHandler;

import br.com.qualanix.qualanix.analytics.firebase.CrashlyticsSessionTracker;
import br.com.qualanix.qualanix.analytics.firebase.UserIdTracker;
import br.com.qualanix.qualanix.core.storage.DeviceIdRetriever;
import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.core.util.android.PreferencesStore;
import br.com.qualanix.qualanix.flutter.FlutterEngineManager;
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage;
import br.com.qualanix.qualanix.notification.BrazeInitializer;
import br.com.qualanix.qualanix.refactor.data.dao.CreditCardDao;
import br.com.qualanix.qualanix.utils.AppShortcuts;

import app.analytics.CheckoutAnalytics;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.config.AnalyticsEvents;
import app.config.RemoteConfigSetup;

import kotlin.Lazy;

import logging.ErrorLogger;

import org.koin.java.KoinJavaComponent;

import resources.ColorIds;
import resources.DeepLinkStrings;

import app.bootstrap.AnalyticsInitializer;
import app.bootstrap.AppModules;
import startup.CrashReporter;

public class QualaNixApp extends Application {

    /**
     * Each field is a Koin Lazy, so its instance is looked up only on the first getValue(). Every
     * such call in this class comes after AppModules.start(this) in onCreate, so no lookup runs
     * while the fields are initialised.
     */
    private final Lazy<CheckoutAnalytics> checkoutAnalytics = KoinJavaComponent.inject(CheckoutAnalytics.class);
    private final Lazy<UserSessionManager> userSessionManager = KoinJavaComponent.inject(UserSessionManager.class);
    private final Lazy<PreferencesStore> preferencesStore = KoinJavaComponent.inject(PreferencesStore.class);
    private final Lazy<CreditCardDao> creditCardDao = KoinJavaComponent.inject(CreditCardDao.class);
    private final Lazy<AppShortcuts> appShortcuts = KoinJavaComponent.inject(AppShortcuts.class);
    private final Lazy<AnalyticsEvents> pendingAnalyticsEvents = KoinJavaComponent.inject(AnalyticsEvents.class);
    private final Lazy<DeviceIdRetriever> deviceIdRetriever = KoinJavaComponent.inject(DeviceIdRetriever.class);
    private final Lazy<BrazeInitializer> brazeInitializer = KoinJavaComponent.inject(BrazeInitializer.class);
    private final Lazy<CrashlyticsSessionTracker> crashlyticsSessionTracker = KoinJavaComponent.inject(CrashlyticsSessionTracker.class);
    private final Lazy<AppsFlyerDeepLinkHandler> appsFlyerDeepLinkHandler = KoinJavaComponent.inject(AppsFlyerDeepLinkHandler.class);
    private final Lazy<RemoteConfigSetup> firebaseRemoteConfig = KoinJavaComponent.inject(RemoteConfigSetup.class);
    private final Lazy<CartStorage> cartStorage = KoinJavaComponent.inject(CartStorage.class);
    private final Lazy<CrashReporter> crashReporter = KoinJavaComponent.inject(CrashReporter.class);
    private final Lazy<UserIdTracker> userIdTracker = KoinJavaComponent.inject(UserIdTracker.class);

    @Override
    public void onCreate() {
        super.onCreate();

        AnalyticsInitializer.initialize();
        // Kept ahead of every getValue() call below, because the injected fields are not resolved
        // before that point.
        AppModules.start(this);
        FlutterEngineManager.initialize(this);

        crashReporter.getValue().enableLogging();

        UserSessionManager manager = userSessionManager.getValue();
        // Read once and reused for the session id, the user id and the deep-link handler below.
        String documentNumber = manager.getDocumentNumber();

        crashlyticsSessionTracker.getValue().recordSessionId(documentNumber, manager.getToken());
        // When manager.hasUser() is false, the tracker receives null rather than whatever
        // documentNumber holds.
        userIdTracker.getValue().setUserId(manager.hasUser() ? documentNumber : null);

        deviceIdRetriever.getValue().fetchDeviceId();

        showSubscriptionDialog();
        checkoutAnalytics.getValue().clearCart();
        pendingAnalyticsEvents.getValue().resetBadge();

        clearLocalData();
        appShortcuts.getValue().refreshShortcuts(this);

        createNotificationChannels();
        brazeInitializer.getValue().configure();

        // Runs after configure() two lines up, so getDeviceId() is read from an already configured
        // brazeInitializer.
        appsFlyerDeepLinkHandler.getValue().initialize(documentNumber, getString(DeepLinkStrings.deep_link_key), brazeInitializer.getValue().getDeviceId());

        // Resolving the dependency is enough to create the instance
        firebaseRemoteConfig.getValue();

        // Only starts an asynchronous request. The id is stored later by onAppInstanceIdResult,
        // possibly after onCreate has returned.
        fetchAppInstanceId();

        brazeInitializer.getValue().registerBrazeCallbacks(this);
    }

    /**
     * Despite its name, this shows nothing. It deletes the show_subscription_dialog preference, so
     * every launch starts with that key absent.
     */
    private void showSubscriptionDialog() {
        preferencesStore.getValue().remove("show_subscription_dialog");
    }

    /**
     * Builds four channels (a default one, two with their own sounds and a silent one) and
     * registers them. Below API 26 it returns at once, because channels do not exist there. Any
     * Exception is logged and swallowed, so a failure here does not stop onCreate.
     */
    private void createNotificationChannels() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return;
            }

            // Get a reference to NotificationManager
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

            // Default channel
            String channelId = getString(R.string.default_channel_id);
            CharSequence channelName = getString(R.string.notification_channel_name);
            // Passed to every constructor, so the later setImportance calls set the same
            // IMPORTANCE_DEFAULT again.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.setDescription(getString(R.string.default_channel_description));
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(getColor(ColorIds.notification_light));
            notificationChannel.enableVibration(true);
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
            // Android reads this as a delay followed by alternating on/off times in milliseconds:
            // wait 100, vibrate 200, pause 300, vibrate 400, pause 500, vibrate 400, pause 300,
            // about 2.2 s in all.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300});

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            // All four channels reuse notification_channel_name, so in the system list they differ
            // only by description.
            NotificationChannel soundChannel = new NotificationChannel(getString(R.string.sound_channel_id), getString(R.string.notification_channel_name), importance);
            soundChannel.setDescription(getString(R.string.sound_channel_description));
            soundChannel.enableLights(true);
            soundChannel.setLightColor(getColor(ColorIds.notification_light));
            soundChannel.enableVibration(true);
            soundChannel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
            soundChannel.setSound(getResourceUri(this, R.raw.notification_sound), audioAttributes);
            soundChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300});

            NotificationChannel secondSoundChannel = new NotificationChannel(getString(R.string.second_sound_channel_id), getString(R.string.notification_channel_name), importance);
            secondSoundChannel.setDescription(getString(R.string.second_sound_channel_description));
            secondSoundChannel.enableLights(true);
            secondSoundChannel.setLightColor(getColor(ColorIds.notification_light));
            secondSoundChannel.enableVibration(true);
            secondSoundChannel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
            secondSoundChannel.setSound(getResourceUri(this, R.raw.second_notification_sound), audioAttributes);
            secondSoundChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300});

            NotificationChannel silentChannel = new NotificationChannel(getString(R.string.silent_channel_id), getString(R.string.notification_channel_name), importance);
            silentChannel.setDescription(getString(R.string.silent_channel_description));
            // No sound, lights or vibration, but importance stays IMPORTANCE_DEFAULT from the
            // constructor.
            silentChannel.setSound(null, null);
            silentChannel.enableLights(false);
            silentChannel.setLightColor(getColor(ColorIds.notification_light));
            silentChannel.enableVibration(false);

            // If a channel with the same id already exists, Android updates only its name,
            // description and a lowered importance. New sound, light or vibration values here
            // therefore do not reach devices that already have the channel.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
                notificationManager.createNotificationChannel(soundChannel);
                notificationManager.createNotificationChannel(secondSoundChannel);
                notificationManager.createNotificationChannel(silentChannel);
            }
        } catch (Exception e) {
            ErrorLogger.log("createNotificationChannel", e);
        }
    }

    /**
     * Deletes every row held by creditCardDao on each process start.
     */
    private void clearLocalData() {
        creditCardDao.getValue().deleteAll();
    }

    private Uri getResourceUri(Context ctx, int id) {
        return Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                        ctx.getPackageName() + "/" + id
        );
    }

    /**
     * Stores the id only when the task succeeded. On failure the stored id stays null, so the next
     * launch requests it again.
     */
    private void onAppInstanceIdResult(Task<String> task) {
        if (task.isSuccessful()) {
            String appInstanceId = task.getResult();
            cartStorage.getValue().setAppInstanceId(appInstanceId);
        }
    }

    /**
     * Requests the id only while cartStorage has none, so after one successful fetch later
     * launches skip the Firebase call.
     */
    private void fetchAppInstanceId() {
        if (cartStorage.getValue().getAppInstanceId() == null) {
            FirebaseAnalytics.getInstance(this)
                    .getAppInstanceId().addOnCompleteListener(this::onAppInstanceIdResult);
        }
    }
}
