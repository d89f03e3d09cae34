/*
 * Checks that the debug screen is reached both from its link and from the account menu's debug
 * item, and that either way the Flutter engine starts at the debug entrypoint. The second test
 * raises the debuggable flag on the application info before any host is opened. The debugItem
 * helper then opens the account link, waits for the visible menu fragment and returns its debug
 * view.
 */
package br.com.qualanix.qualanix.flutter.debug

import android.content.pm.ApplicationInfo
import android.view.View
import androidx.fragment.app.FragmentActivity
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.ui.more.presentation.MoreFragment
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DebugToolsTest {

    @Test
    fun theDebugLinkOpensTheFlutterDebugScreen() {
        // The intent built for the link must already target the debug activity, so a link that
        // resolves elsewhere fails here, before anything is launched.
        val intent = openLink("https://www.store.example/internal-tools/debug-view", DebugFlutterActivity::class.java)
        assertEquals(DebugFlutterActivity::class.java.name, intent.component?.className)
        val screen = open<DebugFlutterActivity>(intent)
        assertEquals("debug", screen.flutterEngine!!.dartExecutor.dartEntrypoint!!.dartEntrypointFunctionName)
    }

    @Test
    fun theAccountMenusDebugItemOfADebuggableBuildOpensTheDebugScreen() {
        // As a debug build runs: the application's flags say it is debuggable.
        val info = RuntimeEnvironment.getApplication().applicationInfo
        // Set before debugItem opens the host, so the menu is created while the flag is present.
        // The test then waits until the item is actually shown, not just present in the layout.
        info.flags = info.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val item = debugItem()
        waitUntil { item.isShown }

        item.performClick()
        val screen = open<DebugFlutterActivity>(nextStarted(DebugFlutterActivity::class.java))
        assertEquals("debug", screen.flutterEngine!!.dartExecutor.dartEntrypoint!!.dartEntrypointFunctionName)
    }

    /** The account menu's debug item, in the native host that the /minha-conta link opens. */
    private fun debugItem(): View {
        val host = open<FragmentActivity>(openLink("https://www.store.example/minha-conta", MainActivity::class.java, signIn = false))
        var menu: MoreFragment? = null
        // The menu fragment may be attached after the activity starts, so the lookup repeats
        // inside waitUntil until a visible one exists. The lambda stores the fragment in menu as a
        // side effect, which is why menu is a var.
        waitUntil { menu = host.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().firstOrNull { it.isVisible }; menu != null }
        return menu!!.requireView().findViewById(R.id.container_debug)
    }
}
