/*
 * Hosts one legacy screen as a full-window fragment, chosen by a LegacyBottomNavFragment name
 * carried in the intent. createIntent writes that name and any extra string pairs. onCreate turns
 * the name back into the enum, asks the injected IntentNavigator's fragmentNavigator for the
 * matching fragment and places it in android.R.id.content.
 */
package br.com.qualanix.qualanix.core.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import br.com.qualanix.navigation.routers.LegacyBottomNavFragment
import org.koin.android.ext.android.inject
import app.routing.IntentNavigator

class FlutterLegacyFragmentActivity : FragmentActivity() {

    private val router: IntentNavigator by inject()

    companion object {
        fun createIntent(
            context: Context,
            legacyBottomNavFragment: LegacyBottomNavFragment,
            extras: Map<String, String?>? = null
        ) = Intent(context, FlutterLegacyFragmentActivity::class.java).apply {
            // valueOf in onCreate expects the constant's name, which is what an enum's default
            // toString gives.
            putExtra("fragment_key", legacyBottomNavFragment.toString())
            // Extras are added after the key, so a map entry named fragment_key would replace it.
            extras?.forEach {
                putExtra(it.key, it.value)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if fragment_key is missing or names no constant, so the activity must be started
        // with an intent like the one createIntent builds.
        val fragmentKey =
            LegacyBottomNavFragment.valueOf(intent.getStringExtraOrThrow("fragment_key"))

        val fragment = when (fragmentKey) {
            LegacyBottomNavFragment.BREEDS_DOGS -> router.fragmentNavigator.breedsListFragmentForTab0()
            LegacyBottomNavFragment.BREEDS_CATS -> router.fragmentNavigator.breedsListFragmentForTab1()
            // BREED_DETAILS needs a breed extra, and PET_DETAILS and PET_EDIT need petId. A
            // missing one throws.
            LegacyBottomNavFragment.BREED_DETAILS -> router.fragmentNavigator.breedDetailFragment(
                intent.getStringExtraOrThrow("breed")
            )

            LegacyBottomNavFragment.PRODUCTS_REVIEWS -> router.fragmentNavigator.pendingReviewFragmentAlt()
            LegacyBottomNavFragment.WALLET -> router.fragmentNavigator.walletsFragment()

            LegacyBottomNavFragment.PETS -> router.fragmentNavigator.petListFragment()
            LegacyBottomNavFragment.PET_DETAILS -> router.fragmentNavigator.petDetailsFragment(
                intent.getStringExtraOrThrow("petId")
            )

            LegacyBottomNavFragment.PET_EDIT -> router.fragmentNavigator.editPetFragment(
                intent.getStringExtraOrThrow("petId")
            )

            LegacyBottomNavFragment.PROMOTIONS -> router.fragmentNavigator.promotionsFragment()
            LegacyBottomNavFragment.NOTIFICATIONS -> router.fragmentNavigator.notificationsFragment()
            LegacyBottomNavFragment.NOTIFICATIONS_SETTINGS -> router.fragmentNavigator.notificationPreferencesFragment()
        }

        // Runs on every onCreate, including re-creation, so each run puts a new fragment instance
        // in place of the current one.
        supportFragmentManager.beginTransaction().apply {
            replace(android.R.id.content, fragment)
            commit()
        }
    }


    /**
     * Uses !!, so a missing extra or a null intent fails with NullPointerException instead of
     * returning null.
     */
    private fun Intent?.getStringExtraOrThrow(key: String): String {
        return this?.getStringExtra(key)!!
    }
}
