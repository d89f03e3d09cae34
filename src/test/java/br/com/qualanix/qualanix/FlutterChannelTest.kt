/*
 * Checks, through the Flutter home's engine, that the favorites channel's saveZipcode and
 * getZipcode work as a pair. The value a save stores is what the next read returns, and it does
 * not survive a later save.
 */
package br.com.qualanix.qualanix

import br.com.qualanix.qualanix.flutter.FlutterBottomNavActivity
import io.flutter.embedding.engine.dart.DartExecutor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlutterChannelTest {

    private val channel = "br.com.qualanix.flutter.favorites"

    @Test
    fun savedZipcodeIsWhatTheNextReadGetsAndAMissingOneIsSavedEmpty() {
        val executor = Robolectric.buildActivity(FlutterBottomNavActivity::class.java).setup().get()
            .flutterEngine!!.dartExecutor

        executor.callFromDart(channel, "saveZipcode", mapOf("zipcode" to "01310-100"))
        assertEquals("01310-100", executor.callFromDart(channel, "getZipcode", null).result)

        // This map has no zipcode key. The read after it must succeed with an empty string, not
        // return the earlier value.
        executor.callFromDart(channel, "saveZipcode", emptyMap<String, Any>())
        val reply = executor.callFromDart(channel, "getZipcode", null)
        assertEquals(DartExecutor.Reply.Status.SUCCESS, reply.status)
        assertEquals("", reply.result)
    }
}
