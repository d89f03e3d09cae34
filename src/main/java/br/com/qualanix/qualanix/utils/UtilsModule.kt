package br.com.qualanix.qualanix.utils

import browser.EmbeddedBrowserNavigator
import browser.EmbeddedBrowserNavigatorImpl
import org.koin.dsl.module

val utilsModule = module {
    // A factory binding builds a new navigator on every injection.
    factory<EmbeddedBrowserNavigator> { EmbeddedBrowserNavigatorImpl() }
}
