/*
 * Maps each method name sent over the Flutter method channel to an enum constant, and back again.
 * getMethod gives the exact string for a constant, and findByMethod looks up the constant for an
 * incoming string. findByMethod returns null when no name matches, so callers must handle unknown
 * methods themselves.
 */
package br.com.qualanix.qualanix.flutter.utils

/**
 * The constructor string is the name that findByMethod compares against. Renaming a constant
 * leaves matching unchanged, but editing its string changes which incoming calls it matches.
 */
enum class FlutterChannelMethod(private val method: String) {
    GetUserData("getUserData"),
    AddToCart("addToCart"),
    AddItemsToCart("addItemsToCart"),
    OpenProduct("openProduct"),
    OpenLogin("openLogin"),
    FocusGained("focusGained"),
    OnError("onError"),
    Logout("logout"),
    GetHeaders("getHeaders"),
    TrackEvent("trackEvent"),
    TrackScreen("trackScreen"),
    GetWebViewData("getWebViewData"),
    PopWebView("popWebView"),
    OpenDeeplink("openDeeplink"),
    OpenHome("openHome"),
    UpdateSessionTokens("updateSessionTokens"),
    ShareSocialNetwork("shareSocialNetwork"),
    OpenHealthNetworkAffiliations("openHealthNetworkAffiliations"),
    OpenSearchLocation("openSearchLocation"),
    TrackError("trackError"),
    TrackEcommerceEvent("trackEcommerceEvent"),
    GetZipcode("getZipcode"),
    SaveZipcode("saveZipcode"),
    GetCartQuantity("getCartQuantity"),
    WaitCartPendingRequests("waitCartPendingRequests"),
    UpdateCartData("updateCartData"),
    FetchCartData("fetchCartData"),
    FetchCartNumber("fetchCartNumber"),
    EncryptCreditCard("encryptCreditCard"),
    TrackCheckoutEvent("trackCheckoutEvent"),
    OpenLoyaltyHome("openLoyaltyHome"),
    OpenHealthMemberGetMember("openHealthMemberGetMember"),
    GetAlgoliaExperiment("getAlgoliaExperiment"),
    IsNewNetworkAffiliationsEnabled("isNewNetworkAffiliationsEnabled"),
    GetAppVersion("getAppVersion"),
    GetRemoteConfig("getRemoteConfig"),
    OpenHealthFinancial("openHealthFinancial"),
    OpenHealthFinancialPurchases("openHealthFinancialPurchases"),
    OpenHealthCoverageJourney("openHealthCoverageJourney"),
    OpenSeekCare("openSeekCare"),
    OpenHealthPetDetails("openHealthPetDetails"),
    OpenRepetEditDate("openRepetEditDate"),
    OpenPetRegistration("openPetRegistration"),
    IsCheckoutFlutterEnabled("isCheckoutFlutterEnabled"),
    OpenCheckoutFlutter("openCheckoutFlutter"),
    IsCartMarketplaceEnabled("isCartMarketplaceEnabled"),
    OpenExternalBrowser("openExternalBrowser"),
    SaveUserInfo("saveUserInfo"),
    HandleFinishCheckout("handleFinishCheckout"),
    CloseCheckoutAndRedirect("closeCheckoutAndRedirect"),
    IsFlutterSearchResultEnabled("isFlutterSearchResultEnabled"),
    OpenCatalog("openCatalog"),
    IsClubRepositoryV2Enabled("isClubRepositoryV2Enabled"),
    UpdateUserData("updateUserData"),
    OpenPetOnboarding("openPetOnboarding"),
    OpenFreightInfo("openFreightInfo"),
    OpenNewCard("openNewCard"),
    OpenAddAddress("openAddAddress"),
    OpenEditAddress("openEditAddress"),
    /**
     * The semicolon closes the list of constants; Kotlin requires it here because members follow.
     */
    RemoveCache("removeCache");

    fun getMethod(): String {
        return method
    }

    companion object {
        /**
         * Searches every constant in declaration order with an exact, case-sensitive comparison,
         * and the first match wins. For example, "addToCart" gives AddToCart, while "AddToCart" or
         * "" gives null.
         */
        fun findByMethod(method: String): FlutterChannelMethod? {
            return FlutterChannelMethod.values().find { it.getMethod() == method }
        }
    }
}
