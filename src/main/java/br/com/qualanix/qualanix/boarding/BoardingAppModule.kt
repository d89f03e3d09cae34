/*
 * Registers a Koin module that binds four interfaces to implementations as factories, so each
 * injection builds a new instance; getBoardingAppModule exposes the private module.
 */
package br.com.qualanix.qualanix.boarding

import android.webkit.CookieManager
import webview.CookieRepository
import webview.UrlResolver
import webview.WebViewController
import repository.UserRepository
import org.koin.core.module.Module
import org.koin.dsl.module

private val boardingAppModule = module {
    factory<UserRepository> {
        UserRepositoryImpl(get())
    }

    factory<CookieRepository> {
        CookieRepositoryImpl(get())
    }

    factory<WebViewController> {
        WebViewControllerImpl(
            "https://www.shop.example",
            CookieManager.getInstance(),
            get()
        )
    }

    // The resolver gets only the bare host, while the WebView controller gets the full https base
    // URL.
    factory<UrlResolver> {
        UrlResolverImpl(
            "shop.example"
        )
    }
}

fun getBoardingAppModule(): Module {
    return boardingAppModule
}
