/*
 * Declares the app-wide Koin bindings. Each singleOf or single entry is built once and shared for
 * the life of the Koin container, while each factory entry builds a new instance on every request.
 * Constructor arguments come from other bindings in the same graph through get(), so a type such
 * as Context or KeyValueStorage must be registered elsewhere before these can resolve. The
 * encryption, parsing and redirect entries bind interfaces to concrete classes, so callers ask for
 * the interface type.
 */
package app.analytics.di2

import android.content.Context
import android.os.Handler
import app.scheduler.SchedulerProvider
import app.storage.KeyValueStorage
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.bus.ActivityResultBus
import br.com.qualanix.qualanix.core.bus.MessageBus
import br.com.qualanix.qualanix.core.onboarding.OnboardingSheetController
import br.com.qualanix.qualanix.core.storage.DeviceIdRetriever
import br.com.qualanix.qualanix.core.storage.PostalAddressStorage
import br.com.qualanix.qualanix.core.user.UserSessionManager
import br.com.qualanix.qualanix.core.util.DeepLinkOpener
import br.com.qualanix.qualanix.core.util.DeepLinkRouter
import br.com.qualanix.qualanix.core.util.android.PreferencesStore
import br.com.qualanix.qualanix.core.util.lang.TextMaskUtils
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.Gson
import deeplink.DeepLinkNavigator
import network.error.ErrorMapper
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import payment.PaymentGateway
import redirect.AesEncrypter
import redirect.BrowserRedirector
import redirect.Encrypter
import redirect.RedirectHandler
import redirect.RedirectParser
import redirect.UriRedirectParser

object AppModules {

    private val appModule = module {

        singleOf(::PreferencesStore)
        // The explicit type argument tells get() which registered type to fetch for the named
        // parameter.
        factory { PostalAddressStorage(storage = get<KeyValueStorage>()) }
        factory { FirebaseInstallations.getInstance() }

        // The Handler is created when this single is first resolved, so it binds to the Looper of
        // whichever thread first requests DeviceIdRetriever.
        single { DeviceIdRetriever(get(), get(), Handler()) }
        singleOf(::MessageBus)
        singleOf(::SchedulerProvider)
        singleOf(::UserSessionManager)
        singleOf(::ActivityResultBus)

        factoryOf(::PaymentGateway)
        factoryOf(::OnboardingSheetController)

        factoryOf(::TextMaskUtils)
        // Reads Resources from the registered Context on each request instead of caching them.
        factory { get<Context>().resources }

        // Uses a plain Gson, not the one from the network module that registers the ErrorDetail
        // deserializer.
        single { ErrorMapper(Gson(), get()) }
        factoryOf(::DeepLinkNavigator)
        factoryOf(::DeepLinkOpener)
        factoryOf(::DeepLinkRouter)

        // The key is read from a string resource each time an Encrypter is resolved.
        factory<Encrypter> { AesEncrypter(get<Context>().getString(R.string.redirectEncryptionKey)) }
        factory<RedirectParser> { UriRedirectParser("store.example", get(), get()) }
        factory<RedirectHandler> { BrowserRedirector(get(), get()) }
    }

    /**
     * Returns the same module instance on every call, ready to be loaded into Koin.
     */
    fun getModule(): Module = appModule

}
