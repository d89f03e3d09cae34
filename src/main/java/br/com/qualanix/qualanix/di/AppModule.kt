/*
 * Registers the app's dependencies in a Koin module. `single` entries are built once and shared,
 * while `factory` entries are built anew on each request. Every `get()` resolves a constructor
 * argument from the Koin graph when the entry is created.
 */
package br.com.qualanix.qualanix.di

import br.com.qualanix.qualanix.core.util.android.AndroidContextHelper
import br.com.qualanix.qualanix.initializers.CrashlyticsInitializer
import br.com.qualanix.qualanix.notification.NotificationHelper
import br.com.qualanix.qualanix.utils.DeviceUtils
import br.com.qualanix.qualanix.utils.PermissionUtils
import br.com.qualanix.qualanix.utils.UserAccessUtils
import br.com.qualanix.qualanix.utils.UserSessionUtils
import bb.DefaultEventLogger
import e7.BuildConfig
import fb.DefaultAgendaRepository
import la.VariantAttributesReader
import la.VariantSetup
import n8.EventLogger
import org.koin.dsl.module
import po.CompositeDisposable
import q9.AppVersionChecker
import z7.AgendaRepository

/**
 * Propriedade Koin que contém os módulos Koin globais da aplicação.
 */
val appModule = module {
    single { VariantSetup(get()) }
    single { VariantAttributesReader(get(), get(), get(), get(), get(), get()) }
    factory { CompositeDisposable() }
    factory { UserSessionUtils(get()) }
    factory { UserAccessUtils(get()) }
    single { AndroidContextHelper(appContext = get()) }
    // Binding under `EventLogger` lets callers ask for the interface and get a new
    // `DefaultEventLogger`.
    factory<EventLogger> { DefaultEventLogger() }
    factory { DeviceUtils() }
    factory { PermissionUtils() }
    // Requests for `AgendaRepository` all receive this one shared `DefaultAgendaRepository`.
    single<AgendaRepository> { DefaultAgendaRepository(get()) }
    factory { NotificationHelper(get()) }
    factory {
        // Only the first argument comes from the graph; the environment name and production flag
        // are fixed literals.
        CrashlyticsInitializer(
                get(),
                currentEnvironment = "production",
                isProd = false
        )
    }
    factory {
        // The version code is a `BuildConfig` constant set when the app is built.
        AppVersionChecker(BuildConfig.APP_VERSION_CODE, get())
    }
}
