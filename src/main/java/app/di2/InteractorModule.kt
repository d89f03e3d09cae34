/*
 * Registers the app's interactors in a Koin dependency-injection module, telling the container how
 * to build each one from repositories, APIs, session and storage objects defined elsewhere in the
 * container. Each definition is a lambda that runs only when its type is requested, and each
 * get<T>() inside it looks up another definition by type at that moment. Five definitions are
 * single, so one instance is built and then shared by every caller; the rest are factory, so each
 * injection gets a new object. The module has no effect until it is loaded into a started Koin
 * application together with the modules that provide the requested dependencies.
 */
package app.di2

import app.analytics.CheckoutAnalytics
import br.com.qualanix.qualanix.analytics.CompositeEventTracker
import br.com.qualanix.qualanix.analytics.firebase.UserIdTracker
import br.com.qualanix.qualanix.core.user.UserSessionManager
import br.com.qualanix.qualanix.core.util.android.PreferencesStore
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import br.com.qualanix.qualanix.refactor.data.dao.SearchSuggestionDao
import br.com.qualanix.qualanix.refactor.domain.interactor.CachedConfigInteractor
import br.com.qualanix.qualanix.refactor.domain.interactor.CachedModelInteractor
import br.com.qualanix.qualanix.refactor.domain.interactor.CachedValueInteractor
import br.com.qualanix.qualanix.refactor.domain.interactor.CheckoutInteractor
import br.com.qualanix.qualanix.refactor.domain.interactor.CartItemInteractor
import br.com.qualanix.qualanix.refactor.domain.interactor.ChoosableGiftsInteractor
import br.com.qualanix.qualanix.refactor.domain.interactor.CouponInteractor
import br.com.qualanix.qualanix.refactor.domain.interactor.DeepLinkInteractor
import br.com.qualanix.qualanix.refactor.domain.interactor.DeliveryInfoInteractor
import br.com.qualanix.qualanix.refactor.domain.interactor.FilteredProductsInteractor
import br.com.qualanix.qualanix.refactor.domain.interactor.FindAddressInteractor
import br.com.qualanix.qualanix.refactor.domain.interactor.ItemSearchInteractor
import br.com.qualanix.qualanix.refactor.domain.interactor.NavigationInteractor
import br.com.qualanix.qualanix.refactor.domain.interactor.PendingReviewInteractor
import br.com.qualanix.qualanix.refactor.domain.interactor.PendingSelectionInteractor
import br.com.qualanix.qualanix.refactor.domain.interactor.ProductQuestionInteractor
import br.com.qualanix.qualanix.refactor.domain.interactor.ProductsInteractor
import br.com.qualanix.qualanix.refactor.domain.interactor.UserAddressInteractor
import br.com.qualanix.qualanix.refactor.domain.interactor.UserCartInteractor
import br.com.qualanix.qualanix.refactor.interactor.AccountInteractor
import br.com.qualanix.qualanix.refactor.interactor.CreditCardInteractor
import br.com.qualanix.qualanix.refactor.interactor.ProductVoteInteractor
import br.com.qualanix.qualanix.refactor.interactor.ReviewInteractor
import br.com.qualanix.qualanix.refactor.interactor.SearchSuggestionInteractor
import br.com.qualanix.qualanix.refactor.interactor.SubscriptionInteractor
import br.com.qualanix.qualanix.refactor.interactor.SubscriptionProductInteractor
import br.com.qualanix.qualanix.refactor.interactor.SubscriptionRetentionInteractor
import br.com.qualanix.qualanix.refactor.interactor.TermsInteractor
import api.AboutApi
import repository.CartRepository
import org.koin.dsl.module
import payment.PaymentGateway
import app.review.api.ReviewApi

/**
 * Building the module constructs no interactor. A get<T>() type with no binding in the container
 * surfaces as a Koin resolution error when that interactor is first requested, not when the module
 * is declared.
 */
val interactorModule = module {
    // A factory yields a fresh instance per injection, so state kept inside one instance does not
    // carry over to the next caller.
    factory<UserAddressInteractor> { UserAddressInteractor(get<CartRepository>(), get<UserSessionManager>()) }
    factory<ItemSearchInteractor> { ItemSearchInteractor(get<CartRepository>()) }
    // Declared single, so the first caller creates it and later callers share that one instance,
    // along with the CartRepository and CartStorage it holds, for the life of the container.
    single<CheckoutInteractor> { CheckoutInteractor(get<CartRepository>(), get<CartStorage>()) }
    factory<CartItemInteractor> { CartItemInteractor(get<AboutApi>(), get<UserSessionManager>()) }
    factory<CreditCardInteractor> { CreditCardInteractor(get<AboutApi>(), get<UserSessionManager>()) }
    factory<DeliveryInfoInteractor> { DeliveryInfoInteractor(get<CartRepository>()) }
    // Also single, so any state it keeps is visible to every component that injects it.
    single<PendingSelectionInteractor> { PendingSelectionInteractor(get<AboutApi>()) }
    factory<FindAddressInteractor> { FindAddressInteractor(get<AboutApi>()) }
    // This and the two other Cached-named definitions below are single, so whatever they hold
    // lasts as long as the container rather than one caller.
    single<CachedConfigInteractor> { CachedConfigInteractor(get<CartRepository>()) }
    factory<NavigationInteractor> { NavigationInteractor(get<CartRepository>()) }
    factory<PendingReviewInteractor> { PendingReviewInteractor(get<ReviewApi>()) }
    factory<CouponInteractor> { CouponInteractor(get<CartRepository>()) }
    factory<DeepLinkInteractor> { DeepLinkInteractor(get<CartRepository>(), get<PaymentGateway>()) }
    factory<ProductsInteractor> { ProductsInteractor(get<CartRepository>()) }
    single<CachedModelInteractor> { CachedModelInteractor(get<CartRepository>()) }
    factory<ProductQuestionInteractor> { ProductQuestionInteractor(get<CartRepository>(), get<AboutApi>()) }
    factory<FilteredProductsInteractor> { FilteredProductsInteractor(get<AboutApi>()) }
    factory<ChoosableGiftsInteractor> { ChoosableGiftsInteractor(get<CartRepository>()) }
    single<CachedValueInteractor> { CachedValueInteractor(get<AboutApi>()) }
    factory<UserCartInteractor> { UserCartInteractor(get<UserSessionManager>(), get<AboutApi>()) }
    factory<SubscriptionInteractor> { SubscriptionInteractor(get<AboutApi>(), get<UserSessionManager>()) }
    // This is the widest definition: each new AccountInteractor triggers six lookups, including
    // both analytics trackers. Every one of those types must be resolvable whenever an account
    // instance is requested; whether they are shared depends on how their own modules declare
    // them.
    factory<AccountInteractor> {
        AccountInteractor(
            get<UserSessionManager>(),
            get<AboutApi>(),
            get<CartRepository>(),
            get<CheckoutAnalytics>(),
            get<CompositeEventTracker>(),
            get<UserIdTracker>()
        )
    }
    factory<ProductVoteInteractor> { ProductVoteInteractor(get<AboutApi>(), get<UserSessionManager>()) }
    factory<ReviewInteractor> { ReviewInteractor(get<ReviewApi>()) }
    // Besides the repository, it also needs a SearchSuggestionDao binding, so the container must
    // provide that type before this factory can run.
    factory<SearchSuggestionInteractor> { SearchSuggestionInteractor(get<CartRepository>(), get<SearchSuggestionDao>()) }
    // Three lookups run each time a new instance is made, in constructor argument order, so every
    // request re-resolves the API, the preferences store and the repository.
    factory<SubscriptionProductInteractor> { SubscriptionProductInteractor(get<AboutApi>(), get<PreferencesStore>(), get<CartRepository>()) }
    factory<SubscriptionRetentionInteractor> { SubscriptionRetentionInteractor(get<CartRepository>()) }
    factory<TermsInteractor> { TermsInteractor(get<AboutApi>()) }
}
