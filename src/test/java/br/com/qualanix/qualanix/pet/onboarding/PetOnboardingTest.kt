/*
 * Walks the native pet-registration wizard step by step. After each choice it presses the header's
 * next button, then polls for the next step's text before acting on it. catChosen builds the
 * wizard from an intent, leaves its welcome through the footer button and picks the cat. pick
 * finds a shown list's row by a text prefix and clicks the first clickable view within it. The
 * first test reads its result from the hosted backend's pet data and from the cropped file in the
 * cache directory. The second test arms one outage on the pet routes, so the step after the cat
 * fails once.
 */
package br.com.qualanix.qualanix.pet.onboarding

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScreenLayoutBinding
import backend.PetRoutes
import br.com.qualanix.pet.databinding.PetOnboardingFragmentBirthdayBinding
import br.com.qualanix.qualanix.CatalogSteps.tap
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.core.util.FlutterLegacyFragmentActivity
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.pet.onboarding.presentation.activity.PetOnboardingActivity
import br.com.qualanix.qualanix.pet.onboarding.presentation.fragment.StepPetCreatedFragment
import br.com.qualanix.qualanix.pet.openPetList
import br.com.qualanix.qualanix.pet.shown
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.waitUntil
import databinding.PetOnboardingFragmentPhotoBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The native wizard registers a pet on the stand-in, species from its list, photo cropped, and opens its profile; a step the shop fails is retried. */
@RunWith(RobolectricTestRunner::class)
class PetOnboardingTest {

    /** The wizard that the intent opens (by default the new-pet link's), past its welcome, with the cat chosen. */
    private fun catChosen(
        intent: Intent = openLink("https://www.store.example/minha-conta/meus-pets/novo", PetOnboardingActivity::class.java),
    ): Pair<PetOnboardingActivity, ScreenLayoutBinding> {
        // setup() brings the activity to resumed, so its views exist before the binding reads
        // them.
        val wizard = Robolectric.buildActivity(PetOnboardingActivity::class.java, intent).setup().get()
        // The wizard's layout is the content frame's first child; binding it gives access to the
        // header and footer buttons.
        val screen = ScreenLayoutBinding.bind(wizard.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

        // The footer button leaves the welcome; the one-second idle then lets timed work run
        // before the wait for the species list.
        screen.footerBinding.button.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Compared after trimming, so whitespace around a row's text does not stop the match.
        waitUntil { wizard.window.decorView.shownTexts().any { it.trim() == "Gato" } }
        pick(wizard, "Gato")
        return wizard to screen
    }

    @Test
    fun wizardRegistersThePetWithItsCroppedPhoto() {
        // Under the Flutter home's flag, the native pet list's add button opens the wizard, whose pet profile is native.
        openPetList().findViewById<View>(R.id.fab).performClick()
        // The add button started the wizard, and its intent replaces catChosen's default link.
        val (wizard, screen) = catChosen(nextStarted(PetOnboardingActivity::class.java))
        // The header's second button moves to the next step; every press below is followed by a
        // wait for that step's marker text.
        screen.headerBinding.secondButton.performClick()
        waitUntil { wizard.shown<EditText>().isNotEmpty() }
        wizard.shown<EditText>().first().setText("Mingau")
        screen.headerBinding.secondButton.performClick()
        waitUntil { wizard.window.decorView.shownTexts().any { it.trim() == "birth_date" } }
        // The year alone (2024): the wizard sends it so while its full date is left unchecked.
        PetOnboardingFragmentBirthdayBinding.bind(wizard.supportFragmentManager.fragments.last().requireView()).thirdSpinner.setSelection(2)
        screen.headerBinding.secondButton.performClick()
        waitUntil { wizard.window.decorView.shownTexts().any { it.trim() == "Siamês" } }
        pick(wizard, "Siamês")
        screen.headerBinding.secondButton.performClick()
        waitUntil { wizard.window.decorView.shownTexts().any { it.trim().startsWith("Pequeno") } }
        pick(wizard, "Pequeno")
        screen.headerBinding.secondButton.performClick()
        waitUntil { wizard.window.decorView.shownTexts().any { it.trim() == "photo" } }

        // A 400x300 PNG written to the cache: it is not square, so a square result proves a crop
        // happened.
        val picture = File(wizard.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The pick button must start a GET_CONTENT chooser for result; the file's URI is then fed
        // back as the result, as if the user had chosen it.
        PetOnboardingFragmentPhotoBinding.bind(wizard.supportFragmentManager.fragments.last().requireView()).petOnboardingPhotoButtonPick.performClick()
        val chooser = shadowOf(wizard).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        shadowOf(wizard).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        screen.headerBinding.secondButton.performClick()
        // StepPetCreatedFragment marks the last step; by then the backend holds the pet.
        waitUntil { wizard.supportFragmentManager.fragments.any { it is StepPetCreatedFragment } }

        // last() takes the newest pet, so pets that existed before the wizard do not matter.
        val pet = HostedQualaNixApp.backend.data.pets.last()
        // Species and size are stored as the codes cat and small, while the name and breed keep
        // the text shown.
        assertEquals(listOf("Mingau", "cat", "Siamês", "small"), listOf(pet.name, pet.species, pet.breed, pet.size))
        // The crop writes a file prefixed cropped_ in the same cache directory; equal width and
        // height of the decoded bitmap show it is square.
        val cropped = wizard.cacheDir.listFiles()!!.first { it.name.startsWith("cropped_") }
        val bounds = BitmapFactory.decodeFile(cropped.path)
        assertEquals(bounds.width, bounds.height)

        // Its profile opens, the shop reading back the birth date that the wizard sent.
        screen.headerBinding.thirdButton.performClick()
        // The third header button, on the final step, starts the profile host, which is then
        // opened as an activity.
        val profile = open<Activity>(nextStarted(FlutterLegacyFragmentActivity::class.java))
        waitUntil { profile.window.decorView.shownTexts().containsAll(listOf("Mingau", "Alimentação")) }
    }

    @Test
    fun aStepTheShopFailsShowsTheErrorWhoseRetryGoesOn() {
        val (wizard, screen) = catChosen()
        // Sets the outage count on the single PetRoutes area to 1, so the request sent by the next
        // step fails.
        HostedQualaNixApp.backend.areas.filterIsInstance<PetRoutes>().single().onboardingOutages = 1
        screen.headerBinding.secondButton.performClick()
        waitUntil { wizard.window.decorView.shownTexts().contains("Ocorreu um erro. Tente novamente.") }

        // The retry must redo the failed step and go on to the name field, with the error message
        // gone.
        wizard.tap("Tentar novamente")
        waitUntil { wizard.shown<EditText>().isNotEmpty() }
        assertFalse(wizard.window.decorView.shownTexts().contains("Ocorreu um erro. Tente novamente."))
    }

    private fun pick(wizard: Activity, name: String) {
        // The last shown RecyclerView, in view-tree order, is taken as the current step's list.
        val list = wizard.shown<RecyclerView>().last()
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> row.all().any { (it as? TextView)?.text?.startsWith(name) == true } }
            .all().first { it.hasOnClickListeners() }.performClick()
        // Idles the main looper so the click's work runs before the caller's next step.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
