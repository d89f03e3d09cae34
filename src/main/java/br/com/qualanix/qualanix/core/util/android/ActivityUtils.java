package br.com.qualanix.qualanix.core.util.android;

import android.content.Context;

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
}
