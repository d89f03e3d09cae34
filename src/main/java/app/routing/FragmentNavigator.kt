package app.routing

import android.net.Uri
import androidx.fragment.app.Fragment
import br.com.qualanix.base.parcelable_model.Facet

/**
 * Every method returns a Fragment and none takes a FragmentManager, so showing the Fragment is
 * left to the caller.
 */
interface FragmentNavigator {
    fun launchMainView(): Fragment
    fun launchHomeView(): Fragment
    fun launchFavoritesView(): Fragment
    fun launchCartView(): Fragment
    fun launchAccountView(): Fragment
    /**
     * Both productId and variant are nullable.
     */
    fun launchProductView(productId: String?, variant: String?): Fragment
    /**
     * Only uri lacks a default. Every filter is nullable and defaults to null, so callers pass
     * filters by name.
     */
    fun launchCatalogView(
        search: String? = null,
        freeShipping: Boolean? = null,
        hasDiscount: Boolean? = null,
        isNew: Boolean? = null,
        categories: List<String>? = null,
        sortBy: String? = null,
        brand: String? = null,
        facets: ArrayList<Facet>? = null,
        uri: Uri,
        sponsored: Boolean? = null
    ): Fragment
    fun launchWebView(title: String, uri: Uri): Fragment
    fun launchCheckoutView(): Fragment
    fun launchTabView(tabId: Int): Fragment
    /**
     * section is nullable here, but launchFilterView requires it.
     */
    fun launchSearchView(section: String?, query: String, sortBy: String?): Fragment
    fun launchFilterView(section: String, query: String, sortBy: String?): Fragment
    fun launchOrdersView(): Fragment
    fun launchSubscriptionView(): Fragment
    fun launchAddressView(): Fragment
    fun launchEditView(title: String?, editUri: String): Fragment
    fun launchSettingsView(): Fragment
    fun launchHelpView(): Fragment
    fun launchPetDetailsView(petName: String, url: String): Fragment
    fun launchProfileView(): Fragment
    fun launchNotificationsView(): Fragment
    /**
     * Only petId is required. petColor and breedSize default to null.
     */
    fun launchBreedsView(petId: String, petColor: String? = null, breedSize: String? = null): Fragment
    fun launchWishlistView(): Fragment
    fun launchDeliveryView(): Fragment
    fun launchSupportView(): Fragment
    fun launchPromotionsView(): Fragment
    fun launchCategoryView(category: String): Fragment
    /**
     * Returns a single Fragment, like the launch methods.
     */
    fun getFragments(): Fragment
    fun launchPromotionView(url: String): Fragment
    fun launchBannerView(): Fragment
    fun launchPetView(petId: String): Fragment
    fun launchCollectionView(slug: String): Fragment
    fun launchBoxView(): Fragment
    fun launchCybeTecView(): Fragment
    fun launchPlansView(): Fragment
    fun launchClinicView(): Fragment
    fun launchVetView(): Fragment
}
