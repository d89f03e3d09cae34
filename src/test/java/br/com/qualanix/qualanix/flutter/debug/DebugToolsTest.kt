package br.com.qualanix.qualanix.flutter.debug

import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.open
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebugToolsTest {

    @Test
    fun theDebugLinkOpensTheFlutterDebugScreen() {
        val intent = openLink("https://www.store.example/internal-tools/debug-view", DebugFlutterActivity::class.java)
        assertEquals(DebugFlutterActivity::class.java.name, intent.component?.className)
        val screen = open<DebugFlutterActivity>(intent)
        assertEquals("debug", screen.flutterEngine!!.dartExecutor.dartEntrypoint!!.dartEntrypointFunctionName)
    }
}
