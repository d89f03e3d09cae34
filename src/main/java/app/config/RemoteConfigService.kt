package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/**
 * Remote Config values read across the app. FirebaseRemoteConfigService is the implementation.
 */
interface RemoteConfigService {

    val isSearchEnabled: Boolean

    val discountClubPosition: String

    fun fetchConfig()

    fun fetch()

    fun initialize()

    fun getValue(key: String): FirebaseRemoteConfigValue

    fun getRequiredVersion(): Long

    fun getAlgoliaExperiment(): String

    fun isLoginRegNewFlow(): Boolean

    fun isCyriZoEnabled(): Boolean

    fun isFavoritesFlutterEnabled(): Boolean

    fun isLandingPageClubEnabled(): Boolean

    fun isClubManagementEnabled(): Boolean

    fun isClubRepositoryV2Enabled(): Boolean

    fun isNewNetworkAffiliationsEnabled(): Boolean

    fun isCheckoutFlutterEnabled(): Boolean

    fun isCartMarketplaceEnabled(): Boolean

    fun isFlutterSearchResultEnabled(): Boolean

    fun isFlutterCatalogEnabled(): Boolean

    fun isFlutterDepartmentEnabled(): Boolean

    fun isPersonalDataFlutterEnabled(): Boolean

    fun isPetListFlutterEnabled(): Boolean

    fun isPetRegistrationFlutterEnabled(): Boolean
}
