/*
 * Runs the shared permission and provider checks. Once the location service has started, it shows
 * a non-cancelable dialog saying the location is being found, and that dialog's button closes both
 * the dialog and the activity.
 */
package br.com.qualanix.qualanix.core.location;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import res.DeepLinkStrings;

public class RequestLocationActivity extends BaseLocationActivity {

    @Override
    protected void onLocationReady() {
        new AlertDialog.Builder(this)
            .setTitle(DeepLinkStrings.locatingTitle)
            .setMessage(DeepLinkStrings.locatingMessage)
            .setPositiveButton(DeepLinkStrings.locatingConfirm, this::dismissAndFinish)
            .setCancelable(false)
            .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void dismissAndFinish(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.finish();
    }
}
