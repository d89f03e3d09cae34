package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

private const val SEARCH_ENABLED: String = "search_enabled"
private const val LOGIN_REG_NEW_FLOW: String = "login_reg_new_flow"
private const val CYRIZO_ENABLED: String = "cyrizo_enabled"
private const val FLUTTER_DEPARTMENT_ENABLED: String = "flutter_department_enabled"
private const val PERSONAL_DATA_FLUTTER_ENABLED: String = "personal_data_flutter_enabled"
private const val PET_LIST_FLUTTER_ENABLED: String = "pet_list_flutter_enabled"

/**
 * Reads every value from Firebase Remote Config when asked, so each call sees the last activated
 * values; getBoolean gives false and getString an empty string for a key with no value.
 */
class FirebaseRemoteConfigService(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : RemoteConfigService {

    override val isSearchEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean(SEARCH_ENABLED)

    override val discountClubPosition: String
        get() = firebaseRemoteConfig.getString(FeatureFlags.CART_DISCOUNT_CLUB_POSITION)

    /**
     * Asynchronous: fetched values are activated when the task completes, later reads see them.
     */
    override fun fetchConfig() {
        firebaseRemoteConfig.fetchAndActivate()
    }

    override fun fetch() {
        firebaseRemoteConfig.fetchAndActivate()
    }

    override fun initialize() {
        firebaseRemoteConfig.ensureInitialized()
    }

    override fun getValue(key: String): FirebaseRemoteConfigValue =
        firebaseRemoteConfig.getValue(key)

    override fun getRequiredVersion(): Long =
        firebaseRemoteConfig.getLong(FeatureFlags.FORCE_UPDATE_VERSION)

    override fun getAlgoliaExperiment(): String =
        firebaseRemoteConfig.getString(FeatureFlags.ALGOLIA_EXPERIMENT)

    override fun isLoginRegNewFlow(): Boolean =
        firebaseRemoteConfig.getBoolean(LOGIN_REG_NEW_FLOW)

    override fun isCyriZoEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(CYRIZO_ENABLED)

    override fun isFavoritesFlutterEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.FAVORITES_IN_FLUTTER_ENABLED)

    override fun isLandingPageClubEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.LANDING_PAGE_CLUB_ENABLED)

    override fun isClubManagementEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.CLUB_MANAGEMENT_ENABLED)

    override fun isClubRepositoryV2Enabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.IS_CLUB_REPOSITORY_V2_ENABLED)

    override fun isNewNetworkAffiliationsEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.NEW_API_NETWORK_AFFILIATIONS_ENABLED)

    override fun isCheckoutFlutterEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.CHECKOUT_FLUTTER_ENABLED)

    override fun isCartMarketplaceEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.CART_MARKETPLACE_ENABLED)

    override fun isFlutterSearchResultEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.ENABLE_FLUTTER_SEARCH_RESULT)

    override fun isFlutterCatalogEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.ENABLE_FLUTTER_CATALOG)

    override fun isFlutterDepartmentEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FLUTTER_DEPARTMENT_ENABLED)

    override fun isPersonalDataFlutterEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(PERSONAL_DATA_FLUTTER_ENABLED)

    override fun isPetListFlutterEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(PET_LIST_FLUTTER_ENABLED)

    override fun isPetRegistrationFlutterEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(FeatureFlags.PET_REGISTRATION_ENABLED)
}
