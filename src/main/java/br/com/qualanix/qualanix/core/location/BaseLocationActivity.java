/*
 * Walks the user through granting fine location permission and turning on the network location
 * provider, then starts RequestLocationService and hands off to the subclass through
 * onLocationReady. Each pass begins in onResume and goes through ensurePermission and then
 * ensureProviderEnabled. A pass can stop for the system permission prompt, the enable-location
 * dialog or the denied dialog. Three flags carry state across those pauses, and on the next resume
 * they decide whether to finish, re-check the provider or repeat the whole check. Subclasses
 * supply only what happens once the service has been started.
 */
package br.com.qualanix.qualanix.core.location;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import br.com.qualanix.qualanix.core.util.android.ActivityUtils;

import res.DeepLinkStrings;

abstract class BaseLocationActivity extends AppCompatActivity {

    /**
     * Set when the user refuses but the system would still show a rationale; the next onResume
     * then finishes the activity instead of asking again.
     */
    private boolean permissionDenied;
    /**
     * Set just before the system location settings open, so the following onResume checks the
     * provider once instead of restarting the whole flow.
     */
    private boolean waitingForSettings;
    /**
     * True while the permission-denied dialog is up, which keeps onResume from asking for
     * permission again underneath it.
     */
    private boolean showingPermissionDeniedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // An empty result array leads to no action. Only the first entry, fine location, is read,
        // so the coarse result has no effect.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ensurePermission();
            } else {
                // With no rationale to show, the user is sent toward app settings through the
                // denied dialog; otherwise the refusal is only remembered, and it ends the
                // activity on the next resume.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                                                         Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showingPermissionDeniedDialog = true;
                    showPermissionDeniedDialog();
                } else {
                    permissionDenied = true;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (waitingForSettings) {
            // Back from settings, a provider that is still off ends the activity rather than
            // showing the enable dialog again.
            if (isProviderDisabled()) {
                finish();
            } else {
                ensureProviderEnabled();
                waitingForSettings = false;
            }
        } else if (permissionDenied) {
            finish();
        } else if (!showingPermissionDeniedDialog) {
            // Runs on every other resume while the denied dialog is not up, so each such resume
            // repeats the whole check and may start the service again.
            ensurePermission();
        }
    }

    /**
     * Called right after the service is started; the location itself arrives later through the
     * service, not through this call.
     */
    protected abstract void onLocationReady();

    private void ensurePermission() {
        if (hasFinePermission()) {
            ensureProviderEnabled();
        } else {
            ActivityCompat.requestPermissions(this,
                                                 new String[] {
                                                     Manifest.permission.ACCESS_FINE_LOCATION,
                                                     Manifest.permission.ACCESS_COARSE_LOCATION
                                                 },
                                                 10);
        }
    }

    private void ensureProviderEnabled() {
        if (isProviderDisabled()) {
            showEnableLocationDialog();
        } else {
            startLocationService();
        }
    }

    private boolean isProviderDisabled() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as disabled. Only the network provider is checked, so
        // GPS alone being on still leads to the enable dialog.
        return lm == null || !lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private boolean hasFinePermission() {
        return androidx.core.content.ContextCompat.checkSelfPermission(this,
                                              Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED;
    }

    private void onOpenSettingsClicked(DialogInterface dialog, int which) {
        openLocationSettings();
    }

    private void onCancelClicked(DialogInterface dialog, int which) {
        finish();
    }

    private void onOpenAppSettingsClicked(DialogInterface dialog, int which) {
        // Cleared before leaving for app settings, so the onResume on return runs ensurePermission
        // again.
        showingPermissionDeniedDialog = false;
        ActivityUtils.openAppSettings(this);
    }

    /**
     * The negative button dismisses without firing the cancel listener, so the flag stays set; the
     * activity finishes anyway.
     */
    private void onDismissAndFinish(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    private void openLocationSettings() {
        waitingForSettings = true;
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    private void showEnableLocationDialog() {
        // Not cancelable, so the user must pick settings or cancel, and cancel finishes the
        // activity.
        new AlertDialog.Builder(this)
            .setTitle(DeepLinkStrings.enableLocationTitle)
            .setMessage(DeepLinkStrings.enableLocationMessage)
            .setPositiveButton(DeepLinkStrings.openLocationSettings, this::onOpenSettingsClicked)
            .setNegativeButton(DeepLinkStrings.cancel, this::onCancelClicked)
            .setCancelable(false)
            .create()
            .show();
    }

    private void showPermissionDeniedDialog() {
        // The message resource is parsed as HTML. This dialog is cancelable: a back press clears
        // the flag through the cancel listener and leaves the activity open, so the next resume
        // asks for permission again.
        new AlertDialog.Builder(this)
            .setTitle(DeepLinkStrings.permissionDeniedTitle)
            .setMessage(Html.fromHtml(getString(DeepLinkStrings.permissionDeniedMessage)))
            .setPositiveButton(DeepLinkStrings.openAppSettings, this::onOpenAppSettingsClicked)
            .setNegativeButton(DeepLinkStrings.cancel, this::onDismissAndFinish)
            .setOnCancelListener(dialog -> showingPermissionDeniedDialog = false)
            .show();
    }

    private void startLocationService() {
        // The service works on its own and reports the postal code through the message bus, so
        // onLocationReady runs without waiting for a result.
        startService(new Intent(this, RequestLocationService.class));

        onLocationReady();
    }
}
