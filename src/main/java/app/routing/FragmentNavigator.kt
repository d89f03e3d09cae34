/*
 * Declares methods that each return a Fragment for one screen, taking that screen's arguments as
 * parameters. It holds no state and needs no call order, so callers can ask for any screen on its
 * own. IntentNavigator exposes an instance through its fragmentNavigator property, so code that
 * holds an IntentNavigator can also reach these Fragment builders.
 */
package app.routing

import android.net.Uri
import androidx.fragment.app.Fragment
import br.com.qualanix.base.parcelable_model.Facet

/**
 * Kotlin overrides cannot redeclare default values, so the defaults declared here apply to every
 * implementation.
 */
interface FragmentNavigator {
    fun homeFragment(): Fragment
    fun aboutAppFragment(): Fragment
    fun aboutContentFragment(title: String?, content: String?): Fragment
    fun appDownloadFragment(): Fragment
    fun agendaFragment(): Fragment
    /**
     * Only slug is required, so breedDetailFragment(slug) alone is a valid call and both other
     * arguments become null.
     */
    fun breedDetailFragment(slug: String, defaultBreedTitle: String? = null, defaultIconPath: String? = null): Fragment
    fun aboutCompanyFragment(): Fragment
    fun breedsListFragmentForTab1(): Fragment
    fun cartFlutterFragment(): Fragment
    fun discountClubFlutterFragment(): Fragment
    fun breedsListFragmentForTab0(): Fragment
    fun healthHomeFragment(): Fragment
    fun homeFlutterFragment(): Fragment
    fun favoritesFragment(): Fragment
    fun cybeTecFragment(): Fragment
    fun favoritesListFragment(): Fragment
    /**
     * url must be non-null, and department has no default even though it is nullable, so it must
     * always be passed; only gridType may be left out.
     */
    fun collectionFragment(department: String?, url: String, gridType: String? = null): Fragment
    fun navigationFragment(title: String?, url: String): Fragment
    fun notificationPreferencesFragment(): Fragment
    /**
     * Unlike collectionFragment, department here is non-null and neither argument has a default.
     */
    fun catalogFragment(department: String, uri: Uri): Fragment
    fun notificationSoundFragment(): Fragment
    /**
     * Only uri lacks a default. Every other argument is nullable and defaults to null, so callers
     * pass them by name.
     */
    fun searchProductFragment(
        query: String? = null,
        isExact: Boolean? = null,
        hideCategories: Boolean? = null,
        hideBrands: Boolean? = null,
        collections: List<String>? = null,
        title: String? = null,
        url: String? = null,
        facets: ArrayList<Facet>? = null,
        uri: Uri,
        forceNative: Boolean? = null
    ): Fragment
    fun notificationsFragment(): Fragment
    fun pendingReviewFragment(): Fragment
    fun petDetailsFragment(id: String): Fragment
    fun petListFragment(): Fragment
    fun productReviewFragment(slug: String): Fragment
    /**
     * Both slug and sku must be given; productImage may be left out and is then null.
     */
    fun productTabbedFragment(slug: String, sku: String, productImage: String? = null): Fragment
    fun notificationsCentralScreen(): Fragment
    fun productQuestionFragment(slug: String, id: String): Fragment
    fun repetHubFragment(): Fragment
    fun pendingReviewFragmentAlt(): Fragment
    fun breedsListFragment(tabIndex: Int): Fragment
    fun writeQuestionFragment(slug: String): Fragment
    fun favorites3Fragment(): Fragment
    fun walletsFragment(): Fragment
    fun editPetFragment(id: String): Fragment
    fun promotionsFragment(): Fragment
    fun moreFragment(): Fragment
}
