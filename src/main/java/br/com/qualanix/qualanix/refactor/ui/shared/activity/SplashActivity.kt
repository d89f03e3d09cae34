/*
 * Starts the remote config fetch and the deferred-link lookup. It then opens either the Flutter
 * bottom-nav screen or MainActivity, depending on a remote flag, and finishes itself.
 */
package br.com.qualanix.qualanix.refactor.ui.shared.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.analytics.CheckoutAnalytics
import app.config.RemoteConfigService
import app.core.RemoteFlagChecker
import br.com.qualanix.qualanix.flutter.FlutterBottomNavActivity
import br.com.qualanix.qualanix.main.MainActivity
import org.koin.android.ext.android.inject

class SplashActivity : AppCompatActivity() {

    private val analyticsManager: CheckoutAnalytics by inject()
    private val startupTask: RemoteConfigService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startupTask.fetchConfig()
        analyticsManager.fetchDeferredLink(this)
        ContextCompat.startActivity(
            this,
            if (RemoteFlagChecker.instance.isEnabled()) FlutterBottomNavActivity.createIntent(this)
            else Intent(this, MainActivity::class.java),
            null
        )
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish()
    }
}
