/*
 * Wires the notifications center into Koin as a chain: a qualified Retrofit builds the API, the
 * API backs a remote data source bound as the repository, six use cases each take that repository,
 * and the view model receives them all. Every binding but the view model is a factory, so each
 * lookup builds fresh instances.
 */
package br.com.qualanix.qualanix.di

import br.com.qualanix.qualanix.core.di.koin.KoinQualifiers
import br.com.qualanix.qualanix.refactor.data.dao.CompositeRepository
import br.com.qualanix.qualanix.ui.notificationscentral.presentation.viewmodel.NotificationsCentralViewModel
import b9.DeleteNotificationUseCase
import b9.FetchNotificationPreferencesUseCase
import b9.FetchNotificationsUseCase
import b9.FilterNotificationsUseCase
import b9.PutNotificationActionUseCase
import b9.UpsertNotificationPreferencesUseCase
import oo.a_2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import s8.NotificationsRemoteDataSource
import t8.NotificationsApi
import a9.NotificationsRepository

val notificationsCentralModule = module {
    factory {
        // Lookup throws if no Retrofit is registered under this qualifier; create builds the
        // interface implementation from its annotations.
        get<Retrofit>(KoinQualifiers.retrofitQualifier()).create(
            NotificationsApi::class.java
        )
    }
    // Binding to the interface type lets the use cases ask for NotificationsRepository and receive
    // the remote source.
    factory<NotificationsRepository> {
        NotificationsRemoteDataSource(get<NotificationsApi>())
    }
    factory {
        FetchNotificationsUseCase(repository = get<NotificationsRepository>())
    }
    factory {
        FilterNotificationsUseCase(repository = get<NotificationsRepository>())
    }
    factory {
        PutNotificationActionUseCase(repository = get<NotificationsRepository>())
    }
    factory {
        DeleteNotificationUseCase(repository = get<NotificationsRepository>())
    }
    factory {
        FetchNotificationPreferencesUseCase(repository = get<NotificationsRepository>())
    }
    factory {
        UpsertNotificationPreferencesUseCase(repository = get<NotificationsRepository>())
    }
    // The viewModel DSL keeps one instance per ViewModelStore owner, so the use cases it captures
    // live as long as that view model.
    viewModel {
        NotificationsCentralViewModel(
            fetchUseCase = get<FetchNotificationsUseCase>(),
            filterUseCase = get<FilterNotificationsUseCase>(),
            putActionUseCase = get<PutNotificationActionUseCase>(),
            deleteUseCase = get<DeleteNotificationUseCase>(),
            fetchPrefsUseCase = get<FetchNotificationPreferencesUseCase>(),
            upsertPrefsUseCase = get<UpsertNotificationPreferencesUseCase>(),
            compositeRepository = get<CompositeRepository>(),
            // main-thread scheduler
            mainScheduler = a_2.a(),
        )
    }
}
