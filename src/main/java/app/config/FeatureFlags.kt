/*
 * Holds the Remote Config parameter keys as compile-time String constants.
 * RemoteConfigFeatureFlags reads every key here, each through its own getter, with getBoolean,
 * getString or getLong, or with getString followed by JSON parsing. A key must match the parameter
 * name in the Remote Config defaults and on the server exactly. If it does not, the getter
 * silently returns the Firebase static default instead of the intended value.
 */
package app.config

object FeatureFlags {
    /**
     * Read with getLong, so the parameter must hold an integer.
     */
    const val FORCE_UPDATE_VERSION: String = "force_update_version"
    /**
     * Read with getString as a raw URL, like HELP_URL and DISCOUNT_CLUB_LANDING_PAGE_URL.
     */
    const val PRIME_LANDING_PAGE_URL: String = "prime_landing_page_url"
    const val HELP_URL: String = "help_url"
    const val LANDING_PAGE_CLUB_ENABLED: String = "landing_page_club_enabled"
    const val IS_CLUB_REPOSITORY_V2_ENABLED: String = "is_club_repository_v2_enabled"
    /**
     * Read by isPetRegistrationFlutterEnabled; PET_UPDATE_ENABLED is likewise read by
     * isPetUpdateFlutterEnabled, so the getter names do not match these keys.
     */
    const val PET_REGISTRATION_ENABLED: String = "pet_registration_enabled"
    const val PET_UPDATE_ENABLED: String = "pet_update_enabled"
    const val PET_PROFILE_ENABLED: String = "pet_profile_enabled"
    const val REPET_ENABLED: String = "repet_enabled"
    /**
     * Read as a string and parsed as a JSON list of strings, as is EXCLUSIVE_BRANDS.
     */
    const val DEBUG_EMAIL_RANGE: String = "debug_email_range"
    const val ENABLE_AGENDA: String = "enable_agenda"
    /**
     * Returned as a raw string; this code does not interpret the value.
     */
    const val CART_DISCOUNT_CLUB_POSITION: String = "cart_discount_club_position"
    const val HOME_ONBOARDING_TOUR_ENABLED: String = "home_onboarding_tour_enabled"
    const val PDP_CLUB_ENABLED: String = "pdp_club_enabled"
    const val PDP_CLUB_SCROLL_ENABLED: String = "pdp_club_scroll_enabled"
    const val ENABLE_PRIME: String = "enable_prime"
    const val CART_MARKETPLACE_ENABLED: String = "cart_marketplace_enabled"
    const val ENABLE_FLUTTER_CATALOG: String = "enable_flutter_catalog"
    const val CHECKOUT_FLUTTER_ENABLED: String = "checkout_flutter_enabled"
    const val COLLECTION_ENABLED: String = "collection_enabled"
    const val PDP_FLUTTER_ENABLED: String = "pdp_flutter_enabled"
    const val NO_ZIPCODE_CLUB_PRICE_ENABLED: String = "no_zipcode_club_price_enabled"
    const val BOTTOM_NAV_FLUTTER_ENABLED: String = "bottom_nav_flutter_enabled"
    const val ENABLE_FLUTTER_SEARCH_RESULT: String = "enable_flutter_search_result"
    const val SEGMENTED_BANNERS: String = "segmented_banners"
    const val SEGMENTED_BLOG_CONTENT: String = "segmented_blog_content"
    const val CLUB_MANAGEMENT_ENABLED: String = "club_management_enabled"
    const val ENABLED_DISCOUNT_CLUB: String = "enabled_discount_club"
    const val NUPAY_BANNER_CHECKOUT_ENABLED: String = "nupay_banner_checkout_enabled"
    const val EXCLUSIVE_BRANDS: String = "exclusive_brands"
    const val DISCOUNT_CLUB_LANDING_PAGE_URL: String = "discount_club_landing_page_url"
    const val ANDROID_CROSS_SELL_CAMPAIGN: String = "android_cross_sell_campaign"
    const val USER_PROFILE_ENABLED: String = "user_profile_enabled"
    const val ENABLE_FLUTTER_CATALOG_REFACTOR: String = "enable_flutter_catalog_refactor"
    const val ENABLE_NEW_CATALOG_CARDS: String = "enable_new_catalog_cards"
    const val ENABLE_NEW_CREDIT_CARD: String = "enable_new_credit_card"
    const val ENABLE_CART_ORDER_DETAILS: String = "enable_cart_order_details"
    const val ENABLE_HEALTH_AT_HOME: String = "enable_health_at_home"
    /**
     * Returned as a raw string by getAlgoliaExperiment.
     */
    const val ALGOLIA_EXPERIMENT: String = "algolia_experiment"
    const val NEW_API_NETWORK_AFFILIATIONS_ENABLED: String = "new_api_network_affiliations_enabled"
    const val FAVORITES_IN_FLUTTER_ENABLED: String = "favorites_in_flutter_enabled"
    const val SHOW_CART_SHIPMENTS_ONBOARDING: String = "show_cart_shipments_onboarding"
    const val ENABLE_VARIANT_AVAILABILITY: String = "enable_variant_availability"
    const val CR_NEW_EDIT_PRODUCT_ENABLED: String = "cr_new_edit_product_enabled"
    const val FACEBOOK_LOGIN_ENABLED: String = "facebook_login_enabled"
    /**
     * Returned unparsed as a single string by deeplinkRules.
     */
    const val DEEPLINK_RULES: String = "deeplink_rules"
    const val DISPLAY_CANCEL_ORDER_BUTTON: String = "display_cancel_order_button"
}
