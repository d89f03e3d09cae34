package br.com.qualanix.qualanix.refactor.presentation.breeds

import android.app.Activity
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The breed guides' links show the stand-in's breeds and one breed's guide. */
@RunWith(RobolectricTestRunner::class)
class BreedLinksTest {

    @Test
    fun breedLinksShowTheListAndABreedsGuide() {
        startApp()

        // With signIn = false, openLink skips the SSO login and returns the host's intent
        // directly.
        val list = open<Activity>(openLink("https://www.store.example/racas/cachorro", MainActivity::class.java, signIn = false))
        waitUntil { list.window.decorView.shownTexts().contains("Labrador") }

        // The app is already started, so openLink doesn't start it again.
        val detail = open<Activity>(openLink("https://www.store.example/labrador/r", MainActivity::class.java, signIn = false))
        waitUntil { detail.window.decorView.shownTexts().any { it.startsWith("Dócil e brincalhão") } }
    }
}
