/*
 * Declares the Koin module that registers every definition object in this package. Sixteen are
 * factories, which build a new instance on each request, and two are view models, which are kept
 * per ViewModelStore owner.
 */
package br.com.qualanix.qualanix.subcription.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Declaration order has no effect, because each definition resolves its dependencies only when
 * invoked; services, repositories and use cases can therefore be listed after the view models that
 * need them.
 */
val subscriptionModule = module {
    factory(definition = CloseNowViewModelDefinition)
    factory(definition = ChoosableGiftDialogDefinition)
    factory(definition = SubscriptionRepositoryDefinition)
    factory(definition = CreditCardRepositoryDefinition)
    factory(definition = AddressRepositoryDefinition)
    factory(definition = SubscribeServiceDefinition)
    factory(definition = CreditCardServiceDefinition)
    factory(definition = AddressServiceDefinition)
    factory(definition = SubscriptionServiceDefinition)
    viewModel(definition = SubscribedProductsViewModelDefinition)
    factory(definition = GetSubscriptionsUseCaseDefinition)
    viewModel(definition = SubscriptionDetailsViewModelDefinition)
    factory(definition = CancelSubscriptionUseCaseDefinition)
    factory(definition = CreditCardUseCaseDefinition)
    factory(definition = GetProductsUseCaseDefinition)
    factory(definition = ReasonsUseCaseDefinition)
    factory(definition = ProductUseCaseDefinition)
    factory(definition = UpdateSubscriptionUseCaseDefinition)
}
