/*
 * Exercises the Prime member area reached from its account link. openPrime gets the intent through
 * the link's login, builds PrimeActivity and waits for a pet's name; every other test starts from
 * that home. openFromHome taps a card by its label and builds the screen the tap started, with the
 * intent the home produced. The click helper finds a shown TextView by exact text, climbs to the
 * nearest ancestor with a click listener and idles the main looper. The hand-off test decrypts the
 * page's query parameters with the key in the app's string resources.
 */
package br.com.qualanix.prime.ui.main

import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.view.View
import android.widget.TextView
import br.com.qualanix.designsystem.avatar.DesignSystemAvatar
import br.com.qualanix.designsystem.avatar.DesignSystemAvatarSize
import br.com.qualanix.designsystem.avatar.DesignSystemAvatarType
import br.com.qualanix.prime.ui.appointment.ScheduleAppointmentActivity
import br.com.qualanix.prime.ui.benefits.BenefitsActivity
import br.com.qualanix.prime.ui.chat.PrimeChatActivity
import br.com.qualanix.prime.ui.health_cards.HealthCardsActivity
import br.com.qualanix.prime.ui.pet_finder.PetFinderActivity
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.prime.PrimeActivity
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The Prime home from its account link, and the screens its cards open. */
@RunWith(RobolectricTestRunner::class)
class PrimeTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun primeLinkSignsInAndShowsTheMembersPets() {
        val home = openPrime()
        // No wait is needed here: openPrime already waited for the pets, and the tag label belongs
        // to the same content.
        assertTrue(home.window.decorView.shownTexts().contains("Tag ativa"))
    }

    /** A pet's avatar set to the large rectangle measures wider and taller than the medium one. */
    @Test
    fun aLargeRectangleAvatarIsLargerThanAMediumOne() {
        // measure(0, 0) passes UNSPECIFIED specs of size 0, so each measurement is the avatar's
        // own wanted size, not one limited by its parent.
        val avatar = openPrime().window.decorView.all().filterIsInstance<DesignSystemAvatar>().first { it.isShown }
        avatar.setType(DesignSystemAvatarType.Rectangle)
        avatar.setSize(DesignSystemAvatarSize.Medium)
        avatar.measure(0, 0)
        // Both measurements use the same view and type, so the size setting is the only thing that
        // changes between them.
        val (mediumWidth, mediumHeight) = avatar.measuredWidth to avatar.measuredHeight
        avatar.setSize(DesignSystemAvatarSize.Large)
        avatar.measure(0, 0)
        assertTrue(avatar.measuredWidth > mediumWidth && avatar.measuredHeight > mediumHeight)
    }

    @Test
    fun healthCardsShowTheSelectedPetsCard() {
        val cards = openFromHome(openPrime(), "Carteirinhas de saúde", HealthCardsActivity::class.java)
        // The card loads after the screen opens, so the test polls until the pet's card number is
        // shown.
        waitUntil { cards.window.decorView.shownTexts().contains("PRIME-000040") }
    }

    @Test
    fun benefitsOpenTheirLinks() {
        val benefits = openFromHome(openPrime(), "Ver benefícios", BenefitsActivity::class.java)
        benefits.click("Creche")
        // A benefit leaves the app: the started intent's data is the benefit's page URL.
        assertEquals("https://www.store.example/prime/creche", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun vetChatShowsTheChatsHours() {
        val chat = openFromHome(openPrime(), "Falar com um veterinário", PrimeChatActivity::class.java)
        assertTrue(chat.window.decorView.shownTexts().contains("Converse com um veterinário pelo chat das 8h às 20h."))
    }

    @Test
    fun vetChatOpensTheHandOffPageWithTheCustomersEncryptedData() {
        val chat = openFromHome(openPrime(), "Falar com um veterinário", PrimeChatActivity::class.java)
        chat.click("Iniciar conversa")
        val page = shadowOf(app).nextStartedActivity.data!!
        // Clearing the query checks the page's scheme, host and path apart from its parameters,
        // which are decrypted one by one below.
        assertEquals("https://store.example/app/transfer", page.buildUpon().clearQuery().build().toString())
        assertEquals("https://www.store.example/prime/chat", decrypt(page.getQueryParameter("redirect")!!))
        assertEquals("ana@example.com", decrypt(page.getQueryParameter("email")!!))
    }

    /** AES/GCM with the app's key, the IV prepended to the ciphertext, in Base64. */
    private fun decrypt(token: String): String {
        // Base64.DEFAULT decoding. Bytes 0 to 11 are the IV, and the rest is the ciphertext with
        // the GCM tag at its end.
        val bytes = Base64.decode(token, Base64.DEFAULT)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val key = SecretKeySpec(app.getString(R.string.redirectEncryptionKey).toByteArray(), "AES")
        // A 128-bit tag length, with the IV read as 12 bytes from offset 0. A wrong key or altered
        // data makes doFinal throw, which fails the test.
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, 12))
        // The ciphertext starts after the 12 IV bytes, so its length is the total minus 12. The
        // String constructor decodes the plaintext with the default charset.
        return String(cipher.doFinal(bytes, 12, bytes.size - 12))
    }

    @Test
    fun appointmentOpensTheSchedulingPage() {
        val appointment = openFromHome(openPrime(), "Agendar consulta", ScheduleAppointmentActivity::class.java)
        // The home card and the button on this screen share the label; this click searches the new
        // activity's own views.
        appointment.click("Agendar consulta")
        assertEquals("https://www.store.example/prime/agendar-consulta", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun petFinderReportDialsTheCentralOnceConfirmed() {
        val finder = openFromHome(openPrime(), "Pet finder", PetFinderActivity::class.java)
        finder.click("Avisar que meu pet se perdeu")
        // Idling commits the dialog's fragment transaction. single() then requires the modal to be
        // the only fragment on the screen.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val modal = (finder as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.single() as androidx.fragment.app.DialogFragment
        // The dialog has its own window, so its decor view is searched rather than the activity's.
        modal.dialog!!.window!!.decorView.click("Ligar")
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:08001234567", dial.dataString)
    }

    @Test
    fun petFinderRecreatedWhileAskingClosesItsConfirmation() {
        openPrime().click("Pet finder")
        // The activity is built through its controller, not just get(), so the test can recreate
        // it below.
        val finder = Robolectric.buildActivity(PetFinderActivity::class.java, nextStarted(PetFinderActivity::class.java)).setup()
        finder.get().click("Avisar que meu pet se perdeu")

        // recreate destroys and rebuilds the activity as a configuration change would. After
        // idling, the rebuilt activity must hold no fragment, so the confirmation isn't restored.
        finder.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), finder.get().supportFragmentManager.fragments)
    }

    /** After the start, the account link to Prime: the SSO login, then the Prime home with the member's pets. */
    private fun openPrime(): Activity {
        val intent = openLink("https://www.store.example/minha-conta/prime", PrimeActivity::class.java)
        val home = Robolectric.buildActivity(PrimeActivity::class.java, intent).setup().get()
        // A pet's name being shown means the member's pets have loaded from the backend.
        waitUntil { home.window.decorView.shownTexts().contains("Thor") }
        return home
    }

    private fun <T : Activity> openFromHome(home: Activity, label: String, screen: Class<T>): Activity {
        home.click(label)
        // nextStarted takes the started intent for the given screen class, and the activity is
        // built and run to onResume with it.
        return Robolectric.buildActivity(screen, nextStarted(screen)).setup().get()
    }

    private fun Activity.click(label: String) = window.decorView.click(label)

    /** Clicks the shown view, or its nearest clickable parent, whose text is the label. */
    private fun View.click(label: String) {
        var view: View = all().filterIsInstance<TextView>().first { it.isShown && it.text.toString() == label }
        // If no ancestor has a listener, the climb reaches the root, whose parent isn't a View,
        // and the cast throws.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
