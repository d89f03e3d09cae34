/*
 * Builds the subscription feature's object graph as one Koin module: dialogs, view models, use
 * cases, data sources and trackers. Koin runs each lambda only when its type is requested, so the
 * order of declarations has no effect on resolution. Each get() fills one named constructor
 * argument by its declared type at that moment. A factory returns a new object on every request,
 * while a viewModel definition keeps one instance per ViewModel store owner until that owner is
 * cleared. A type requested by get() must be defined in some loaded module, or Koin throws when
 * the requesting definition is first built.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.domain.creditcard.UpdateCreditCardUseCase
import br.com.qualanix.qualanix.subcription.SubscriptionViewModel
import br.com.qualanix.qualanix.subcription.cancelsubscription.CancelSubscriptionViewModel
import br.com.qualanix.qualanix.subcription.closenow.CloseOrderDialog
import br.com.qualanix.qualanix.subcription.closenow.CloseOrderViewModel
import br.com.qualanix.qualanix.subcription.delivery.address.DeliveryAddressViewModel
import br.com.qualanix.qualanix.subcription.delivery.adjustment.DeliveryAdjustmentViewModel
import br.com.qualanix.qualanix.subcription.delivery.datedelivery.DateDeliveryViewModel
import br.com.qualanix.qualanix.subcription.delivery.payment.PaymentViewModel
import br.com.qualanix.qualanix.subcription.home.SubscriptionHomeViewModel
import br.com.qualanix.qualanix.subcription.moveproduct.MoveProductViewModel
import br.com.qualanix.qualanix.subcription.preferences.CreditCardViewModel
import br.com.qualanix.qualanix.subcription.productsuggestion.ProductSuggestionDialog
import br.com.qualanix.qualanix.subcription.productsuggestion.ProductSuggestionViewModel
import br.com.qualanix.qualanix.subcription.reactivatesubscription.ProductListSuspendedSubscriptionDialog
import br.com.qualanix.qualanix.subcription.reactivatesubscription.ReactivateSubscriptionViewModel
import br.com.qualanix.qualanix.subcription.recommendation.RecommendationBottomSheet
import br.com.qualanix.qualanix.subcription.recommendation.RecommendationViewModel
import br.com.qualanix.qualanix.subcription.subscribedproducts.SubscribedProductsViewModel
import br.com.qualanix.qualanix.subcription.subscribeproduct.SubscribeProductViewModel
import br.com.qualanix.qualanix.subcription.track.SubscriptionService
import br.com.qualanix.qualanix.subcription.track.SubscriptionTracker

import closeorder.CancelCloseOrderUseCase
import closeorder.GetReasonsUseCase

import creditcard.GetCreditCardUseCase

import device.AndroidServices

import discount.DiscountUseCase

import edition.EditionDataSource

import feature.EditableSubscriptionsPlaceholderEnabledFeatureUseCase
import feature.FeatureAppBarUseCase
import feature.FeatureRemoteUseCase
import feature.GetIsNextSubscriptionEnabledUseCase

import gift.ChoosableGiftDialog

import nextsubscription.NextSubscriptionEventHandler
import nextsubscription.NextSubscriptionRepository

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import subscription.SubscriptionDataSource

import summary.SubscriptionSummaryViewModel

import usecase.CancelSubscriptionUseCase
import usecase.CheckDeliveryDateUseCase
import usecase.EditDeliveryUseCase
import usecase.FeatureTrackerUseCase
import usecase.GetAddressUseCase
import usecase.GetBannersUseCase
import usecase.GetEditionsUseCase
import usecase.GetFeatureUseCase
import usecase.GetMoveProductReasonsUseCase
import usecase.GetProductImageUseCase
import usecase.GetReactivationSubscriptionStepUseCase
import usecase.GetRecommendationSuggestionUseCase
import usecase.GetSessionUserUseCase
import usecase.GetSubscriptionCancellationRecommendationUseCase
import usecase.GetSubscriptionUrlUseCase
import usecase.GetSubscriptionUseCase
import usecase.GetSuggestionProductsUseCase
import usecase.GetUserAnnualSubscriptionsUseCase
import usecase.GetUserCreditCardUseCase
import usecase.GetUserImageUseCase
import usecase.GetUserSubscriptionsUseCase
import usecase.HaveRecommendationProductUseCase
import usecase.IsMoveProductEnabledUseCase
import usecase.MoveProductFeatureToggleUseCase
import usecase.MoveProductInteractor
import usecase.ObserveUserSubscriptionsInFocus
import usecase.OriginDefiningUseCase
import usecase.PrepareAddressUseCase
import usecase.ReactivateSubscriptionFirstStepUseCase
import usecase.ReactivateSubscriptionSecondStepUseCase
import usecase.ReasonsResponse
import usecase.RedirectionUseCase
import usecase.ShouldShowBoomerangCancellationUseCase
import usecase.ShowCaseUseCase
import usecase.SubscriptionAnalyticsTracker
import usecase.SubscriptionErrorMapper
import usecase.UpdateAddressUseCase
import usecase.WatchProductUseCase

/**
 * Koin module for the subscription feature.
 */
@Suppress("LargeClass", "LongMethod")
val subscriptionModule = module {


    // Each request builds a fresh instance with no arguments, so nothing carries over from an
    // earlier request; the four UI definitions that follow behave the same way.
    factory {
        CloseOrderDialog()
    }
    factory {
        ChoosableGiftDialog()
    }
    factory {
        ProductSuggestionDialog()
    }
    factory {
        ProductListSuspendedSubscriptionDialog()
    }
    factory {
        RecommendationBottomSheet()
    }
    // The view model is kept by its owner's ViewModel store, so these five arguments are resolved
    // once per owner rather than on every configuration change; factory-scoped arguments are new
    // objects built for this view model alone.
    viewModel {
        SubscribeProductViewModel(
            editionUseCase = get(),
            getUserCreditCardUseCase = get(),
            subscriptionUseCase = get(),
            discountUseCase = get(),
            deliveryDateUseCase = get()
        )
    }
    // Takes a single repository argument, so building it pulls in no service or error mapper;
    // several later use cases share this narrow shape.
    factory {
        GetEditionsUseCase(editionRepository = get())
    }
    factory {
        GetUserSubscriptionsUseCase(subscriptionRepository = get())
    }
    // Takes a subscription service plus an error mapper; several later use cases repeat this pair,
    // and each resolves both arguments separately on every construction.
    factory {
        CancelSubscriptionUseCase(
            subscriptionService = get(),
            subscriptionErrorMapper = get()
        )
    }
    factory {
        GetCreditCardUseCase(repository = get())
    }
    factory {
        UpdateCreditCardUseCase(repository = get())
    }
    factory {
        GetReasonsUseCase(
            subscriptionService = get(),
            subscriptionErrorMapper = get()
        )
    }
    // Both platform services are resolved on every request, because this is a factory; no single
    // instance is shared between consumers.
    factory {
        AndroidServices(
            locationAndroidService = get(),
            videoCallAndroidService = get()
        )
    }
    // Takes the same two arguments as SubscriptionService below, userIdProvider and
    // subscriptionRepository, each resolved independently per construction.
    factory {
        SubscriptionDataSource(
            userIdProvider = get(),
            subscriptionRepository = get()
        )
    }
    factory {
        EditionDataSource(
            userIdProvider = get(),
            editionRepository = get()
        )
    }
    factory {
        SubscriptionService(
            userIdProvider = get(),
            subscriptionRepository = get()
        )
    }
    // All five arguments are resolved when the owner first asks for this view model; if one of
    // them has no definition, creation fails as a whole.
    viewModel {
        SubscribedProductsViewModel(
            getUserSubscriptionsUseCase = get(),
            getEditionsUseCase = get(),
            getSubscriptionUrlUseCase = get(),
            watchCloseOrderUseCase = get(),
            watchProductUseCase = get()
        )
    }
    factory {
        GetSubscriptionUseCase(
            subscriptionService = get(),
            subscriptionErrorMapper = get()
        )
    }
    // Needs only a subscription service, making it the lightest view model in this module to
    // build.
    viewModel {
        SubscriptionSummaryViewModel(subscriptionService = get())
    }
    // getAll() collects an instance of every definition matching the analyticsTrackers parameter's
    // type across all loaded modules into a list; with no such definition the list is empty and
    // resolution does not fail.
    factory {
        MoveProductInteractor(
            getMoveProductReasonsUseCase = get(),
            moveProductUseCase = get(),
            subscriptionErrorMapper = get(),
            analyticsTrackers = getAll()
        )
    }
    // Built with no arguments, and a new instance is returned on each request.
    factory {
        ReasonsResponse()
    }
    // Shares the repository-plus-cache shape with GetFeatureUseCase below; whether the two receive
    // the same cache object depends on whether the cache type is declared as single or factory.
    factory {
        GetBannersUseCase(
            repository = get(),
            cache = get()
        )
    }
    factory {
        GetFeatureUseCase(
            repository = get(),
            cache = get()
        )
    }
    // Koin resolves nested get() calls depth-first, so a missing definition anywhere in this
    // argument's chain surfaces when this use case is built.
    factory {
        GetProductImageUseCase(getUserImageUseCase = get())
    }
    factory {
        GetSubscriptionUrlUseCase(subscriptionService = get())
    }
    factory {
        GetSessionUserUseCase(provider = get())
    }
    // Ten arguments are resolved in one pass; adding a constructor parameter here requires a
    // matching named argument and a definition for its type in some loaded module.
    viewModel {
        CreditCardViewModel(
            getCreditCardUseCase = get(),
            deleteCreditCardUseCase = get(),
            updateCreditCardUseCase = get(),
            getBinCardInfoUseCase = get(),
            changeLocalPickupCreditCardDelivery = get(),
            subscriptionErrorMapper = get(),
            editionUseCase = get(),
            subscriptionRepository = get(),
            v2EventTracking = get(),
            editableSubscriptionsPlaceholderEnabledFeatureUseCase = get()
        )
    }
    // No arguments; each request yields a separate instance.
    factory {
        OriginDefiningUseCase()
    }
    factory {
        ObserveUserSubscriptionsInFocus(editionRepository = get())
    }
    // The feature checks here and at 246, 249, 252, 399 and 517 each take one isFeatureEnabled
    // argument, resolved separately for each definition.
    factory {
        EditableSubscriptionsPlaceholderEnabledFeatureUseCase(isFeatureEnabled = get())
    }
    factory {
        FeatureAppBarUseCase(isFeatureEnabled = get())
    }
    factory {
        GetIsNextSubscriptionEnabledUseCase(isFeatureEnabled = get())
    }
    factory {
        IsMoveProductEnabledUseCase(isFeatureEnabled = get())
    }
    // Same service-and-mapper shape as the cancellation use case above.
    factory {
        CancelCloseOrderUseCase(
            subscriptionService = get(),
            subscriptionErrorMapper = get()
        )
    }
    factory {
        DiscountUseCase(
            subscriptionService = get(),
            subscriptionErrorMapper = get()
        )
    }
    factory {
        GetUserImageUseCase(repository = get())
    }
    factory {
        GetUserCreditCardUseCase(repository = get())
    }
    factory {
        GetMoveProductReasonsUseCase(
            subscriptionService = get(),
            subscriptionErrorMapper = get()
        )
    }
    // backdatableTracker is also requested by several later definitions; each resolution follows
    // the scope its own type is declared with.
    viewModel {
        CloseOrderViewModel(
            getReasonsUseCase = get(),
            cancelCloseOrderUseCase = get(),
            subscriptionErrorMapper = get(),
            backdatableTracker = get(),
            getSubscriptionUseCase = get(),
            watchProductUseCase = get()
        )
    }
    // Resolves its own getSubscriptionUseCase through get(), so as a factory it builds a separate
    // use case for each tracker it creates.
    factory {
        SubscriptionAnalyticsTracker(
            backdatableTracker = get(),
            getSubscriptionUseCase = get(),
            tracker = get()
        )
    }
    // Named arguments such as getSessionUserUserCase must match the constructor exactly, since
    // Kotlin checks named parameters at compile time.
    viewModel {
        SubscriptionHomeViewModel(
            getBanners = get(),
            getFeature = get(),
            getSessionUserUserCase = get(),
            getEditionsUseCase = get()
        )
    }
    factory {
        FeatureTrackerUseCase(
            useCase = get(),
            tracker = get()
        )
    }
    // The first and second reactivation steps are declared independently; nothing in this module
    // fixes their call order, which is left to ReactivateSubscriptionViewModel, the view model
    // that receives both.
    factory {
        ReactivateSubscriptionFirstStepUseCase(
            subscriptionService = get(),
            subscriptionErrorMapper = get()
        )
    }
    factory {
        GetRecommendationSuggestionUseCase(
            featureUseCase = get(),
            subscriptionService = get()
        )
    }
    // Seven arguments, including a cancellation use case and a suggestion use case, are resolved
    // together when the owner first requests the view model.
    viewModel {
        ProductSuggestionViewModel(
            subscriptionErrorMapper = get(),
            cancelSubscriptionUseCase = get(),
            subscriptionService = get(),
            backdatableTracker = get(),
            getSessionUserUserCase = get(),
            getRecommendationSuggestionUseCase = get(),
            getSuggestionProductsUseCase = get()
        )
    }
    viewModel {
        DeliveryAdjustmentViewModel(editDeliveryWithLatestStepsUseCase = get())
    }
    factory {
        GetAddressUseCase(
            repository = get(),
            auditor = get()
        )
    }
    // No arguments and factory scope: every consumer resolving this type gets its own mapper, so
    // no state held by a mapper would be shared.
    factory {
        SubscriptionErrorMapper()
    }
    // Both arguments are resolved by type only, so the service and mapper used here are whatever
    // definitions exist for those types.
    viewModel {
        DateDeliveryViewModel(
            deliveryDateService = get(),
            deliveryDateErrorMapper = get()
        )
    }
    viewModel {
        DeliveryAddressViewModel(subscriptionService = get())
    }
    viewModel {
        PaymentViewModel(
            getUserCreditCardUseCase = get(),
            subscriptionErrorMapper = get(),
            v2EventTracking = get(),
            getCreditCardUseCase = get(),
            subscriptionUseCase = get()
        )
    }
    factory {
        FeatureRemoteUseCase(
            service = get(),
            errorMapper = get()
        )
    }
    // Unlike the first step, this one takes no error mapper; it takes a service plus two
    // pending-flow collaborators.
    factory {
        ReactivateSubscriptionSecondStepUseCase(
            subscriptionService = get(),
            markPendingFlowUseCase = get(),
            markPendingFlowHandler = get()
        )
    }
    // Registered with no arguments so Koin's viewModel lookup can still create it inside the
    // owner's store.
    viewModel {
        SubscriptionViewModel()
    }
    // The widest view model here, with ten arguments; each one is resolved by type at creation
    // time, in one pass.
    viewModel {
        ReactivateSubscriptionViewModel(
            reactivateSubscriptionFirstStepUseCase = get(),
            subscriptionErrorMapper = get(),
            subscriptionAnalyticsTrackers = get(),
            originDefining = get(),
            reactivateSubscriptionSecondStepUseCase = get(),
            getUserCreditCardUseCase = get(),
            getReactivationSubscriptionStepUseCase = get(),
            editDeliveryWithLatestStepsUseCase = get(),
            checkDeliveryDateUseCase = get(),
            getUserAnnualSubscriptionsUseCase = get()
        )
    }
    // Takes getProductImage and authRepository, and resolves a new pair of arguments each time a
    // showcase use case is requested.
    factory {
        ShowCaseUseCase(
            getProductImage = get(),
            authRepository = get()
        )
    }
    factory {
        ShouldShowBoomerangCancellationUseCase(isFeatureEnabled = get())
    }
    viewModel {
        CancelSubscriptionViewModel(
            backdatableTracker = get(),
            cancelSubscriptionUseCase = get(),
            subscriptionErrorMapper = get(),
            getSubscriptionCancellationRecommendationUseCase = get(),
            shouldShowBoomerangCancellationUseCase = get(),
            subscriptionAnalyticsTrackers = get()
        )
    }
    factory {
        GetSubscriptionCancellationRecommendationUseCase(
            subscriptionService = get(),
            subscriptionErrorMapper = get()
        )
    }
    factory {
        GetReactivationSubscriptionStepUseCase(subscriptionService = get())
    }
    factory {
        UpdateAddressUseCase(
            repository = get(),
            auditor = get()
        )
    }
    // Each request builds a new repository; the handler below receives its repository through
    // get(), so if that parameter resolves to this definition, each handler gets its own
    // repository.
    factory {
        NextSubscriptionRepository(
            remoteService = get(),
            observeSubscriptions = get(),
            remoteConfiguration = get(),
            getIsNextSubscriptionEnabledUseCase = get()
        )
    }
    // coroutineContext is resolved from the graph like any other argument, so the context the
    // handler runs in is set by that type's definition.
    factory {
        NextSubscriptionEventHandler(
            repository = get(),
            eventBridge = get(),
            coroutineContext = get()
        )
    }
    // Ten arguments are resolved together; moveProductFeatureToggleUseCase and featureAppBar are
    // filled by type, independently of the feature-check definitions that sit near them.
    viewModel {
        MoveProductViewModel(
            moveProductUseCase = get(),
            reasonsUseCase = get(),
            getAddressUseCase = get(),
            getSubscriptionUseCase = get(),
            updateAddressUseCase = get(),
            v2EventTracking = get(),
            getPortalUrlUseCase = get(),
            watchProductUseCase = get(),
            moveProductFeatureToggleUseCase = get(),
            featureAppBar = get()
        )
    }
    factory {
        GetSuggestionProductsUseCase(subscriptionProductService = get())
    }
    // Builds a new prepareAddressUseCase argument on each request; PrepareAddressUseCase below
    // takes no arguments.
    factory {
        EditDeliveryUseCase(
            authRepository = get(),
            prepareAddressUseCase = get(),
            subscriptionAnalyticsTrackers = get()
        )
    }
    // Nine arguments, several of them use cases defined in this module, are resolved once when the
    // owner first requests this view model.
    viewModel {
        RecommendationViewModel(
            authRepository = get(),
            subscriptionService = get(),
            showCaseUseCase = get(),
            useCaseEditDelivery = get(),
            editionRepository = get(),
            tracker = get(),
            featureTrackerUseCase = get(),
            haveRecommendationProduct = get(),
            redirectionUseCase = get()
        )
    }
    factory {
        CheckDeliveryDateUseCase(
            service = get(),
            errorMapper = get()
        )
    }
    factory {
        HaveRecommendationProductUseCase(useCase = get())
    }
    // Three arguments are resolved per request, with the session-user observer among them.
    factory {
        GetUserAnnualSubscriptionsUseCase(
            repository = get(),
            useCase = get(),
            observeSessionUserUseCase = get()
        )
    }
    factory {
        WatchProductUseCase(
            repository = get(),
            productImageService = get()
        )
    }
    // Combines two trackers with a backdatable-user check, all resolved on each construction.
    factory {
        SubscriptionTracker(
            backdatableTracker = get(),
            tracker = get(),
            isBackdatableUserUseCase = get()
        )
    }
    // Both arguments are filled by type, so the prices and suggestions use cases it receives
    // depend on how those types are defined.
    factory {
        RedirectionUseCase(
            getSubscriptionPricesUseCase = get(),
            getSuggestedProductsUseCase = get()
        )
    }
    factory {
        PrepareAddressUseCase()
    }
    // Follows the same single-argument feature-check shape as the other isFeatureEnabled
    // definitions in this module.
    factory {
        MoveProductFeatureToggleUseCase(isFeatureEnabled = get())
    }
}
