/*
 * From the Flutter product page, plays Dart's openRepetModal and addToCurrentRepet calls and
 * checks the activities the host starts next. The modal receives product fields from the call's
 * map, and the recurrence screen receives the sku as an intent extra. A second test rebuilds the
 * modal to check that its product survives recreation.
 */
package br.com.qualanix.qualanix.flutter.product

import br.com.qualanix.qualanix.flutter.cart.CartProductRepetModalActivity
import br.com.qualanix.qualanix.flutter.repet.add_recurrence.RepetAddRecurrenceFlutterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the Flutter product page, its channel's openRepetModal and addToCurrentRepet open the Repet screens. */
@RunWith(RobolectricTestRunner::class)
class ProductFlutterRepetTest {

    @Test
    fun theFlutterProductPageOpensTheRepetModalAndTheAddRecurrenceScreen() {
        val (host, dart) = openTheFlutterProductPage()

        // A single period offered both as the main periods and in the full list; only the sku,
        // origin and display price are checked afterwards.
        val period = mapOf("is_default_option" to true, "label" to "A cada 30 dias", "short_label" to "30 dias", "value" to 30, "behavior" to "default")
        dart.callFromDart(CHANNEL, "openRepetModal", mapOf("sku" to "RCA-3KG", "full_name" to "Ração Cães Adultos 3 kg", "image" to "",
            "price" to 80.91, "display_price" to "R$ 80,91", "main_periods" to listOf(period), "periods" to listOf(period), "origin" to "pdp",
            "benefits" to mapOf("title" to "Repet", "label" to "Vantagens", "items" to listOf(mapOf("icon" to "truck", "label" to "Frete grátis")))))
        // Read from the host's shadow, so the modal must be started from the host activity itself.
        val modal = shadowOf(host).nextStartedActivity
        assertEquals(CartProductRepetModalActivity::class.java.name, modal.component!!.className)
        val shown = Robolectric.buildActivity(CartProductRepetModalActivity::class.java, modal).setup().get()
        // Reads three keys of the modal's arguments in a fixed order and compares them with the
        // values sent in the call's map.
        assertEquals(listOf("RCA-3KG", "pdp", "R$ 80,91"), listOf("sku", "origin", "display_price").map { shown.getArguments()!![it] })

        dart.callFromDart(CHANNEL, "addToCurrentRepet", mapOf("sku" to "RCA-3KG", "slug" to "racao-caes-adultos", "origin" to "pdp"))
        val recurrence = shadowOf(host).nextStartedActivity
        assertEquals(RepetAddRecurrenceFlutterActivity::class.java.name, recurrence.component!!.className)
        // The sku reaches the recurrence screen under the sku_key extra, not under the map key
        // sku.
        assertEquals("RCA-3KG", recurrence.getStringExtra("sku_key"))
    }

    @Test
    fun theRepetModalKeepsItsProductWhenTheScreenIsRecreated() {
        val (host, dart) = openTheFlutterProductPage()
        // Empty period and benefit lists are enough here, since only the sku is checked after
        // recreation.
        dart.callFromDart(CHANNEL, "openRepetModal", mapOf("sku" to "RCA-3KG", "full_name" to "Ração Cães Adultos 3 kg", "image" to "",
            "price" to 80.91, "display_price" to "R$ 80,91", "main_periods" to emptyList<Any>(), "periods" to emptyList<Any>(), "origin" to "pdp",
            "benefits" to mapOf("title" to "Repet", "label" to "Vantagens", "items" to emptyList<Any>())))
        val modal = Robolectric.buildActivity(CartProductRepetModalActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        modal.recreate()
        // get after recreate returns the rebuilt modal, whose arguments must still carry the sku.
        assertEquals("RCA-3KG", modal.get().getArguments()["sku"])
    }

    private companion object {
        const val CHANNEL = "br.com.qualanix.flutter.favorites"
    }
}
