/*
 * Runs the shared permission and provider checks, then closes once the service starts, returning
 * to the waiting postal code dialog.
 */
package br.com.qualanix.qualanix.core.location;

import android.os.Bundle;

public class PostalCodeLocationActivity extends BaseLocationActivity {

    @Override
    protected void onLocationReady() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
