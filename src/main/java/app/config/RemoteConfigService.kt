/*
 * Declares the app's feature flags and remote settings as typed accessors over Firebase Remote
 * Config, plus the calls that set up and reload those values. Most members are booleans that
 * switch a screen or flow on. Others return strings, lists or a long that the caller reads as
 * data, such as URLs, rules or positions. A key without its own accessor is read through getValue,
 * or through isEnabled when it is a flag. Which value a read returns depends on the
 * implementation's fetch and defaults.
 */
package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/**
 * Remote Config values read across the app. RemoteConfigFeatureFlags is the implementation.
 */
interface RemoteConfigService {

    val isSearchEnabled: Boolean

    fun bottomNavFlutterEnabled(): Boolean

    fun isFlutterPdpEnabled(): Boolean

    fun isCheckoutFlutterEnabled(): Boolean

    fun isCollectionEnabled(): Boolean

    fun primeLandingPageUrl(): String

    fun enableNewCreditCard(): Boolean

    fun isFlutterCatalogEnabled(): Boolean

    fun enableNewCatalogCards(): Boolean

    fun androidCrossSellCampaign(): Boolean

    fun exclusiveBrands(): List<String>

    fun discountClubLandingPageUrl(): String

    fun enablePrime(): Boolean

    fun isLandingPageClubEnabled(): Boolean

    fun isClubRepositoryV2Enabled(): Boolean

    fun isPdpClubEnabled(): Boolean

    fun isPdpClubScrollEnabled(): Boolean

    fun isClubManagementEnabled(): Boolean

    fun newApiNetworkAffiliationsEnabled(): Boolean

    fun isFlutterSearchResultEnabled(): Boolean

    fun isCartMarketplaceEnabled(): Boolean

    fun enableFlutterCatalogRefactor(): Boolean

    fun getAlgoliaExperiment(): String

    fun segmentedBanners(): Boolean

    fun segmentedBlogContent(): Boolean

    fun refresh()

    fun nupayBannerCheckoutEnabled(): Boolean

    fun userProfileEnabled(): Boolean

    fun petProfileEnabled(): Boolean

    fun isPetUpdateFlutterEnabled(): Boolean

    fun isPetRegistrationFlutterEnabled(): Boolean

    fun isRepetEnabled(): Boolean

    fun debugEmailRange(): List<String>

    fun enableVariantAvailability(): Boolean

    fun enableAgenda(): Boolean

    fun cartDiscountClubPosition(): String

    fun favoritesInFlutterEnabled(): Boolean

    fun crNewEditProductEnabled(): Boolean

    fun forceUpdateVersion(): Long

    /**
     * The rules come back as one string, and the caller parses it.
     */
    fun deeplinkRules(): String

    fun homeOnboardingTourEnabled(): Boolean

    fun isNoZipcodeClubPriceEnabled(): Boolean

    fun enableCartOrderDetails(): Boolean

    fun enableHealthAtHome(): Boolean

    fun enabledDiscountClub(): Boolean

    fun facebookLoginEnabled(): Boolean

    fun showCartShipmentsOnboarding(): Boolean

    fun displayCancelOrderButton(): Boolean

    /**
     * For keys that have no typed accessor, returns the raw Firebase value, which callers convert
     * with asString, asLong, asDouble or asBoolean.
     */
    fun getValue(key: String): FirebaseRemoteConfigValue

    /** The boolean flag under the key (false when the server and the defaults give none). */
    fun isEnabled(key: String): Boolean = getValue(key).asBoolean()

    fun fetchConfig()

    fun fetch()

    fun initialize()

    fun isLoginRegNewFlow(): Boolean

    fun isCyriZoEnabled(): Boolean

    fun isFlutterDepartmentEnabled(): Boolean

    fun isPersonalDataFlutterEnabled(): Boolean

    fun isPetListFlutterEnabled(): Boolean

    fun getHelpUrl(): String
}
