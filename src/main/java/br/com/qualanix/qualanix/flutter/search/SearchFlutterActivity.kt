/*
 * Opens the Flutter screen on the fixed route "search" through an extra-free intent. It shares the
 * channel name of the schedule activities and builds its errors as HummingbirdError from the
 * failing call.
 */
package br.com.qualanix.qualanix.flutter.search

import android.content.Context
import android.content.Intent
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall

class SearchFlutterActivity : BaseFlutterActivity() {
    companion object Launcher {
        fun createIntent(context: Context): Intent { return Intent(context, SearchFlutterActivity::class.java) }
    }
    override fun getChannelName(): String = "br.com.qualanix.flutter.favorites"
    override fun getRouteName(): String = "search"
    override fun createError(call: MethodCall): HummingbirdError = HummingbirdError(call)
}
