package br.com.qualanix.qualanix.core.util.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import br.com.qualanix.qualanix.utils.UiUtils;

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

    public static int dpToPx(Context context, int dp) {
        return UiUtils.dpToPx(context.getResources(), dp);
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The width in pixels that the catalog lists lay their items across: the whole screen's.
     */
    public static int getSpanCount(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
