/*
 * Binds six feature interfaces to their presenter, worker and repository implementations in Koin.
 * Each binding is a factory, so every injection gets a fresh instance. Four of them take
 * CartRepository and three take AboutApi, both resolved from other modules when the bean is
 * requested. CybeTecWorkerImpl is the only one that needs both. If either dependency has no
 * definition, Koin throws at that moment, not at startup.
 */
package app.di2

import app.about.AboutRepository
import app.about.AboutDataSource
import api.AboutApi
import repository.CartRepository
import app.cybetec.CybeTecWorker
import app.cybetec.CybeTecWorkerImpl
import app.wallets.presentation2.WalletsPresenter
import app.wallets.presentation2.WalletsView
import app.subscription2.SubscriptionActions
import app.subscription2.SubscriptionPresenter
import subscription.presenter.SubscriptionInfoPresenter
import subscription.presenter.SubscriptionInfoView
import subscriptions.SubscriptionsContract
import subscriptions.SubscriptionsPresenter
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

val featureModule = module {
    defineFeatureBeans(this)
}

private fun defineFeatureBeans(module: Module) {
    module.factory { createWalletsView(it) }
    module.factory { createSubscriptionsContract(it) }
    module.factory { createSubscriptionInfoView(it) }
    module.factory { createSubscriptionActions(it) }
    module.factory { createCybeTecWorker(it) }
    module.factory { createAboutDataSource(it) }
}

/**
 * WalletsView is backed by WalletsPresenter, which depends only on AboutApi and not on the cart.
 */
private fun Scope.createWalletsView(params: ParametersHolder): WalletsView {
    return WalletsPresenter(
        aboutApi = get<AboutApi>(),
    )
}

private fun Scope.createSubscriptionsContract(params: ParametersHolder): SubscriptionsContract {
    return SubscriptionsPresenter(
        repository = get<CartRepository>(),
    )
}

private fun Scope.createSubscriptionInfoView(params: ParametersHolder): SubscriptionInfoView {
    return SubscriptionInfoPresenter(
        cartRepository = get<CartRepository>(),
    )
}

/**
 * SubscriptionInfoView and SubscriptionActions are separate bindings, so each injection point
 * receives its own presenter even though both ask for CartRepository.
 */
private fun Scope.createSubscriptionActions(params: ParametersHolder): SubscriptionActions {
    return SubscriptionPresenter(
        cartRepository = get<CartRepository>(),
    )
}

private fun Scope.createCybeTecWorker(params: ParametersHolder): CybeTecWorker {
    return CybeTecWorkerImpl(
        cartRepository = get<CartRepository>(),
        aboutApi = get<AboutApi>(),
    )
}

private fun Scope.createAboutDataSource(params: ParametersHolder): AboutDataSource {
    // AboutDataSource resolves to AboutRepository, which is backed by the same AboutApi type used
    // by the wallets and worker bindings.
    return AboutRepository(
        aboutApi = get<AboutApi>(),
    )
}
