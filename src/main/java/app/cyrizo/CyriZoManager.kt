/*
 * Opens the CyriZoFlutterActivity screen at most once per stored flag, gated by a remote config
 * switch.
 */
package app.cyrizo

import android.content.Context
import app.config.RemoteConfigService
import app.storage.KeyValueStorage
import br.com.qualanix.qualanix.flutter.home.CyriZoFlutterActivity

private const val SHOW_HOME_TOUR_KEY = "showCyriZo"

class CyriZoManager(
    private val storage: KeyValueStorage,
    private val remoteConfigService: RemoteConfigService,
) {

    fun showCyriZoIfNeeded(context: Context) {
        // A missing flag counts as true; if the switch is off, the flag stays set so a later call
        // can still open the screen.
        if (storage.getBoolean(SHOW_HOME_TOUR_KEY, true)
            && remoteConfigService.isCyriZoEnabled()
        ) {
            storage.putBoolean(SHOW_HOME_TOUR_KEY, false)
            startCyriZoActivity(context)
        }
    }

    private fun startCyriZoActivity(context: Context) {
        val intent = CyriZoFlutterActivity.createIntent(context)
        context.startActivity(intent)
    }
}
