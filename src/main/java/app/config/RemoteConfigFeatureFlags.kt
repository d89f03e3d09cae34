/*
 * Implements RemoteConfigService on top of the injected FirebaseRemoteConfig. Each getter looks up
 * one key, taken from FeatureFlags or from the private constants below. It returns the currently
 * activated value as a Boolean, String or Long, or as a List<String> parsed from JSON. Nothing is
 * cached, so every call reads the instance again and sees new values as soon as an activation
 * completes. refresh, fetch and fetchConfig all just start fetchAndActivate. initialize starts
 * ensureInitialized.
 */
package app.config

import br.com.qualanix.qualanix.core.extensions.fromJson
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * These keys exist only in this file, so they can be read only through this class's getters.
 */
private const val SEARCH_ENABLED: String = "search_enabled"
private const val LOGIN_REG_NEW_FLOW: String = "login_reg_new_flow"
private const val CYRIZO_ENABLED: String = "cyrizo_enabled"
private const val FLUTTER_DEPARTMENT_ENABLED: String = "flutter_department_enabled"
private const val PERSONAL_DATA_FLUTTER_ENABLED: String = "personal_data_flutter_enabled"
private const val PET_LIST_FLUTTER_ENABLED: String = "pet_list_flutter_enabled"

/**
 * Provides access to the feature flags managed in Remote Config.
 */
class RemoteConfigFeatureFlags(private val firebaseRemoteConfig: FirebaseRemoteConfig) :
    RemoteConfigService {

    /**
     * getBoolean returns false when the key has neither a fetched value nor a default.
     */
    override fun bottomNavFlutterEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.BOTTOM_NAV_FLUTTER_ENABLED)

    override fun isFlutterPdpEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.PDP_FLUTTER_ENABLED)

    override fun isCheckoutFlutterEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.CHECKOUT_FLUTTER_ENABLED)

    override fun isCollectionEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.COLLECTION_ENABLED)

    /**
     * getString returns "" when the key has no value, so callers may receive an empty URL.
     */
    override fun primeLandingPageUrl(): String =
        firebaseRemoteConfig.getString(FeatureFlags.PRIME_LANDING_PAGE_URL)

    override fun enableNewCreditCard(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.ENABLE_NEW_CREDIT_CARD)

    override fun isFlutterCatalogEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.ENABLE_FLUTTER_CATALOG)

    override fun enableNewCatalogCards(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.ENABLE_NEW_CATALOG_CARDS)

    override fun androidCrossSellCampaign(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.ANDROID_CROSS_SELL_CAMPAIGN)

    /**
     * The parameter is expected to hold a JSON array of strings; for example, ["a","b"] becomes a
     * two-element list.
     */
    override fun exclusiveBrands(): List<String> =
        firebaseRemoteConfig.getString(FeatureFlags.EXCLUSIVE_BRANDS).fromJson<List<String>>()

    override fun discountClubLandingPageUrl(): String =
        firebaseRemoteConfig.getString(FeatureFlags.DISCOUNT_CLUB_LANDING_PAGE_URL)

    override fun getHelpUrl(): String =
        firebaseRemoteConfig.getString(FeatureFlags.HELP_URL)

    override fun enablePrime(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.ENABLE_PRIME)

    override fun isLandingPageClubEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.LANDING_PAGE_CLUB_ENABLED)

    override fun isClubRepositoryV2Enabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.IS_CLUB_REPOSITORY_V2_ENABLED)

    override fun isPdpClubEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.PDP_CLUB_ENABLED)

    override fun isPdpClubScrollEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.PDP_CLUB_SCROLL_ENABLED)

    override fun isClubManagementEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.CLUB_MANAGEMENT_ENABLED)

    override fun newApiNetworkAffiliationsEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.NEW_API_NETWORK_AFFILIATIONS_ENABLED)

    override fun isFlutterSearchResultEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.ENABLE_FLUTTER_SEARCH_RESULT)

    override fun isCartMarketplaceEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.CART_MARKETPLACE_ENABLED)

    override fun enableFlutterCatalogRefactor(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.ENABLE_FLUTTER_CATALOG_REFACTOR)

    /**
     * Returned as a raw string; this code does not interpret the value.
     */
    override fun getAlgoliaExperiment(): String =
        firebaseRemoteConfig.getString(FeatureFlags.ALGOLIA_EXPERIMENT)

    override fun segmentedBanners(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.SEGMENTED_BANNERS)

    override fun segmentedBlogContent(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.SEGMENTED_BLOG_CONTENT)

    /**
     * Only calls fetchAndActivate; getters read whatever the instance holds when they run, not a snapshot from
     * this call.
     */
    override fun refresh() {
        // The Task from fetchAndActivate is not kept, so this returns before the fetch finishes.
        firebaseRemoteConfig.fetchAndActivate()
    }

    override fun nupayBannerCheckoutEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.NUPAY_BANNER_CHECKOUT_ENABLED)

    override fun userProfileEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.USER_PROFILE_ENABLED)

    override fun petProfileEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.PET_PROFILE_ENABLED)

    /**
     * Reads PET_UPDATE_ENABLED, a key without "flutter" in its name.
     */
    override fun isPetUpdateFlutterEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.PET_UPDATE_ENABLED)

    override fun isPetRegistrationFlutterEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.PET_REGISTRATION_ENABLED)

    override fun isRepetEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.REPET_ENABLED)

    /**
     * Parsed the same way as exclusiveBrands, so the parameter must hold a JSON string array.
     */
    override fun debugEmailRange(): List<String> =
        firebaseRemoteConfig.getString(FeatureFlags.DEBUG_EMAIL_RANGE).fromJson<List<String>>()

    override fun enableVariantAvailability(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.ENABLE_VARIANT_AVAILABILITY)

    override fun enableAgenda(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.ENABLE_AGENDA)

    /**
     * Returned as a raw string; this code does not interpret the value.
     */
    override fun cartDiscountClubPosition(): String =
        firebaseRemoteConfig.getString(FeatureFlags.CART_DISCOUNT_CLUB_POSITION)

    override fun favoritesInFlutterEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.FAVORITES_IN_FLUTTER_ENABLED)

    override fun crNewEditProductEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.CR_NEW_EDIT_PRODUCT_ENABLED)

    /**
     * getLong returns 0 when the key has no value.
     */
    override fun forceUpdateVersion(): Long =
        firebaseRemoteConfig.getLong(FeatureFlags.FORCE_UPDATE_VERSION)

    override fun deeplinkRules(): String =
        firebaseRemoteConfig.getString(FeatureFlags.DEEPLINK_RULES)

    override fun homeOnboardingTourEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.HOME_ONBOARDING_TOUR_ENABLED)

    override fun isNoZipcodeClubPriceEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.NO_ZIPCODE_CLUB_PRICE_ENABLED)

    override fun enableCartOrderDetails(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.ENABLE_CART_ORDER_DETAILS)

    override fun enableHealthAtHome(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.ENABLE_HEALTH_AT_HOME)

    override fun enabledDiscountClub(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.ENABLED_DISCOUNT_CLUB)

    override fun facebookLoginEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.FACEBOOK_LOGIN_ENABLED)

    override fun showCartShipmentsOnboarding(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.SHOW_CART_SHIPMENTS_ONBOARDING)

    override fun displayCancelOrderButton(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.DISPLAY_CANCEL_ORDER_BUTTON)

    /**
     * Returns Firebase's value object for any key, so a caller can read a parameter that has no
     * dedicated getter and choose how to convert it.
     */
    override fun getValue(key: String) =
        firebaseRemoteConfig.getValue(key)

    /**
     * The getter reads Remote Config on every access; the value is not stored in the property.
     */
    override val isSearchEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean(SEARCH_ENABLED)

    /**
     * Asynchronous: fetched values are activated when the task completes, later reads see them.
     */
    override fun fetchConfig() {
        firebaseRemoteConfig.fetchAndActivate()
    }

    /**
     * Does the same as fetchConfig and refresh; all three start fetchAndActivate without waiting
     * for it.
     */
    override fun fetch() {
        firebaseRemoteConfig.fetchAndActivate()
    }

    /**
     * The Task from ensureInitialized is not awaited here.
     */
    override fun initialize() {
        firebaseRemoteConfig.ensureInitialized()
    }

    /**
     * These getters read the private keys declared at the top of this file.
     */
    override fun isLoginRegNewFlow(): Boolean =
        firebaseRemoteConfig.getBoolean(LOGIN_REG_NEW_FLOW)

    override fun isCyriZoEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(CYRIZO_ENABLED)

    override fun isFlutterDepartmentEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FLUTTER_DEPARTMENT_ENABLED)

    override fun isPersonalDataFlutterEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(PERSONAL_DATA_FLUTTER_ENABLED)

    override fun isPetListFlutterEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(PET_LIST_FLUTTER_ENABLED)
}
