package br.com.qualanix.qualanix.pet

import android.app.Activity
import android.view.View
import android.widget.TextView
import br.com.qualanix.qualanix.AccountSteps
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.core.util.FlutterLegacyFragmentActivity
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.refactor.presentation.pet.list.PetItemView
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.waitUntil

inline fun <reified T : View> Activity.shown(): List<T> = window.decorView.all().filterIsInstance<T>().filter { it.isShown }.toList()

/** A tap on the clickable view that holds a shown text. */
fun View.tapText(text: String) {
    val label: View = all().filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
    generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
}

/** The first pet's profile that a tap on the list opens (the native host takes the list). */
fun openPetProfile(): FlutterLegacyFragmentActivity {
    openPetList().shown<PetItemView>().first().performClick()
    return open(nextStarted(FlutterLegacyFragmentActivity::class.java))
}

/** Under the Flutter home's flag (and the others given), the signed-in customer's pets from the legacy host's account menu. */
fun openPetList(remoteConfig: Map<String, Any> = emptyMap()): MainActivity {
    startApp(mapOf(RemoteConfigValues.HOME_FLAG to true) + remoteConfig)
    signIn()
    AccountSteps.accountMenu().requireView().findViewById<View>(R.id.qualanix_container_pets).performClick()
    val pets = open<MainActivity>(nextStarted(MainActivity::class.java))
    waitUntil { pets.window.decorView.shownTexts().contains("Thor") }
    return pets
}
