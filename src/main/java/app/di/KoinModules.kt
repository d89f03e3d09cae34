/*
 * Registers Koin factory bindings for three app interfaces, so every injection builds a fresh
 * instance rather than sharing one.
 */
package app.di

import app.setup.AppConfigurator
import app.setup.SuspendableAction
import br.com.qualanix.qualanix.core.storage.PostalAddressStorage
import org.koin.dsl.module
import redirect.RedirectParser
import redirect.url.RedirectUrlResolver
import resolver.UrlResolver

val module = module {
    factory<SuspendableAction> {
        // Resolved from the Koin graph on each creation; Koin throws if no loaded module defines
        // it.
        val userLocationStorage = get<PostalAddressStorage>()
        UserLocationRepositoryImpl(userLocationStorage)
    }
    factory<AppConfigurator> {
        AppNavigator()
    }
    factory<UrlResolver> { RedirectUrlResolver(get<RedirectParser>()) }
}
