/*
 * Registers the app's core objects in a Koin module so other code can obtain them by type. A
 * single binding is created once, on first request, and then shared, while a factory binding
 * builds a new object on every request. Each get() argument is resolved from the container when
 * its binding is built. So ApiService pulls in a fresh HttpClient, and AuthRepository pulls in a
 * fresh SessionStore, which in turn gets a new SecretKey and the shared UserManager.
 */
package br.com.qualanix.qualanix.core.di.koin

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import br.com.qualanix.qualanix.core.bus.BusCoordinator
import br.com.qualanix.qualanix.core.bus.EventBus
import br.com.qualanix.qualanix.core.onboarding.OnboardingRepository
import br.com.qualanix.qualanix.core.storage.AppStorage
import br.com.qualanix.qualanix.core.storage.DeviceIdStorage
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.core.util.android.AndroidResources
import br.com.qualanix.qualanix.core.util.lang.LanguageHelper
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.Gson
import theme.ThemeHelper
import analytics.Analytics
import auth.AuthRepository
import auth.AuthRepositoryImpl
import auth.SecretKey
import auth.SecretKeyImpl
import auth.SessionStore
import auth.SessionStoreImpl
import http.HttpClient
import org.koin.dsl.module
import variant.VariantAttributesReader
import api.ApiService

// Core dependencies shared by the rest of the app.
val coreModule = module {
    single {
        AndroidResources(get())
    }

    factory {
        AppStorage(get())
    }

    factory {
        FirebaseInstallations.getInstance()
    }

    // Handler() binds to the Looper of the thread that first resolves this singleton, and it
    // throws if that thread has none, so the first lookup must run on a Looper thread such as the
    // main one.
    single {
        DeviceIdStorage(
            id = get(),
            pref = get(),
            handler = Handler()
        )
    }

    single {
        BusCoordinator()
    }

    single {
        Analytics()
    }

    single {
        UserManager(userRepositoryFacade = get())
    }

    single {
        EventBus()
    }

    factory {
        ThemeHelper(detachableContext = get())
    }

    factory {
        OnboardingRepository(appStorage = get())
    }

    factory {
        LanguageHelper()
    }

    // Resources are read from the container's Context on each request, but the
    // VariantAttributesReader singleton below keeps the instance from its first resolution.
    factory {
        get<Context>().resources
    }

    single {
        VariantAttributesReader(
            gson = Gson(),
            res = get<Resources>()
        )
    }

    factory<ApiService> {
        ApiService(
            httpClient = get()
        )
    }

    factory {
        HttpClient(
            tokenProvider = get()
        )
    }

    factory<SecretKey> {
        SecretKeyImpl(
            secretKey = "<SECRET_KEY>"
        )
    }

    factory<SessionStore> {
        SessionStoreImpl(
            keyName = "store.example",
            secretKey = get(),
            userManager = get()
        )
    }

    factory<AuthRepository> {
        AuthRepositoryImpl(
            sessionStore = get(),
            tokenProvider = get()
        )
    }
}
