/*
 * Drives the pet edit screens from the pet list: openForm opens the list, sets the form's outages,
 * taps the first card's edit item and opens the legacy form, retrying its load when asked. The
 * save helper fires the toolbar's save action, and the tests then read the backend's recorded
 * weights, photos and pets for pet 40. The Flutter test instead builds the update activity from
 * the started intent and answers it as Dart would through its executor.
 */
package br.com.qualanix.qualanix.refactor.presentation.pet.edit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import app.ui.binding.PetItemBinding
import backend.PetRoutes
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.core.util.FlutterLegacyFragmentActivity
import br.com.qualanix.qualanix.flutter.pet.PetUpdateFlutterActivity
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.pet.openPetList
import br.com.qualanix.qualanix.pet.shown
import br.com.qualanix.qualanix.refactor.presentation.pet.list.PetItemView
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Under the Flutter home's flag, the edit item of a pet card's menu opens the pet's form
 * with its data from the shop; a weight the shop refuses shows the save error, a new photo with a
 * real weight is saved and the form closes; a form that failed to load is retried, and its removal
 * takes the pet off the shop. With the Flutter update's flag the item opens the Flutter update
 * screen for the pet, whose success goes back to the list.
 */
@RunWith(RobolectricTestRunner::class)
class PetEditTest {

    /**
     * single throws unless the backend has exactly one PetRoutes area; as a getter it is read
     * again on each use.
     */
    private val routes get() = HostedQualaNixApp.backend.areas.filterIsInstance<PetRoutes>().single()

    /** Taps the first card's menu icon and the menu's edit item. */
    private fun tapEdit(pets: MainActivity) {
        // The binding gives access to the first card's menu icon, whose tap opens a popup window.
        PetItemBinding.bind(pets.shown<PetItemView>().first()).icon.performClick()
        // The popup's items sit in its first ListView; position 0 is clicked with no view and id
        // 0.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.all().filterIsInstance<ListView>().first()
        menu.performItemClick(null, 0, 0)
    }

    private fun openForm(outages: Int = 0): FlutterLegacyFragmentActivity {
        val pets = openPetList()
        // Set after the list has loaded, so the list's own load is unaffected and only loads from
        // the edit tap onward see the outages.
        routes.formOutages = outages
        tapEdit(pets)
        val form = open<FlutterLegacyFragmentActivity>(nextStarted(FlutterLegacyFragmentActivity::class.java))
        // With outages set to 1, the first load fails and shows the error dialog, and a single tap
        // on its retry label loads the form.
        if (outages > 0) {
            waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.shownTexts()?.contains("Não foi possível carregar os dados do pet.") == true }
            ShadowDialog.getLatestDialog().window!!.decorView.all().first { it is TextView && it.text.toString() == "Tentar novamente" }.performClick()
        }
        // The form counts as loaded once its weight label, Peso, is shown.
        waitUntil { form.window.decorView.shownTexts().contains("Peso") }
        return form
    }

    /**
     * Uses the first toolbar whose menu has items and runs pet_edit_save as if the item were
     * tapped.
     */
    private fun FragmentActivity.save() = window.decorView.all().filterIsInstance<Toolbar>().first { it.menu.size() > 0 }
        .menu.performIdentifierAction(R.id.pet_edit_save, 0)

    @Test
    fun aPetsNewPhotoAndWeightAreSavedAndARefusedWeightShowsTheError() {
        val form = openForm()
        // The label and its input share a parent, so the input is found through the label's
        // parent.
        val weight = form.window.decorView.all().first { it is TextView && it.text.toString() == "Peso" }.let { (it.parent as View).findViewById<EditText>(R.id.pet_edit_input) }
        // A weight of 0 is refused by the shop, which shows the save error; dismissing it keeps
        // later dialog lookups off this one.
        weight.setText("0")
        form.save()
        waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.shownTexts()?.contains("Não foi possível salvar os dados do pet.") == true }
        ShadowDialog.getLatestDialog().dismiss()

        // A real 300 by 200 PNG in the cache folder serves as the picked photo.
        val picture = File(form.cacheDir, "new.png").apply {
            outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The button starts a picker for a result, answered with RESULT_OK and the file's Uri.
        form.findViewById<View>(R.id.fab).performClick()
        val chooser = shadowOf(form).nextStartedActivityForResult
        shadowOf(form).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        weight.setText("8.5")
        form.save()

        waitUntil { form.isFinishing }
        // The backend records weights and photos by pet id; pet 40 is the first card's pet.
        assertEquals("8.5", routes.weights[40])
        // The photo name saved for pet 40 is expected to begin with cropped_.
        assertTrue(routes.photos[40]!!.startsWith("cropped_"))
    }

    @Test
    fun aFormThatFailedToLoadIsRetriedAndItsRemovalTakesThePetOffTheShop() {
        val form = openForm(outages = 1)
        // This button asks to remove the pet, and the dialog's Confirmar label confirms it.
        form.findViewById<View>(R.id.button).performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.all().first { it is TextView && it.text.toString() == "Confirmar" }.performClick()

        waitUntil { form.isFinishing }
        // After removal, no pet with id 40 is left in the backend's data.
        assertTrue(HostedQualaNixApp.backend.data.pets.none { it.id == 40L })
    }

    @Test
    fun withTheFlutterUpdatesFlagTheMenuOpensTheFlutterUpdateWhoseSuccessGoesBackToTheList() {
        // The flag map turns on the Flutter update, so the edit item starts
        // PetUpdateFlutterActivity instead of the form.
        val pets = openPetList(mapOf("pet_update_enabled" to true))
        tapEdit(pets)
        val update = Robolectric.buildActivity(PetUpdateFlutterActivity::class.java, nextStarted(PetUpdateFlutterActivity::class.java)).setup().get()
        val dart = update.flutterEngine!!.dartExecutor
        // The Dart entry point must be petUpdate, and its one argument is JSON with the pet id as
        // a string.
        assertEquals("petUpdate", dart.dartEntrypoint!!.dartEntrypointFunctionName)
        assertEquals(listOf("{\"petId\":\"40\"}"), dart.dartEntrypointArgs)

        // Acts as Dart calling returnToPetList with isSuccess true: the update finishes while the
        // list stays open.
        dart.callFromDart("br.com.qualanix.flutter.favorites", "returnToPetList", mapOf("isSuccess" to true))
        assertTrue(update.isFinishing)
        assertFalse(pets.isFinishing)
    }
}
