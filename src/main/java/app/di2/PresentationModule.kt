/*
 * Wires the notification center for Koin. A Retrofit-built ApiService backs the repository, and
 * six use cases each receive one dependency resolved by type. The view model takes the injected
 * objects together with the main-thread scheduler. Every definition here is a factory, so each
 * injection creates new instances of these objects.
 */
package app.di2

import app.analytics.di2.ServiceKeys
import app.notifications.NotificationCenterViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import notifications.DeleteNotification
import notifications.ExecuteNotificationAction
import notifications.FilterNotifications
import notifications.GetNotificationSummary
import notifications.GetNotifications
import notifications.SubmitNotificationRequest
import notifications.api.ApiService
import notifications.bridge.NotificationsRepositoryImpl
import app.orders.api.OrdersApi as NotificationsRepository
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

val PresentationModule = module { definePresentationModule() }

private fun Module.definePresentationModule() {
    factory { createApiService(it) }
    factory { createRepository(it) }
    factory { createUseCaseOne(it) }
    factory { createUseCaseTwo(it) }
    factory { createUseCaseThree(it) }
    factory { createUseCaseFour(it) }
    factory { createUseCaseFive(it) }
    factory { createUseCaseSix(it) }
    factory { createViewModel(it) }
}

// The Retrofit instance is looked up under its own qualifier.
private fun Scope.createApiService(it: ParametersHolder): ApiService =
    get<Retrofit>(ServiceKeys.getDuckKey()).create(ApiService::class.java)
/**
 * The declared return type registers this definition under NotificationsRepository, not
 * NotificationsRepositoryImpl, so lookups must request NotificationsRepository.
 */
private fun Scope.createRepository(params: ParametersHolder): NotificationsRepository = NotificationsRepositoryImpl(get())
private fun Scope.createUseCaseOne(it: ParametersHolder) = GetNotifications(get())
private fun Scope.createUseCaseTwo(it: ParametersHolder) = FilterNotifications(get())
private fun Scope.createUseCaseThree(it: ParametersHolder) = ExecuteNotificationAction(get())
private fun Scope.createUseCaseFour(it: ParametersHolder) = DeleteNotification(get())
private fun Scope.createUseCaseFive(it: ParametersHolder) = GetNotificationSummary(get())
private fun Scope.createUseCaseSix(it: ParametersHolder) = SubmitNotificationRequest(get())
// The last argument is the Android main-thread scheduler.
private fun Scope.createViewModel(it: ParametersHolder) = NotificationCenterViewModel(get(), get(), get(), get(), get(), get(), get(), AndroidSchedulers.mainThread())
