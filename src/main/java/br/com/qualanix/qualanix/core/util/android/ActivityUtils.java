package br.com.qualanix.qualanix.core.util.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Screen helpers for activities and fragments.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Shows an information dialog with the given title and message and an OK button.
     */
    public static void showAlert(Context context, String title, String message) {
        DialogUtils.createInfoDialog(context, title, message);
    }

    /**
     * Opens the system's details screen of this app, where its permissions are granted.
     */
    public static void openAppSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                          Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
